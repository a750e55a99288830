/*
 * Packs many unrelated orderings into one Comparator, chosen by the $id byte fixed at
 * construction. Only ids 0 to 4 have shared named instances; other ids come from constructing with
 * that byte. The orderings include focus-tree position of layout nodes, rectangle bounds scanned
 * in both horizontal directions, focus modifier depth, vertical position of rectangles held in
 * pairs, and several records compared by name, key, normalized text, rank or start position. An id
 * with no case falls through to comparing Map.Entry keys as Integers.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;

public final class OrderComparator implements Comparator {
    public static final OrderComparator FOCUS_TREE = new OrderComparator((byte) 0);
    public static final OrderComparator BOUNDS_ASCENDING = new OrderComparator((byte) 1);
    public static final OrderComparator FOCUS_ID = new OrderComparator((byte) 2);
    public static final OrderComparator BOUNDS_DESCENDING = new OrderComparator((byte) 3);
    public static final OrderComparator FLOAT_POSITION = new OrderComparator((byte) 4);

    public final byte $id;

    public OrderComparator(byte id) {
        $id = id;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        // Each case casts both arguments to the type its ordering expects, so a mismatched type
        // throws ClassCastException.
        switch ($id) {
        case 0: {
            var a = (LayoutNode) object1;
            var b = (LayoutNode) object2;
            boolean aHasFM = FocusUtils.hasFocusModifier(a);
            int result = 0;
            // Only when both nodes have a focus modifier are their trees compared. A node with a
            // modifier sorts before one without, and two nodes without modifiers compare as 0.
            if (aHasFM && FocusUtils.hasFocusModifier(b)) {
                FocusModifier aFM = CursorUtil.findFocusModifier(a);
                FocusModifier bFM = CursorUtil.findFocusModifier(b);
                boolean targetsEqual = ValueComparer.equal(aFM, bFM);
                // Equal modifiers keep result 0. Otherwise each chain is built by inserting
                // parents at the front, so index 0 holds the topmost ancestor.
                if (!targetsEqual) {
                    // Both chains run from the root down to the modifier itself.
                    var aChain = new ArrayList<FocusModifier>();
                    var focusModifier = aFM;
                    while (focusModifier != null) {
                        aChain.add(0, focusModifier);
                        focusModifier = focusModifier.parent();
                    }
                    var bChain = new ArrayList<FocusModifier>();
                    focusModifier = bFM;
                    while (focusModifier != null) {
                        bChain.add(0, focusModifier);
                        focusModifier = focusModifier.parent();
                    }
                    // Only indices present in both chains are compared, and the first differing
                    // entry decides by its getId value. E.g. chains [R, A, X] and [R, B] differ at
                    // index 1, so A's id is compared with B's.
                    int last = Math.min(aChain.size() - 1, bChain.size() - 1);
                    for (int index = 0; index <= last; index++) {
                        if (!ValueComparer.equal(aChain.get(index), bChain.get(index))) {
                            return ValueComparer.compare(aChain.get(index).getId(), bChain.get(index).getId());
                        }
                    }
                    // If one chain is a prefix of the other, no entry differs, so a warning is
                    // logged and the method returns 0.
                    Message2.warn("Could not find a common ancestor between the two FocusModifiers.");
                }
            } else if (FocusUtils.hasFocusModifier(a)) {
                result = -1;
            } else if (FocusUtils.hasFocusModifier(b)) {
                result = 1;
            }
            return result;
        }
        case 1: {
            var a = (BoundedNode) object1;
            var b = (BoundedNode) object2;
            FloatRect aBounds = a.bounds();
            FloatRect bBounds = b.bounds();
            // Sorts by left ascending, then by top, bottom and right ascending to break ties.
            int compare = Float.compare(aBounds.left, bBounds.left);
            if (compare == 0) {
                compare = Float.compare(aBounds.top, bBounds.top);
                if (compare == 0) {
                    compare = Float.compare(aBounds.bottom, bBounds.bottom);
                    if (compare == 0) {
                        compare = Float.compare(aBounds.right, bBounds.right);
                    }
                }
            }
            return compare;
        }
        case 2: {
            var a = (FocusModifier) object1;
            var b = (FocusModifier) object2;
            // Deeper modifiers come first because b.depth is compared against a.depth. Equal
            // depths fall back to hashCode order.
            var compare = ValueComparer.compare(b.depth, a.depth);
            return compare == 0 ? ValueComparer.compare(a.hashCode(), b.hashCode()) : compare;
        }
        case 3: {
            var a = (BoundedNode) object1;
            var b = (BoundedNode) object2;
            FloatRect aBounds = a.bounds();
            FloatRect bBounds = b.bounds();
            // Mirrors case 1 for the other direction: right descending first, then top and bottom
            // ascending, then left descending.
            int compare = Float.compare(bBounds.right, aBounds.right);
            if (compare == 0) {
                compare = Float.compare(aBounds.top, bBounds.top);
                if (compare == 0) {
                    compare = Float.compare(aBounds.bottom, bBounds.bottom);
                    if (compare == 0) {
                        compare = Float.compare(bBounds.left, aBounds.left);
                    }
                }
            }
            return compare;
        }
        case 4: {
            // Pairs are ordered by the rectangle in their first slot: top ascending, with bottom
            // ascending on ties.
            var aRect = (FloatRect) ((Pair) object1).getFirst();
            var bRect = (FloatRect) ((Pair) object2).getFirst();
            var top = Float.compare(aRect.top, bRect.top);
            return top == 0 ? Float.compare(aRect.bottom, bRect.bottom) : top;
        }
        case 5:
            // compareValues places a null key before any non-null key; cases 10 and 15 use the
            // same ordering.
            return ComparisonsKt.compareValues((String) ((Map.Entry) object1).getKey(), (String) ((Map.Entry) object2).getKey());
        case 6:
            // Cases 6 and 7 both order PackageEntry values by name.
            return ComparisonsKt.compareValues(((PackageEntry) object1).name, ((PackageEntry) object2).name);
        case 7:
            return ComparisonsKt.compareValues(((PackageEntry) object1).name, ((PackageEntry) object2).name);
        case 8:
            // Sorts by start ascending; case 9 is the same.
            return Integer.valueOf(((SpanRange) object1).start).compareTo(((SpanRange) object2).start);
        case 9:
            return Integer.valueOf(((SpanRange) object1).start).compareTo(((SpanRange) object2).start);
        case 10:
            return ComparisonsKt.compareValues((String) ((Map.Entry) object1).getKey(), (String) ((Map.Entry) object2).getKey());
        case 11: {
            var a = (Pair) object1;
            var b = (Pair) object2;
            // Compares the TextNormalizer.normalize output of each pair's second String, not the
            // raw strings.
            return TextNormalizer.normalize((String) a.getSecond()).compareTo(TextNormalizer.normalize((String) b.getSecond()));
        }
        case 12: {
            var a = (TextItem) object1;
            var b = (TextItem) object2;
            return TextNormalizer.normalize(a.text).compareTo(TextNormalizer.normalize(b.text));
        }
        case 13:
            // Sorts by the pair's second Integer ascending, with nulls first.
            return ComparisonsKt.compareValues((Integer) ((Pair) object1).getSecond(), (Integer) ((Pair) object2).getSecond());
        case 14:
            return ComparisonsKt.compareValues(((SortKey) object1).key, ((SortKey) object2).key);
        case 15:
            return ComparisonsKt.compareValues((String) ((Map.Entry) object1).getKey(), (String) ((Map.Entry) object2).getKey());
        case 16:
            return ComparisonsKt.compareValues((Platform) ((Map.Entry) object1).getKey(), (Platform) ((Map.Entry) object2).getKey());
        case 17: {
            var a = (FocusModifier) object1;
            var b = (FocusModifier) object2;
            // Same as case 2 but ascending, so shallower modifiers come first.
            var compare = ValueComparer.compare(a.depth, b.depth);
            return compare == 0 ? ValueComparer.compare(a.hashCode(), b.hashCode()) : compare;
        }
        case 18:
            return ComparisonsKt.compareValues((Comparable) ((Pair) object1).getFirst(), (Comparable) ((Pair) object2).getFirst());
        case 19: {
            var a = (TitleInfo) object1;
            var b = (TitleInfo) object2;
            String aTitle = a.title;
            // A null title is replaced with "" before normalizing, so untitled items still compare
            // and never fail.
            if (aTitle == null) aTitle = "";
            String aNormalized = TextNormalizer.normalize(aTitle);
            String bTitle = b.title;
            if (bTitle == null) bTitle = "";
            String bNormalized = TextNormalizer.normalize(bTitle);
            return aNormalized.compareTo(bNormalized);
        }
        case 20: {
            var a = (TitleInfo) object1;
            var b = (TitleInfo) object2;
            String aSortKey = a.sortKey;
            // Unlike case 19, sortKey is normalized as it is, without a null substitute.
            String aNormalized = TextNormalizer.normalize(aSortKey);
            String bSortKey = b.sortKey;
            String bNormalized = TextNormalizer.normalize(bSortKey);
            return aNormalized.compareTo(bNormalized);
        }
        case 21:
            return ComparisonsKt.compareValues(((File) object1).getName(), ((File) object2).getName());
        case 22:
            return ((Charset) object1).name().compareTo(((Charset) object2).name());
        case 23:
            // The arguments are swapped, so pairs sort by their second Float in descending order.
            return ComparisonsKt.compareValues((Float) ((Pair) object2).getSecond(), (Float) ((Pair) object1).getSecond());

        case 24:
            return ComparisonsKt.compareValues(((File) object1).getName(), ((File) object2).getName());
        case 25:
            return ComparisonsKt.compareValues(((File) object1).getName(), ((File) object2).getName());
        case 26:
            return ComparisonsKt.compareValues(((SongFile) object1).name, ((SongFile) object2).name);
        case 27:
            // Sorts by rank ascending; case 28 swaps the arguments to sort descending.
            return Integer.valueOf(((RankedItem) object1).rank).compareTo(Integer.valueOf(((RankedItem) object2).rank));
        case 28:
            return Integer.valueOf(((RankedItem) object2).rank).compareTo(Integer.valueOf(((RankedItem) object1).rank));
        }

        // Used for every id with no case, including any byte outside 0 to 28.
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) object1).getKey(), (Integer) ((Map.Entry) object2).getKey());
    }
}
