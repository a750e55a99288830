package unnamed;

/** The arguments of one recorded change-list operation (AbstractLayoutRule): its ints and its objects. */
public final class MeasureScope {
    public final int[] ints;
    public final Object[] objects;

    public MeasureScope(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int valueAt(int index) {
        return ints[index];
    }

    public Object objectAt(int index) {
        return objects[index];
    }
}
