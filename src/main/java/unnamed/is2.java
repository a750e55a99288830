package unnamed;

/** An open-addressed set: a the control words (one byte a slot, below 128 = full), b the slots. */
public class is2 {
    public long[] a = new long[] {-9187201950435737472L, -9187201950435737472L};
    public Object[] b = new Object[8];

    /** Empties every slot. */
    public void b() {
        java.util.Arrays.fill(a, -9187201950435737472L);
        java.util.Arrays.fill(b, null);
    }
}
