// Stand-in for the futures library's chain, completed through the completer it is handed.
package chain;

import futures.FutureCompleter;

public class FutureChain {
    public FutureCompleter completer;
}
