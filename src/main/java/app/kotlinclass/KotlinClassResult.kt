package app.kotlinclass

import app.finders.LoadedClass

/** A compiled Kotlin class that a lookup found. */
class KotlinClassResult(val kotlinClass: LoadedClass)
