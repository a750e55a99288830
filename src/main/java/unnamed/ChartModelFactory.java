package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the player pager's state (tag 0) over its page-count provider. */
public final class ChartModelFactory implements Function0<Object> {
    public final Function0 pageCount;
    public final byte tag;

    public ChartModelFactory(Function0 pageCount, byte tag) {
        this.pageCount = pageCount;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return new ChartModel(pageCount);
    }
}
