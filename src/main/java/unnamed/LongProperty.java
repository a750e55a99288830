/*
 * Long-typed v16 property: a gives the default, b parses text with Long.parseLong, c casts to
 * Long, and d and e read and write a volatile field.
 */
package unnamed;

public final class LongProperty extends v16 {
   public final long defaultValue;
   /**
    * Starts at 0, not at defaultValue, until e stores a value.
    */
   public volatile long value;

   public LongProperty(String key, oh1 kind, long defaultValue) {
      super(key, kind);
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object a() {
      return this.defaultValue;
   }

   @Override
   public final Object b(String value) {
      return Long.parseLong(value);
   }

   @Override
   public final Object c(Object value) {
      return (Long)value;
   }

   @Override
   public final Object d() {
      return this.value;
   }

   @Override
   public final void e(Object value) {
      this.value = ((Long)value).longValue();
   }
}
