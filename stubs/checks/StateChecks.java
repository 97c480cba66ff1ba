// Stand-in for the futures library's state check, as Preconditions.
package checks;

public final class StateChecks extends Preconditions {
}
