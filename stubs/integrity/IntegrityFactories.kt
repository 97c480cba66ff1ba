// Stand-in for the DI factory of the app-integrity verifier.
package integrity

object IntegrityFactories {
    @JvmField val VERIFIER: () -> Any? = { usecases.IntegrityVerifier() }
}
