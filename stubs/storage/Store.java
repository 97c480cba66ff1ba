// Stand-in for a key-value store.
package storage;

public class Store {
}
