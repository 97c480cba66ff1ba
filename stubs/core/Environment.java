// Stand-in for the host's environment.
package core;

public class Environment {
}
