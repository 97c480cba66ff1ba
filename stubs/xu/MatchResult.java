// Stand-in for the Kotlin text library's match result.
package xu;

public interface MatchResult {
}
