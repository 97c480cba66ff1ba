// Stand-in for the protobuf library's message base.
package androidx.datastore.preferences.protobuf;

public abstract class AbstractMessageLite {
}
