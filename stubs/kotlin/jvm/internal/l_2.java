// Stand-in for obfuscated lifecycle helpers: y0 is a view model's viewModelScope (reached by name: Robolectric loads kotlin.* outside its sandbox).
package kotlin.jvm.internal;

public final class l_2 {
    public static Object y0(Object viewModel) throws ReflectiveOperationException {
        return viewModel.getClass().getMethod("getViewModelScope").invoke(viewModel);
    }
}
