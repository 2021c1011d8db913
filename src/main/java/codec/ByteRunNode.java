package codec;

import bits.BitWriter;

/**
 * The reference to the byte indices of a run of literal bytes.
 */
public final class ByteRunNode extends Node {
    public final short startIndex;
    public final short length;

    public ByteRunNode(Node previous, int start, int count) {
        super(previous);
        // Both values are narrowed to short; a run closes at 2078 bytes, so its length fits.
        startIndex  = (short) start;
        length      = (short) count;
    }

    /**
     * Iterates over the bytes in the span this node represents, and writes them one by one.
     */
    @Override
    public void write(BitWriter output, byte[] buffer) {
        for (int i = 0; i < length; i++) {
            // a header is the 5-bit code 31 and the run length; runs of 32 to 62 bytes get a
            // second header at byte 31, longer runs a single header with a 16-bit length
            if (i == 0 || (i == 31 && length <= 62)) {
                output.writeBits(0b11111, 5);
                if (length > 62) {
                    // Example: a 100-byte run writes 69 here, within 16 bits even at the 2078-byte
                    // maximum.
                    output.writeBits(length - 31, 16);
                } else if (i == 0) {
                    // Example: a 40-byte run writes 31 here and then 9 at byte 31.
                    output.writeBits(Math.min(length, 31), 5);
                } else { // i == 31
                    output.writeBits(length - 31, 5);
                }
            }
            output.writeBits(buffer[startIndex + i], 8);
        }
    }

    @Override
    public String toString() {
        // The end index is inclusive, e.g. five bytes from 10 give <10::14>.
        return "<" + this.startIndex + "::" + (startIndex + length - 1) + ">";
    }
}
