/*
 * One shared instance; the private constructor bars others, and it prints as Ready.
 */
package unnamed;

/** A marker value: ready. */
public final class ReadyMarker {
    public static final ReadyMarker INSTANCE = new ReadyMarker();

    private ReadyMarker() {
    }

    @Override
    public String toString() {
        return "Ready";
    }
}
