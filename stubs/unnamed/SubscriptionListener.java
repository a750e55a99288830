// Stand-in for Media3's library-session callback (Media3 is not served here): told when a
// controller's subscription to a parent id ends.
package unnamed;

/** Told of each subscription that ends. */
public interface SubscriptionListener {
    void onUnsubscribed(String parentId, Peer peer);
}
