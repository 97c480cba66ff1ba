package app.lambdas

/** A state that composables read: Compose's State under the name the lambdas use. */
typealias LazyState<T> = androidx.compose.runtime.State<T>

/** A state that can be written: Compose's MutableState under the name the lambdas use. */
typealias MutableLazyState<T> = androidx.compose.runtime.MutableState<T>
