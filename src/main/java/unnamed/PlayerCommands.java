package unnamed;

/** The commands a player accepts (PlayerControl.isCommandAvailable). */
public final class PlayerCommands {
    public final FlagSet flags;

    public PlayerCommands(FlagSet flags) {
        this.flags = flags;
    }

    public boolean contains(int command) {
        return flags.contains(command);
    }
}
