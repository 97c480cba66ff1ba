// Stand-in for the web-view plug-in's host API for web chrome clients.
package webview;

public class ClientApi {
    public final ApiRegistrar registrar;

    public ClientApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
