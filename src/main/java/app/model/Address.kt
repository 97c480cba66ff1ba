package app.model

/** A billing address; every part may be absent. */
data class Address(val line1: String? = null, val city: String? = null, val postalCode: String? = null, val country: String? = null)
