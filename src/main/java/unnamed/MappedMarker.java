package unnamed;

/** Marks a type whose instances map onto a source position. */
public interface MappedMarker {
}
