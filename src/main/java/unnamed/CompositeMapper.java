/*
 * Mapper whose kind byte picks what apply does. Kind 0 wraps an EntryUpdate for the reminder and
 * media entry in a TaskFuture, hands it to the reminder's executor and returns that future. Any
 * other kind ignores its input and wraps the holder's supplied value with ResultFactory.of.
 */
package unnamed;

public final class CompositeMapper implements Mapper {
   public final byte kind;
   public final Object target;

   public CompositeMapper(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final DelegateBase apply(Object input) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         // target must have the type that matches kind; a mismatch fails here with
         // ClassCastException.
         PendingGameReminder reminder = (PendingGameReminder)target;
         MediaEntry entry = (MediaEntry)input;
         EntryUpdate update = new EntryUpdate(reminder, entry);
         CloseableExecutorService executor = ((ExecutorProvider)reminder.provider).get();
         TaskFuture future = new TaskFuture(update);
         executor.execute(future);
         return future;
      default:
         SupplierHolder holder = (SupplierHolder)target;
         Void ignored = (Void)input;
         return ResultFactory.of((DelegateBase)holder.supplier.get());
      }
   }
}
