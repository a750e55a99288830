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
    /** Whether the pager last scrolled towards the next page (read by OffsetCalculator). */
    public final i33 T = new i33();
    /** The first visible page's offset in pixels; 0 until laid out. */
    public int u;
    /** The page size with the spacing after it, in pixels, as last laid out. */
    public int pageSizeWithSpacing;
    final LayoutInfo layoutInfo = new LayoutInfo();

    public mq0(float offsetFraction, int currentPage, Function0 pageCount) {
        T.value = Boolean.FALSE;
        this.offsetFraction = offsetFraction;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
    }

    /** What the last layout pass saw: e, the axis the pages scroll along. */
    public static final class LayoutInfo {
        public DragAxis e = DragAxis.Horizontal;
    }

    public LayoutInfo m() {
        return layoutInfo;
    }

    public int p() {
        return pageSizeWithSpacing;
    }
}
