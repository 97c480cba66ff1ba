// Stand-in for Compose composables under an obfuscated name: records what they are given (see c0_2 for why through JDK types).
package kotlin.jvm.internal;

public final class l_2 {
    public static void i(Object method, Object onClick, Object c, int changed) {
        c0_2.record(c, "l_2.i", method, onClick);
    }

    public static void l(Object body, Object modifier, Object onEvent, Object c, int changed, int dflt) {
        c0_2.record(c, "l_2.l", body, modifier, onEvent);
    }

    public static void o(Object title, Object onEvent, Object modifier, Object c, int changed, int dflt) {
        c0_2.record(c, "l_2.o", title, onEvent, modifier);
    }
}
