// Stand-in for the web-view plug-in's host API for JavaScript channels.
package webview;

public class ChannelApi {
    public final ApiRegistrar registrar;

    public ChannelApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
