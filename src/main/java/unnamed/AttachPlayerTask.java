package unnamed;

/** Connects the controller's player to the session on its looper (tag 0), completing the connection. */
public final class AttachPlayerTask implements Runnable {
    public final CommandHandler connection;
    public final ControllerPlayer player;
    public final byte tag;

    public AttachPlayerTask(CommandHandler connection, ControllerPlayer player, byte tag) {
        this.connection = connection;
        this.player = player;
        this.tag = tag;
    }

    @Override
    public void run() {
        player.connect(connection);
    }
}
