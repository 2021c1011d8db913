/*
 * Wraps a ValueSource given at construction. Static setup sets DEFAULT_VALUE to 0 and discards a
 * new IntTag.
 */
package app.util2;

import tags.IntTag;

public final class ValueHolder {
    public static final int DEFAULT_VALUE;
    public final ValueSource source;

    static {
        DEFAULT_VALUE = 0;
        new IntTag(26);
    }

    public ValueHolder(ValueSource source) {
        this.source = source;
    }
}
