/*
 * Holds three markdown regexes in order, each paired with the formatter for its matches: asterisk
 * bold, underscore bold, and links formatted by LambdaRegistry index 0.
 */
package app.markdown.rules

import dm.ButtonStyle

public object MarkdownRules {
    @JvmField
    public val markdownPatterns: List<Pair<Regex, Any>>
    init {
        val boldPattern : Regex = Regex("\\*\\*(.*?)\\*\\*")
        val boldFormatter : ButtonStyle = ButtonStyle.asteriskBoldFormatter
        val underscorePattern : Regex = Regex("__([^_]+)__")
        val underscoreFormatter : ButtonStyle = ButtonStyle.underscoreBoldFormatter
        val linkFormatter : LambdaRegistry = LambdaRegistry.linkHtmlFormatter
        // Group 1 is the bracket text and group 2 the target: "[a](b)" gives label a and url b.
        val linkPattern : Regex = Regex("\\[([^]]+)]\\(([^)]+)\\)")
        markdownPatterns =
                listOf(Pair(boldPattern, boldFormatter), Pair(underscorePattern, underscoreFormatter), Pair(linkPattern, linkFormatter))
    }
}
