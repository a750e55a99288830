package unnamed;

import java.util.Comparator;

/**
 * A then-by step of the favorites' track order (GameListMerger): base first, and on a tie the step chosen by tag:
 * 2 the game (sort key), 3 and 5 the track's number, 4 and 6 its id.
 */
public final class ChainedTrackOrder implements Comparator {
    public final Comparator base;
    public final byte tag;

    public ChainedTrackOrder(Comparator base, byte tag) {
        this.base = base;
        this.tag = tag;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = base.compare(first, second);
        if (result != 0) {
            return result;
        }
        TrackItem a = (TrackItem) first;
        TrackItem b = (TrackItem) second;
        switch (tag) {
            case 2:
                return TextNormalizer.normalize(a.sortKey).compareTo(TextNormalizer.normalize(b.sortKey));
            case 3:
            case 5:
                return Integer.compare(a.number, b.number);
            default:
                return a.id.compareTo(b.id);
        }
    }
}
