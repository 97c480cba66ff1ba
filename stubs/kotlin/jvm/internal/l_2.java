// Stand-in for obfuscated lifecycle helpers: y0 is a view model's viewModelScope (reached by name: Robolectric loads kotlin.* outside its sandbox); and Compose composables that record what they are given (through JDK types, see c0_2).
package kotlin.jvm.internal;

public final class l_2 {
    public static Object y0(Object viewModel) throws ReflectiveOperationException {
        return viewModel.getClass().getMethod("getViewModelScope").invoke(viewModel);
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
}
