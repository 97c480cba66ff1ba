// Stand-in for the player library's media data source.
package sources

interface DataSource
