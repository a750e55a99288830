/*
 * Holds a SharedState built when the holder is constructed and wrapped in a ValueBox. get returns
 * it, and warmUp reads INSTANCE's copy, which forces the class and its shared instance to be
 * initialized.
 */
package unnamed;

public final class SharedHolder implements ValueSource {
    public final ValueBox holder;
    public static final SharedHolder INSTANCE =
        new SharedHolder();

    public SharedHolder() {
        ValueBox holder = new ValueBox(
            new SharedState()
        );
        this.holder = holder;
    }

    @Override
    public Object get() {
        SharedState state = (SharedState) holder.value;
        return state;
    }

    public static void warmUp() {
        SharedState state = (SharedState) INSTANCE.holder.value;
    }
}
