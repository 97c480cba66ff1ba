// Stand-in for the engine's message reply under its shrunk name.
package fr;

public interface c_2 {
    void a(Object reply);
}
