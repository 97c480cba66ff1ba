// Stand-in for the sign-in service's multi-factor assertion.
package bf;

public abstract class t_2 {
}
