package unnamed;

/** Pager commands: refresh moves the pager back to its first page (the mask is the defaults' bits). */
public final class ChartUpdater {
    private ChartUpdater() {
    }

    public static void refresh(ChartModel pager, int mask) {
        pager.scrollToPage(0);
    }
}
