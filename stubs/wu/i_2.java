// Stand-in for the Kotlin sequence type.
package wu;

import java.util.Iterator;

public interface i_2 {
    Iterator<?> iterator();
}
