package unnamed;

/** A qualifier that a Compose resource entry carries beside its file, such as a language or a region. */
public interface Qualifier {
}
