package unnamed;

import kotlin.jvm.functions.Function0;

/** The player pager's state: the current page and the page-count provider (Compose's PagerState). */
public final class ChartModel {
    /** Saves the current page; a restored pager starts there with no pages until its provider is set. */
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(Object value) {
            return ((ChartModel) value).getCurrentPage();
        }

        @Override
        public Object restore(Object saved) {
            ChartModel model = new ChartModel(() -> 0);
            model.page.setValue(saved);
            return model;
        }
    };

    public final ParcelableMutableState provider;
    public final ParcelableMutableState page = LogUtils.mutableStateOf(0);

    public ChartModel(Function0 pageCount) {
        provider = LogUtils.mutableStateOf(pageCount);
    }

    public int getPageCount() {
        return ((Number) ((Function0) provider.getValue()).invoke()).intValue();
    }

    public int getCurrentPage() {
        return (Integer) page.getValue();
    }

    /** Moves to page, kept within the pages there are. */
    public void scrollToPage(int target) {
        page.setValue(Math.max(0, Math.min(target, getPageCount() - 1)));
    }
}
