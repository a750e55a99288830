/*
 * Immutable holder for one SourceStream reference set at construction.
 */
package unnamed;

public final class SourceHolder {
   public final SourceStream source;

   public SourceHolder(SourceStream source) {
      this.source = source;
   }
}
