/*
 * close() only offers Unit.INSTANCE into channel, as a signal for whatever reads from it.
 */
package unnamed;

import kotlin.Unit;

public final class CloseableChannel implements ClosableResource {
    public final ChannelBuffer channel = ObjectUtils.createChannel(0, 7, null);

    @Override
    public final void close() {
        channel.offer(Unit.INSTANCE);
    }
}
