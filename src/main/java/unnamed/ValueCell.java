package unnamed;

public final class ValueCell extends BaseFuture {
   public v66 value;

   public ValueCell() {
   }

   /**
    * After clearDelegate(), describeDelegate() renders an empty string until value is set again.
    */
   @Override
   public final void clearDelegate() {
      this.value = null;
   }

   @Override
   public final String describeDelegate() {
      v66 current = this.value;
      return current == null ? "" : current.toString();
   }
}
