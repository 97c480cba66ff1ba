// Stand-in for the coroutines library's state flow.
package flow;

public interface ObservableState {
}
