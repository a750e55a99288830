package unnamed;

/** A navigation destination key (the back stack's element type). */
public interface yt2 {
}
