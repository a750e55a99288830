package unnamed;

/** A pool of up to capacity reusable buffers; subclasses say how a new buffer is made. */
public abstract class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    public abstract Object createBuffer();
}
