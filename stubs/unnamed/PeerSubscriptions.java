// Stand-in for the multimap Media3 keeps subscriptions in (Media3 is not served here): the
// parent ids each controller subscribed to.
package unnamed;

import java.util.Collection;
import java.util.HashMap;

/** The subscribed parent ids by controller, and how many there are in all. */
public final class PeerSubscriptions {
    public final HashMap<PeerId, Collection<String>> map = new HashMap<>();
    public final int expectedValuesPerKey;
    public int totalSize;

    public PeerSubscriptions(int expectedValuesPerKey) {
        this.expectedValuesPerKey = expectedValuesPerKey;
    }
}
