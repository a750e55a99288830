package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers, bound to the Kotlin standard library. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean addAll(Collection destination, Iterable items) {
        return CollectionsKt.addAll(destination, items);
    }

    /** A track in the reader's language; an untitled one is named by its number. */
    public static TrackRecord trackItem(Track track, CatalogNames names) {
        String title = names.trackTitle(track.id);
        return new TrackRecord(track.id, title != null ? title : track.title, track.position, track.subsongIndex, track.lengthMs, track.fadeMs);
    }

    /** A game in the reader's language, with its composers' names. */
    public static GameDetails games(GameWithCounts game, List composers, CatalogNames names) {
        List<String> credits = new ArrayList<>();
        for (Object composer : composers) {
            credits.add(((ComposerCredit) composer).name);
        }
        GameEntity row = game.game;
        return new GameDetails(row.id, (String) names.lookup(row.id, row.title).name, credits, game.publisherName,
                game.developerName, row.releaseYear, row.artwork, row.system);
    }

    /** Where a music file is played from. */
    public static MediaSource source(SoundtrackSource source) {
        return new MediaSource(source.location, source.format);
    }

    /** A listed track: its title in the reader's language, under the given game and source ids. */
    public static Track track(Track track, CatalogNames names, String gameId, String sourceId) {
        String title = names.trackTitle(track.id);
        return new Track(track.id, gameId, sourceId, track.subsongIndex, track.position, title != null ? title : track.title,
                track.lengthMs, track.fadeMs, track.exclusiveRegion);
    }

    /** A game's system as a platform name, as the system is given when it names none. */
    public static String toKind(String system) {
        for (Platform platform : Platform.values()) {
            if (platform.name().equalsIgnoreCase(system)) {
                return platform.name();
            }
        }
        return system;
    }

    /** The flow without consecutive repeats. */
    public static kotlinx.coroutines.flow.Flow distinctValues(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** The library files a PSF song names (its _lib tags), as written in it. */
    public static java.util.List<String> parseReferences(byte[] data) {
        return PsfHeader.INSTANCE.libraries(data);
    }

    /** preferred without its extension, numbered " (2)", " (3)"... until no taken name is it or a set file under it ("name@..."). */
    public static String uniqueName(String preferred, java.util.Collection<String> taken) {
        String stem = FileNames.INSTANCE.withoutExtension(preferred);
        String name = stem;
        for (int copy = 2; ; copy++) {
            boolean used = false;
            for (String other : taken) {
                if (other.equals(name) || other.startsWith(name + "@")) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                return name;
            }
            name = stem + " (" + copy + ")";
        }
    }

    /** Where the library that a set's file (named "set@...") references is kept: "set@" and the library's file name; null when it names no plain file. */
    public static String resolvePath(String base, String reference) {
        int at = base.indexOf('@');
        String file = reference.replace('\\', '/');
        file = file.substring(file.lastIndexOf('/') + 1);
        if (at < 0 || file.isEmpty() || file.startsWith(".")) {
            return null;
        }
        return base.substring(0, at + 1) + file;
    }
}
