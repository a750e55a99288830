package unnamed;

/** Collects the commands a player accepts. */
public final class PlayerCommandsBuilder {
    public final FlagSetBuilder flags = new FlagSetBuilder();

    public PlayerCommands build() {
        return new PlayerCommands(flags.build());
    }
}
