// Stand-in for a platform method channel; with no engine here it keeps the last call.
package channels;

public class ChannelClient {
    public String lastMethod;
    public Object lastArguments;

    public void invokeMethod(String method, Object arguments, Object callback) {
        lastMethod = method;
        lastArguments = arguments;
    }
}
