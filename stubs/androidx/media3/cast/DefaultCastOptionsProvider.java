package androidx.media3.cast;

import android.content.Context;

import unnamed.CastOptionsConfig;

/**
 * Stand-in for Media3's default Cast options provider (Media3 and the Cast framework are not
 * served here): the options of the default media receiver.
 */
public class DefaultCastOptionsProvider {
    /** The Cast framework's default media receiver. */
    public static final String APP_ID_DEFAULT_RECEIVER = "CC1AD845";

    public CastOptionsConfig getCastOptions(Context context) {
        return new CastOptionsConfig(APP_ID_DEFAULT_RECEIVER);
    }
}
