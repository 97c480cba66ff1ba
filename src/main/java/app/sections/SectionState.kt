package app.sections

import app.shared.FlowValue

/** A form section's state; its expanded flag flows from [toggleFlow]. */
class SectionState(val toggleFlow: FlowValue<Boolean>)
