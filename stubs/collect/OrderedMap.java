// Stand-in for the collection library's insertion-ordered map.
package collect;

import java.util.LinkedHashMap;

public class OrderedMap<K, V> extends LinkedHashMap<K, V> {
}
