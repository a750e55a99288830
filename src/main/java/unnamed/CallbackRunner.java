package unnamed;

public final class CallbackRunner implements Runnable {
   public final byte mode;
   public final ResourceProvider callback;

   public CallbackRunner(ResourceProvider callback, byte mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      ResourceProvider callback = this.callback;
      // Every mode runs the same callback.b(); the mode only tells instances apart.
      switch (mode) {
      case 0:
         callback.b();
         break;
      case 1:
         callback.b();
         break;
      default:
         callback.b();
      }
   }
}
