/*
 * Routes a one-argument callback to one of many behaviours chosen by caseId, casting the captured
 * context and extra values, and the argument p1, to the types that case needs. The cases cover
 * payment analytics and CVC requests, focus, toggle and autofill handling for input fields,
 * masking and sending of replay segments, and lookups of classes, enum entries and type
 * qualifiers. invoke runs most cases inline and passes some on to onFocusState, invoke(Boolean)
 * and onSegment. Those helpers branch again on the same caseId, so a case number must stay the
 * same in invoke and in the helper it calls. Each case expects context, extra and p1 to have
 * exactly the types it casts to, and a mismatch throws ClassCastException.
 */
package app.lambda2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.annotationload.AnnotationLoader
import app.annotations.AnnotationModel
import app.annotations.AnnotationTargets
import app.autofill.AutofillEntry
import app.autofill.Autofiller
import app.autofill.ViewAutofiller
import app.callbacks.Callback
import app.challenge.ChallengeOutcome
import app.common.Utils
import app.components.Components
import app.country.CountryChoice
import app.coroutines.WorkScope
import app.cvc.CvcData
import app.cvc.CvcRequest
import app.descriptors.EnumEntryClass
import app.descriptors.Member
import app.descriptorutil.Descriptors
import app.effects.EffectDisposer
import app.enhancement.Builder
import app.errors.Errors
import app.events.Event
import app.ext.Extensions
import app.finders.ClassLoaderResolver
import app.finders.LoadedClass
import app.focus.FocusState
import app.focus.FocusValue
import app.form.Form
import app.formstate.State
import app.headers.HeaderKind
import app.host.Host
import app.javamodel.FieldModel
import app.javamodel.JavaClassModel
import app.javascope.ClassMemberScope
import app.javascope.ClassRequest
import app.javascope.EnumNamesProvider
import app.javascope.FoundResult
import app.javascope.JavaAnnotation
import app.javascope.LazyClass
import app.javascope.NotFoundResult
import app.javascope.PackageScope
import app.javascope.SkipResult
import app.kotlinclass.KotlinClassResult
import app.lambda.LambdaBase
import app.launchers.LauncherRegistry
import app.lazyctx.LazyContext
import app.lookup.LookupResult
import app.metadata.MetadataVersion
import app.misc.Loaders
import app.misc.ToggleHost
import app.model.Address
import app.names.ClassRef
import app.names.Identifier
import app.observers.PollingObserver
import app.payment.Selection
import app.payment.TokenizedSelection
import app.polling.PollingModel
import app.provider.InstanceSource
import app.qualifiers.QualifierTable
import app.qualifiers.TypeAndQualifiers
import app.qualifiers.TypeQualifier
import app.qualifying.FindRequest
import app.qualifying.QualifierTarget
import app.reflectclass.ReflectClasses
import app.relocation.VisibilityRequester
import app.resolvable.LazyResolvable
import app.sections.SectionState
import app.selection.Selector
import app.shared.ColorSet
import app.shared.Dimen
import app.shared.FieldDefaults
import app.shared.RequestVisibleTask
import app.shared.SectionToggle
import app.shared.TextValue
import app.sheet.CvcHolder
import app.sheetstate.CvcState
import app.sink.DefaultSink
import app.sink.EventPair
import app.sink.Sink
import app.sink.Snapshot
import app.sources.SourceFactory
import app.starters.HostStarter
import app.starters.LauncherStarter
import app.storage.LazyValue
import app.storage.LockedStorage
import app.symbols.ClassSymbol
import app.syntheticparts.SyntheticParts
import app.text.TaggedText
import app.threeds.ChallengeResultTask
import app.tracking.TrackingExecutor
import app.typechecks.KnownNames
import app.typechecks.Types
import app.types.TypeArg
import app.types.TypeModel
import app.typesystem.TypeParam
import app.typesystem.TypeSystem
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.ReplaySegment
import io.sentry.android.replay.capture.SegmentResult
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.android.replay.viewhierarchy.ImageViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.TextViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import java.io.File
import java.io.InputStream
import java.util.Date
import kotlin.jvm.internal.Lambda
import launching.CoroutineLaunch

