/*
 * Drives a media controller bound to RetroTunesPlaybackService and turns the player's state into
 * observable flows. Each command method from PlaybackController2 becomes a small action object.
 * dispatch runs that action on the ControllerPlayer once one is attached, keeps it in
 * pendingCommands before then, and drops it after release. publishState reads the player into a
 * PlayerState snapshot, with mapped enums and a remote-playback flag, and writes them to state
 * holders that are exposed as read-only flows. While playing, publishState posts positionTick on
 * the main-looper handler one second later, and each tick calls publishState again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.prirelin.retrotunes.playback.RetroTunesPlaybackService;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackController implements PlaybackController2 {
   /**
    * Null until a player is attached; while it is null, dispatch queues commands instead of
    * running them.
    */
   public ControllerPlayer player;
   /**
    * Once true, dispatch drops every command, neither running nor queueing it.
    */
   public boolean released;
   /**
    * Bound to the main looper; positionTick is posted only here, so ticks and the publishes they
    * trigger run on the main thread.
    */
   public final Handler handler;
   /**
    * Writable holder behind playerState; publishState replaces its snapshot on each call.
    */
   public final StateHolder playerStateHolder;
   public final FlowSource playerState;
   /**
    * Starts false and is exposed read-only through playlistState.
    */
   public final StateHolder playlistStateHolder;
   public final FlowSource playlistState;
   /**
    * Starts false; publishState sets it to whether the device info reports playback type 1.
    */
   public final StateHolder repeatStateHolder;
   public final FlowSource repeatState;
   /**
    * Holds commands dispatched while no player exists; each one is appended at the tail with
    * addLast.
    */
   public final PendingCommandQueue pendingCommands;
   /**
    * Cached lists that publishState copies into each snapshot as they are; both start as ez0.p.
    */
   public List queueItems;
   public List queueTitles;
   /**
    * Built on the current thread's looper, or the main looper; the constructor registers the
    * connection task on it.
    */
   public final CommandHandler commandHandler;
   public final PlayerListener playerListener;
   public final SessionListener sessionListener;
   /** Publishes the attached player's state again (its position), as publishState schedules it while playing. */
   public final Runnable positionTick = () -> {
      if (this.player != null) {
         this.publishState(this.player);
      }
   };

   /**
    * The player field is not assigned here, so any command sent right after construction goes to
    * pendingCommands.
    */
   public PlaybackController(Context context) {
      Context applicationContext = context.getApplicationContext();
      Context configContext = context.getApplicationContext();
      Context componentContext = context.getApplicationContext();
      ComponentName serviceName = new ComponentName(componentContext, RetroTunesPlaybackService.class);
      SessionConfig sessionConfig = new SessionConfig(configContext, serviceName);
      Looper mainLooper = Looper.getMainLooper();
      this.handler = new Handler(mainLooper);
      ListenerAdapter listenerAdapter = new ListenerAdapter(this, (byte)2);
      this.playerStateHolder = StateHolders.create(new PlayerState(null, 1023));
      this.playerState = StateFlows.readOnly(this.playerStateHolder);
      Boolean initialFlag = Boolean.FALSE;
      this.playlistStateHolder = StateHolders.create(initialFlag);
      this.playlistState = StateFlows.readOnly(this.playlistStateHolder);
      this.repeatStateHolder = StateHolders.create(initialFlag);
      this.repeatState = StateFlows.readOnly(this.repeatStateHolder);
      this.pendingCommands = new PendingCommandQueue();
      this.queueTitles = this.queueItems = ez0.p;
      Context playerContext = applicationContext.getApplicationContext();
      BrowserListener browserListener = null;
      Bundle connectionHints = Bundle.EMPTY;
      CallbackRegistry callbacks = new CallbackRegistry();
      // The player and its command handler share this looper, while positionTick uses the separate
      // main-looper handler.
      Looper looper = Loopers.currentOrMainLooper();
      CommandHandler handler = new CommandHandler(looper);
      // Only a legacy session configuration gets a BrowserListener; otherwise ControllerPlayer
      // receives null.
      if (sessionConfig.impl.isLegacy()) {
         InnerClientWrapper innerWrapper = new InnerClientWrapper(playerContext);
         ClientWrapper clientWrapper = new ClientWrapper(innerWrapper);
         browserListener = new BrowserListener(clientWrapper, (byte)4);
      }

      ControllerPlayer controllerPlayer = new ControllerPlayer(playerContext, sessionConfig, connectionHints, callbacks, looper, handler, browserListener);
      Loopers.postOrRun(new Handler(looper), new AttachPlayerTask(handler, controllerPlayer, (byte)0));
      this.commandHandler = handler;
      this.playerListener = new PlayerListener(this, (byte)0);
      this.sessionListener = new SessionListener(this, (byte)3);
      // Registered last, once every final field of this controller has been assigned.
      this.commandHandler.addListener(new OnConnectedTask(this, (byte)13), listenerAdapter);
   }

   /**
    * Each command method only wraps its arguments in an action tagged with a byte and hands it to
    * dispatch, so it shares dispatch's queue and release rules.
    */
   @Override
   public final void seekTo(long position) {
      this.dispatch(new ByteTaggedAction(position, (byte)4));
   }

   @Override
   public final void pause() {
      this.dispatch(new SimpleAction((byte)22));
   }

   @Override
   public final void setListener(RepeatSetting repeatMode) {
      this.dispatch(new ValueAction(repeatMode, (byte)14));
   }

   @Override
   public final void prepare() {
      this.dispatch(new SimpleAction((byte)24));
   }

   @Override
   public final void release() {
      this.dispatch(new SimpleAction((byte)25));
   }

   @Override
   public final void setRepeatMode(int index) {
      this.dispatch(new IndexAction(index, (byte)3));
   }

   /**
    * Returns the same flow as playerState, carrying the snapshots written by publishState.
    */
   @Override
   public final StateFlows.ReadOnly getQueue() {
      return (StateFlows.ReadOnly) this.playerState;
   }

   @Override
   public final void start() {
      this.dispatch(new SimpleAction((byte)21));
   }

   @Override
   public final void stop() {
      this.dispatch(new SimpleAction((byte)23));
   }

   /**
    * The list, start index and play flag travel in one action, so they are queued or run together
    * as a single command.
    */
   @Override
   public final void setQueue(List queue, int startIndex, boolean playWhenReady) {
      this.dispatch(new QueueAction(queue, startIndex, playWhenReady, (byte)1));
   }

   @Override
   public final void setPlayWhenReady(boolean enabled) {
      this.dispatch(new FlagAction((byte)0, enabled));
   }

   // Commands issued before the player is attached are queued.
   public final void dispatch(Function1 command) {
      // After release, commands are discarded rather than kept for later.
      if (this.released) {
         return;
      }

      ControllerPlayer player = this.player;
      if (player != null) {
         // With a player present, the command runs synchronously on the caller's thread.
         command.invoke(player);
         return;
      }

      this.pendingCommands.addLast(command);
   }

   /**
    * Returns timeline window indices in shuffled play order, or ez0.p when shuffle is off. The
    * walk starts at getFirstWindowIndex(true) and follows getNextWindowIndex(index, 0, true) until
    * it gets -1. Example: three windows whose shuffled order is 2, 0, 1 yield [2, 0, 1].
    */
   public static List shuffledOrder(PlayerAccess player) {
      if (!player.shuffleEnabled()) {
         return ez0.p;
      }

      ConfigHolder timeline = player.timeline();
      ArrayList order = new ArrayList(timeline.getWindowCount());
      // The size check stops the walk after getWindowCount() entries, even if the chain of next
      // indices never returns -1.
      for (int index = timeline.getFirstWindowIndex(true); index != -1 && order.size() < timeline.getWindowCount(); index = timeline.getNextWindowIndex(index, 0, true)) {
         order.add(Integer.valueOf(index));
      }

      return order;
   }

   /**
    * Builds one QueueItem per player item, in index order, from the entry id and its metadata.
    * Example: a null title, subtitle "B", a description of two spaces and no artwork give title
    * "", subtitle "B", and null for both description and artwork.
    */
   public static ArrayList buildQueueItems(PlayerAccess player) {
      int count = player.itemCount();
      ArrayList items = new ArrayList(count);
      for (int index = 0; index < count; index++) {
         MediaItemParser entry = player.itemAt(index);
         String id = entry.id;
         EntryMetadata metadata = entry.metadata;
         CharSequence titleText = metadata.title;
         String artworkUri = null;
         String title;
         if (titleText != null) {
            title = titleText.toString();
         } else {
            title = null;
         }

         // A missing title becomes the empty string, so the title is never null.
         if (title == null) {
            title = "";
         }

         CharSequence subtitleText = metadata.subtitle;
         String subtitle = subtitleText != null ? subtitleText.toString() : null;
         CharSequence descriptionText = metadata.description;
         String description;
         // Blank descriptions count as absent, unlike subtitles, which are kept even when blank.
         if (descriptionText == null || (description = descriptionText.toString()) == null || Texts.isBlank(description)) {
            description = null;
         }

         Uri artwork = metadata.artworkUri;
         if (artwork != null) {
            artworkUri = artwork.toString();
         }

         Integer trackNumber = metadata.trackNumber;
         QueueItemDetails info = new QueueItemDetails(title, subtitle, description, artworkUri, trackNumber);
         items.add(new QueueItem(id, info));
      }

      return items;
   }

   /**
    * Reads the player's current values into a new PlayerState, updates repeatStateHolder, and
    * reschedules positionTick. Queue items and titles come from the cached fields rather than from
    * the player.
    */
   public final void publishState(PlayerAccess player) {
      Boolean remotePlayback = player.deviceInfo().playbackType == 1;
      StateHolder remoteHolder = this.repeatStateHolder;
      remoteHolder.update(null, remotePlayback);
      int state = player.playbackState();
      // Playback state 2 maps to BUFFERING, 3 to READY, 4 to ENDED, and any other value to IDLE.
      PlaybackStatus status = state != 2 ? state != 3 ? state != 4 ? PlaybackStatus.IDLE : PlaybackStatus.ENDED : PlaybackStatus.READY : PlaybackStatus.BUFFERING;
      boolean playing = player.isPlaying();
      List items = this.queueItems;
      // A player with no items reports -1 as its current index.
      int currentIndex = player.itemCount() > 0 ? player.currentIndex() : -1;
      long position = player.currentPosition();
      // Negative positions are reported as 0.
      if (position < 0L) {
         position = 0L;
      }

      long duration = player.getDuration();
      Long durationValue = duration;
      // Only positive durations are kept, and zero or negative values become null. The value
      // Long.MIN_VALUE + 1 is checked explicitly but is also negative. Example: 180000 stays
      // 180000, while 0 becomes null.
      Long knownDuration = duration != -9223372036854775807L && duration > 0L ? durationValue : null;
      int repeat = player.repeatMode();
      // Repeat mode 1 maps to ONE, 2 to ALL, and anything else to OFF.
      RepeatSetting repeatMode = repeat != 1 ? repeat != 2 ? RepeatSetting.OFF : RepeatSetting.ALL : RepeatSetting.ONE;
      boolean shuffle = player.shuffleEnabled();
      List titles = this.queueTitles;
      PlayerError error = player.error();
      PlaybackErrorInfo errorInfo;
      // No error gives a null errorInfo; an error that has a message keeps that message.
      if (error != null) {
         String message = error.getMessage();
         if (message == null) {
            // Without a message, fall back to the name of the error code.
            switch (error.errorCode) {
               case -110:
                  message = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                  break;
               case -109:
                  message = "ERROR_CODE_END_OF_PLAYLIST";
                  break;
               case -108:
                  message = "ERROR_CODE_SETUP_REQUIRED";
                  break;
               case -107:
                  message = "ERROR_CODE_SKIP_LIMIT_REACHED";
                  break;
               case -106:
                  message = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                  break;
               case -105:
                  message = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                  break;
               case -104:
                  message = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                  break;
               case -103:
                  message = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                  break;
               case -102:
                  message = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                  break;
               case -100:
                  message = "ERROR_CODE_DISCONNECTED";
                  break;
               case -6:
                  message = "ERROR_CODE_NOT_SUPPORTED";
                  break;
               case -4:
                  message = "ERROR_CODE_PERMISSION_DENIED";
                  break;
               case -3:
                  message = "ERROR_CODE_BAD_VALUE";
                  break;
               case -2:
                  message = "ERROR_CODE_INVALID_STATE";
                  break;
               case 1000:
                  message = "ERROR_CODE_UNSPECIFIED";
                  break;
               case 1001:
                  message = "ERROR_CODE_REMOTE_ERROR";
                  break;
               case 1002:
                  message = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                  break;
               case 1003:
                  message = "ERROR_CODE_TIMEOUT";
                  break;
               case 1004:
                  message = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                  break;
               case 2000:
                  message = "ERROR_CODE_IO_UNSPECIFIED";
                  break;
               case 2001:
                  message = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                  break;
               case 2002:
                  message = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                  break;
               case 2003:
                  message = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                  break;
               case 2004:
                  message = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                  break;
               case 2005:
                  message = "ERROR_CODE_IO_FILE_NOT_FOUND";
                  break;
               case 2006:
                  message = "ERROR_CODE_IO_NO_PERMISSION";
                  break;
               case 2007:
                  message = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                  break;
               case 2008:
                  message = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                  break;
               case 3001:
                  message = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                  break;
               case 3002:
                  message = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                  break;
               case 3003:
                  message = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                  break;
               case 3004:
                  message = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                  break;
               case 4001:
                  message = "ERROR_CODE_DECODER_INIT_FAILED";
                  break;
               case 4002:
                  message = "ERROR_CODE_DECODER_QUERY_FAILED";
                  break;
               case 4003:
                  message = "ERROR_CODE_DECODING_FAILED";
                  break;
               case 4004:
                  message = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                  break;
               case 4005:
                  message = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                  break;
               case 4006:
                  message = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                  break;
               case 5001:
                  message = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                  break;
               case 5002:
                  message = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                  break;
               case 5003:
                  message = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                  break;
               case 5004:
                  message = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                  break;
               case 6000:
                  message = "ERROR_CODE_DRM_UNSPECIFIED";
                  break;
               case 6001:
                  message = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                  break;
               case 6002:
                  message = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                  break;
               case 6003:
                  message = "ERROR_CODE_DRM_CONTENT_ERROR";
                  break;
               case 6004:
                  message = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                  break;
               case 6005:
                  message = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                  break;
               case 6006:
                  message = "ERROR_CODE_DRM_SYSTEM_ERROR";
                  break;
               case 6007:
                  message = "ERROR_CODE_DRM_DEVICE_REVOKED";
                  break;
               case 6008:
                  message = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                  break;
               case 7000:
                  message = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                  break;
               case 7001:
                  message = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                  break;
               // Codes not listed here are reported as "custom error code" when they are 1000000
               // or above, otherwise as "invalid error code". For example, code 5 gives "invalid
               // error code".
               default:
                  message = error.errorCode >= 1000000 ? "custom error code" : "invalid error code";
                  break;
            }
         }

         errorInfo = new PlaybackErrorInfo(message);
      } else {
         errorInfo = null;
      }

      // The snapshot replaces the previous one in playerStateHolder, which playerState exposes.
      PlayerState snapshot = new PlayerState(status, playing, items, currentIndex, position, knownDuration, repeatMode, shuffle, titles, errorInfo);
      StateHolder stateHolder = this.playerStateHolder;
      stateHolder.update(null, snapshot);
      // No player event tells of the position moving: while playing it is read again each second.
      this.handler.removeCallbacks(this.positionTick);
      if (playing) {
         this.handler.postDelayed(this.positionTick, 1000L);
      }
   }
}
