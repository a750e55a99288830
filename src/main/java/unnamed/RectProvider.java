package unnamed;

/**
 * Gives the visible display frame of a view.
 */
public interface RectProvider {
}
