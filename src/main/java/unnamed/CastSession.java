package unnamed;

import com.google.android.gms.cast.CastDevice;

/** A session with a Cast receiver: the device it plays on, once connected. */
public final class CastSession extends ActiveSession {
    public CastDevice castDevice;
}
