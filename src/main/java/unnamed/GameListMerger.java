/*
 * Builds the favourites screen state from five inputs: a triple of saved game names, saved track
 * ids and a selection of extra games and tracks, plus the game details, the track entries, the
 * selected track id and the favourite track ids. invoke copies its arguments into a fresh instance
 * and runs invokeSuspend at once, and that method contains no suspension points. Games and tracks
 * are looked up by id and turned into display items flagged as saved, selected or favourite. The
 * items are then sorted and returned in a FavoritesState.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class GameListMerger extends SuspendLambda implements Function6 {
    /**
     * invoke sets these fields on a new instance for each call, and invokeSuspend reads them back
     * as locals.
     */
    public MergeInput mergeInput;
    public List gameInfos;
    public List sourceGames;
    public String selectedTrackId;
    public Set favoriteTrackIds;

    public GameListMerger(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object input, Object games, Object tracks, Object trackId, Object favorites, Serializable continuation) {
        MergeInput pairs = (MergeInput) input;
        List gameList = (List) games;
        List trackList = (List) tracks;
        String selected = (String) trackId;
        // Favourite ids are turned into a set here, because invokeSuspend checks membership in it
        // many times.
        Set favoriteIds = CollectionUtils2.toSet((Iterable) favorites);
        GameListMerger gameListMerger = new GameListMerger(Continuation.of(continuation));
        gameListMerger.mergeInput = pairs;
        gameListMerger.gameInfos = gameList;
        gameListMerger.sourceGames = trackList;
        gameListMerger.selectedTrackId = selected;
        gameListMerger.favoriteTrackIds = favoriteIds;
        return gameListMerger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MergeInput mergeInput = this.mergeInput;
        Iterable gameInfos = this.gameInfos;
        List sourceGames = this.sourceGames;
        String selectedTrackId = this.selectedTrackId;
        Set favoriteTrackIds = this.favoriteTrackIds;
        Checks.throwOnFailure(result);
        List gameNames = (List) mergeInput.first;
        List trackIds = (List) mergeInput.second;
        Selection selection = (Selection) mergeInput.third;
        Set extraGames = selection.extraGames;
        Set extraTracks = selection.extraTracks;
        int gameCapacity = CollectionCapacity.capacityFor(Checks.sizeOrDefault(gameInfos, 10));
        // Each map is presized from its source list with a floor of 16. A LinkedHashMap keeps
        // insertion order, and when two entries share an id the later one replaces the earlier.
        LinkedHashMap gamesByName = new LinkedHashMap<>(gameCapacity < 16 ? 16 : gameCapacity);
        for (Object gameInfo : gameInfos) {
            gamesByName.put(((GameDetails) gameInfo).id, gameInfo);
        }
        int trackCapacity = CollectionCapacity.capacityFor(Checks.sizeOrDefault(sourceGames, 10));
        LinkedHashMap tracksById = new LinkedHashMap<>(trackCapacity < 16 ? 16 : trackCapacity);
        Iterator iterator = sourceGames.iterator();
        while (iterator.hasNext()) {
            Object trackInfo = iterator.next();
            tracksById.put(((TrackEntry) trackInfo).track.id, trackInfo);
        }
        Set gameNameSet = CollectionUtils2.toSet(gameNames);
        Set trackIdSet = CollectionUtils2.toSet(trackIds);
        // Saved game names come first in their stored order, followed by extra games that are not
        // already saved. For example, saved [a, b] and extras {b, c} give [a, b, c].
        ArrayList allGameNames = CollectionUtils2.plus(gameNames, (Iterable) SetsKt.minus(extraGames, (Iterable) gameNameSet));
        Set favoriteGames;
        if (favoriteTrackIds.isEmpty()) {
            favoriteGames = RootLocale.INSTANCE;
        } else {
            HashSet listedGames = CollectionUtils2.toHashSet(allGameNames);
            HashSet gamesWithNonFavoriteTracks = new HashSet<>();
            HashSet gamesWithTracks = new HashSet<>();
            for (TrackEntry trackInfo : (List<TrackEntry>) sourceGames) {
                String gameName = trackInfo.track.gameId;
                if (listedGames.contains(gameName)) {
                    gamesWithTracks.add(gameName);
                    if (!favoriteTrackIds.contains(trackInfo.track.id)) {
                        gamesWithNonFavoriteTracks.add(gameName);
                    }
                }
            }
            // A listed game counts as favourite only when it has at least one track and every one
            // of its tracks is a favourite. For example, game g with tracks t1 and t2 is left out
            // when the favourites are {t1} and included when they are {t1, t2}.
            favoriteGames = SetsKt.minus(gamesWithTracks, gamesWithNonFavoriteTracks);
        }
        java.util.HashMap<String, Integer> trackCounts = new java.util.HashMap<>();
        for (TrackEntry trackInfo : (List<TrackEntry>) sourceGames) {
            // Counts tracks per game id over all entries, including games that are not listed. A
            // game with no tracks later gets 0 from getOrDefault.
            trackCounts.merge(trackInfo.track.gameId, 1, Integer::sum);
        }
        ArrayList gameItems = new ArrayList<>();
        int gameCount = allGameNames.size();
        int gameIndex = 0;
        while (gameIndex < gameCount) {
            String name = (String) allGameNames.get(gameIndex);
            gameIndex++;
            GameDetails gameInfo = (GameDetails) gamesByName.get(name);
            GameItem gameItem;
            // Names with no entry in the details map produce no item, so the item list can be
            // shorter than the name list.
            if (gameInfo != null) {
                gameItem = new GameItem(gameInfo.id, gameInfo.title, (String) CollectionUtils2.getOrNull(0, gameInfo.tags), gameInfo.artwork, gameNameSet.contains(name), gameInfo.title, favoriteGames.contains(name), trackCounts.getOrDefault(gameInfo.id, 0));
            } else {
                gameItem = null;
            }
            if (gameItem != null) {
                gameItems.add(gameItem);
            }
        }
        // Games are ordered by their title with diacritics folded.
        ArrayList keyedGames = new ArrayList<>(Checks.sizeOrDefault(gameItems, 10));
        int keyedCount = gameItems.size();
        int keyedIndex = 0;
        while (keyedIndex < keyedCount) {
            GameItem gameItem = (GameItem) gameItems.get(keyedIndex);
            keyedIndex++;
            // Each title is normalized once into a key here, so the sort compares precomputed keys
            // instead of normalizing on every comparison.
            String key = TextNormalizer.normalize(gameItem.title);
            keyedGames.add(new Pair(key, gameItem));
        }
        Iterable sortedGames = CollectionUtils2.sortedWith(keyedGames, new OrderComparator((byte) 18));
        ArrayList gameList = new ArrayList<>(Checks.sizeOrDefault(sortedGames, 10));
        for (Pair entry : (Iterable<Pair>) sortedGames) {
            gameList.add((GameItem) entry.getSecond());
        }
        // Track ids follow the same pattern: saved ids in their stored order, then extra ids that
        // are not already saved.
        ArrayList allTrackIds = CollectionUtils2.plus(trackIds, (Iterable) SetsKt.minus(extraTracks, (Iterable) trackIdSet));
        ArrayList trackItems = new ArrayList<>();
        int trackCount = allTrackIds.size();
        int trackIndex = 0;
        while (trackIndex < trackCount) {
            String id = (String) allTrackIds.get(trackIndex);
            trackIndex++;
            TrackEntry trackInfo = (TrackEntry) tracksById.get(id);
            TrackItem trackItem;
            if (trackInfo != null) {
                Track details = trackInfo.track;
                String trackId = details.id;
                // A track is marked selected when its id equals selectedTrackId, saved when its id
                // is in the saved list, and favourite when its id is in the favourite set.
                trackItem = new TrackItem(trackId, details.title, trackInfo.gameTitle, trackInfo.gameArtwork, details, ObjectUtils.equal(trackId, selectedTrackId), trackIdSet.contains(id), favoriteTrackIds.contains(details.id), trackInfo.gameTitle);
            } else {
                trackItem = null;
            }
            if (trackItem != null) {
                trackItems.add(trackItem);
            }
        }
        ArrayList tracksWithTitle = new ArrayList<>();
        ArrayList tracksWithoutTitle = new ArrayList<>();
        int itemCount = trackItems.size();
        int itemIndex = 0;
        while (itemIndex < itemCount) {
            Object trackItem = trackItems.get(itemIndex);
            itemIndex++;
            // Titled and untitled tracks are sorted with separate comparator chains and then
            // concatenated, so every titled track comes before every untitled one.
            if (((TrackItem) trackItem).title != null) {
                tracksWithTitle.add(trackItem);
                continue;
            }
            tracksWithoutTitle.add(trackItem);
        }
        OrderComparator titledBase = new OrderComparator((byte) 19);
        ChainedTrackOrder titledStep = new ChainedTrackOrder(titledBase, (byte) 2);
        ChainedTrackOrder titledNextStep = new ChainedTrackOrder(titledStep, (byte) 3);
        // Each ChainedTrackOrder wraps the comparator before it. The titled order is therefore
        // built from a base comparator plus three more steps, and the untitled order from its base
        // plus two.
        ChainedTrackOrder titledOrder = new ChainedTrackOrder(titledNextStep, (byte) 4);
        OrderComparator untitledBase = new OrderComparator((byte) 20);
        ChainedTrackOrder untitledStep = new ChainedTrackOrder(untitledBase, (byte) 5);
        ChainedTrackOrder untitledOrder = new ChainedTrackOrder(untitledStep, (byte) 6);
        ArrayList trackList = CollectionUtils2.plus(CollectionUtils2.sortedWith(tracksWithTitle, titledOrder), CollectionUtils2.sortedWith(tracksWithoutTitle, untitledOrder));
        return new FavoritesState(false, gameList, trackList);
    }
}
