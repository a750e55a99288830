package unnamed;

import com.google.android.gms.cast.CastDevice;

/** A session with a Cast receiver: the device it plays on, once connected, and the receiver it sends the queue to. */
public final class CastSession extends ActiveSession {
    public CastDevice castDevice;
    /** The receiver on the device (here a stand-in device's); null once the session has ended. */
    public standin.CastReceiver remoteMediaClient;

    @Override
    public boolean isConnected() {
        return remoteMediaClient != null;
    }
}
