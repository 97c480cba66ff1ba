// Stand-in for the map renderer's geofencing consent.
package com.mapbox.maps.geofencing

interface MapGeofencingConsent
