package codec;

/**
 * Represents a state in which some symbols of an uncompressed char sequence are
 * encoded, together with the mode the encoding is in
 * (among those of {@link ModeTables}).
 */
public final class EncodingState {

    /**
     * Start state in mode 0, with no open run and no bits counted.
     */
    public static final EncodingState EMPTY = new EncodingState(Node.EMPTY, 0, 0, 0);

    public final Node node;           //references the previous added node
    public final int bytes;           //length of the open run of literal bytes
    public final int bits;            //total number of bits encoded so far

    /** The current mode. */
    public final int   mode;

    public EncodingState(Node subNode, int endMode, int byteCount, int bitCount) {

        mode    = endMode;
        node    = subNode;
        bytes   = byteCount;
        bits    = bitCount;
    }

    /** Adds a literal byte
     * @param index index of literal
     * @return new {@link EncodingState} expanded to consume specified nth literal
     */
    public EncodingState addLiteral(int index) {

        Node    node    = this.node;
        int     mode    = this.mode;
        int     bitCount    = this.bits;

        //modes 4 and 2 switch to mode 0 before a literal byte
        if (mode == 4 || mode == 2) {

            // Entry 0 of a switch row is the code that switches to mode 0.
            int[] switches  = ModeTables.switchCodes[mode];
            mode        = 0;
            int switchCode  = switches[0];
            // A switch code holds its width above bit 16 and its bits in the low 16 bits.
            int switchBits  = switchCode >> 16;

            node        = new BitsNode(node, 0xffff & switchCode, switchBits);
            bitCount    += switchBits;
        }

        int     byteCount   = this.bytes;
        //bytes at which a run header starts or grows cost more bits than a plain byte
        int     symbolWidth = (byteCount != 0 && byteCount != 31) ? (byteCount == 62 ? 9 : 8) : 18;

        //state with the byte added
        EncodingState   n   = new EncodingState(node, mode, ++byteCount, bitCount + symbolWidth);

        //closes the run when its maximum length is reached
        return byteCount == 62 + 2016 ? n.closeRun(index + 1) : n;
    }

    /** Closes the open run of literal bytes into a {@link ByteRunNode}.
     * @param endIndex index just past the last byte of the run
     * @return new {@link EncodingState} for which run has been closed
     */
    public EncodingState closeRun(int endIndex) {

        int     byteCount   = this.bytes;
        Node    node        = this.node;

        //expands state/node for the new run written
        return    byteCount == 0 ? this
                : new EncodingState(new ByteRunNode(node, endIndex - byteCount, byteCount),
                                    this.mode, 0, this.bits);
    }

    /** Returns whether this state, once switched to the mode of another state, costs no more bits than it.
     * @param	state	state to compare with
     * @return	true if this state is at least as good as the given state
     */
    public boolean fitsWithin(EncodingState state) {

        int[] params       = ModeTables.switchCodes[mode];
        // Width of the code that switches from this mode into the other state's mode.
        int   modeBits     = params[state.mode] >> 16;

        int   extraCount   = this.bits + modeBits;
        int   thisBytes    = this.bytes;
        int   stateBytes   = state.bytes;

        // Header cost of a run is 0 for no bytes, 10 for 1 to 31, 20 for 32 to 62 and 21 beyond;
        // this state is charged the difference between the two runs' header costs.
        if (thisBytes < stateBytes) {

            extraCount   +=
                    (stateBytes > 62) ? 21 :
                    (stateBytes > 31) ? 20 :
                    (stateBytes > 0)  ? 10 : 0;

            extraCount   -=
                    (thisBytes > 62)  ? 21 :
                    (thisBytes > 31)  ? 20 :
                    (thisBytes > 0)   ? 10 : 0;

        } else if (thisBytes > stateBytes && stateBytes > 0) {

            // Example: this has 40 bytes and the other 5, so this is charged one 10-bit header.
            extraCount   +=  10;
        }

        // Equal costs count as fitting.
        return extraCount <= state.bits;
    }

    /** Returns a state expanded by one code in the given mode
     * @param matchMode mode of the code
     * @param bits value of the code
     * @return new state
     */
    public EncodingState addMatch(int matchMode, int bits) {

        Node    node    = this.node;
        int     columns = matchMode;
        int     totalBits  = this.bits;
        int     columnBits  = 5;

        //switch to the mode of the code if it differs from the current mode
        if (matchMode != this.mode) {

            int prefix  = ModeTables.switchCodes[this.mode][matchMode];
            int prefix_bits = prefix >> 16;
            node        = new BitsNode(node, 0xffff & prefix, prefix_bits);

            totalBits  += prefix_bits;
        }

        // Codes in mode 2 are 4 bits wide, those of other modes 5.
        if (matchMode == 2) {
            columnBits = 4;
        }

        node    = new BitsNode(node, bits, columnBits);

        // The byte count is reset to 0 and no ByteRunNode is added, so an open run must be closed
        // before this call.
        return new EncodingState(node, columns, 0, totalBits + columnBits);
    }

    /**
     * Adds one code of another mode through a shift code, staying in the current mode.
     *
     * @param escapeCode mode to shift to for one code
     * @param maxRemainder the 5-bit code written in that mode
     * @return state after adding the shift code and the code
     */
    public EncodingState addLongMatch(int escapeCode, int maxRemainder) {

        int matchMode   = this.mode;
        int columnBits  = 5;

        if (matchMode == 2) {
            columnBits = 4;
        }

        // The shift code has the width of the current mode's codes, and the mode stays unchanged.
        int escapeBits  = ModeTables.shiftCodes[matchMode][escapeCode];
        Node node       = new BitsNode(this.node, escapeBits, columnBits);

        //the code itself is always 5 bits wide
        node = new BitsNode(node, maxRemainder, 5);

        // Example: in mode 2 this costs 4 + 5 = 9 bits; any open run is dropped as in addMatch.
        return new EncodingState(node, matchMode, 0, this.bits + columnBits + 5);
    }

    @Override
    public String toString() {

        return String.format("%s bits=%d bytes=%d",
            ModeTables.modeNames[this.mode], this.bits, this.bytes);
    }
}
