package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Observed queries: a flow that runs the query now and again whenever one of its tables changes. */
object TableFlows {
    @JvmStatic
    fun observe(database: TagSchema, tables: Array<String>, query: Any?): Flow<Any?> =
        database.tracker.changes(tables).map { DatabaseCalls.runQuery(query, database, true, false) }
}
