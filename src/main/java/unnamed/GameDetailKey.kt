package unnamed

/** The navigation key of a game's detail screen: the game's id. */
data class GameDetailKey(@JvmField val gameId: String) : yt2 {
    /** The decoder's form: bit 0 of [seen] tells that gameId was read, which it must be. */
    constructor(seen: Int, gameId: String?) : this(ManifestGame.checked(seen, 1, GameDetailKeySerializer.INSTANCE, gameId)!!)
}
