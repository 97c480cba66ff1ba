// Stand-in for the payments SDK's JSON model parser.
package lq

interface h1_2 {
    fun q(obj: org.json.JSONObject): qk.h_2?
}
