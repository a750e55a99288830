package unnamed;

import kotlin.jvm.functions.Function0;
import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
   public final byte type;
   public final Object callback;

   /**
    * Type 0 treats callback as a Function0 and allows null. Other types cast it to Runnable
    * and run it with no null check.
    */
   public final void onBackInvoked() {
      byte type = this.type;
      Object callback = this.callback;
      switch (type) {
         case 0: {
            Function0 provider = (Function0) callback;
            if (provider != null) {
               provider.invoke();
            }
            return;
         }
         default:
            ((Runnable) callback).run();
            return;
      }
   }

   public BackCallback(Object callback, byte type) {
      this.type = type;
      this.callback = callback;
   }
}
