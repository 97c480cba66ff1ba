// Stand-in for the error reporter's obfuscated transport, which hands out its rate limiter.
package io.sentry.transport

class e_2(private val rateLimiter: Any?) {
    fun j() = rateLimiter
}
