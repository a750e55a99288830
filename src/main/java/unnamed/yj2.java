package unnamed;

import android.media.session.MediaSession;

/** Wraps the platform media session (a). */
public final class yj2 {
    public final MediaSession a;

    public yj2(MediaSession session) {
        this.a = session;
    }
}
