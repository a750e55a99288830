package unnamed;

import java.util.LinkedHashMap;

/** The observed queries by name, each with the context it runs in, under one lock. */
public final class QueryRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap<String, Object> queries = new LinkedHashMap<>();
}
