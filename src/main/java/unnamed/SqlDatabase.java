package unnamed;

/** One open connection to a SQLite database, which prepares statements. */
public interface SqlDatabase {
    SqlStatement prepare(String sql);
}
