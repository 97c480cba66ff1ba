// Stand-in for the view library's cache of hidden View members.
package viewlayer

import java.lang.reflect.Field
import java.lang.reflect.Method

object ReflectionCache {
    @JvmStatic var displayListMembersFetched = false
    @JvmStatic var updateDisplayListIfDirtyMethod: Method? = null
    @JvmStatic var recreateDisplayListField: Field? = null
    @JvmStatic var displayListUpdateFailed = false
}
