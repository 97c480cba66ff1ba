/*
 * Applies every regex and formatter pair of MarkdownRules.markdownPatterns in order. Bold text and
 * links with a target become HTML, while a link with an empty target stays as written.
 */
package app.markdown.rules

import org.junit.Assert.assertEquals
import org.junit.Test

class MarkdownRulesTest {
    @Test fun formatsBoldAndLinksInOrder() {
        var text = "**a** __b__ [c](https://d) [e]()"
        for ((regex, formatter) in MarkdownRules.markdownPatterns) {
            text = regex.replace(text) { (formatter as (Any?) -> Any?)(it) as String }
        }
        assertEquals("<b>a</b> <b>b</b> <a href=\"https://d\">c</a> [e]()", text)
    }
}
