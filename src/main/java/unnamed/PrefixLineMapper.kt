/*
 * Maps each line to prefix plus line. For example, "> " and "a" give "> a".
 */
package unnamed

class PrefixLineMapper(val prefix: String) : (String) -> CharSequence {
    override fun invoke(line: String) = buildString {
        append(prefix)
        append(line)
    }
}
