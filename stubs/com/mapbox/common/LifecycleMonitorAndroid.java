// Stand-in for the map SDK's lifecycle monitor; with no renderer, each observer's entry keeps its last state.
package com.mapbox.common;

import java.util.Map;

public class LifecycleMonitorAndroid {
    @SuppressWarnings("unchecked")
    public static void d(Map.Entry entry, LifecycleState state) {
        entry.setValue(state);
    }

    @SuppressWarnings("unchecked")
    public static void a(Map.Entry entry, LifecycleMonitoringState state, String error) {
        entry.setValue(state);
    }
}
