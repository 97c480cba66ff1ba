/*
 * Gives the work manager two providers over one background dispatcher, so requests and coroutine
 * work share its single thread.
 */
package app.di

import android.content.Context
import app.background.BackgroundDispatcher
import app.context.ContextModule
import app.core.CoreModule
import app.dispatch.Dispatcher
import java.util.concurrent.Executor
import java.util.function.Supplier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher

/** The work manager's component: requests run on the background dispatcher, work in its context. */
class DaggerCheckoutUtilsExtensionComponent(
    coreModule: CoreModule,
    contextModule: ContextModule,
    context: Context,
    dispatcher: Dispatcher,
    backgroundDispatcher: BackgroundDispatcher,
    parent: Any?,
) {
    /**
     * Each get hands back the same dispatcher instance, so requests run one at a time in the order
     * they are given.
     */
    val requestExecutorProvider = Supplier<Executor> { backgroundDispatcher }
    /**
     * Each get wraps that dispatcher anew as a coroutine dispatcher, but every wrapper still runs
     * on the same single thread.
     */
    val workContextProvider = Supplier<CoroutineContext> { backgroundDispatcher.asCoroutineDispatcher() }
}
