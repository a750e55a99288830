/*
 * Wraps an already available font source so it can be handed out through the provider interface,
 * and it always reports itself as not being a placeholder.
 */
package unnamed;

public final class FontSourceWrapper implements FontSourceProvider {

     public final FontSource source;

     public FontSourceWrapper(FontSource source) {
          this.source = source;
     }

     @Override
     public final boolean isPlaceholder() {
          return false;
     }

     @Override
     public final FontSource getSource() {
          return this.source;
     }
}
