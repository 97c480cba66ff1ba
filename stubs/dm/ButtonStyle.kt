// Stand-in for the markdown helper's bold formatters: a match of **x** or __x__ becomes <b>x</b>.
package dm

class ButtonStyle : (Any?) -> Any? {
    override fun invoke(match: Any?): Any? = "<b>" + (match as MatchResult).groupValues[1] + "</b>"

    companion object {
        @JvmField val asteriskBoldFormatter = ButtonStyle()
        @JvmField val underscoreBoldFormatter = ButtonStyle()
    }
}
