package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * The search screen (SearchRoute): a field for the query (search_placeholder) and, as the query changes, the catalog's
 * games (under search_games_heading) and tracks (under search_tracks_heading) whose titles, in the reader's language,
 * hold it, or search_nothing_found; an empty query shows search_hint. A tap on a game opens it, on a track plays the
 * tracks found from that one.
 */
final class SearchScreen {
    private SearchScreen() {
    }

    static Unit show(Function1 onNavigate, Composer c) {
        TextFieldStateManager field = TextFieldContent.remember(c);
        String query = field.getState().text;
        filterField(field, new StringResourceProvider4((byte) 24), c);
        CatalogRepository catalog = (CatalogRepository) is3.graphGet(c, MusicRepository.class);
        List<GameEntry> games = SearchModelsKt.search((List<GameEntry>) collect(catalog::observeGames, c), query, SearchField.TITLE,
                game -> game.title, game -> null);
        List<TrackEntry> tracks = SearchModelsKt.search((List<TrackEntry>) collect(catalog::observeTracks, c), query, SearchField.TITLE,
                entry -> entry.track.title, entry -> entry.gameTitle);
        PlaybackController2 controller = (PlaybackController2) is3.graphGet(c, PlaybackController2.class);
        c.startReplaceGroup(zg4.z0(query) ? 1 : games.isEmpty() && tracks.isEmpty() ? 2 : 3);
        if (zg4.z0(query)) {
            NavUi.text(NavUi.string(new StringResourceProvider4((byte) 16)), c);
        } else if (games.isEmpty() && tracks.isEmpty()) {
            NavUi.text(NavUi.string(new StringResourceProvider4((byte) 20)), c);
        } else {
            section(games.isEmpty(), new StringResourceProvider4((byte) 12), c);
            for (GameEntry game : games) {
                NavUi.button(game.title, () -> onNavigate.invoke(new GameDetailKey(game.id)), c);
            }
            section(tracks.isEmpty(), new StringResourceProvider4((byte) 29), c);
            for (int i = 0; i < tracks.size(); i++) {
                TrackEntry entry = tracks.get(i);
                int index = i;
                String title = is3.trackTitle(entry.track.title, entry.track.position);
                NavUi.button(title + " - " + entry.gameTitle, () -> play(controller, tracks, index), c);
            }
        }
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** A text field whose placeholder is the given string (the search screen's, and the Games and Tracks sections' filters). */
    static void filterField(TextFieldStateManager field, Function0 placeholder, Composer c) {
        String label = NavUi.string(placeholder);
        TextFieldContent.render(field, Session.EMPTY, true, null, null, null, null, null, null,
                new ContentSlot((inner, changed) -> NavUi.text(label, inner)), null, c, 0, 0);
    }

    /** A heading, unless its section is empty (or, for the Tracks section's nothing-found line, a message unless hidden). */
    static void section(boolean empty, Function0 heading, Composer c) {
        c.startReplaceGroup(empty ? 4 : 5);
        if (!empty) {
            NavUi.text(NavUi.string(heading), c);
        }
        c.endReplaceGroup();
    }

    /** The flow's latest list, the flow made once at the call position. */
    static List collect(Function0 flow, Composer c) {
        Object made = c.rememberedValue();
        if (made == ComposerDefaults.EMPTY) {
            made = flow.invoke();
            c.updateRememberedValue(made);
        }
        return (List) FlowStates.collectAsState((Flow) made, Collections.emptyList(), c).getValue();
    }

    /** Plays tracks (TrackEntry) from the one at index. */
    static Unit play(PlaybackController2 controller, List tracks, int index) {
        ArrayList<Object> items = new ArrayList<>();
        for (Object t : tracks) {
            items.add(new MediaItemParser(((TrackEntry) t).track.id));
        }
        controller.setQueue(items, index, true);
        return Unit.INSTANCE;
    }
}
