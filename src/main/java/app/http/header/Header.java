/*
 * Immutable name and value pair for a header with value semantics: equals compares both fields,
 * hashCode combines them consistently with equals, and toString prints both.
 */
package app.http.header;

import kotlin.jvm.internal.Intrinsics;

public final class Header {
    public final String name;
    public final String value;

    /**
     * Only name is null-checked, so a null name fails at construction while a null value is
     * accepted.
     */
    public Header(final String name, final String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb2 = new StringBuilder("Header(name=");
        sb2.append(name);
        sb2.append(", value=");
        // Example: name "Accept" with a null value prints as Header(name=Accept, value=null).
        return sb2.append(value).append(")").toString();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        final Header header = (Header) other;
        final String name1 = name;
        final String name2 = header.name;
        // Both fields use the null-safe areEqual, so two headers with null values are equal when
        // their names match.
        final boolean b = Intrinsics.areEqual(name1, name2);
        boolean b2 = false;
        if (!b) {
            return false;
        }
        final String value1 = value;
        final String value2 = header.value;
        if (Intrinsics.areEqual(value1, value2)) {
            b2 = true;
        }
        return b2;
    }

    @Override
    public int hashCode() {
        final String name = this.name;
        int hashCode = 0;
        int hashCode2;
        if (name != null) {
            hashCode2 = name.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // A null field counts as 0 in this 31-based combination; for example, name "a" (hash 97)
        // with a null value gives 97 * 31 + 0 = 3007.
        final int n = hashCode2 * 31;
        final String value = this.value;
        if (value != null) {
            hashCode = value.hashCode();
        }
        return n + hashCode;
    }
}
