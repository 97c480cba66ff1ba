// Compose's composer, its applier and updater scope under the readable names that the sheet code uses, joined to the Compose stand-in.
package app.composition

typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = z1.z_2
typealias NodeApplier = z1.d_2
typealias UpdaterScope = z1.q2_2
