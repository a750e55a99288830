package unnamed;

/** Something that is closed once its owner no longer needs it. */
public interface bm4 {
    void close();
}
