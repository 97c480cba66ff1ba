// Stand-in for obfuscated lifecycle and slot helpers: y0 is a view model's viewModelScope, a and v draw slot content (reached by name: Robolectric loads kotlin.* outside its sandbox).
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function2;

public final class l_2 {
    public static Object y0(Object viewModel) throws ReflectiveOperationException {
        try {
            return viewModel.getClass().getMethod("getViewModelScope").invoke(viewModel);
        } catch (NoSuchMethodException e) {
            ClassLoader loader = viewModel.getClass().getClassLoader();
            return Class.forName("androidx.lifecycle.ViewModelKt", true, loader)
                    .getMethod("getViewModelScope", Class.forName("androidx.lifecycle.ViewModel", true, loader))
                    .invoke(null, viewModel);
        }
    }

    /** Draws slot content, a composable of (composer, changed flags). */
    @SuppressWarnings("unchecked")
    public static void a(Object content, Object composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, changed);
    }

    /** Draws slot content, a composable of (composer, changed flags). */
    public static void v(Object content, Object composer, int changed) {
        a(content, composer, changed);
    }
}
