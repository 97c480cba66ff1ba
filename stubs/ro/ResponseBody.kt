// Stand-in for a response body and its meta data.
package ro

class ResponseBody(@JvmField val meta: ResponseMeta?)