/**
 * One-argument callback whose behaviour is chosen by [caseId];
 * [context] and [extra] hold the values captured for that case.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(val caseId: Int, val context: Any?, val extra: Any?) :
  Lambda<Any?>(1),
  LambdaBase {
  /**
   * Side-effect cases return Unit. Lookup cases return the value they build, or leave returnValue
   * null when nothing matches. Ids not listed as 0 to 28 fall into the final branch.
   */
  override fun invoke(p1: Any?): Any? {
    // Returning this Unit instance, rather than null, is how callers can tell a finished
    // side-effect case from a lookup that found nothing.
    val returnType = Unit
    var returnValue: Any? = null
    when (caseId) {
      0 -> {
        // Case 0 builds a payment-method-update analytics request from the selected method's code
        // and product usage tokens, then executes it. p1 is not read. extra must also be a
        // TokenizedSelection, because it is cast again after paymentMethod is read.
        val handler = context as PaymentMethodUpdateHandler
        val factory = handler.requestFactory
        val selection = extra as Selection
        val code = selection.paymentMethod.code
        val tokenized = selection as TokenizedSelection
        val productUsageTokens = tokenized.productUsageTokens
        val request = factory.createRequest(PaymentAnalyticsEvent.PaymentMethodUpdate, productUsageTokens, code)
        (handler.requestExecutor as TrackingExecutor).execute(request)
        return returnType
      }

      1 -> {
        // Case 1 launches ChallengeResultTask in the activity's lifecycle scope, with the
        // challenge outcome, and returns what the launch returns. The Lazy in extra is passed on
        // without its value being read here.
        val challengeResult = p1 as ChallengeOutcome
        val activity = context as Stripe3ds2TransactionActivity
        val scope = Extensions.lifecycleScopeOf(activity)
        val dependency = extra as Lazy<*>
        return CoroutineLaunch.launch(
          scope,
          null,
          0,
          ChallengeResultTask(activity, challengeResult, dependency, null),
          3,
        )
      }

      2 -> {
        // Case 2 uses a LauncherStarter when the registry taken from the instance source already
        // holds a launcher. Otherwise it falls back to a HostStarter built from the host in p1 and
        // the callback in extra.
        val host = p1 as Host
        val launcher = ((context as InstanceSource).get() as LauncherRegistry).launcher
        val starter: Any
        if (launcher != null) {
          starter = LauncherStarter(launcher)
        } else {
          starter = HostStarter(host, extra as Callback)
        }
        return starter
      }

      3 -> {
        // Cases 3, 8 and 12 pass the call on to invoke(Boolean). p1 must still cast to Boolean,
        // although that overload flips the state held in extra and ignores the value.
        invoke(p1 as Boolean)
        return returnType
      }

      4 -> {
        // Case 4 launches a CVC request built from the card data. The address falls back to a new
        // empty Address when there is no current state, no record or no address.
        val cvcData = p1 as CvcData
        val holder = context as CvcHolder
        val cvcLauncher = holder.cvcLauncher
        val current = holder.stateFlow.current()
        var address = current?.paymentRecord?.address
        if (address == null) {
          address = Address()
        }
        // The request flag is the negation of isSetup, so a setup intent sends false and any other
        // intent sends true.
        val isSetup = (extra as CvcState).mode.intent.isSetup()
        // A null lastFour is replaced by an empty string, so the request constructor always
        // receives a non-null value.
        val cvc = cvcData.lastFour ?: ""
        val request =
          CvcRequest(
            cvc,
            cvcData.cardBrand,
            address,
            !isSetup,
          )
        cvcLauncher.resultLauncher.launch(request, null)
        return returnType
      }

      5 -> {
        // Case 5 adds a polling observer to the owner's lifecycle. It returns an EffectDisposer
        // that holds both the owner and the observer.
        val observer = PollingObserver(context as PollingModel)
        val owner = extra as LifecycleOwner
        owner.lifecycle.addObserver(observer)
        return EffectDisposer(13, owner, observer)
      }

      6 -> {
        // Case 6 reads the snapshot from the Compose state at call time, not at capture time. So
        // each event is paired with the state current when it arrives, and the pair is then sent
        // to the sink.
        val event = p1 as Event
        val sink = context as Sink
        val pair = EventPair(event, ((extra as androidx.compose.runtime.State<*>).value as Snapshot).state)
        (sink as DefaultSink).send(pair)
        return returnType
      }

      7 -> {
        // Case 7 delegates to Selector.select with the form, the form state and the id from p1,
        // and returns whatever it returns.
        val id = p1 as String
        return Selector.select(
          context as Form,
          extra as State,
          id,
        )
      }

      8 -> {
        invoke(p1 as Boolean)
        return returnType
      }

      9 -> {
        // Case 9 converts the current value of the count state to an Int and returns the entry of
        // dimen.sizes at that index.
        val dimen = context as Dimen
        val countState = extra as androidx.compose.runtime.State<*>
        val padding = FieldDefaults.padding
        val count = (countState.value as Number).toInt()
        return dimen.sizes.valueAt(count)
      }

      10 -> {
        // Cases 10, 11, 14 and 16 all go to onFocusState, which picks the behaviour again by
        // caseId.
        onFocusState(p1 as FocusState)
        return returnType
      }

      11 -> {
        onFocusState(p1 as FocusState)
        return returnType
      }

      12 -> {
        invoke(p1 as Boolean)
        return returnType
      }

      13 -> {
        // Case 13: when the controller reports an autofill type, its name is passed to the
        // callback in extra before onValueChange runs. The callback therefore sees the type before
        // the new value is applied.
        val value = p1 as String
        val controller = context as ColorSet
        val autofillType = controller.getAutofillType()
        if (autofillType != null) {
          (extra as LambdaBase).invoke(autofillType.name)
        }
        controller.onValueChange(value)
        return returnType
      }

      14 -> {
        onFocusState(p1 as FocusState)
        return returnType
      }

      15 -> {
        // Case 15 closes the stream captured in extra and ignores p1. Any Throwable from close
        // goes to Errors.handle instead of escaping the callback.
        val inputStream = extra as InputStream
        try {
          inputStream.close()
        } catch (e: Throwable) {
          Errors.handle(e)
        }
        return returnType
      }

      16 -> {
        onFocusState(p1 as FocusState)
        return returnType
      }

      17 -> {
        // Case 17 treats p1 as a character offset and queries "URL" annotations with both range
        // ends equal to that offset. The result list, possibly empty, goes to the callback in
        // context.
        val offset = (p1 as Number).toInt()
        (context as LambdaBase).invoke((extra as TaggedText).annotationsInRange(offset, offset, "URL"))
        return returnType
      }

      18 -> {
        // Case 18 inflates the layout resource held by the country input layout. viewGroup is
        // passed as parent with attachToRoot false, so the returned TextView gets its layout
        // parameters but is not added; the caller must attach it.
        val viewGroup = p1 as ViewGroup
        val textView =
          LayoutInflater.from(context as Context).inflate(
            (extra as CountryTextInputLayout).E1,
            viewGroup,
            false,
          ) as TextView
        return textView
      }

      19 -> {
        // Case 19 always stores the selected code, which is null when no country is chosen. A
        // chosen country clears and disables the error; no country shows the message from extra
        // and enables the error.
        val country = p1 as CountryChoice?
        val countryTextInputLayout = context as CountryTextInputLayout
        countryTextInputLayout.setSelectedCountryCode(country?.code)
        if (country != null) {
          countryTextInputLayout.setError(null)
          countryTextInputLayout.setErrorEnabled(false)
          return returnType
        }
        countryTextInputLayout.setError(extra as String?)
        countryTextInputLayout.setErrorEnabled(true)
        return returnType
      }

      20 -> {
        // Case 20: a node that fails the first check is skipped and still returns true. Only a
        // node that passes it but has no bounds returns false.
        val node = p1 as ViewHierarchyNode
        if (node.d && node.a > 0 && node.b > 0) {
          val bounds = node.e
          if (bounds == null) {
            return false
          }
          // The chosen branch produces the rectangles to paint and a single color for all of them.
          val k: Pair<List<Rect>, Int> =
            if (node is ImageViewHierarchyNode) {
              val list = listOf(bounds)
              val recorder = context as ScreenshotRecorder
              val bitmap = recorder.y
              // For image nodes, the bounds are copied, mapped through the recorder's Matrix and
              // rounded back into rect. The bitmap region under rect is then drawn into a
              // one-by-one destination on the recorder's Canvas, and the color is read from pixel
              // (0, 0) of the recorder's Bitmap value.
              val rect = Rect(bounds)

              val rectF = RectF(rect)
              (recorder.X.value as Matrix).mapRect(rectF)
              rectF.round(rect)
              (recorder.z.value as Canvas).drawBitmap(
                bitmap, rect, Rect(
                  0,
                  0,
                  1,
                  1,
                ),
                null,
              )
              Pair(
                list,
                (recorder.x.value as Bitmap).getPixel(
                  0,
                  0,
                ),
              )
            } else if (node is TextViewHierarchyNode) {
              // For text nodes, the color comes from the layout when it gives a non-null value,
              // then from the node, then from a fixed default.
              val layout = node.g
              val color =
                layout.let {
                  if (it != null) {
                    val num4 = it.f()

                    if (num4 != null) num4 else null
                  } else {
                    null
                  }
                } ?: node.h
                ?: -16777216

              // A text node without a layout is painted as its whole bounds. With a layout, it
              // gets one rectangle per line.
              val rects =
                if (layout == null) {
                  listOf(bounds)
                } else {
                  val lineRects = ArrayList<Rect>()
                  val count = layout.e()
                  var line = 0
                  while (line < count) {
                    val start = layout.b(line, layout.d(line)).toInt()
                    val ellipsisCount = layout.h(line)
                    val end = layout.g(line)
                    // The right edge is taken at end minus ellipsisCount, plus one when any
                    // ellipsis exists. For end 20 and 5 ellipsized characters it is read at 16;
                    // with no ellipsis it is read at 20.
                    var right = layout.b(line, end - ellipsisCount + if (ellipsisCount > 0) 1 else 0).toInt()
                    // An empty measurement for a non-empty line falls back to the previous offset.
                    if (right == 0 && end > 0) {
                      right = layout.b(line, end - 1).toInt() + 1
                    }
                    val top = layout.a(line)
                    val bottom = layout.c(line)
                    val lineRect = Rect()
                    // Line rectangles are offset from the node bounds. Example: bounds.left 100,
                    // node.i 8, start 4 and right 54 give left 112 and right 54 - 4 + 112 = 162,
                    // so the width is right minus start, 50.
                    lineRect.left = bounds.left + node.i + start
                    lineRect.right = right - start + lineRect.left
                    lineRect.top = bounds.top + node.j + top
                    lineRect.bottom = bottom - top + lineRect.top
                    lineRects.add(lineRect)
                    line++
                  }
                  lineRects
                }
              Pair(rects, color)
            } else {
              // Any other node type is painted as its plain bounds in the fixed default color.
              Pair(listOf(bounds), -16777216)
            }
          val rects = k.first
          val color = k.second

          // The recorder's paint takes the chosen color once. Every rectangle is then drawn on the
          // canvas in extra with corner radii of 10 on both axes.
          val recorder = context as ScreenshotRecorder
          (recorder.w.value as Paint).setColor(color)

          val canvas = extra as Canvas
          for (rect3 in rects) {
            val roundRect = RectF(rect3)
            canvas.drawRoundRect(
              roundRect, 10.0f,
              10.0f,
              recorder.w.value as Paint,
            )
          }
        }
        return true
      }

      21 -> {
        // Cases 21 and 23 go to onSegment, which chooses the sending strategy by caseId.
        onSegment(p1 as SegmentResult)
        return returnType
      }

      22 -> {
        // Case 22 returns Unit whether the event is kept or dropped.
        val event = p1 as io.sentry.rrweb.RRWebEvent
        // Events with a timestamp at or after the Date's millisecond time are appended to extra. An equal
        // timestamp is kept and earlier ones are dropped.
        if (event.timestamp >= (context as Date).time) {
          (extra as MutableList<io.sentry.rrweb.RRWebEvent>).add(event)
        }
        return returnType
      }

      23 -> {
        onSegment(p1 as SegmentResult)
        return returnType
      }

      24 -> {
        // Case 24: when the member's own name equals the requested name, only that member is
        // returned. Otherwise the result is the scope's declared accessors followed by its
        // synthetic accessors.
        val accessorName = p1 as Identifier
        val member = context as Member
        return if (member.getName() == accessorName) {
          listOf(member)
        } else {
          val scope = extra as ClassMemberScope
          val synthetic = ClassMemberScope.syntheticAccessors(scope, accessorName)
          ClassMemberScope.declaredAccessors(scope, accessorName) + synthetic
        }
      }

      25 -> {
        val name = p1 as Identifier
        // Case 25 resolves a nested class by name, checking the scope's nested class names first,
        // then generated names, then enum entries. The first set containing the name decides the
        // branch, even if that branch then finds nothing and returns null.
        val scope = context as ClassMemberScope
        val isNested = (scope.nestedClassNames.invoke() as Set<*>).contains(name)
        val owner = scope.owner
        if (isNested) {
          val lazyContext = extra as LazyContext
          val finder = (lazyContext.components as Components).classFinder
          // The !! makes an owner without a class id throw NullPointerException before any lookup
          // is made.
          val ownerRef = Descriptors.classIdOf(owner)!!
          val nestedRef = ownerRef.child(name)
          val jClass = scope.jClass
          val found = finder.findClass(FindRequest(nestedRef, jClass, 2))
          if (found != null) {
            val nested = LazyClass(lazyContext, owner, found, null)
            returnValue = nested
          }
        } else if ((scope.generatedNames.invoke() as Set<*>).contains(name)) {
          val lazyContext = extra as LazyContext
          val generated =
            buildList<ClassSymbol> {
              ((lazyContext.components as Components).syntheticParts as SyntheticParts)
                .generateNestedClass(lazyContext, owner, name, this)
            }
          // Generation may yield zero or one class. Zero returns null, one is returned, and two or
          // more throw IllegalStateException listing them.
          val size = generated.size
          if (size != 0) {
            if (size != 1) {
              throw IllegalStateException("Multiple classes with same name are generated: $generated".toString())
            }
            returnValue = generated.single()
          }
        } else {
          // An enum entry field becomes an EnumEntryClass. It is built from the storage, a
          // LazyValue wrapping an EnumNamesProvider, the annotations loaded for the field and the
          // field's source.
          val field = (scope.enumEntries.invoke() as Map<*, *>)[name] as FieldModel?
          if (field != null) {
            val lazyContext = extra as LazyContext
            val storage = lazyContext.storage()
            val namesProvider = EnumNamesProvider(scope, 2)
            val lockedStorage = storage as LockedStorage
            val lazyNames = LazyValue(lockedStorage, namesProvider)
            returnValue =
              EnumEntryClass.create(
                lazyContext.storage(),
                scope.owner,
                name,
                lazyNames,
                AnnotationLoader.load(lazyContext, field),
                ((lazyContext.components as Components).sourceFactory as SourceFactory).sourceOf(field),
              )
          }
        }
        return returnValue
      }

      26 -> {
        // Case 26 resolves a top-level class of this package. If the request carries a Java class,
        // it is loaded by qualified name through the resolver's class loader and wrapped as a
        // reflect class. Otherwise the resolver is asked for a Kotlin class by package and name.
        val request = p1 as ClassRequest
        val scope = context as PackageScope
        val packageName = scope.packageFragment.fqName
        val className = request.name
        val classRef = ClassRef(packageName, className)
        val scopeContext = scope.context
        var jClass = request.jClass
        val kotlinClassResult: KotlinClassResult?
        if (jClass != null) {
          val resolver = ((extra as LazyContext).components as Components).classResolver
          val version = MetadataVersion.DEFAULT
          val loaderResolver = resolver as ClassLoaderResolver
          val qualifiedName = (jClass as JavaClassModel).fqPath().asString()
          val loaded = Loaders.tryLoadClass(loaderResolver.classLoader, qualifiedName)
          if (loaded != null) {
            val reflectClass = ReflectClasses.create(loaded)
            if (reflectClass != null) {
              kotlinClassResult = KotlinClassResult(reflectClass)
            } else {
              kotlinClassResult = null
            }
          } else {
            kotlinClassResult = null
          }
        } else {
          val resolver = ((extra as LazyContext).components as Components).classResolver
          val version = MetadataVersion.DEFAULT
          kotlinClassResult = (resolver as ClassLoaderResolver).findKotlinClass(classRef, version)
        }
        val kotlinClass = kotlinClassResult?.kotlinClass
        val foundRef = if (kotlinClass != null) (kotlinClass as LoadedClass).classRef() else null
        // A found reference that is nested or local returns null at once. Only a missing reference
        // or a top-level one goes on to the lookup below.
        if (foundRef == null || !foundRef.isNestedClass() && !foundRef.isLocal) {
          var result: LookupResult = NotFoundResult.INSTANCE
          if (kotlinClass != null) {
            val loadedClass = kotlinClass as LoadedClass
            // Only CLASS-kind headers are deserialized, and a failed read leaves NotFoundResult.
            // Any other kind gives SkipResult, which returns null without trying the Java finder.
            if (loadedClass.header.kind == HeaderKind.CLASS) {
              val deserializer = (scopeContext.components as Components).deserializer
              val classData = deserializer.readClassData(kotlinClass)
              val symbol =
                if (classData == null) {
                  null
                } else {
                  deserializer.components().classDeserializer.deserialize(loadedClass.classRef(), classData)
                }
              if (symbol != null) {
                result = FoundResult(symbol)
              }
            } else {
              result = SkipResult.INSTANCE
            }
          }
          when (result) {
            is FoundResult -> returnValue = result.symbol
            is SkipResult -> {}
            is NotFoundResult -> {
              // For NotFoundResult, a missing Java class is looked up through the finder. The Java
              // class becomes a LazyClass only when its qualified name is not the root and its
              // parent equals this package's name.
              if (jClass == null) {
                jClass = ((extra as LazyContext).components as Components).classFinder
                  .findClass(FindRequest(classRef, null, 4))
              }
              val qualifiedName = if (jClass != null) (jClass as JavaClassModel).fqPath() else null
              if (qualifiedName != null && !qualifiedName.isRoot()) {
                val parentName = qualifiedName.parent()
                val fragment = scope.packageFragment
                if (parentName == fragment.fqName) {
                  val lazyContext = extra as LazyContext
                  returnValue = LazyClass(lazyContext, fragment, jClass, null)
                }
              }
            }
            else -> throw NoWhenBranchMatchedException()
          }
        }
        return returnValue
      }

      27 -> {
        // Case 27 takes the qualifier from the table's index map first, when one exists and gives
        // a non-null entry. Otherwise it uses the array in extra, and returns NONE when the index
        // is out of range: index 3 with an array of 3 gives NONE.
        val index = (p1 as Number).toInt()
        val table = context as QualifierTable?
        if (table != null) {
          val byIndex = table.byIndex
          if (byIndex != null) {
            val qualifier = (byIndex as Map<Int, *>)[index] as TypeQualifier?
            if (qualifier != null) {
              return qualifier
            }
          }
        }
        val qualifiers = extra as Array<TypeQualifier>
        if (index >= 0 && index <= qualifiers.size - 1) {
          return qualifiers[index]
        }
        return TypeQualifier.NONE
      }

      28 -> {
        // Case 28 resolves a lazily resolvable annotation before any check. A Java annotation
        // returns true when it forces type use or when the container kind is
        // TYPE_PARAMETER_BOUNDS. Otherwise the result is true only for a type-parameter type whose
        // annotation TARGET argument lists "TYPE".
        val builder = context as Builder
        val type = (extra as TypeAndQualifiers).type
        val annotation = p1 as AnnotationModel
        if (annotation is LazyResolvable) {
          annotation.ensureResolved()
        }
        val isJavaAnnotation = annotation is JavaAnnotation
        if (isJavaAnnotation) {
          if ((annotation as JavaAnnotation).forceTypeUse ||
            builder.containerKind == QualifierTarget.TYPE_PARAMETER_BOUNDS
          ) {
            return true
          }
        }
        var result = false
        if (type != null && Types.isTypeParameterType(type as TypeModel)) {
          val resolver = builder.qualifierResolver()
          val argument = resolver.findArgument(annotation, KnownNames.TARGET)
          // Looks for a "TYPE" entry among the annotation's targets.
          var hasTypeTarget = false
          if (argument != null) {
            val targetNames = resolver.enumNames(argument, false)
            for (targetName in targetNames) {
              val targets = AnnotationTargets.targetMap
              if (targetName == "TYPE") {
                hasTypeTarget = true
                break
              }
            }
          }
          if (hasTypeTarget) {
            result = true
          }
        }
        return result
      }

      else /* 29 */ -> {
        // The last case serves 29 and any unlisted id. In strict mode, a type with a
        // definitely-not-null form returns null. A null type, classifier or parameter list also
        // returns null.
        val item = p1 as TypeAndQualifiers
        val builder = context as Builder
        val strict = builder.strictMode
        val type = item.type
        if (strict) {
          val definite =
            if (type != null) {
              val typeSystem = extra as TypeSystem
              val simpleType = typeSystem.simpleTypeOf(type)
              if (simpleType != null) typeSystem.definitelyNotNullOf(simpleType) else null
            } else {
              null
            }
          if (definite != null) {
            return returnValue
          }
        }
        if (type != null) {
          val typeSystem = extra as TypeSystem
          val classifier = typeSystem.classifierOf(type)
          if (classifier != null) {
            val parameters = typeSystem.parametersOf(classifier)
            if (parameters != null) {
              val arguments = typeSystem.argumentsOf(type)
              val paramIterator = parameters.iterator()
              val argIterator = arguments.iterator()
              // The capacity is the smaller of the two sizes, with 10 used for an input that is
              // not a Collection. With 2 parameters and 3 arguments the capacity is 2, and the
              // loop stops after two pairs.
              val capacity =
                Math.min(
                  if (parameters is Collection<*>) parameters.size else 10,
                  if (arguments is Collection<*>) arguments.size else 10,
                )
              val result = ArrayList<TypeAndQualifiers>(capacity)
              while (paramIterator.hasNext() && argIterator.hasNext()) {
                val next = paramIterator.next()
                val argument = argIterator.next() as TypeArg
                val parameter = next as TypeParam
                // A star projection keeps the outer qualifiers with a null type. Any other
                // argument gets its own type, with the outer qualifiers merged with that type's
                // annotations.
                val isStar = typeSystem.isStarProjection(argument)
                val qualifiers = item.qualifiers
                val entry =
                  if (isStar) {
                    TypeAndQualifiers(null, qualifiers, parameter)
                  } else {
                    val argumentType = typeSystem.typeOf(argument)
                    val merged = builder.qualifierResolver().merge(qualifiers, argumentType.getAnnotations())
                    TypeAndQualifiers(argumentType, merged, parameter)
                  }
                result.add(entry)
              }
              returnValue = result
            }
          }
        }
        return returnValue
      }
    }
  }

  /**
   * Reached from invoke for cases 10, 11, 14 and 16. Every id other than 10, 11 and 14 runs the
   * autofill branch.
   */
  fun onFocusState(focusState: FocusState) {
    when (caseId) {
      10 -> {
        // Case 10 launches RequestVisibleTask only when focus is gained; losing focus does
        // nothing.
        if ((focusState as FocusValue).isFocused()) {
          CoroutineLaunch.launch(
            context as WorkScope,
            null,
            0,
            RequestVisibleTask(extra as VisibilityRequester, null),
            3,
          )
        }
      }

      11 -> {
        // Case 11 updates the focus flow only when focus differs from the remembered value, then
        // always stores it. Example: stored false and a focused event push true once; a second
        // focused event pushes nothing.
        val state = extra as MutableState<Boolean>
        val wasFocused = state.value
        val focusValue = focusState as FocusValue
        if (wasFocused != focusValue.isFocused()) {
          val textValue = context as TextValue
          val focused = focusValue.isFocused()
          textValue.focusFlow.update(focused)
        }
        state.value = focusValue.isFocused()
      }

      14 -> {
        // Case 14 follows the same change-only rule, but the remembered state is in context and
        // the ColorSet notified is in extra.
        val state = context as MutableState<Boolean>
        val wasFocused = state.value
        val focusValue = focusState as FocusValue
        if (wasFocused != focusValue.isFocused()) {
          (extra as ColorSet).onFocusChanged(focusValue.isFocused())
        }
        state.value = focusValue.isFocused()
      }

      else -> {
        // Nothing happens while the entry has no bounds or there is no autofiller. Gaining focus
        // reports the view as entered, with the bounds rounded to whole pixels; losing focus
        // reports it as exited.
        val entry = context as AutofillEntry
        if (entry.bounds != null) {
          val autofiller = extra as Autofiller?
          if (autofiller != null) {
            val focused = (focusState as FocusValue).isFocused()
            val id = entry.id
            if (focused) {
              val viewAutofiller = autofiller as ViewAutofiller
              val bounds = entry.bounds
              // entry.bounds is read again here, and a null value at this second read throws
              // IllegalStateException.
              if (bounds == null) {
                throw IllegalStateException("requestAutofill called before onChildPositioned()".toString())
              }
              val rect =
                Rect(
                  Extensions.roundToInt(bounds.left),
                  Extensions.roundToInt(bounds.top),
                  Extensions.roundToInt(bounds.right),
                  Extensions.roundToInt(bounds.bottom),
                )
              val view = viewAutofiller.view
              viewAutofiller.manager.notifyViewEntered(view, id, rect)
            } else {
              val viewAutofiller = autofiller as ViewAutofiller
              val view = viewAutofiller.view
              viewAutofiller.manager.notifyViewExited(view, id)
            }
          }
        }
      }
    }
  }

  /**
   * The Boolean argument is not read. Each case pushes the negation of the Boolean currently held
   * in the State from extra; a current true pushes false.
   */
  fun invoke(value: Boolean) {
    when (caseId) {
      3 -> {
        val host = context as ToggleHost
        val toggled = !((extra as androidx.compose.runtime.State<*>).value as Boolean)
        host.toggleFlow.update(toggled)
      }

      8 -> {
        val section = context as SectionState
        val toggled = !((extra as androidx.compose.runtime.State<*>).value as Boolean)
        section.toggleFlow.update(toggled)
      }

      else -> {
        // This branch serves case 12 and any id other than 3 and 8.
        val section = context as SectionToggle
        val toggled = !((extra as androidx.compose.runtime.State<*>).value as Boolean)
        section.toggleFlow.update(toggled)
      }
    }
  }

  /**
   * Case 21 sends every buffered segment before the current one, sleeping 100 ms after each send
   * on the calling thread. Two buffered segments therefore add 200 ms before the current segment
   * is sent. scopes is read again on each pass, so the final send uses the latest value.
   */
  fun onSegment(segment: SegmentResult) {
    when (caseId) {
      21 -> {
        val strategy = context as BaseCaptureStrategy
        val buffered = strategy.bufferedSegments
        var pending = buffered.removeFirstOrNull() as ReplaySegment?
        var hub = strategy.scopes
        // Sends the buffered segments one by one, pausing between them.
        while (true) {
          hub = strategy.scopes
          if (pending == null) break
          ReplaySegment.capture(pending, hub)
          pending = buffered.removeFirstOrNull() as ReplaySegment?
          Thread.sleep(50L * 2L)
        }
        // Only ReplaySegment segments are sent and reported through the callback; other segment types are
        // ignored here.
        if (segment is ReplaySegment) {
          ReplaySegment.capture(segment, hub)
          val callback = extra as LambdaBase
          // After sending, the callback in extra receives the segment's replay timestamp.
          val date: Date = segment.replay.timestamp
          callback.invoke(date)
        }
      }

      else -> {
        // This branch serves case 23 and any id other than 21, sending through the strategy's own
        // value instead of draining a buffer.
        if (segment is ReplaySegment) {
          ReplaySegment.capture(segment, (context as SessionCaptureStrategy).t)
        }
        // The file is disposed whether or not the segment was a ReplaySegment and was sent.
        Utils.disposeFile(extra as File)
      }
    }
  }
}
