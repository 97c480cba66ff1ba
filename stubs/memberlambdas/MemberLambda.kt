// Stand-in for the lazy lambda that lists the enum entry names a kind-22 bridge indexed.
package memberlambdas

import app.bridge2.PlatformBridge

class MemberLambda(private val owner: PlatformBridge, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (owner.host as Map<*, *>).keys.toSet()
}
