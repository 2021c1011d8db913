package codec;

import bits.BitWriter;

public abstract class Node {
    /**
     * Root of every node chain: no previous node, value 0 and width 0.
     */
    public static final BitsNode EMPTY = new BitsNode(null, 0, 0);

    public final Node previous;

    public Node(Node previous) {
        this.previous = previous;
    }

    /**
     * Writes the bits of this node to a {@link BitWriter}.
     */
    public abstract void write(BitWriter output, byte[] buffer);
}
