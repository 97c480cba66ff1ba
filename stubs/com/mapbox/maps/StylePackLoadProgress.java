// Stand-in for the map SDK's style-pack load progress.
package com.mapbox.maps;

public class StylePackLoadProgress {
}
