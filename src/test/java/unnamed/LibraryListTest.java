/*
 * Checks which section keys the library list declares for five FilterResult cases. keys renders
 * the list into a fresh z22 scope and flattens its runs of items into one ordered key list, and
 * each assertion compares that list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The library list's items (ActionDispatcher2 4): which sections it declares, in which order, and their keys. */
public class LibraryListTest {
    private static List<Object> keys(FilterResult state) {
        z22 scope = new z22();
        kotlin.jvm.functions.Function1 onSelect = chosen -> kotlin.Unit.INSTANCE;
        new ActionDispatcher2(state, onSelect, state.query, null, (byte) 4).invoke(scope);
        List<Object> keys = new ArrayList<>();
        // Items are stored as runs of size entries each, so calling each run's key for every index
        // 0..size-1, run by run, rebuilds the keys in declaration order: the run of two games
        // gives "a" then "b".
        for (Interval run : scope.items.intervalList.runs) {
            for (int i = 0; i < run.size; i++) {
                keys.add(run.content.key.invoke(i));
            }
        }
        return keys;
    }

    @Test
    public void consolesOnlyFromTwoHeadingsUnlessByTitleMessageOnlyForAFinishedSearch() {
        List<Object> games = List.of(new Entry("a", "Alpha"), new Entry("b", "Beta"));
        List<Object> group = List.of(new Group("1990", games));
        // With one console and the title arrangement there is no consoles row and no heading, only
        // the arrangement bar and the games.
        assertEquals(List.of("arrangement", "a", "b"), keys(new FilterResult(List.of("SMS"), KeyMetadata.TITLE, "", group, List.of(), false)));
        // With two consoles and the year arrangement, the consoles row leads and the group's
        // heading is keyed by its position, heading:0.
        assertEquals(List.of("consoles", "arrangement", "heading:0", "a", "b"),
                keys(new FilterResult(List.of("SMS", "NES"), KeyMetadata.YEAR, "", group, List.of(), false)));
        // A query with no results adds a message item, but not when the last flag is true or when
        // the query is only whitespace.
        assertEquals(List.of("arrangement", "message"), keys(new FilterResult(List.of(), KeyMetadata.TITLE, "zz", List.of(), List.of(), false)));
        assertEquals(List.of("arrangement"), keys(new FilterResult(List.of(), KeyMetadata.TITLE, "zz", List.of(), List.of(), true)));
        assertEquals(List.of("arrangement"), keys(new FilterResult(List.of(), KeyMetadata.TITLE, " ", List.of(), List.of(), false)));
    }
}
