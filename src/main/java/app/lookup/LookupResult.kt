package app.lookup

/** What a class lookup gave. */
abstract class LookupResult
