/*
 * invoke builds a new instance of the same kind, stores its arguments in input and extra, and runs
 * invokeSuspend with Unit. invokeSuspend casts those fields back and runs the branch for the kind.
 * Kind 0 returns a SettingsEditor holding the config's entries plus any allowed preferences whose
 * names are not yet present. Any other kind returns a SearchResult whose list holds the primary
 * value of each item that fits the query.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Suspend body with two kinds: 0 copies shared preferences into a preference map, 1 filters the
 * catalog by a search query.
 */
public final class PreferenceFilterFunction extends SuspendLambda implements ComposeLambda3 {
    /**
     * Only 0 picks the preference branch; every other value runs the search branch.
     */
    public final byte kind;

    /**
     * Set by invoke before invokeSuspend runs; invokeSuspend reads them back with casts fixed by
     * the kind.
     */
    public Object input;
    public Object extra;

    public PreferenceFilterFunction(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                PreferenceSource source = (PreferenceSource) first;
                SettingsEditor config = (SettingsEditor) second;
                Continuation completion = (Continuation) third;
                // Each call gets its own instance, so the input and extra of one call are never
                // overwritten by another.
                PreferenceFilterFunction function = new PreferenceFilterFunction(3, completion, (byte) 0);
                function.input = source;
                function.extra = config;
                return function.invokeSuspend(result);
            }
            default: {
                Pair pair = (Pair) first;
                String query = (String) second;
                Continuation completion = (Continuation) third;
                PreferenceFilterFunction function = new PreferenceFilterFunction(3, completion, (byte) 1);
                function.input = pair;
                function.extra = query;
                return function.invokeSuspend(result);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (kind) {
            case 0: {
                PreferenceSource source = (PreferenceSource) input;
                SettingsEditor config = (SettingsEditor) extra;
                // A failed outcome is rethrown here before any preference is read.
                CoroutineResultUtil.throwOnFailure(outcome);

                // The names of keys already in the config are gathered so they are never
                // overwritten below.
                Iterable existingKeys = (Iterable) config.asMap().keySet();
                int capacity = CoroutineResultUtil.collectionSizeOrDefault(existingKeys, 10);
                ArrayList existingNames = new ArrayList<>(capacity);
                for (PreferenceKey key : (Iterable<PreferenceKey>) existingKeys) {
                    existingNames.add(key.name);
                }

                Map<String, ?> androidRawPrefs = source.preferences.getAll();
                // getClass() throws if the preference map is null.
                androidRawPrefs.getClass();

                // Keep only the allowed keys; no allow list means every key is kept.
                LinkedHashMap allowedPrefs = new LinkedHashMap<>();
                for (Map.Entry entry : androidRawPrefs.entrySet()) {
                    String key = (String) entry.getKey();
                    Set allowedKeys = source.allowedKeys;
                    // Allowed keys {a} with stored a and b keep only a; a null allow list keeps
                    // both.
                    if (allowedKeys != null ? allowedKeys.contains(key) : true) {
                        allowedPrefs.put(entry.getKey(), entry.getValue());
                    }
                }

                int mapCapacity = CollectionCapacity.capacity(allowedPrefs.size());
                LinkedHashMap copiedPrefs = new LinkedHashMap<>(mapCapacity);
                for (Map.Entry entry : (Set<Map.Entry>) allowedPrefs.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Set values are copied into a new set rather than kept as read.
                    if (value instanceof Set) {
                        value = PageSplitter.toSet((Iterable) value);
                    }
                    copiedPrefs.put(key, value);
                }

                LinkedHashMap newPrefs = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) copiedPrefs.entrySet()) {
                    // With config holding theme and stored prefs holding theme and volume, only
                    // volume goes on.
                    if (!existingNames.contains((String) entry.getKey())) {
                        newPrefs.put(entry.getKey(), entry.getValue());
                    }
                }

                Map currentMap = config.asMap();
                LinkedHashMap editableMap = new LinkedHashMap<>(currentMap);
                // The working editor is built with false; the returned one is built with true over
                // a fresh copy of its map.
                SettingsEditor editor = new SettingsEditor(editableMap, false);
                // Only Boolean, Float, Integer, Long, String and Set values are written; entries
                // of any other type are dropped.
                for (Map.Entry entry : (Set<Map.Entry>) newPrefs.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Boolean) {
                        editor.set(new PreferenceKey(key), value);
                        continue;
                    }
                    if (value instanceof Float) {
                        editor.set(new PreferenceKey(key), value);
                        continue;
                    }
                    if (value instanceof Integer) {
                        editor.set(new PreferenceKey(key), value);
                        continue;
                    }
                    if (value instanceof Long) {
                        editor.set(new PreferenceKey(key), value);
                        continue;
                    }
                    if (value instanceof String) {
                        editor.set(new PreferenceKey(key), value);
                        continue;
                    }
                    if (value instanceof Set) {
                        editor.set(new PreferenceKey(key), (Set) value);
                    }
                }

