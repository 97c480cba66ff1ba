// Stand-in for the initial UI state.
package state;

public final class StateDefaults {
    public static final UiState INITIAL = new UiState();
}
