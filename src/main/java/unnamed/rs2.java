package unnamed;

/** A growable array: p its slots, r how many are used. */
public class rs2 {
    public Object[] p = new Object[16];
    public int r;

    public void add(Object value) {
        if (r == p.length) p = java.util.Arrays.copyOf(p, r * 2);
        p[r++] = value;
    }
}
