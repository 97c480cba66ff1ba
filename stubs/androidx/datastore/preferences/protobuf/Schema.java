// Stand-in for the protobuf library's message schema: writeTo writes a message's fields through a writer.
package androidx.datastore.preferences.protobuf;

public interface Schema {
    void writeTo(Object message, Object writer);
}
