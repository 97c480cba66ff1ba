// Stand-in for the protobuf library's internal constants (obfuscated): the UTF-8 charset.
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class b0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
