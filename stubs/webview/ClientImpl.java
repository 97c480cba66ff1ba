// Stand-in for the web-view plug-in's web chrome client.
package webview;

public class ClientImpl extends android.webkit.WebChromeClient {
    public final ClientApi api;

    public ClientImpl(ClientApi api) {
        this.api = api;
    }
}
