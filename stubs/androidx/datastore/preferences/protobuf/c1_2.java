// Stand-in for the protobuf library's message schema (obfuscated): h writes a message's fields through a writer.
package androidx.datastore.preferences.protobuf;

public interface c1_2 {
    void h(Object message, Object writer);
}
