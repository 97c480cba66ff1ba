// Stand-in for the Kotlin text library's match result over a regex matcher.
package xu;

import java.util.regex.Matcher;

public class MatcherMatchResult implements MatchResult {
    public final Matcher matcher;

    public MatcherMatchResult(Matcher matcher) {
        this.matcher = matcher;
    }

    public String getValue() {
        return matcher.group();
    }
}
