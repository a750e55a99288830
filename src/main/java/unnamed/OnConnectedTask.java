package unnamed;

/**
 * Runs once the controller is connected (tag 13): the player is attached unless the controller was
 * released meanwhile, is listened to, gets the commands that waited, and its state is published.
 */
public final class OnConnectedTask implements Runnable {
    public final PlaybackController controller;
    public final byte tag;

    public OnConnectedTask(PlaybackController controller, byte tag) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public void run() {
        PlaybackController c = controller;
        ControllerPlayer player = c.commandHandler.get();
        if (c.released || player == null) {
            return;
        }
        c.player = player;
        player.addListener(c.playerListener);
        kotlin.jvm.functions.Function1 command;
        while ((command = c.pendingCommands.pollFirst()) != null) {
            command.invoke(player);
        }
        c.queueItems = PlaybackController.buildQueueItems(player);
        c.queueTitles = PlaybackController.shuffledOrder(player);
        c.publishState(player);
    }
}
