/*
 * Checks CacheOperation, which handles one channel message against a Cache according to its kind:
 * kind 0 releases the identifier given as the first argument and kind 1 clears all four tables.
 * Success is replied as a one-element list holding null, while a failure replies a list that
 * starts with the exception's class name.
 */
package app.interop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheOperationTest {
    @Test
    fun releaseDestroysTheInstanceAndDropsItsRetainedReference() {
        var destroyed = false
        val view = object : Disposable { override fun destroy() { destroyed = true } }
        val cache = Cache().apply { instances[7L] = view; retainedInstances[7L] = view }
        var reply: Any? = null
        CacheOperation(cache, 0).onMessage(listOf(7L)) { reply = it }
        assertEquals(listOf(null), reply)
        assertTrue(destroyed)
        assertTrue(cache.retainedInstances.isEmpty())
    }

    @Test
    fun releaseOnAClosedCacheRepliesTheErrorAndKeepsTheReference() {
        // A closed cache makes the release fail, and the retained reference under 7 stays in
        // place.
        val cache = Cache().apply { retainedInstances[7L] = "map"; closed = true }
        var reply: List<*>? = null
        CacheOperation(cache, 0).onMessage(listOf(7L)) { reply = it as List<*> }
        assertEquals("IllegalStateException", reply!![0])
        assertEquals("map", cache.retainedInstances[7L])
    }

    @Test
    fun clearEmptiesEveryTable() {
        // All four tables are filled, so the clear can be seen reaching each of them.
        val cache = Cache().apply { instances[1L] = "a"; identifiers["a"] = 1L; retainedInstances[1L] = "a"; references[1L] = "a" }
        var reply: Any? = null
        CacheOperation(cache, 1).onMessage(null) { reply = it }
        assertEquals(listOf(null), reply)
        assertTrue(cache.instances.isEmpty() && cache.identifiers.isEmpty() && cache.retainedInstances.isEmpty() && cache.references.isEmpty())
    }
}
