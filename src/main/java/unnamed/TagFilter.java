package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Static helpers; filter is an observed query (TableFlows.observe) under the name its callers use. */
public final class TagFilter {
    private TagFilter() {
    }

    /** Runs the query now and again after each write to one of the tables. */
    public static Flow filter(TagSchema database, String[] tables, Object query) {
        return TableFlows.observe(database, tables, query);
    }
}
