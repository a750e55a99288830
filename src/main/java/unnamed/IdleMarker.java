/*
 * One shared marker instance; the private constructor stops others being made.
 */
package unnamed;

/** A marker value: idle. */
public final class IdleMarker {
    public static final IdleMarker INSTANCE = new IdleMarker();

    private IdleMarker() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
