package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The registered window-layout listeners (b, of q94). */
public final class r94 {
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
}
