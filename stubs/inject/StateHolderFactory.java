// Stand-in for a factory of state holders.
package inject;

public interface StateHolderFactory {
    Object createStateHolder();
}
