/*
 * ChainNode objects form singly linked chains that a NodeRegistry files under an int key in its
 * IntNodeMap, with a second chain hanging from the registry's head field. addSpan packs the
 * caller's span, the registry's current version and the layer into a SpanInfo and hands it to the
 * sink, but only while the layer's cursor node is attached. When the cursor sits in a different
 * Coordinator than the layer, the start is first translated into the cursor's coordinates. remove
 * unlinks the node from whichever chain holds it and, when it was the only node left under its
 * key, clears flag bits in the cursor's rect data.
 */
package unnamed;

public final class ChainNode {
    public final NodeRegistry bucketSet;
    public final int key;
    public final LayerNode layer;
    public final SpanSink sink;

    public long startKey;
    public long endKey;
    public long lastKey;
    {
        this.lastKey = Long.MIN_VALUE;
    }

    /**
     * Links nodes that share one key in the registry map, or nodes in the registry's head chain.
     */
    public ChainNode next;

    public ChainNode(NodeRegistry bucketSet, int key, LayerNode layer, SpanSink sink) {
        this.bucketSet = bucketSet;
        this.key = key;
        this.layer = layer;
        this.sink = sink;
    }

    public final void addSpan(long startKey, long endKey, long lastKey, long id, float[] unpacked) {
        // The registry version at the time of the call is stamped into the SpanInfo.
        long lastKey2 = this.bucketSet.version;
        LayerNode layer = this.layer;
        Coordinator textureRef = CursorUtil.requireCoordinator(layer, 2);
        SceneNode cursor = CursorUtil.requireNode(layer);
        SpanInfo retroShape = null;
        // A detached cursor yields no SpanInfo, so the sink is not called.
        if(cursor.isAttached()) {
            Coordinator cursorTexture = (Coordinator)cursor.chain.outer;
            if(cursorTexture != textureRef) {
                // Converts the packed integer position to a packed float position and maps it into the outer coordinates.
                long position = (long)Float.floatToRawIntBits((float)(int)(startKey >> 32)) << 32
                        | Float.floatToRawIntBits((float)(int)(startKey & 0xffffffffL)) & 0xffffffffL;
                // The new end is the translated start plus the coordinator's size, summed half by
                // half: a start of (10, 20) and a size of (5, 5) give an end of (15, 25). In this
                // branch the caller's endKey is not used.
                long size = textureRef.size;
                long translatedStart = OffsetMath.round(cursorTexture.localPositionOf(textureRef, position));
                // The low half is masked after the add, so a negative sum cannot spill into the
                // high half.
                long translatedEnd = (long)((int)(translatedStart >> 32) + (int)(size >> 32)) << 32
                        | (int)(translatedStart & 0xffffffffL) + (int)(size & 0xffffffffL) & 0xffffffffL;
                retroShape = new SpanInfo(translatedStart, translatedEnd, lastKey, id, lastKey2, unpacked, layer);
            }
            else {
                retroShape = new SpanInfo(startKey, endKey, lastKey, id, lastKey2, unpacked, layer);
            }
        }

        if(retroShape == null) {
            return;
        }

        this.sink.accept(retroShape);
    }

    public final void remove() {
        NodeRegistry bucketSet = this.bucketSet;
        IntNodeMap buckets = bucketSet.nodes;
        int key = this.key;

        // The map entry is taken out first; the returned node is the head of the chain for this
        // key.
        ChainNode evicted = (ChainNode)buckets.remove(key);
        if(evicted != null) {
            // This node was the head, so its successor, if any, is written back under the same
            // key.
            if(evicted == this) {
                ChainNode nextNode = this.next;
                this.next = null;
                if(nextNode != null) {
                    // The following node takes this node's place under the key.
                    int index = buckets.findInsertIndex(key);
                    Object[] values = buckets.values;
                    Object previous = values[index];
                    buckets.keys[index] = key;
                    values[index] = nextNode;
                    return;
                }

                // No node remains under the key.
                SceneNode cursor = CursorUtil.requireNode(this.layer.node);
                if(cursor.isPlaced()) {
                    RectTracker service = ((OwnerView)NodeOwners.requireOwner(cursor)).getRectManager();
                    service.getClass();
                    // A cursor whose rectId is -4 has no rect slot to update.
                    if(cursor.rectId != -4) {
                        ArrayHolder rects = service.rects;
                        int slot = service.indexOf(cursor);
                        long[] data = (long[])rects.array;
                        // The flag word sits two slots past the cursor's index in the rect array.
                        slot += 2;
                        // The mask clears bits 63 and 60 and keeps every other bit.
                        data[slot] &= 0x6FFFFFFFFFFFFFFFL;
                    }
                }

                return;
            }

            // Put the chain head back, then unlink this node from the chain.
            int index = buckets.findInsertIndex(key);
            Object[] values = buckets.values;
            Object previous = values[index];
            buckets.keys[index] = key;
            values[index] = evicted;

            ChainNode prev;
            // Walks the chain from the head that was put back, keeping the previous node so this
            // node can be spliced out.
            for(prev = evicted; true; prev = evicted) {
                evicted = prev.next;
                if(evicted == null) {
                    break;
                }

                if(evicted == this) {
                    prev.next = this.next;
                    this.next = null;
                    return;
                }
            }
        }

        // Not found under its key: unlink it from the registry's head list.
        ChainNode current = bucketSet.head;
        if(current == this) {
            bucketSet.head = current.next;
            this.next = null;
            return;
        }

        // Walks the head chain while tracking the previous node. If this node is never found,
        // nothing changes.
        ChainNode following = current != null ? current.next : null;
        while(true) {
            ChainNode prev = current;
            current = following;
            if(current == null) {
                return;
            }

            if(current == this) {
                if(prev != null) {
                    prev.next = current.next;
                }

                this.next = null;
                return;
            }

            following = current.next;
        }
    }
}
