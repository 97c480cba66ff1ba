/*
 * Bundles unrelated helpers behind one stateless class that implements many interfaces, most of
 * whose methods return empty results or do nothing. The companion holds the working code: it
 * builds a work manager handle from an injected component, creates coded error records, reads card
 * ranges from JSON, turns item records into a JSON array, and starts purchase logging. Purchase
 * logging runs through the crash shield, which skips a guarded object once it has tripped and
 * reports any throwable it catches. When purchase history comes back, clearCache hands the
 * collected entries to Availability and then empties them.
 */
package app.checkout

import android.content.Context
import android.view.View
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategies
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.background.BackgroundDispatcher
import app.billing.ConfigLoader
import app.cards.CardBrand
import app.cards.CardRange
import app.cards.CardRangeBounds
import app.context.ContextModule
import app.core.CoreModule
import app.coroutines.WorkContextKey
import app.crash.CrashShield
import app.di.DaggerCheckoutUtilsExtensionComponent
import app.dispatch.Dispatcher
import app.host.HostContext
import app.json.JsonReader
import app.locale.LocaleHolder
import app.marker.Marker
import app.model.Model
import app.parser.ModelParser
import app.reflect.ClassPartsProvider
import app.reflect.descriptors.ClassDescriptor
import app.reflect.name.Name
import app.runner.WorkRunner
import app.tag.Tag
import app.text.input.KeyCommand
import app.text.input.KeyMapping
import app.text.input.MappedKeys
import app.text.input.defaultKeyMapping
import app.textfield.InputState
import app.textfield.TextFieldTransitionSpecs
import app.threeds.ErrorInfo
import app.threeds.ItemRecord
import app.work.WorkManagerHandle
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.sentry.SharedLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The class has no fields, so its instances differ only by identity and share no state.
 */
