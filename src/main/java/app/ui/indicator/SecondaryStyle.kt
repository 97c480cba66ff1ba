/*
 * A single indicator style whose toString gives "Secondary" instead of the default identity
 * string.
 */
package app.ui.indicator

import qs.IndicatorStyle

public object SecondaryStyle : IndicatorStyle() {

    override fun toString(): String = "Secondary"
}
