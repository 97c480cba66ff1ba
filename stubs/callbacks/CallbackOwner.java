// Stand-in for the plug-in library's owner of a reply callback.
package callbacks;

public class CallbackOwner {
}
