package unnamed;

/** Screen density of a layout or drawing. */
public interface gs0 {
}