internal class CheckoutUtils :
  Marker,
  SuccessContinuation<Map<*, *>, Void>,
  ViewCompositionStrategy,
  SharedLock,
  ModelParser,
  ClassPartsProvider,
  KeyMapping,
  Tag,
  WorkContextKey {

  /**
   * Returns an empty list for every descriptor, as getConstructors, getFunctionsNames and
   * getFunctions also do.
   */
  override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<Any> = emptyList()

  /**
   * Returns a disposer whose action depends on when it is called: before attachment it only drops
   * the pending listener, and after attachment it disposes the lifecycle-bound composition.
   */
  override fun installFor(view: AbstractComposeView): () -> Unit {
    // An attached view already has its lifecycle owner, so the strategy is installed at once; a
    // missing owner fails with IllegalStateException.
    if (view.isAttachedToWindow) {
      val lifecycleOwner =
        checkNotNull(view.findViewTreeLifecycleOwner()) {
          "View tree for $view has no ViewTreeLifecycleOwner"
        }
      return ViewCompositionStrategies.installForLifecycle(view, lifecycleOwner.lifecycle)
    }
    // Not attached yet: install once the view is attached; until then disposing only removes the listener.
    lateinit var disposer: () -> Unit
    val listener =
      object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          val lifecycleOwner =
            checkNotNull(view.findViewTreeLifecycleOwner()) {
              "View tree for $view has no ViewTreeLifecycleOwner"
            }
          // The lifecycle disposer replaces the listener-removal disposer, and the listener then
          // removes itself, so installation happens at most once.
          disposer = ViewCompositionStrategies.installForLifecycle(view, lifecycleOwner.lifecycle)
          view.removeOnAttachStateChangeListener(this)
        }

        // Detach is ignored because, once installed, disposal follows the lifecycle.
        override fun onViewDetachedFromWindow(v: View) {}
      }
    view.addOnAttachStateChangeListener(listener)
    disposer = { view.removeOnAttachStateChangeListener(listener) }
    // Wrapping the call in a lambda makes each invocation read the current disposer, including one
    // set later in onViewAttachedToWindow.
    return { disposer() }
  }

  override fun getConstructors(classDescriptor: ClassDescriptor): Collection<Any> = emptyList()

  override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Any> = emptyList()

  /**
   * Shift+Alt is checked before Alt alone, because the Alt branch would also match it; for example
   * Shift+Alt+Left gives SELECT_LINE_LEFT, Alt+Left gives LINE_LEFT, and any other key, or
   * Alt+Enter, yields null and falls through to defaultKeyMapping.
   */
  override fun map(event: KeyEvent): KeyCommand? =
    when {
      event.isShiftPressed && event.isAltPressed ->
        when (event.key) {
          MappedKeys.DirectionLeft -> KeyCommand.SELECT_LINE_LEFT
          MappedKeys.DirectionRight -> KeyCommand.SELECT_LINE_RIGHT
          MappedKeys.DirectionUp -> KeyCommand.SELECT_HOME
          MappedKeys.DirectionDown -> KeyCommand.SELECT_END
          else -> null
        }
      event.isAltPressed ->
        when (event.key) {
          MappedKeys.DirectionLeft -> KeyCommand.LINE_LEFT
          MappedKeys.DirectionRight -> KeyCommand.LINE_RIGHT
          MappedKeys.DirectionUp -> KeyCommand.HOME
          MappedKeys.DirectionDown -> KeyCommand.END
          else -> null
        }
      else -> null
    } ?: defaultKeyMapping.map(event)

  override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<Any> =
    emptyList()

  /**
   * Drives four animated values from one transition on inputState and passes them to content, so
   * every label and placeholder animation starts and ends together.
   */
  @Composable
  fun TextFieldTransition(
    inputState: InputState,
    focusedTextStyleColor: Color,
    unfocusedTextStyleColor: Color,
    contentColor: @Composable (InputState) -> Color,
    showLabel: Boolean,
    content:
      @Composable
      (
        labelProgress: Float,
        labelTextStyleColor: Color,
        labelContentColor: Color,
        placeholderOpacity: Float,
      ) -> Unit,
  ) {
    val transition = updateTransition(inputState, label = "TextFieldInputState")

    // The label is raised (1) when focused or holding text and lowered (0) only when unfocused and
    // empty.
    val labelProgress by
      transition.animateFloat(label = "LabelProgress") {
        when (it) {
          InputState.Focused -> 1f
          InputState.UnfocusedEmpty -> 0f
          InputState.UnfocusedNotEmpty -> 1f
        }
      }

    // In the unfocused empty state the lowered label occupies the placeholder's place, so the
    // placeholder is hidden there when showLabel is true and shown when it is false.
    val placeholderOpacity by
      transition.animateFloat(
        transitionSpec = TextFieldTransitionSpecs.placeholderOpacity,
        label = "PlaceholderOpacity",
      ) {
        when (it) {
          InputState.Focused -> 1f
          InputState.UnfocusedEmpty -> if (showLabel) 0f else 1f
          InputState.UnfocusedNotEmpty -> 0f
        }
      }

    // Only the focused state uses the focused color; both unfocused states share the unfocused
    // one.
    val labelTextStyleColor by
      transition.animateColor(
        transitionSpec = TextFieldTransitionSpecs.labelTextStyleColor,
        label = "LabelTextStyleColor",
      ) {
        when (it) {
          InputState.Focused -> focusedTextStyleColor
          else -> unfocusedTextStyleColor
        }
      }

    // contentColor is the composable that gives the target color for each state.
    val labelContentColor by
      transition.animateColor(label = "LabelContentColor", targetValueByState = contentColor)

    content(labelProgress, labelTextStyleColor, labelContentColor, placeholderOpacity)
  }

  /** The composer-passing form of [TextFieldTransition] that the restart lambdas of app.ui2 call. */
  fun drawTextField(
    inputState: InputState,
    focusedTextStyleColor: Long,
    unfocusedTextStyleColor: Long,
    contentColor: Function3<Any?, Any?, Any?, Any?>,
    showLabel: Boolean,
    content: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
  ) =
    TextFieldTransition(inputState, Color(focusedTextStyleColor), Color(unfocusedTextStyleColor), { contentColor(it, composer, changed) as Color }, showLabel) {
      // The Long colors are converted to Color, contentColor's result is cast to Color (any other
      // type throws ClassCastException), and the composer is passed as the fifth argument of
      // content.
      labelProgress, labelTextStyleColor, labelContentColor, placeholderOpacity ->
      content(labelProgress, labelTextStyleColor, labelContentColor, placeholderOpacity, composer)
    }

  /**
   * Passes the collected purchase details to [Availability.flush] and clears them.
   */
  fun clearCache() {
    // Nothing runs once the shield has tripped for this instance; any throwable in the body is
    // reported against it.
    if (!CrashShield.isObjectCrashing(this)) {
      try {
        // The read is guarded by the crash shield and yields null when it trips.
        val cache =
          if (!CrashShield.isObjectCrashing(BillingHolder::class.java)) {
            try {
              BillingHolder.cache
            } catch (t: Throwable) {
              CrashShield.handle(BillingHolder::class.java, t)
              null
            }
          } else {
            null
          }
        // cacheMap is cleared only after flush returns, so flush receives the entries and the next
        // collection starts empty.
        Availability.flush(ConfigLoader.cacheMap(), cache)
        ConfigLoader.cacheMap().clear()
      } catch (t: Throwable) {
        CrashShield.handle(this, t)
      }
    }
  }

  /**
   * lock and unlock do nothing, so calls to them carry no mutual exclusion.
   */
  override fun lock() {}

  /**
   * Yields null whenever toCardRange rejects the object.
   */
  override fun parse(json: JSONObject): Model? = toCardRange(json)

  /**
   * Ignores the result and returns an already completed task holding null.
   */
  override fun then(result: Map<*, *>?): Task<Void> {
    val versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
    return Tasks.forResult(null)
  }

  override fun unlock() {}

  companion object {
    /**
     * Nine separate instances of the same stateless class, distinguished only by the field they
     * are stored in.
     */
    @JvmField val emptyCollector = CheckoutUtils()
    @JvmField val classCollector = CheckoutUtils()
    @JvmField val descriptorCollector = CheckoutUtils()
    @JvmField val staticScopeCollector = CheckoutUtils()
    @JvmField val fallbackErrorHandler = CheckoutUtils()
    @JvmField val functionCollector = CheckoutUtils()
    @JvmField val wrapperInstance = CheckoutUtils()
    @JvmField val loggerInstance = CheckoutUtils()
    @JvmField val viewInstance = CheckoutUtils()

    /**
     * Builds the component with the host's application context, then takes the request executor
     * and work context from its providers; the handle gets a second get() from
     * workContextProvider, which is the same object as workContext only if that provider is
     * scoped.
     */
    @JvmStatic
    fun createWorkManager(
      context: HostContext,
      dispatcher: Dispatcher,
      backgroundDispatcher: BackgroundDispatcher,
    ): WorkManagerHandle {
      val applicationContext = context.applicationContext
      val component =
        DaggerCheckoutUtilsExtensionComponent(
          CoreModule(8),
          ContextModule(8),
          applicationContext,
          dispatcher,
          backgroundDispatcher,
          null,
        )
      val requestExecutor = component.requestExecutorProvider.get()
      val workContext = component.workContextProvider.get()
      val workRunner = WorkRunner(1, applicationContext, workContext)
      return WorkManagerHandle(
        applicationContext,
        dispatcher,
        backgroundDispatcher,
        null,
        requestExecutor,
        workRunner,
        component.workContextProvider.get(),
      )
    }

    @JvmStatic
    fun createInvalidFormatError(jsonString: String): ErrorInfo {
      return ErrorInfo(
        "Data element not in the required format or value is invalid as defined in Table A.1",
        203,
        jsonString,
      )
    }

    @JvmStatic
    fun createMissingElementError(jsonString: String): ErrorInfo {
      return ErrorInfo(
        "A message element required as defined in Table A.1 is missing from the message.",
        201,
        jsonString,
      )
    }

    @JvmStatic
    fun isSpecialCountry() =
      setOf("GB", "ES", "FR", "IT")
        .contains(LocaleHolder.instance.get().primary().platformLocale.javaLocale.country)

    @JvmStatic
    fun toCardRange(cardRangeJson: JSONObject): CardRange? {
      val cardRangeHigh: String? = JsonReader.readString("account_range_high", cardRangeJson)
      val cardRangeLow: String? = JsonReader.readString("account_range_low", cardRangeJson)
      val cardPanLengthNullable: Int? =
        if (cardRangeJson.has("pan_length")) {
          cardRangeJson.optInt("pan_length")
        } else {
          null
        }
      val cardBrandName: String? = JsonReader.readString("brand", cardRangeJson)
      var cardBrand: CardBrand? = null
      // Linear scan; the first entry whose brandName equals the JSON value wins.
      for (value in CardBrand.entries) {
        if (value.brandName == cardBrandName) {
          cardBrand = value
          break
        }
      }
      return if (
        cardRangeHigh != null &&
          cardRangeLow != null &&
          cardPanLengthNullable != null &&
          cardBrand != null
      ) {
        // The bounds take low before high, the reverse of the order the fields are read in.
        CardRange(
          CardRangeBounds(cardRangeLow, cardRangeHigh),
          cardPanLengthNullable,
          cardBrand,
          JsonReader.readString("country", cardRangeJson),
        )
      } else {
        null
      }
    }

    /**
     * Starts purchase logging when the billing library is available, creating the billing holder
     * on first use.
     */
    @JvmStatic
    fun enablePurchaseLogging(context: Context) {
      if (!CrashShield.isObjectCrashing(CheckoutUtils::class.java)) {
        try {
          if (PlaceManager.findClass("com.android.billingclient.api.Purchase") != null) {
            // Under BillingHolder.lock the first call runs createInstance and then sets the
            // enabled flag, so the flag is read again afterwards; later calls just take the
            // existing instance, and a null instance ends the method.
            val billingManager =
              synchronized(BillingHolder.lock) {
                // Reads of the flag are guarded by the crash shield and yield null when it trips.
                val enabled =
                  if (!CrashShield.isObjectCrashing(BillingHolder::class.java)) {
                    try {
                      BillingHolder.enabled
                    } catch (t: Throwable) {
                      CrashShield.handle(BillingHolder::class.java, t)
                      null
                    }
                  } else {
                    null
                  }
                if (enabled!!.get()) {
                  BillingHolder.instance()
                } else {
                  ConfigLoader.createInstance(context)
                  val created =
                    if (!CrashShield.isObjectCrashing(BillingHolder::class.java)) {
                      try {
                        BillingHolder.enabled
                      } catch (t: Throwable) {
                        CrashShield.handle(BillingHolder::class.java, t)
                        null
                      }
                    } else {
                      null
                    }
                  created!!.set(true)
                  BillingHolder.instance()
                }
              } ?: return
            // Both branches end in emptyCollector.clearCache, which flushes the collected
            // purchases.
            if (ConfigLoader.isEnabled().get()) {
              if (Availability.isSupported()) {
                val onPurchasesQueried = { emptyCollector.clearCache() }
                if (!CrashShield.isObjectCrashing(billingManager)) {
                  try {
                    // Purchase history is queried only after connect calls back; failures are
                    // reported against the manager.
                    billingManager.connect {
                      billingManager.queryPurchaseHistory(onPurchasesQueried)
                    }
                  } catch (t: Throwable) {
                    CrashShield.handle(billingManager, t)
                  }
                }
              } else {
                // Exceptions from this branch reach the outer catch and are reported against
                // CheckoutUtils.
                billingManager.connectDefault { emptyCollector.clearCache() }
              }
            }
          }
        } catch (t: Throwable) {
          CrashShield.handle(CheckoutUtils::class.java, t)
        }
      }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonArray(lineItems: List<ItemRecord>?): JSONArray? {
      if (lineItems == null) {
        return null
      }
      val lineItemsJson = JSONArray()
      val iterator = lineItems.iterator()
      while (iterator.hasNext()) {
        val item = iterator.next() as ItemRecord
        val lineItemJson =
          JSONObject()
            .put("name", item.name)
            .put("id", item.id)
            .put("criticalityIndicator", item.criticality)
            .put("data", JSONObject(item.data))
        lineItemsJson.put(lineItemJson)
      }
      return lineItemsJson
    }
  }
}
