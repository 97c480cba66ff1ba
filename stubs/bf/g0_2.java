// Stand-in for the sign-in service's one-time-code assertion.
package bf;

public class g0_2 extends t_2 {
}
