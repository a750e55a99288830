package unnamed;

/**
 * What changed in one update of a player, as event numbers: 0 timeline, 1 current item, 3 loading,
 * 4 playback state, 5 play-when-ready, 6 suppression, 7 playing, 8 repeat, 9 shuffle, 10 error,
 * 11 position jump, 13 available commands, 14 the items' names (metadata).
 */
public final class PlayerEvents {
    public final FlagSet flags;

    public PlayerEvents(FlagSet flags) {
        this.flags = flags;
    }
}
