// Stand-in for a value builder that the caller fills.
package builders;

public class ValueBuilder {
}
