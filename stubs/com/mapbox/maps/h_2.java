// Stand-in for the video encoder factory (filed under an obfuscated map-SDK name).
package com.mapbox.maps;

public class h_2 {
}
