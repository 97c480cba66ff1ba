// Stand-in for the map plug-in's tile-store controller; with no engine, it keeps the last estimate of each region.
package com.mapbox.maps.mapbox_maps.offline;

import java.util.HashMap;
import java.util.Map;

import com.mapbox.common.TileRegionEstimateProgress;

public class TileStoreController {
    public final Map<String, Object> progress = new HashMap<>();

    public static void h(TileStoreController controller, String id, TileRegionEstimateProgress value) {
        controller.progress.put(id, value);
    }
}
