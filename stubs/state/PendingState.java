// Stand-in for a UI state that is kept.
package state;

public class PendingState extends UiState {
}
