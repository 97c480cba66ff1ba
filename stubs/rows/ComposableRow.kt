// Stand-in for a composable row that shows the given content.
package rows

class ComposableRow(val kind: Int, val content: Any?)
