// Stand-in for the camera library's device quirk lookup, as DeviceQuirks.
package quirks;

public final class DeviceQuirkLookup extends DeviceQuirks {
}
