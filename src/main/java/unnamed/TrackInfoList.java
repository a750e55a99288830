/*
 * A protocol-buffer-style message with two repeated fields, tracks of ys5 and entries of os5, plus
 * flags and a total. Both lists start as the shared immutable empty list and are swapped for a
 * mutable copy on the first set. The static block registers the default instance that s hands out.
 */
package unnamed;

import java.util.List;

public final class TrackInfoList extends mf5 {
    private static final TrackInfoList DEFAULT_INSTANCE;
    private int bitField0;
    private boolean closed;
    private boolean enabled;
    private ProtoList tracks;
    private ProtoList entries;
    private int total;

    static {
        TrackInfoList instance;
        instance = new TrackInfoList();
        DEFAULT_INSTANCE = instance;
        mf5.o(TrackInfoList.class, instance);
    }

    public TrackInfoList() {
        ProtoListBase empty = ProtoListBase.EMPTY;
        this.tracks = empty;
        this.entries = empty;
    }

    public final ys5 getTrackAt(int i) {
        return (ys5) tracks.get(i);
    }

    public final os5 getEntryAt(int i) {
        return (os5) entries.get(i);
    }

    public final void setTrackAt(int i, ys5 track) {
        ProtoList list = tracks;
        if (!((AbstractProtoList) list).mutable) {
            // An immutable list is replaced by a mutable copy with twice its size as capacity
            // before the set. A 3-element list gets capacity 6.
            tracks = list.mutableCopyWithCapacity(list.size() << 1);
        }
        tracks.set(i, track);
    }

    public final void setEntryAt(int i, os5 entry) {
        ProtoList list = entries;
        if (!((AbstractProtoList) list).mutable) {
            entries = list.mutableCopyWithCapacity(list.size() << 1);
        }
        entries.set(i, entry);
    }

    @Override
    public final Object s(int i) {
        // s switches on i - 1. Case 2 builds the schema, 3 a new message, 4 a DelegatingWrapper
        // around the default, 5 the default itself, and 6 the result of mf5.m. Anything else
        // yields null, so s(6) returns DEFAULT_INSTANCE.
        int method = i - 1;
        return switch (method) {
            case 2 -> {
                // ys5.class and os5.class give the element types of the two repeated fields.
                Object[] objects = new Object[]{"", "", "", ys5.class, "", os5.class, "", ""};
                yield new MessageSchema(TrackInfoList.DEFAULT_INSTANCE, "", objects);
            }

            case 3 -> new TrackInfoList();

            case 4 -> new DelegatingWrapper(TrackInfoList.DEFAULT_INSTANCE);

            case 5 -> DEFAULT_INSTANCE;

            case 6 -> mf5.m(TrackInfoList.class);

            default -> null;

        };
    }

    public final boolean hasFlag() {
        // True only when bit 0 of bitField0 is set.
        return (bitField0 & 1) != 0;
    }

    public final int getTotal() {
        return total;
    }

    /**
     * Returns the internal list itself. A later setTrackAt that copies the list replaces the
     * field, and the copy is not seen through a list returned earlier.
     */
    public final List getTracks() {
        return tracks;
    }

    public final int getTrackCount() {
        return tracks.size();
    }

    public final ProtoList getEntries() {
        return entries;
    }

    public final int getEntryCount() {
        return entries.size();
    }
}
