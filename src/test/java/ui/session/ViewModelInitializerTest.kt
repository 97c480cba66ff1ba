/*
 * Tests ViewModelInitializer, which reads the pane name from the extras Bundle and builds a
 * SessionViewModel through the lazily created SessionComponent in the holder. The component's
 * providers give empty dependencies plus the test's own Navigator, so the test can check that the
 * same instance is passed through.
 */
package ui.session

import android.os.Bundle
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import data.flow.Navigator
import di.component.ComponentHolder
import lifecycle.factory.InitializerScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentsheet.flow.FlowMode

@RunWith(RobolectricTestRunner::class)
class ViewModelInitializerTest {
    private val navigator = Navigator()
    /**
     * lazy means the component is created only when the initializer first asks the holder for it.
     */
    private val holder = ComponentHolder(lazy {
        SessionComponent(SessionComponent.Providers({ object : data.flow.FlowRepository {} }, { object : data.session.SessionStore {} },
            { object : app.events.Analytics {} }, { object : data.panes.PaneMapper {} }, { navigator }, { object : data.payment.PaymentConfig {} }))
    })

    @Test fun buildsTheViewModelForThePaneInTheExtras() {
        // The lowercase name "success" is mapped to Pane.SUCCESS, and the flow mode is Default.
        val extras = Bundle().apply { putString("pane", "success") }
        val viewModel = ViewModelInitializer(holder, extras).invoke(InitializerScope()) as SessionViewModel
        assertEquals(SessionArgs(Pane.SUCCESS, FlowMode.Default), viewModel.args)
        assertSame(navigator, viewModel.navigator)
    }

    @Test fun noPaneInTheExtrasBuildsNoViewModel() {
        // With no "pane" entry, the initializer throws NullPointerException instead of building a
        // view model.
        assertThrows(NullPointerException::class.java) { ViewModelInitializer(holder, Bundle()).invoke(InitializerScope()) }
    }
}
