// Stand-in for the player library's view over a data source, holding the source and its flag.
package sourceviews

import sources.DataSource

class SourceView(val source: DataSource, val flag: Boolean)
