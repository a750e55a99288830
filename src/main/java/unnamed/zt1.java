package unnamed;

/** Something that gives a packed long b(). */
public interface zt1 {
    long b();
}
