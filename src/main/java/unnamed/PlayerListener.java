/*
 * On each batch of player events, rebuilds the controller's queue items and shuffled titles from
 * the player it has attached, then publishes its state; the player passed with the events is not
 * read.
 */
package unnamed;

/** Republishes the controller's state on every change of its player (tag 0). */
public final class PlayerListener implements d93 {
    public final PlaybackController controller;
    public final byte tag;

    public PlayerListener(PlaybackController controller, byte tag) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public void onEvents(PlayerControl player, PlayerEvents events) {
        ControllerPlayer attached = controller.player;
        // With no player attached, the queue fields keep their old values and nothing is
        // published.
        if (attached == null) {
            return;
        }
        controller.queueItems = PlaybackController.buildQueueItems(attached);
        controller.queueTitles = PlaybackController.shuffledOrder(attached);
        controller.publishState(attached);
    }
}
