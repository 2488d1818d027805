package unnamed

import java.nio.file.Path
import java.nio.file.Paths

val emptyPath = Paths.get("")

val parentPath = Paths.get("..")

fun toRelativePath(path: Path, base: Path): Path {
    val basePath = base.normalize()
    val filePath = path.normalize()

    // Example: base a/b with path a/c gives ../c.
    val relativePath = basePath.relativize(filePath)

    // Every leading ".." of the base has to be matched by a ".." in the path
    val minNameCount = minOf(basePath.nameCount, filePath.nameCount)
    for (i in 0 until minNameCount) {
        if (basePath.getName(i) != parentPath) {
            break
        }

        if (filePath.getName(i) != parentPath) {
            // Example: base ../x with path y has no relative form, so this throws.
            throw IllegalArgumentException("Unable to compute relative path")
        }
    }

    // Against an empty base a different path is returned as it is
    if (filePath == basePath || basePath != emptyPath) {
        val serialized = relativePath.toString()
        // A trailing separator is dropped, so "../" becomes "..".
        val separatorSuffix = serialized.endsWith(relativePath.fileSystem.separator)
        return if (separatorSuffix) {
            relativePath.fileSystem.getPath(serialized.dropLast(relativePath.fileSystem.separator.length))
        } else {
            relativePath
        }
    }

    return filePath
}
