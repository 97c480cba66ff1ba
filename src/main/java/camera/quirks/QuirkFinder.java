package camera.quirks;

import quirks.DeviceQuirks;

/** Finds a quirk of this device among the device quirks. */
public final class QuirkFinder {
    public static <T> T get(Class<T> type) {
        return DeviceQuirks.get(type);
    }
}
