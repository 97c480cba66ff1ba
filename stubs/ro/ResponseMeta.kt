// Stand-in for a response's meta data with its value.
package ro

class ResponseMeta(@JvmField val value: Any?)
