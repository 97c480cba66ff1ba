// Stand-in for a media asset with its value.
package cp

class MediaAsset(@JvmField val value: Any?)
