// Stand-in for the web-view plug-in's host API for custom-view callbacks.
package webview;

public class CustomViewCallbackApi {
}
