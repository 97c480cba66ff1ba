// Stand-in for the map's plugins: one built from the map, its telemetry and geofencing consent.
package hi

class g_2(@JvmField val a: Any?, @JvmField val telemetry: Any?, @JvmField val consent: Any?)

class i_2(@JvmField val a: Any?)
