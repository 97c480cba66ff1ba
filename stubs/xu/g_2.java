// Stand-in for the Kotlin text library's match result over a regex matcher.
package xu;

import java.util.regex.Matcher;

public class g_2 implements e_2 {
    public final Matcher a;

    public g_2(Matcher matcher) {
        a = matcher;
    }

    public String a() {
        return a.group();
    }
}
