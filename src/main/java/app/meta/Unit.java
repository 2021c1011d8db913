/*
 * Single shared instance, UNIT, whose string form is always kotlin.Unit.
 */
package app.meta;

public final class Unit {
    public static final Unit UNIT = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
