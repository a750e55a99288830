package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A pager's state: the page offset fraction, the current page and the page count's provider
 * (FileTaskFactory case 0 builds one; OffsetCalculator reads it as its config).
 */
public final class mq0 {
    public final float offsetFraction;
    public final int currentPage;
    public final Function0 pageCount;

    public mq0(float offsetFraction, int currentPage, Function0 pageCount) {
        this.offsetFraction = offsetFraction;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
    }
}
