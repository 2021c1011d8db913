package codec;

import bits.BitWriter;

/**
 * The reference to the raw bits that define a code of any kind, such as a control code.
 */
public final class BitsNode extends Node {
    public final short width;
    public final short value;

    public BitsNode(Node previous, int value, int width) {
        super(previous);

        // Both values are narrowed to short.
        this.value = (short) value;
        this.width = (short) width;
    }

        /**
     * Gets a string giving the bits of this node, from MSB to LSB.
     */
    @Override
    public String toString() {
        int mask = (1 << width) - 1; // the mask strips the bits above the width;
        // a leading 1 bit keeps the leading zeros of the result and is cut off below
        int bits = 1 << width | (value & mask);

        // Examples: width 3, value 5 gives <101>; width 4, value 1 gives <0001>; width 0 gives <>.
        return "<" + Integer.toBinaryString(bits).substring(1) + ">";
    }

    @Override
    public void write(BitWriter output, byte[] buffer) {
        output.writeBits(value, width);
    }
}
