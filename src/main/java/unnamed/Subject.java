package unnamed;

/** What a Handler2 is told about. */
public interface Subject {
}
