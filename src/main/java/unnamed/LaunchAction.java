/*
 * A no-argument function with two uses. As a shortcut descriptor it holds an id and a target
 * section, with mode -1 and no launcher. As a launch action it holds a LauncherBridge and a mode.
 * invoke reads the mode: 0 launches with a single wildcard type pattern, and any other value
 * launches with null. An ActivityNotFoundException from either launch is swallowed, so invoke
 * always returns Unit. SHORTCUTS lists the three predefined descriptors, PLAY first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.ActivityNotFoundException;

public final class LaunchAction implements Function0 {
   public final byte mode;
   public final LauncherBridge launcher;
   /** As a launch shortcut (MainActivity): its id, and the section it opens (null keeps the current one). */
   public final String shortcutId;
   public final Section section;

   /** A launch shortcut's intent action is this prefix and its id. */
   public static final String ACTION_PREFIX = "com.prirelin.retrotunes.shortcut.";
   /**
    * With a null section, this shortcut opens without changing the current section.
    */
   public static final LaunchAction PLAY = new LaunchAction("play", null);
   public static final LaunchAction[] SHORTCUTS = {
      PLAY,
      new LaunchAction("favorites", Section.FAVORITES),
      new LaunchAction("playlist", Section.PLAYLIST),
   };

   public LaunchAction(String shortcutId, Section section) {
      // Shortcut descriptors carry mode -1 and no launcher; only the launcher constructor supplies
      // a real mode.
      this(null, (byte) -1, shortcutId, section);
   }

   private LaunchAction(LauncherBridge launcher, byte mode, String shortcutId, Section section) {
      this.mode = mode;
      this.launcher = launcher;
      this.shortcutId = shortcutId;
      this.section = section;
   }

   public LaunchAction(LauncherBridge launcher, byte mode) {
      this(launcher, mode, null, null);
   }

   @Override
   public Object invoke() {
      byte mode = this.mode;
      Unit result = Unit.INSTANCE;
      LauncherBridge launcher = this.launcher;
      switch(mode) {
      case 0:
         try {
            launcher.launch(new String[]{"*/*"});
         } catch (ActivityNotFoundException ignored) {
         }
         break;
      // Every mode other than 0 takes this branch, including -1, and launches with a null input.
      default:
         try {
            launcher.launch(null);
         } catch (ActivityNotFoundException ignored) {
         }
      }

      return result;
   }
}
