package unnamed

import android.content.Context
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** Opens connections to one database: where its files live, and whether it keeps one connection or reads only. */
class DatabaseOpener(
    @JvmField val configuration: Configuration,
    @JvmField val singleConnection: Boolean,
    @JvmField val readOnly: Boolean,
) {
    /** The app context that gives the database folder. */
    class Configuration(@JvmField val context: Context)

    /** Runs [task] on [executor], the thread a connection is bound to. */
    suspend fun runOn(executor: Executor, task: ConnectionTask): DatabaseConnection =
        withContext(executor.asCoroutineDispatcher()) { task.run() }
}
