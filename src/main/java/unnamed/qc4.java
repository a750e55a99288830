package unnamed;

/** A change dispatcher: f its observers, g its lock, c whether a drain is running; c() whether more came. */
public class qc4 {
    public final rs2 f = new rs2();
    public final Object g = new Object();
    public boolean c;

    /** Whether changes arrived during the drain and another is needed; none are queued here. */
    public boolean c() {
        return false;
    }
}
