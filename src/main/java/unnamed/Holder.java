package unnamed;

public final class Holder {
   /**
    * Stays null until assigned.
    */
   public String label;
   /** A value its owner sets (LazyTaskRunner's last kind sets it true). */
   public final Slot state = new Slot();

   /** A value set for a key (null: the owner's own). */
   public static final class Slot {
      public Object key;
      public Object value;

      public void setValue(Object key, Object value) {
         this.key = key;
         this.value = value;
      }
   }
}
