// Stand-in for the sign-in plug-in's host API for multi-factor resolvers.
package auth;

public interface ResolverHostApi {
}
