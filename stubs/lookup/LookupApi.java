// Stand-in for the plug-in library's host API that looks an instance up by identifier.
package lookup;

public interface LookupApi {
    Object lookup(Long identifier);
}