                Map resultMap = editor.asMap();
                LinkedHashMap finalMap = new LinkedHashMap<>(resultMap);
                return new SettingsEditor(finalMap, true);
            }
            default: {
                Pair pair = (Pair) input;
                String query = (String) extra;
                CoroutineResultUtil.throwOnFailure(outcome);
                SearchSnapshot snapshot = (SearchSnapshot) pair.getFirst();
                SearchField field = (SearchField) pair.getSecond();
                Iterable items = snapshot.items;
                // Ranking applies only when the field is TITLE; other fields keep the snapshot's
                // order.
                boolean titleSearch = field == SearchField.TITLE;
                query.getClass();
                QueryMatcher matcher = new QueryMatcher(query);
                ArrayList list;

                // An empty query lists every item's primary value in snapshot order, with no
                // matching.
                if (((String) matcher.query).length() == 0) {
                    int capacity = CoroutineResultUtil.collectionSizeOrDefault(items, 10);
                    list = new ArrayList<>(capacity);
                    for (SearchItem item : (Iterable<SearchItem>) items) {
                        list.add(item.primary);
                    }
                } else if (titleSearch) {
                    // Rank matches: 0 best title match, 1 good title or artist match, 2 any other match.
                    ArrayList ranked = new ArrayList<>();
                    for (SearchItem item : (Iterable<SearchItem>) items) {
                        String title = item.title;
                        String artist = item.artist;
                        Pair match;
                        if (matcher.matchesAny(title, artist)) {
                            String itemTitle = item.title;
                            int rank;
                            // A null title skips both title tests, so an item matching only on
                            // artist ranks 1 if that match is good and 2 otherwise.
                            if (itemTitle != null && matcher.isBestMatch(itemTitle)) {
                                rank = 0;
                            } else if (itemTitle != null && matcher.isGoodMatch(itemTitle)) {
                                rank = 1;
                            } else if (artist != null && matcher.isGoodMatch(artist)) {
                                rank = 1;
                            } else {
                                rank = 2;
                            }
                            match = new Pair(item, Integer.valueOf(rank));
                        } else {
                            match = null;
                        }
                        if (match != null) {
                            ranked.add(match);
                        }
                    }
                    // The final order of ranked pairs is whatever RankComparator of kind 5 gives.
                    Iterable sorted = PageSplitter.sortedWith(ranked, new RankComparator((byte) 5));
                    int capacity = CoroutineResultUtil.collectionSizeOrDefault(sorted, 10);
                    list = new ArrayList<>(capacity);
                    for (Pair rankedItem : (Iterable<Pair>) sorted) {
                        list.add(((SearchItem) rankedItem.getFirst()).primary);
                    }
                } else {
                    // Non-title searches filter by the same title-or-artist test but keep the
                    // original order.
                    ArrayList matches = new ArrayList<>();
                    for (Object element : items) {
                        SearchItem item = (SearchItem) element;
                        if (matcher.matchesAny(item.title, item.artist)) {
                            matches.add(element);
                        }
                    }
                    int capacity = CoroutineResultUtil.collectionSizeOrDefault(matches, 10);
                    list = new ArrayList<>(capacity);
                    int size = matches.size();
                    for (int i = 0; i < size; i++) {
                        list.add(((SearchItem) matches.get(i)).primary);
                    }
                }

                List sections = snapshot.sections;
                GroupInfo groupInfo = snapshot.groupInfo;
                // Reflects whether the snapshot had items, not whether anything matched, so an
                // empty list with this true means no match.
                boolean hasItems = !snapshot.items.isEmpty();

                return new SearchResult(list, field, sections, groupInfo, query, hasItems);
            }
        }
    }
}
