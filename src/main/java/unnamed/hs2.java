package unnamed;

/** An open-addressed map: a the control words, c the values. */
public class hs2 {
    public long[] a = new long[] {-9187201950435737472L, -9187201950435737472L};
    public Object[] c = new Object[8];
}
