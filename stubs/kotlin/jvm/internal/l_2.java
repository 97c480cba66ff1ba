// Stand-in for obfuscated helpers: a, v draw slot content, o0 hands a text on as it is, X0 removes a fragment from its host (reached by name: Robolectric loads kotlin.* outside its sandbox); and Compose composables that record what they are given (through JDK types, see c0_2).
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function2;

public final class l_2 {
    /** Draws slot content, a composable of (composer, changed flags). */
    @SuppressWarnings("unchecked")
    public static void a(Object content, Object composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, changed);
    }

    /** Draws slot content, a composable of (composer, changed flags). */
    public static void v(Object content, Object composer, int changed) {
        a(content, composer, changed);
    }

    public static void i(Object method, Object onClick, Object c, int changed) {
        c0_2.record(c, "l_2.i", method, onClick);
    }

    public static void l(Object body, Object modifier, Object onEvent, Object c, int changed, int dflt) {
        c0_2.record(c, "l_2.l", body, modifier, onEvent);
    }

    public static void o(Object title, Object onEvent, Object modifier, Object c, int changed, int dflt) {
        c0_2.record(c, "l_2.o", title, onEvent, modifier);
    }

    public static void X0(Object fragment, java.util.Collection<?> host) {
        host.remove(fragment);
    }

    public static void n(Object value, Object modifier, Object a, Object b, Object c, Object composer, int changed, int dflt) {
        c0_2.record(composer, "l_2.n", value, modifier, a, b, c, changed, dflt);
    }

    public static void w(Object c, int changed) {
        c0_2.record(c, "l_2.w", changed);
    }

    public static Object o0(Object text) {
        return text;
    }

    public static void e(Object modifier, Object c, int changed, int dflt) {
        c0_2.record(c, "l_2.e", modifier);
    }
}
