// Stand-in for a UI state that any new state replaces.
package state;

public class TerminalState extends UiState {
}
