// Stand-in for the camera library's effect node.
package effects;

public class EffectNode {
    public boolean released;
}
