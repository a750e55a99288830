/*
 * Empty PlaybackHandle whose class loading first runs Initializer.ensureInitialized; the
 * constructor ignores its config.
 */
package unnamed;

public final class PlaybackStub implements PlaybackHandle {
   static {
      Initializer.ensureInitialized();
   }

   public PlaybackStub(PlaybackConfig config) {
   }
}
