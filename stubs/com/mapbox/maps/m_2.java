// Stand-in for the map library's reply callback.
package com.mapbox.maps;

public class m_2 {
}
