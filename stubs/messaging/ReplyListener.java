// Stand-in for the plug-in library's listener of a reply from the Dart side.
package messaging;

public interface ReplyListener {
    void onReceive(Object result);
}
