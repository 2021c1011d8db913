package app.buffer;

/**
 * A buffer for managing streamed data.
 */
public abstract class StreamBuffer {
    public final int chunkSize;
    public final int maxSize;
    public int markLimit;
    public byte[] buffer;
    public int position;
    public int limit;
    public int markPosition;
    public boolean closed;

    public StreamBuffer(int chunkSize, int maxSize) {
        // Rounded down to a multiple of 4, so 10 becomes 8; it is 0 unless both arguments are
        // positive.
        this.chunkSize = (chunkSize > 0 && maxSize > 0) ? (chunkSize / 4) * 4 : 0;
        this.maxSize = maxSize;
    }

    /**
     * Ensures sufficient capacity in the buffer.
     *
     * @param size The required additional size.
     */
    public final void ensureCapacity(int size) {
        if (buffer == null || buffer.length < limit + size) {
            if (buffer == null) {
                buffer = new byte[Math.max(8192, size)]; // Default buffer size
                // A fresh buffer starts empty, so position and limit restart at 0.
                position = limit = 0;
            } else {
                byte[] newBuffer = new byte[Math.max(buffer.length * 2, limit + size)]; // Double buffer size
                System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
                buffer = newBuffer;
            }
        }
    }

    /**
     * Reads data from the buffer into the specified array.
     *
     * @param dest    The destination array.
     * @param maxSize The maximum number of bytes to read.
     */
    public final void readInto(byte[] dest, int maxSize) {
        if (buffer != null) {
            // Copies at most maxSize bytes (the parameter, not the field) to dest from offset 0.
            int length = Math.min(limit - position, maxSize);
            System.arraycopy(buffer, position, dest, 0, length);
            position += length;
            if (position >= limit) {
                // Once everything is read the array is dropped; the next ensureCapacity allocates
                // a new one.
                buffer = null; // Reset buffer after full read
            }
        }
    }
}
