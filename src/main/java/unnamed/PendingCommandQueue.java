package unnamed;

import java.util.ArrayDeque;

/** Commands sent before the player is attached, in arrival order. */
public final class PendingCommandQueue extends ArrayDeque<kotlin.jvm.functions.Function1> {
}
