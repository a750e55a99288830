package unnamed;

public final class ValueCell extends u0 {
   public v66 value;

   public ValueCell() {
   }

   /**
    * After c(), j() renders an empty string until value is set again.
    */
   @Override
   public final void c() {
      this.value = null;
   }

   @Override
   public final String j() {
      v66 current = this.value;
      return current == null ? "" : current.toString();
   }
}
