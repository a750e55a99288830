package unnamed;

/**
 * A value that stands for a default; null where there is none.
 */
public interface Marker {
}
