// Stand-in for the futures library's completer, as the completer of the completer stubs.
package futures;

import completer.Completer;

public class FutureCompleter extends Completer {
}
