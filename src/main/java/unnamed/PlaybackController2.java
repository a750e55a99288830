/*
 * Declares the commands a playback queue controller accepts: queue setting with start index and
 * autoplay flag, transport control, repeat mode and a listener.
 */
package unnamed;

import java.util.List;

public interface PlaybackController2 {
   void seekTo(long position);

   void pause();

   void setListener(RepeatSetting listener);

   void stop();

   void start();

   void setRepeatMode(int repeatMode);

   StateFlows.ReadOnly getQueue();

   void prepare();

   void release();

   void setQueue(List items, int startIndex, boolean startPlaying);

   void setPlayWhenReady(boolean playWhenReady);
}
