// Stand-in for the map SDK's app lifecycle state.
package com.mapbox.common;

public class LifecycleMonitoringState {
}
