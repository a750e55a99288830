package unnamed;

/**
 * Update statement of one entity type: the subclass gives the SQL and binds an entity's columns
 * followed by its key.
 */
public abstract class i42 {
    public abstract void d(SqlStatement statement, Object entity);

    public abstract String j();

    /** Updates the entity's row and returns how many rows changed (0 when it has none). */
    public final int handle(SqlDatabase db, Object entity) {
        try (SqlStatement statement = db.prepare(j())) {
            d(statement, entity);
            statement.step();
        }
        return (int) TagSchema.queryLong(db, "SELECT changes()");
    }

    /** The attribution remote calls carry: none is known here. */
    public static ah Q() {
        return null;
    }

    /** The value the node provides under key, or null. */
    public static Object k(kz3 node, Object key) {
        return node.locals.get(key);
    }
}
