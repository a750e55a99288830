package unnamed;

import java.util.concurrent.Executor;

/** Runs a controller's connection listeners on its main-thread handler (tag 2). */
public final class ListenerAdapter implements Executor {
    public final PlaybackController controller;
    public final byte tag;

    public ListenerAdapter(PlaybackController controller, byte tag) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public void execute(Runnable command) {
        Loopers.postOrRun(controller.handler, command);
    }
}
