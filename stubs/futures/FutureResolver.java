// Stand-in for the futures library's resolver, handed the completer of its future.
package futures;

public interface FutureResolver {
    Object setFutureResult(FutureCompleter completer);
}
