// Stand-in for the map SDK's tile-region estimate progress.
package com.mapbox.common;

public class TileRegionEstimateProgress {
}
