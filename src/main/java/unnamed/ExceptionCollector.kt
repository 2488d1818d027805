package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * A utility class to collect exceptions thrown during a file tree walk.
 * Every error is counted, but only the first 64 exceptions are kept.
 */
class ExceptionCollector {
    var path: Path? = null

    var errorCount: Int = 0

    val maxSize = 64
    val exceptions = ArrayList<Exception>()

    fun addException(exception: Exception) {
        ++errorCount
        // errorCount keeps counting past 64, so it can be larger than exceptions.size.
        if (exceptions.size < maxSize) {
            // When a path is set, the error is wrapped in a FileSystemException naming that path,
            // with the original kept as the cause.
            val ex = if (path != null) FileSystemException(path.toString()).initCause(exception) as FileSystemException else exception
            exceptions.add(ex)
        }
    }
}
