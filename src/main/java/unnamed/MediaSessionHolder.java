/*
 * Holds the settings of a media session built for RetroTunesPlaybackService around a PlayerControl
 * and a SessionCallback. The constructor refuses a player that cannot advertise a session. It then
 * sets fixed defaults: mode 2, an empty tag, two new Bundles, shuffle and repeat set to true, and
 * MediaItemList.EMPTY as the empty, current and queue state. The shared static sInstance starts as
 * null and the constructor does not set it.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.prirelin.retrotunes.playback.RetroTunesPlaybackService;

import java.util.concurrent.atomic.AtomicReference;

public final class MediaSessionHolder {
    public static final AtomicReference sInstance = new AtomicReference(null);
    public final Context context;
    public final PlayerControl player;
    public final String tag;
    public final SessionCallback callback;
    public boolean active;
    public PendingIntent pendingIntent;
    public NotificationHelper notificationHelper;
    public final byte mode;
    public final Bundle extras;
    public final Bundle sessionExtras;
    public final MediaItemList emptyState;

  public final MediaItemList state;
  public final boolean repeat;
  public final MediaItemList queue;
  public final boolean shuffle;

  public MediaSessionHolder(RetroTunesPlaybackService service, PlayerControl player, SessionCallback listener) {
    mode = 2;
    context = service.getApplicationContext();
    this.player = player;

    // Construction fails unless the player may be published in a session.
    Assertions.checkArgument(player.canAdvertiseSession());

    // The tag is always the empty string for sessions built here.
    this.tag = "";
    this.callback = listener;
    extras = new Bundle();
    sessionExtras = new Bundle();
    ListCursor defaultQueue = ImmutableList.EMPTY_CURSOR;
    MediaItemList defaultState = MediaItemList.EMPTY;
    emptyState = defaultState;
    // state and queue both refer to the single MediaItemList.EMPTY instance held in emptyState.
    state = emptyState;
    shuffle = true;
    repeat = true;
    queue = state;
    }
}
