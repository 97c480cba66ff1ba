// Stand-in for the protobuf library's message base (obfuscated).
package androidx.datastore.preferences.protobuf;

public abstract class b_2 {
}
