package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.ActivityNotFoundException;

public final class LaunchAction implements Function0 {
   public final byte mode;
   public final LauncherBridge launcher;

   public LaunchAction(LauncherBridge launcher, byte mode) {
      this.mode = mode;
      this.launcher = launcher;
   }

   @Override
   public Object invoke() {
      byte mode = this.mode;
      Unit result = Unit.INSTANCE;
      LauncherBridge launcher = this.launcher;
      switch(mode) {
      case 0:
         // If nothing can handle the launch, the exception is swallowed and call still returns
         // Unit.
         try {
            launcher.launch(new String[]{"*/*"});
         } catch (ActivityNotFoundException ignored) {
         }
         break;
      default:
         try {
            launcher.launch(null);
         } catch (ActivityNotFoundException ignored) {
         }
      }

      return result;
   }
}
