// Compose's horizontal alignments under the readable name that the sheet code uses.
package app.alignment

object Alignments {
    @JvmField val start = k2.c_2()
}
