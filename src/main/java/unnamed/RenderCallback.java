/*
 * Function2 adapter for rendering: each call forwards the captured scope, timeout, source, target
 * and options, along with the incoming Event and a flags value, to RenderContent.render and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RenderCallback implements Function2 {
    public final RenderScope scope;
    public final long timeout;
    public final Function0 source;
    public final RenderTarget target;
    public final RenderOptions options;

    public RenderCallback(RenderScope scope, long timeout, Function0 source, RenderTarget target, RenderOptions options, int size) {
        this.scope = scope;
        this.timeout = timeout;
        this.source = source;
        this.target = target;
        this.options = options;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Event event = (Event) first;
        ((Integer) second).getClass();
        // flags come from a fixed constant through ChangedFlags.update, not from the second
        // argument.
        int flags = ChangedFlags.update(27655);
        RenderContent.render(this.scope, this.timeout, this.source, this.target, this.options, event, flags);
        return Unit.INSTANCE;
    }
}
