// Stand-in for a UI state with its level.
package state;

public class UiState {
    public int level;
}
