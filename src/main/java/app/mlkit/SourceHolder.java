/*
 * Immutable wrapper holding one i9.c_2 source, set once at construction.
 */
package app.mlkit;

public final class SourceHolder {
   public final i9.c_2 source;
   public SourceHolder(i9.c_2 source) {
      this.source = source;
   }
}
