// Stand-in for the web-view plug-in's host API for geolocation permission callbacks.
package webview;

public class GeolocationCallbackApi {
}
