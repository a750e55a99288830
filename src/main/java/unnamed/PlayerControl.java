/*
 * Declares the full control and query surface of a media player: transport commands, queue editing
 * by index and range, seeking, track and surface setup, volume, repeat and shuffle. It also has
 * readers for position, buffering, timeline and error state. Only three methods carry default
 * bodies, and every other method must be supplied by each implementation. The default
 * getCurrentMediaItemIndex relies on the implemented getCurrentWindowIndex.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.List;

public interface PlayerControl {
   /**
    * Implementations that do not override this report 0.
    */
   default int getDefaultValue() {
      return 0;
   }

   void stopPlayback();

   ls4 getTrackSelector();

   void setVolumeLevel(int level);

   long getBufferedDuration();

   ListenerHolder2 getAudioAttributes();

   void moveItem(int fromIndex, int toIndex);

   int getRepeatMode();

   void clearVideoSurface();

   long getContentPosition();

   void seekToItem(int index);

   void addListener(d93 listener);

   void nextItem();

   zh2 getCurrentTracks();

   void previousItem();

   boolean isLoading();

   void clearSurface();

   long getTotalBufferedDuration();

   void setSurfaceHolder(SurfaceHolder holder);

   int getPlaybackState();

   void setPlaybackSpeed(float speed);

   kl0 getPlaybackError();

   zh2 getMediaMetadata();

   a25 getVideoSize();

   void replaceQueue(List items);

   /**
    * The boolean travels with the source in one call, so a caller picks the reset behaviour at the
    * moment it hands over the source.
    */
   void setMediaSource(bm source, boolean reset);

   void pausePlayback();

   void setPlaylistMetadata(zh2 metadata);

   long getCurrentPosition();

   void playNext();

   void setPitch(float pitch);

   void playPrevious();

   long getMaxSeekToPreviousPosition();

   float getVolume();

   boolean isPlaying();

   void refresh();

   MediaItemParser getCurrentMediaItem();

   void setMediaItems(List items);

   MediaItemParser getMediaItemAt(int index);

   bm getCurrentMediaSource();

   void playFromStart();

   /**
    * The default getCurrentMediaItemIndex returns this value, so implementing this method supplies
    * both.
    */
   int getCurrentWindowIndex();

   /** The current item's index: the window index, as the queue has one window per item. */
   default int getCurrentMediaItemIndex() {
      return getCurrentWindowIndex();
   }

   boolean isCommandAvailable(int command);

   int getNextWindowIndex();

   boolean hasTrackSelectionSupported();

   void setAudioMuted(int index, boolean muted);

   Looper getApplicationLooper();

   us0 getCurrentCues();

   boolean hasNextMediaItem();

   /** Whether a media session may publish this player: every player here may. */
   default boolean canAdvertiseSession() {
      return true;
   }

   void release();

   int getMediaItemCount();

   void setRepeatOne(int repeatMode);

   void hasPreviousMediaItem();

   void seekTimeline(long position);

   void setStartPosition(long position, MediaItemParser item);

   boolean isPlayingAd();

   void play();

   void removeRange(int fromIndex, int toIndex);

   int getPlaybackSuppressionReason();

   void setShuffle(boolean enabled);

   boolean getShuffleModeEnabled();

   boolean getPlayWhenReady();

   void prepareAsync();

   void setIndex(int index);

   void reset();

   void removeListener(d93 listener);

   int getAudioSessionId();

   int getBufferingState();

   /**
    * Takes the items together with a start index and a start position, so the queue and its
    * starting point are given in a single call.
    */
   void setItems(List items, int startIndex, long startPosition);

   void addMediaItem(MediaItemParser item);

   long getDuration();

   h83 getDeviceInfo();

   void swapItems(int firstIndex, int secondIndex);

   int getDeviceVolume();

   /**
    * Takes three indices: the two bounds of the range and the index it is moved to.
    */
   void moveRange(int fromIndex, int toIndex, int newIndex);

   void setDeviceMuted(boolean muted);

   va4 getVideoFormat();

   boolean isReady();

   int getNextMediaItemIndex();

   void setDeviceVolume(int volume);

   /**
    * Replaces the range between the two indices with the given items in a single call.
    */
   void replaceRange(int fromIndex, int toIndex, List items);

   long getTotalDuration();

   void addMediaItems(List items);

   boolean isMuted();

   void setTrackSelection(ls4 selection);

   void load();

   ConfigHolder getVideoMetadata();

   long getBufferedPosition();

   boolean hasVideo();

   long getCurrentLiveOffset();

   void insertMediaItem(int index, MediaItemParser item);

   long getContentBufferedPosition();

   n83 getTimeline();

   /**
    * Pairs an item index with a position inside that item, while seekTimeline and seekToItem each
    * take only one of the two.
    */
   void seekToWindow(int index, long position);

   void removeItem(int index);

   void insertItems(int index, List items);

   Status2 getPlayerError();

   void setMediaItem(int index, MediaItemParser item);

   void stop();

   void clearBackground();

   long getCurrentTimeline();

   void setMediaMetadataItem(MediaItemParser item);

   boolean hasNext();

   void play2();

   void pauseAll();

   boolean canSeek();

   void setPlayWhenReady(boolean playWhenReady);

   void setAudioListener(n83 listener);
}
