package unnamed;

/** How the player's pager snaps between pages; one plain setting (a page at a time). */
public final class PagerSetting {
    public final int pagesPerFling;

    public PagerSetting(int pagesPerFling) {
        this.pagesPerFling = pagesPerFling;
    }
}
