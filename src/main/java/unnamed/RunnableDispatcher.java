/*
 * Bundles a listener and a PlaybackCoordinator into a Runnable, so running it later calls
 * listener.dispatch with the state captured at construction.
 */
package unnamed;

public final class RunnableDispatcher implements Runnable {
  public final byte type;
  public final PlaybackCoordinator playbackState;
  public final EventHandler listener;

  public RunnableDispatcher(EventHandler listener, PlaybackCoordinator playbackState, byte type) {
    this.type = type;
    this.listener = listener;
    this.playbackState = playbackState;
  }

  @Override
  public void run() {
    // Every type is dispatched to the listener the same way.
    switch (type) {
      default:
      case 0:
        listener.dispatch(playbackState);
        break;
    }
  }
}
