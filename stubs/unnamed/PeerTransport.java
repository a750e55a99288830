// Stand-in for Media3's controller callback binder (Media3 is not served here): the calls a
// session sends one connected controller.
package unnamed;

import android.os.Bundle;

/** Sends a connected controller one call, under a sequence number. */
public interface PeerTransport {
    void send(Peer peer, int seq, int code, Bundle payload);

    void sendEmpty(Peer peer, int seq);
}
