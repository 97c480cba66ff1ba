// Stand-in for the WebView compat library's factory of boundary interfaces.
package deserialization

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface PlatformBridge {
    fun getStatics(): StaticsBoundaryInterface
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
}
