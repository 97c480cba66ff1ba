// Stand-in for the web-view plug-in's JavaScript channel: its name and API.
package webview;

public class NamedChannel {
    public final String name;
    public final ChannelApi api;

    public NamedChannel(String name, ChannelApi api) {
        this.name = name;
        this.api = api;
    }
}
