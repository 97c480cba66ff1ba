/*
 * Builds untyped one-argument callbacks that forward UI input to a PaymentViewModel. Handlers 0 to
 * 3 cast their argument to one expected type, wrap it in an action and pass it to onAction.
 * Handler 4 turns edit events into analytics events on the view model's reporter. Each non-null
 * cast throws if the caller passes another type or null.
 */
package app.payment2

import analytics.BrandDropdownEvent
import analytics.BrandDropdownSource
import analytics.BrandSelectedEvent
import analytics.BrandSelectionSource
import analytics.DefaultEventReporter
import edit.BrandDropdownShown
import edit.BrandSelected
import edit.EditEvent
import form.FormFieldValues
import launcher.LauncherResult
import selection.SelectionUpdate

internal fun eventHandler0(viewModel: PaymentViewModel) = object : Function1<Any?, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        viewModel.onAction(SelectionUpdated(p1 as SelectionUpdate))
    }
}

internal fun eventHandler1(viewModel: PaymentViewModel) = object : Function1<Any?, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        viewModel.onAction(FormUpdated(p1 as FormFieldValues))
    }
}

internal fun eventHandler2(viewModel: PaymentViewModel) = object : Function1<Any?, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        viewModel.onAction(UpdateRequested(p1 as (Any?) -> kotlin.Unit))
    }
}

internal fun eventHandler3(viewModel: PaymentViewModel) = object : Function1<Any?, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // The nullable cast lets a null result reach ResultReceived unchanged.
        viewModel.onAction(ResultReceived(p1 as LauncherResult?))
    }
}

internal fun eventHandler4(viewModel: PaymentViewModel) = object : Function1<Any?, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Only BrandSelected and BrandDropdownShown are reported, both tagged with the Edit
        // source. Other edit events are ignored. The reporter cast throws if the view model holds
        // a different reporter class.
        when (val event = p1 as EditEvent) {
            is BrandSelected -> {
                (viewModel.eventReporter as DefaultEventReporter).fireEvent(BrandSelectedEvent(BrandSelectionSource.Edit, event.brand))
            }
            is BrandDropdownShown -> {
                (viewModel.eventReporter as DefaultEventReporter).fireEvent(BrandDropdownEvent(BrandDropdownSource.Edit, event.initialBrand))
            }
            else -> {}
        }
    }
}
