package unnamed;

/**
 * Open-addressing hash table layout shared by ObjectMap, ObjectSet and IdentityEntries: one
 * metadata byte per slot, packed eight to a long. A byte below 0x80 marks a full slot, 0x80 an
 * empty one and 0xFE a deleted one; the byte after the last slot is 0xFF. Callers walk metadata
 * directly, so the layout is part of the contract.
 */
public abstract class ScatterTable implements Cloneable {
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    public long[] metadata;
    public int size;
    int capacity;
    int deleted;

    ScatterTable() {
        allocate(7);
    }

    void allocate(int capacity) {
        this.capacity = capacity;
        this.metadata = new long[(capacity + 15) >> 3];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, 0xFFL);
        this.size = 0;
        this.deleted = 0;
    }

    final long byteAt(int index) {
        return (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFFL;
    }

    final void setByte(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    public final boolean isFull(int index) {
        return byteAt(index) < 0x80L;
    }

    abstract Object keyAt(int index);

    /** Moves every entry into a table with the given capacity. */
    final void rehash(int capacity) {
        ScatterTable old;
        try {
            old = (ScatterTable) clone(); // keeps the old arrays
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        allocate(capacity);
        for (int i = 0; i < old.capacity; i++) {
            if (old.isFull(i)) {
                moveFrom(old, i);
            }
        }
    }

    /** Inserts the entry at slot index of old, a table of the same class before rehash. */
    abstract void moveFrom(ScatterTable old, int index);

    abstract boolean sameKey(Object stored, Object key);

    int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return h * -862048943;
    }

    /** The slot of key, or -1. */
    final int find(Object key) {
        int h = hash(key);
        int index = Integer.remainderUnsigned(h >>> 7, capacity);
        for (int n = 0; n < capacity; n++) {
            long b = byteAt(index);
            if (b == EMPTY) {
                return -1;
            }
            if (b == (h & 0x7F) && sameKey(keyAt(index), key)) {
                return index;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
        return -1;
    }

    /** The slot of key if present, else ~slot of a newly reserved slot for it (size counts it). */
    final int findInsert(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        if ((size + deleted + 1) * 8 > capacity * 7) {
            rehash(capacity * 2 + 1);
        }
        int h = hash(key);
        int index = Integer.remainderUnsigned(h >>> 7, capacity);
        while (byteAt(index) < 0x80L) {
            index = index + 1 == capacity ? 0 : index + 1;
        }
        if (byteAt(index) == DELETED) {
            deleted--;
        }
        setByte(index, h & 0x7F);
        size++;
        return ~index;
    }

    /** Frees a full slot. */
    void freeSlot(int index) {
        setByte(index, DELETED);
        size--;
        deleted++;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }
}
