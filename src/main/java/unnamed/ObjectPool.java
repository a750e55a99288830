package unnamed;

import java.util.ArrayDeque;

/** Keeps up to capacity spare buffers for reuse; subclasses say how a new buffer is made. */
public abstract class ObjectPool {
    public final int capacity;
    public final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    public abstract Object createBuffer();

    public final synchronized Object acquire() {
        Object buffer = free.pollFirst();
        return buffer != null ? buffer : createBuffer();
    }

    public final synchronized void release(Object buffer) {
        if (free.size() < capacity) {
            free.addFirst(buffer);
        }
    }
}
