/*
 * Tests HandlerReference, which calls a SessionViewModel handler chosen by its integer kind. The
 * view model is built with empty implementations of every dependency except a recording Navigator.
 * Kind 0 runs the continue work. Kind 1 notifies the cancel listener.
 */
package ui.session

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import data.flow.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import paymentsheet.flow.FlowMode

class HandlerReferenceTest {
    private val navigator = Navigator()
    /**
     * Starting at the CONSENT pane is what lets the continue test expect CONSENT as the pane
     * navigated away from.
     */
    private val viewModel = SessionViewModel(SessionArgs(Pane.CONSENT, FlowMode.Default), object : data.flow.FlowRepository {},
        object : data.session.SessionStore {}, object : app.events.Analytics {}, object : data.panes.PaneMapper {}, navigator,
        object : data.payment.PaymentConfig {})

    @Test fun continueLaunchesTheContinueWorkInTheViewModelScope() {
        HandlerReference(viewModel, 0).invoke()
        // The continue work has finished by the time invoke returns, since the navigator already
        // records exactly one move.
        assertEquals(listOf(Pane.CONSENT), navigator.movedFrom)
    }

    @Test fun cancelTellsTheCancelListener() {
        var cancelled = 0
        // The listener counts calls, so a value of 1 shows kind 1 notifies it exactly once.
        viewModel.cancelListener = app.events.CancelListener { cancelled++ }
        HandlerReference(viewModel, 1).invoke()
        assertEquals(1, cancelled)
    }
}
