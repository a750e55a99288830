package unnamed;

/** Maps one result into a future of the next (a future transform's function). */
public interface Mapper {
    Object apply(Object input);
}
