// Stand-in for the plug-in library's host API that receives an instance identifier.
package hostapi;

public interface IdentifierHostApi {
    void onIdentifier(Long identifier);
}
