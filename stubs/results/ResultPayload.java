// Stand-in for a platform channel's method result.
package results;

public class ResultPayload {
}
