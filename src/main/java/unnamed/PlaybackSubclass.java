/*
 * PlaybackBase subclass that only passes its config to the superclass.
 */
package unnamed;

public final class PlaybackSubclass extends PlaybackBase {
   public PlaybackSubclass(PlaybackConfig config) {
      super(config);
   }
}
