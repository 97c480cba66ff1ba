// Stand-in for the map plug-in's offline controller; with no engine, it keeps the last progress of each style pack.
package com.mapbox.maps.mapbox_maps.offline;

import java.util.HashMap;
import java.util.Map;

import com.mapbox.maps.StylePackLoadProgress;

public class OfflineController {
    public final Map<String, Object> progress = new HashMap<>();

    public static void l(OfflineController controller, String id, StylePackLoadProgress value) {
        controller.progress.put(id, value);
    }
}
