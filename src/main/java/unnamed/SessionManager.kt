/*
 * Tracks whether the user database session is usable, as a state flow that starts at Loading and
 * moves to Ready or Unavailable. isReady answers from that state, or runs refreshState under a
 * mutex while still Loading. refreshState tries a remote load, checks the database and records the
 * outcome, and the favorites, history and playlists helpers are built over this manager.
 */
package unnamed

import com.prirelin.retrotunes.core.database.UserDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionManager(
    val database: UserDatabase,
    backend: ValueResolver,
    val remoteSource: ConnectionFactory,
    val errorReporter: ActionDispatcher,
) : SessionController {
    val state = MutableStateFlow<Result>(Loading)

    val stateFlow = state.asStateFlow()

    /**
     * Returns t when isReady holds, otherwise f, so calling it may trigger a refresh.
     */
    suspend fun selectByCondition(t: Any, f: Any): Any {
        return if (isReady()) t else f
    }

    val mutex = Mutex()

    @JvmField val favorites = FlowListStore(this, backend)

    @JvmField val history = DisconnectAction(this, backend)

    @JvmField val playlists = ResetAction(this)

    override suspend fun isReady(): Boolean {
        return when (state.value) {
            Ready -> true
            is Unavailable -> false
            else -> mutex.withLock {
                when (state.value) {
                    Ready -> true
                    is Unavailable -> false
                    else -> refreshState()
                }
            }
        }
    }

    /**
     * 更新 [state]，如果成功返回 true ，如果失败返回 false 。
     */
    suspend fun refreshState(): Boolean {
        var b = false
        // Cancellation is rethrown at both levels, so it is never recorded as Unavailable or
        // reported.
        try {
            try {
                remoteSource.load()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // 此处的加载失败不影响后续步骤
            }
            // A failed database check marks the session Unavailable, and isReady never refreshes
            // after that, so the failure lasts for this manager's lifetime.
            database.check()
            state.value = Ready
            b = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = Unavailable(e)
            errorReporter.invoke(e)
        }
        return b
    }

    /** The favorites engine to use now: the database's while it is ready, else the local one. */
    suspend fun engineFor(table: NetworkSource, local: FlowListStore): Any = selectByCondition(table, local)
}
