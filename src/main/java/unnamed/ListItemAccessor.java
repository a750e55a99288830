/*
 * Function over list indexes: each call converts the argument to an int and reads that element, so
 * an out-of-range index throws; the type byte decides what is returned.
 */
package unnamed;

import java.util.List;

public final class ListItemAccessor implements kotlin.jvm.functions.Function1 {
   public final byte type;
   public final List items;

   @Override
   public final Object invoke(Object value) {
      byte type = this.type;
      List items = this.items;
      switch (type) {
         case 0:
            items.get(((Number) value).intValue());
            return null;
         case 1:
         case 4:
            items.get(((Number) value).intValue());
            return null;
         case 2: {
            MenuScope entry = (MenuScope) items.get(((Number) value).intValue());
            // Type 2 returns the element's value; type 3 casts the element to MenuScope but always
            // returns the constant "track".
            return entry.value;
         }
         case 3: {
            MenuScope entry = (MenuScope) items.get(((Number) value).intValue());
            return "track";
         }
         default:
            items.get(((Number) value).intValue());
            return null;
      }

   }

   public ListItemAccessor(List items, byte type) {
      this.type = type;
      this.items = items;
   }

   /**
    * The source argument is not stored; this form always uses type 2.
    */
   public ListItemAccessor(ItemSource source, List items) {
      this(items, (byte) 2);
   }
}
