package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * SessionManager's played-tracks history (the graph's SuspendDataSource): a play is recorded in
 * the user database with the clock's time, and the recent tracks are read back newest first.
 * Without the database (SessionManager's check) nothing is recorded and no track is recent.
 */
class DisconnectAction(val manager: SessionManager, val clock: ValueResolver) : SuspendDataSource {
    val dao: PlayedTrackDao by lazy { manager.database.playedTrackDao() }

    override fun requestSuspend(str: String, continuationBase: ContinuationBase): Any? =
        suspend { if (manager.isReady()) dao.markPlayed(PlayedTrack(str, clock.resolve())) }.startCoroutineUninterceptedOrReturn(continuationBase)

    @Suppress("UNCHECKED_CAST")
    override fun recentTrackIds(): kotlinx.coroutines.flow.Flow<List<String>> =
        TableFlows.observe(manager.database, arrayOf("played_track"), UserRowsQuery("SELECT trackId FROM played_track ORDER BY playedAtMs DESC LIMIT ?", listOf(LIMIT.toString())))
            .let { rows -> kotlinx.coroutines.flow.flow { if (manager.isReady()) rows.collect { emit((it as List<Pair<String, String?>>).map { row -> row.first }) } else emit(emptyList()) } }

    /** The recent tracks as the Java code's Flow. */
    override fun getScope(): Flow = object : Flow {
        override suspend fun collect(collector: FlowCollector<Any?>) = recentTrackIds().collect(collector)
    }

    companion object {
        /** How many recent tracks are kept in view. */
        const val LIMIT = 50
    }
}
