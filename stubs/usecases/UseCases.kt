// Stand-ins for the bank-link use cases; the integrity verifier verifies nothing here and passes no check.
package usecases

class FetchManifest(@JvmField vararg val deps: Any?)

class SyncSession(@JvmField vararg val deps: Any?)

class CompleteSession(@JvmField vararg val deps: Any?)

class FetchSessionAccounts(@JvmField vararg val deps: Any?)

class NativeAuthRouter(@JvmField vararg val deps: Any?)

class IntegrityVerifier
