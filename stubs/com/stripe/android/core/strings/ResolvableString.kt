// Stand-in for the payments SDK's resolvable strings: a plain text stands as itself, a string resource as its id.
package com.stripe.android.core.strings

fun resolvableString(value: String): Any = value

fun resolvableString(id: Int): Any = id
