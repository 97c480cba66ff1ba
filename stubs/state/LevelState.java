// Stand-in for a UI state replaced only by a higher level.
package state;

public class LevelState extends UiState {
    public LevelState(int level) {
        this.level = level;
    }
}
