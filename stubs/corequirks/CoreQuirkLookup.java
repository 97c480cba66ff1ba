// Stand-in for the camera core's quirk lookup, over the device quirks.
package corequirks;

import quirks.DeviceQuirks;

public final class CoreQuirkLookup extends DeviceQuirks {
}
