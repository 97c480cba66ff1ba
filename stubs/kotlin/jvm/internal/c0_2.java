// Stand-in for obfuscated Kotlin helpers: P1 that logs an error to a sink, v2 the index-overflow error, A0/B0 a wallet environment's code, Compose composables that record what they are given, m1 the theme colours.
package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.function.Consumer;

/** Robolectric loads kotlin.* outside its sandbox, so these take JDK types only and record through the composer's Consumer. */
public class c0_2 {
    // Robolectric loads kotlin.* outside its sandbox, so the logger is reached by name, not by its class.
    public static void P1(Object logger, String message, Throwable error, java.util.List<Throwable> sink, String tag) throws ReflectiveOperationException {
        logger.getClass().getMethod("error", String.class, Throwable.class).invoke(logger, tag + ": " + message, error);
        sink.add(error);
    }

    /** The theme colours, generic in the colour type so that both class loaders share this class. */
    public static class Colors<C> {
        public final C buttonBackground, gradientStart, gradientEnd, highlight;

        public Colors(C buttonBackground, C gradientStart, C gradientEnd, C highlight) {
            this.buttonBackground = buttonBackground;
            this.gradientStart = gradientStart;
            this.gradientEnd = gradientEnd;
            this.highlight = highlight;
        }
    }

    // m1: the current theme colours, read by name from the caller's class loader for the reason above.
    @SuppressWarnings("unchecked")
    public static Colors<androidx.compose.ui.graphics.Color> m1() throws ReflectiveOperationException {
        Object local = Class.forName("xm.LocalColorProviderKt", true, Thread.currentThread().getContextClassLoader())
                .getMethod("getLocalColorProvider").invoke(null);
        return (Colors<androidx.compose.ui.graphics.Color>) local.getClass().getMethod("getCurrent").invoke(local);
    }

    @SuppressWarnings("unchecked")
    static void record(Object c, Object... call) {
        ((Consumer<Object>) c).accept(Arrays.asList(call));
    }

    public static void j(Object sheetState, Object a, Object onDismiss, Object content, Object c, int changed, int dflt) {
        record(c, "c0_2.j", sheetState, onDismiss, content);
    }

    public static void R(Object value, Object controller, Object c, int changed) {
        record(c, "c0_2.R", value, controller);
    }

    public static void E(Object painter, Object modifier, Object option, Object shape, String text, Object c, int changed, int dflt) {
        record(c, "c0_2.E", painter, modifier, option, shape, text, changed, dflt);
    }

    public static void H(Object value, Object option, Object modifier, Object action, Object content, Object c, int changed, int dflt) {
        record(c, "c0_2.H", value, option, modifier, action, content, changed, dflt);
    }

    public static void v2() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void F(Object c, int changed) {
        record(c, "c0_2.F", changed);
    }

    public static void I(Object c, int changed) {
        record(c, "c0_2.I", changed);
    }

    public static void k(Object state, Object content, Object c, int changed) {
        record(c, "c0_2.k", state, content, changed);
    }

    /** The wallet's environment code for an environment: 1 for production, 3 for test. */
    public static int A0(Object environment) {
        return "Production".equals(((Enum<?>) environment).name()) ? 1 : 3;
    }

    public static int B0(Object environment) {
        return A0(environment);
    }
}
