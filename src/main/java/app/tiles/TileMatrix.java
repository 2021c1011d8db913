/*
 * Defines a fixed table of thirty levels. Each level has a width and height, a grid width and
 * height, and a level-info object that holds one shared value and one or more spans. The
 * constructor derives tileCount from that info, and toString prints only the level number.
 */
package app.tiles;

import app.receivers.ActionCallbackHandler;
import app.spans.TileSpan;

public final class TileMatrix {
    /**
     * Each entry's level number is its array index plus one, so LEVELS[i].level equals i + 1.
     * Levels 1 to 24 are square in both size and grid. Levels 25 to 30 have a width smaller than
     * their height. Only level 24 carries two spans.
     */
    public static final TileMatrix[] LEVELS = {
            new TileMatrix(1, 10, 10, 8, 8, new ActionCallbackHandler(5, new TileSpan(1, 3))),
            new TileMatrix(2, 12, 12, 10, 10, new ActionCallbackHandler(7, new TileSpan(1, 5))),
            new TileMatrix(3, 14, 14, 12, 12, new ActionCallbackHandler(10, new TileSpan(1, 8))),
            new TileMatrix(4, 16, 16, 14, 14, new ActionCallbackHandler(12, new TileSpan(1, 12))),
            new TileMatrix(5, 18, 18, 16, 16, new ActionCallbackHandler(14, new TileSpan(1, 18))),
            new TileMatrix(6, 20, 20, 18, 18, new ActionCallbackHandler(18, new TileSpan(1, 22))),
            new TileMatrix(7, 22, 22, 20, 20, new ActionCallbackHandler(20, new TileSpan(1, 30))),
            new TileMatrix(8, 24, 24, 22, 22, new ActionCallbackHandler(24, new TileSpan(1, 36))),
            new TileMatrix(9, 26, 26, 24, 24, new ActionCallbackHandler(28, new TileSpan(1, 44))),
            new TileMatrix(10, 32, 32, 14, 14, new ActionCallbackHandler(36, new TileSpan(1, 62))),
            new TileMatrix(11, 36, 36, 16, 16, new ActionCallbackHandler(42, new TileSpan(1, 86))),
            new TileMatrix(12, 40, 40, 18, 18, new ActionCallbackHandler(48, new TileSpan(1, 114))),
            new TileMatrix(13, 44, 44, 20, 20, new ActionCallbackHandler(56, new TileSpan(1, 144))),
            new TileMatrix(14, 48, 48, 22, 22, new ActionCallbackHandler(68, new TileSpan(1, 174))),
            new TileMatrix(15, 52, 52, 24, 24, new ActionCallbackHandler(42, new TileSpan(2, 102))),
            new TileMatrix(16, 64, 64, 14, 14, new ActionCallbackHandler(56, new TileSpan(2, 140))),
            new TileMatrix(17, 72, 72, 16, 16, new ActionCallbackHandler(36, new TileSpan(4, 92))),
            new TileMatrix(18, 80, 80, 18, 18, new ActionCallbackHandler(48, new TileSpan(4, 114))),
            new TileMatrix(19, 88, 88, 20, 20, new ActionCallbackHandler(56, new TileSpan(4, 144))),
            new TileMatrix(20, 96, 96, 22, 22, new ActionCallbackHandler(68, new TileSpan(4, 174))),
            new TileMatrix(21, 104, 104, 24, 24, new ActionCallbackHandler(56, new TileSpan(6, 136))),
            new TileMatrix(22, 120, 120, 18, 18, new ActionCallbackHandler(68, new TileSpan(6, 175))),
            new TileMatrix(23, 132, 132, 20, 20, new ActionCallbackHandler(62, new TileSpan(8, 163))),
            new TileMatrix(24, 144, 144, 22, 22, new ActionCallbackHandler(62, new TileSpan(8, 156), new TileSpan(2, 155))),
            new TileMatrix(25, 8, 18, 6, 16, new ActionCallbackHandler(7, new TileSpan(1, 5))),
            new TileMatrix(26, 8, 32, 6, 14, new ActionCallbackHandler(11, new TileSpan(1, 10))),
            new TileMatrix(27, 12, 26, 10, 24, new ActionCallbackHandler(14, new TileSpan(1, 16))),
            new TileMatrix(28, 12, 36, 10, 16, new ActionCallbackHandler(18, new TileSpan(1, 22))),
            new TileMatrix(29, 16, 36, 14, 16, new ActionCallbackHandler(24, new TileSpan(1, 32))),
            new TileMatrix(30, 16, 48, 14, 22, new ActionCallbackHandler(28, new TileSpan(1, 49))),
    };

    public final int height;
    public final int width;
    /**
     * The grid sizes are stored exactly as given; the constructor does not check them against the
     * width and height.
     */
    public final int gridHeight;
    public final int gridWidth;
    public final int level;
    public final ActionCallbackHandler levelInfo;
    /**
     * Computed once in the constructor from levelInfo, and never recomputed afterwards.
     */
    public final int tileCount;

    public TileMatrix(final int level, final int width, final int height, final int gridWidth, final int gridHeight, final ActionCallbackHandler levelInfo) {
        this.level = level;
        this.width = width;
        this.height = height;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.levelInfo = levelInfo;
        // Sum of (length + shared overhead) over every span, weighted by its count
        int overhead = levelInfo.value;
        // The cast requires levelInfo.items to be a TileSpan array; any other array type throws a
        // ClassCastException while the table is being built.
        TileSpan[] spans = (TileSpan[]) levelInfo.items;
        int total = 0;
        // Each span contributes its length plus the shared value, multiplied by its count. Level
        // 24 therefore sums two such terms, and every other level has exactly one.
        for (TileSpan span : spans) {
            int count = span.count();
            total += (span.length() + overhead) * count;
        }
        tileCount = total;
    }

    @Override
    public String toString() {
        // Prints only the level number, leaving out the sizes and spans.
        return String.valueOf(level);
    }
}
