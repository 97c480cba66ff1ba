// Stand-in for a map GeoJSON source description.
package geojson

class GeoJsonSpec
