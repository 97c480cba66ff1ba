// Stand-in for the action that asks a payload to load.
package ll

class LoadPayloadAction(@JvmField val value: Any?)
