package app.common

import java.io.File

/** Helpers that the case lambdas share. */
object Utils {
    /** Deletes a file that is no longer needed. */
    @JvmStatic
    fun disposeFile(file: File) {
        file.delete()
    }
}
