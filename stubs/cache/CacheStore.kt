// Stand-in for a cache whose shared entries are written out to a file.
package cache

import java.io.File

class CacheStore(private val file: File) {
    fun flush() {
        file.writeText(entries.joinToString("\n"))
    }

    companion object {
        val entries = ArrayList<String>()
    }
}
