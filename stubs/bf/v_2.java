// Stand-in for the sign-in service's multi-factor resolver.
package bf;

public abstract class v_2 {
}
