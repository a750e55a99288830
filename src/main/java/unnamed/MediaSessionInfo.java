/*
 * Read-only view of a media session's identity, state and payload: package and component, tokens,
 * playback and rating values, flags, bundles, title and whether it is active.
 */
package unnamed;

import android.content.ComponentName;
import android.media.session.MediaSession;
import android.os.Bundle;

public interface MediaSessionInfo {
    ComponentName getComponentName();

    int getFlags();

    Bundle getMetadata();

    String getPackageName();

    String getSessionId();

    int getPlaybackState();

    int getRatingType();

    Bundle getExtras();

    boolean isActive();

    MediaSession.Token getToken();

    Object getSessionToken();

    String getTitle();
}
