// Stand-in for the map renderer's telemetry.
package com.mapbox.maps.module

interface MapTelemetry
