// Stand-in for Play Services' argument checks.
package com.google.android.gms.common.internal

object Preconditions {
    /** Checks that the reference is not null. */
    @JvmStatic fun checkNotNull(reference: Any?): Any = reference ?: throw NullPointerException("null reference")

    /** Checks that the string is neither null nor empty. */
    @JvmStatic fun checkNotEmpty(value: String?): String = if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else value
}
