package unnamed

/** The games and tracks the favorites screen keeps showing after they were unfavorited there (RemoteSearchController). */
data class Selection(@JvmField val extraGames: Set<String>, @JvmField val extraTracks: Set<String>)

/** The favorite game ids, the favorite track ids and the screen's [Selection], as GameListMerger reads them. */
data class MergeInput(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/** Joins the favorite game ids, favorite track ids and the selection into a [MergeInput] (FlowCombiner.combine3's transform). */
object StateCombiner : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(gameIds: Any?, trackIds: Any?, selection: Any?): Any? = MergeInput(gameIds, trackIds, selection)
}
