package unnamed;

/** A database connection pool's layout (how many readers and writers), as MultipleConnection gives it. */
public interface ConnectionSpec {
}
