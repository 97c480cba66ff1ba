// Stand-in for the engine's message reply as its handlers receive it.
package ie;

public interface c_2 extends fr.c_2 {
}
