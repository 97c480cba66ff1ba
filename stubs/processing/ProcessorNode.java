// Stand-in for the camera library's surface processor node.
package processing;

public class ProcessorNode {
    public boolean released;
}
