// Stand-in for obfuscated lifecycle helpers: y0 is a view model's viewModelScope, and n a Compose composable that records what it is given (both reached by name: Robolectric loads kotlin.* outside its sandbox).
package kotlin.jvm.internal;

public final class l_2 {
    public static Object y0(Object viewModel) throws ReflectiveOperationException {
        return viewModel.getClass().getMethod("getViewModelScope").invoke(viewModel);
    }

    public static void n(Object value, Object modifier, Object a, Object b, Object c, Object composer, int changed, int dflt) throws ReflectiveOperationException {
        c0_2.record(composer, "l_2.n", value, modifier, a, b, c, changed, dflt);
    }
}
