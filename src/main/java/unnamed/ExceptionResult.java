/*
 * Suspend action that ignores its arguments and rethrows the stored throwable on every invoke,
 * checked ones included, without declaring them.
 */
package unnamed;

public final class ExceptionResult implements SuspendAction {
   public final Throwable exception;

   public ExceptionResult(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public Object invoke(Object value, Continuation holder) {
      // rethrow never returns, so this outer throw is never reached.
      throw ExceptionResult.<RuntimeException>rethrow(this.exception);
   }

   // Throws any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
