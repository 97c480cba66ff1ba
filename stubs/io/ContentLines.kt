// Stand-in for a form's content lines and a selectable option.
package io

data class ContentLines(val line1: String?, val line2: String?, val line3: String?, val line4: String?, val line5: String?, val line6: String?)

data class Option(val label: String)
