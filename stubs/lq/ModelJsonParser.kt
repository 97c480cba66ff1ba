// Stand-in for the payments SDK's JSON model parser.
package lq

import qk.StripeModel

interface ModelJsonParser {
    fun q(obj: org.json.JSONObject): StripeModel?
}
