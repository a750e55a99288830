/*
 * Disconnect is a Runnable whose action is chosen by the kind byte fixed at construction. Kind 0
 * removes every subscription the peer holds from the owner's PeerSubscriptions while holding the
 * owner's lock, and passes each removed entry, cast to String, to the subscription listener. If
 * the owner is awaiting a peer, kind 0 then tries to activate this one. Every other kind sends one
 * message to the peer through the owner's transport, either an encoded TaggedPayload or an empty
 * message, with Integer.MIN_VALUE as the second argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class Disconnect implements Runnable {
    /**
     * Values 0 through 8 each have their own case, and any other value runs the default branch.
     */
    public final byte kind;
    public final PeerController owner;
    public final Peer peer;

    public Disconnect(PeerController owner, Peer peer, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.peer = peer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                // Once the owner is shut down, kind 0 does nothing.
                if (!owner.isShutDown()) {
                    PeerId peerId = peer.id;
                    // Calling getClass() throws NullPointerException when the peer has no id,
                    // before the owner's lock is taken.
                    peerId.getClass();
                    synchronized (owner) {
                        // Remove every subscription held by this peer and report each one
                        PeerSubscriptions subscriptions = owner.subscriptions;
                        // Removing the key detaches the peer's whole collection from the map, and
                        // a peer with no entry yields null, which becomes the empty set.
                        Collection removed = (Collection) subscriptions.map.remove(peerId);
                        Set removedSet;
                        if (removed == null) {
                            removedSet = Collections.EMPTY_SET;
                        } else {
                            // The entries are copied before removed.clear() empties the
                            // collection, and totalSize falls by the count removed; for example,
                            // three entries lower it by three.
                            CompactSet copy = CompactSet.create(subscriptions.expectedValuesPerKey);
                            copy.addAll(removed);
                            subscriptions.totalSize -= removed.size();
                            removed.clear();
                            removedSet = Collections.unmodifiableSet(copy);
                        }
                        Iterator iterator = removedSet.iterator();
                        while (iterator.hasNext()) {
                            // The listener runs while the owner's lock is still held.
                            owner.subscriptionListener.onUnsubscribed((String) iterator.next(), peer);
                        }
                    }
                    // This runs outside the lock. An ignored peer returns early and leaves
                    // awaitingPeer set, and a failed tryActivate also leaves it set, so a later
                    // peer can still be tried.
                    if (owner.awaitingPeer) {
                        if (PeerController.isIgnored(peer)) {
                            return;
                        }
                        if (owner.tryActivate(peer)) {
                            owner.awaitingPeer = false;
                        }
                    }
                    // Calling getClass() throws NullPointerException when delegate is null.
                    owner.delegate.getClass();
                    return;
                }
                return;
            }
            case 1: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                // Cases 1 to 5, 8 and the default each send a fixed number and payload tag, and
                // cases 5 and 8 send the same pair.
                owner.transport.send(peer, Integer.MIN_VALUE, 7, PayloadCodec.encode(new TaggedPayload((byte) 20)));
                return;
            }
            case 2: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                owner.transport.send(peer, Integer.MIN_VALUE, 12, PayloadCodec.encode(new TaggedPayload((byte) 21)));
                return;
            }
            case 3: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                owner.transport.send(peer, Integer.MIN_VALUE, 11, PayloadCodec.encode(new TaggedPayload((byte) 19)));
                return;
            }
            case 4: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                owner.transport.send(peer, Integer.MIN_VALUE, 3, PayloadCodec.encode(new TaggedPayload((byte) 23)));
                return;
            }
            case 5: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                owner.transport.send(peer, Integer.MIN_VALUE, 1, PayloadCodec.encode(new TaggedPayload((byte) 18)));
                return;
            }
            case 6: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                // Cases 6 and 7 both send an empty message and no payload.
                owner.transport.sendEmpty(peer, Integer.MIN_VALUE);
                return;
            }
            case 7: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                owner.transport.sendEmpty(peer, Integer.MIN_VALUE);
                return;
            }
            case 8: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                owner.transport.send(peer, Integer.MIN_VALUE, 1, PayloadCodec.encode(new TaggedPayload((byte) 18)));
                return;
            }
            default: {
                PeerController owner = this.owner;
                Peer peer = this.peer;
                owner.transport.send(peer, Integer.MIN_VALUE, 9, PayloadCodec.encode(new TaggedPayload((byte) 22)));
                return;
            }
        }
    }
}
