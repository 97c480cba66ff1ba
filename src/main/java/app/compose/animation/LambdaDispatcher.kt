/*
 * Packs the arguments of one composable call into a two-argument function so the call can be run
 * later with a Composer. Each public constructor fixes or accepts a kind and moves its parameters
 * into the five generic slots arg0 to arg4. When invoked with a Composer and a Number, it calls
 * render, which switches on kind, casts the slots back and forwards them in the callee's order.
 * Constructors and render must agree on slot positions: moving a value in one without the other
 * makes its cast fail at runtime.
 */
package app.compose.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import eq.UiOption
import eq.UiValue
import i1.AnimationSpec
import i1.Transition
import i1.TransitionState
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material.SheetContent

/**
 * Slot layout: for every kind except 5, arg1 holds the Modifier, and kind 5 keeps a String there
 * instead. changedFlags and defaultFlags are fixed for the object's lifetime.
 */
class LambdaDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(arity = 2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 10 is also the layout render's else branch expects: option goes to arg2 and modifier to
     * arg1, and render reads them back in value, option, modifier order.
     */
    constructor(
        value: UiValue,
        option: UiOption,
        modifier: Modifier,
        action: Function0<*>,
        content: Function2<*, *, *>,
        changed: Int,
        default: Int,
    ) : this(10, value, modifier, option, action, content, changed, default)

    /**
     * Kind 2 stores modifier in arg1 ahead of mutableState and option, and render restores this
     * constructor's parameter order.
     */
    constructor(
        value: TransitionState,
        mutableState: MutableState<*>,
        option: j1.UiOption,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        changed: Int,
        default: Int,
    ) : this(2, value, modifier, mutableState, option, content, changed, default)

    /**
     * The caller supplies kind; the slot layout is the same as the next constructor's, which
     * differs only in the declared type of its fifth argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        modifier: Modifier,
        changed: Int,
        default: Int,
        kind: Int,
    ) : this(kind, first, modifier, second, third, fourth, changed, default)

    constructor(
        first: Any?,
        modifier: Modifier,
        second: Any?,
        third: Any?,
        function: Function<*>,
        changed: Int,
        default: Int,
        kind: Int,
    ) : this(kind, first, modifier, second, third, function, changed, default)

    /**
     * Kind 5 puts otherText in arg1 and text in arg3, so render passes text before otherText,
     * matching this constructor's order.
     */
    constructor(
        content: Function2<*, *, *>,
        text: String,
        otherText: String,
        first: Pair<*, *>,
        second: Pair<*, *>,
        changed: Int,
        default: Int,
    ) : this(5, content, otherText, first, text, second, changed, default)

    /**
     * Kind 3 stores content last in arg4, but render passes it first, followed by modifier and the
     * three functions.
     */
    constructor(
        content: Function3<*, *, *, *>,
        modifier: Modifier,
        first: Function1<*, *>,
        second: Function1<*, *>,
        third: Function1<*, *>,
        changed: Int,
        default: Int,
    ) : this(3, first, modifier, second, third, content, changed, default)

    /**
     * Kind 6 puts text in arg3 and shape in arg4; render passes shape before text, so the callee's
     * order differs from this constructor's.
     */
    constructor(
        painter: Painter,
        modifier: Modifier,
        option: rl.UiOption,
        shape: Shape,
        text: String,
        changed: Int,
        default: Int,
    ) : this(6, painter, modifier, option, text, shape, changed, default)

    /**
     * Any argument other than a Composer for p1 or a Number for p2 makes these casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * The changed argument is ignored. Every branch passes the stored changedFlags with its lowest
     * bit set through updateChangedFlags, and passes defaultFlags unchanged.
     */
    fun render(composer: Composer, changed: Int) {
        // Example: a stored changedFlags of 6 becomes 7 before updateChangedFlags, and one of 7
        // stays 7. Any kind outside 0 to 9 falls to the else branch, which expects the kind-10
        // slot layout.
        when (kind) {
            0 -> Crossfade(
                arg0, arg1 as Modifier, arg2 as AnimationSpec, arg3 as String, arg4 as Function3<*, *, *, *>,
                composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            1 -> AnimatedContent(
                arg0 as Transition, arg1 as Modifier, arg2 as AnimationSpec, arg3 as Function1<*, *>,
                arg4 as Function3<*, *, *, *>, composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            2 -> SheetContent.a(
                arg0 as TransitionState, arg2 as MutableState<*>, arg3 as j1.UiOption, arg1 as Modifier,
                arg4 as Function3<*, *, *, *>, composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            3 -> com.bumptech.glide.d_2.a(
                arg4 as Function3<*, *, *, *>, arg1 as Modifier, arg0 as Function1<*, *>, arg2 as Function1<*, *>,
                arg3 as Function1<*, *>, composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            4 -> l9.h_2.e(
                arg0 as Function1<*, *>, arg1 as Modifier, arg2 as Function1<*, *>, arg3 as Function1<*, *>,
                arg4 as Function1<*, *>, composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            5 -> t9.d_2.f(
                arg0 as Function2<*, *, *>, arg3 as String, arg1 as String, arg2 as Pair<*, *>, arg4 as Pair<*, *>,
                composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            6 -> kotlin.jvm.internal.c0_2.E(
                arg0 as Painter, arg1 as Modifier, arg2 as rl.UiOption, arg4 as Shape, arg3 as String,
                composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            7 -> kotlin.jvm.internal.l_2.n(
                arg0 as unnamed.h0_2, arg1 as Modifier, arg2 as Function0<*>, arg3 as Function0<*>,
                arg4 as Function1<*, *>, composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            8 -> com.bumptech.glide.e_2.r(
                arg0 as gm.UiValue, arg2 as Function1<*, *>, arg3 as Function0<*>, arg4 as Function0<*>,
                arg1 as Modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            9 -> n9.d_2.i(
                arg0 as cv.UiValue, arg2 as cv.UiValue, arg3 as cv.UiValue, arg4 as cv.UiValue, arg1 as Modifier,
                composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )

            else -> kotlin.jvm.internal.c0_2.H(
                arg0 as UiValue, arg2 as UiOption, arg1 as Modifier, arg3 as Function0<*>,
                arg4 as Function2<*, *, *>, composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )
        }
    }
}
