/*
 * Builds NavigationHost's two content blocks as one Function3 whose constructor picks the role.
 * The first constructor makes the scaffold content, which draws the back stack's last key. The
 * second makes the home card, which reads and writes the shared expandedSectionState to choose its
 * section. Both roles open screens through onNavigate and keep screen models through model(),
 * which remembers each model at its position and clears it once the composition forgets it.
 * Objects from the object graph come through graphGet. Each section method wraps its body in its
 * own replace group.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two content blocks. The scaffold's: the screen of the back stack's top key (the home card for the
 * home key, else the key's screen under a title bar with a back button). The home card's: the section
 * tabs and action row (ProgressRow), the home content, the shown section's actions and the player button.
 */
public final class is3 implements Function3<Object, Object, Object, Object> {
    /**
     * Entries in order: the last is the screen shown, and a single entry means home.
     */
    final kt2 backStack;
    /**
     * Null in the card role; only the scaffold role reaches screen(), which hands it to the back
     * button and the screens' effects.
     */
    final Function0 onBack;
    final Function1 onNavigate;
    final NavActions nav;
    final ParcelableMutableState expandedSectionState;
    final AddonManager controller;
    /**
     * In the card role this holds the constructor's isGlobal; the scaffold passes it on to
     * ContentCard.
     */
    final boolean hasPending;
    final ParcelableMutableState dialogState;
    /**
     * In the card role this holds the constructor's isCur.
     */
    final boolean isPrimary;
    final Function0 isActive;
    /**
     * Set only by the card constructor; the card's last button runs it.
     */
    final Function0 showFullscreenPlayer;
    /**
     * Chooses the role in invoke: true draws homeCard, false the scaffold.
     */
    final boolean card;

    /**
     * Scaffold role: the fields only the card uses are left null or false.
     */
    public is3(kt2 backStack, Function0 onBack, Function1 onNavigate, NavActions nav, ParcelableMutableState expandedSectionState,
            AddonManager controller, boolean hasPending, ParcelableMutableState dialogState, boolean isPrimary) {
        this.backStack = backStack;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.nav = nav;
        this.expandedSectionState = expandedSectionState;
        this.controller = controller;
        this.hasPending = hasPending;
        this.dialogState = dialogState;
        this.isPrimary = isPrimary;
        this.isActive = null;
        this.showFullscreenPlayer = null;
        this.card = false;
    }

    /**
     * Card role: opener is stored as onNavigate and isGlobal as hasPending, so both roles read the
     * same fields.
     */
    public is3(kt2 backStack, boolean isCur, Function0 isActive, ParcelableMutableState expandedSectionState, Function1 opener, boolean isGlobal,
            NavActions nav, Function0 showFullscreenPlayer, AddonManager controller) {
        this.backStack = backStack;
        this.onBack = null;
        this.onNavigate = opener;
        this.nav = nav;
        this.expandedSectionState = expandedSectionState;
        this.controller = controller;
        this.hasPending = isGlobal;
        this.dialogState = null;
        this.isPrimary = isCur;
        this.isActive = isActive;
        this.showFullscreenPlayer = showFullscreenPlayer;
        this.card = true;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (card) {
            homeCard(c);
            return Unit.INSTANCE;
        }
        // Precondition: the back stack holds at least one entry, since the top key is read from
        // the last index.
        List entries = backStack.entries;
        Object key = entries.get(entries.size() - 1);
        // Back handling is enabled only when more than one entry remains to pop.
        NavBackHandler.handle(entries.size() > 1, onBack, c);
        // Keying the movable group by the top key gives each screen its own remembered values.
        // When the key changes, the old screen's models are forgotten and cleared.
        c.startMovableGroup(1510620150, key);
        // Keys of type r42 get the content card; every other key gets its screen under the title
        // bar.
        if (key instanceof r42) {
            Function0 nowPlaying = () -> onNavigate.invoke(NowPlayingKey.INSTANCE);
            // The home test is a lambda, so the card checks the entry count at the moment it asks,
            // not at composition.
            NavigationScreens.ContentCard(backStack, true, hasPending, () -> entries.size() == 1, onNavigate, nav, expandedSectionState,
                    controller, nowPlaying, c, 0);
        } else {
            // The title bar's content is remembered under a fixed key and draws screen() for the
            // current top key.
            NavigationScreens.TitleBar(hm0.U(-1402839116, (ed1) (inner, f) -> screen(key, (Composer) inner), c), c, 0);
        }
        c.endMovableGroup();
        return Unit.INSTANCE;
    }

    void homeCard(Composer c) {
        // The console the Games section shows (null: all), which the Consoles section also chooses.
        Object console = c.rememberedValue();
        // EMPTY marks the first composition at this position. rememberedValue is positional, so
        // the remember calls here must run in the same order on every composition.
        if (console == ComposerDefaults.EMPTY) {
            console = LogUtils.mutableStateOf(null);
            c.updateRememberedValue(console);
        }
        Section shown = (Section) expandedSectionState.getValue();
        // With no section shown, Games is drawn, but the state itself stays null until a tab sets
        // it.
        Section section = shown == null ? Section.GAMES : shown;
        Function1 selectSection = s -> {
            expandedSectionState.setValue(s);
            return Unit.INSTANCE;
        };
        NavigationScreens.ProgressRow(section, selectSection, () -> onNavigate.invoke(SearchRoute.INSTANCE),
                () -> onNavigate.invoke(AppsKeySerializer.INSTANCE), () -> onNavigate.invoke(CreditsKey.INSTANCE),
                () -> onNavigate.invoke(SettingsRoute.INSTANCE), c, 0);
        // The home content comes through the ds3.HOME composition local; when none is provided,
        // nothing is drawn there.
        ComposableLambda home = (ComposableLambda) c.consume(ds3.HOME);
        if (home != null) {
            home.invoke(c, 0);
        }
        // Only one branch matches a section value. Switching sections replaces the group, so the
        // previous section's remembered filter and models are forgotten.
        if (section == Section.GAMES) {
            // Games and Consoles share the console state, so a choice made in Consoles filters
            // Games.
            games(c, (ParcelableMutableState) console);
        }
        if (section == Section.CONSOLES) {
            consoles(c, (ParcelableMutableState) console);
        }
        if (section == Section.TRACKS) {
            tracks(c);
        }
        if (section == Section.FAVORITES) {
            favorites(c);
        }
        if (section == Section.PLAYLIST) {
            NavUi.row(c, r -> {
                NavUi.button(NavUi.string(new ValueProvider((byte) 26)), nav.exportPlaylist, r);
                NavUi.button(NavUi.string(new StringResourceSource((byte) 24)), nav.importPlaylist, r);
                return NavUi.button(NavUi.string(new StringResourceProvider3((byte) 7)), nav.sharePlaylist, r);
            });
            PlaylistOutcome.show((PlaylistSource) graphGet(c, PlaylistSource.class), c);
            playlist(c);
        }
        // Drawn under every section; this method only runs in the card role, where
        // showFullscreenPlayer is set.
        NavUi.button(NavUi.string(new ValueProvider((byte) 25)), showFullscreenPlayer, c);
    }

    /** The screen model create makes, remembered at the call position and cleared when the screen leaves the composition. */
    static Object model(Composer c, Function0 create) {
        // The holder is remembered rather than the bare model, so the composition can call
        // onForgotten. create runs only on the first composition at this position.
        Object held = c.rememberedValue();
        if (held == ComposerDefaults.EMPTY) {
            held = new ScreenModel((ViewModelBase) create.invoke());
            c.updateRememberedValue(held);
        }
        return ((ScreenModel) held).model;
    }

    /** A remembered screen model: its work stops (clear) once the composition forgets it. */
    static final class ScreenModel implements RememberObserver {
        final ViewModelBase model;

        ScreenModel(ViewModelBase model) {
            this.model = model;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Runs when the model's group leaves the composition, for example when the top screen
            // key changes or another section is chosen.
            model.clear();
        }
    }

    static Object graphGet(Composer c, Class type) {
        // Looks up by the Kotlin class of type, with null qualifier and null parameters; callers
        // cast the result to the type they need.
        return CurrentScope.get(c).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * The Games section: its filter field (library_search_placeholder) and the library list (ActionDispatcher2 4) of the
     * catalog's games whose titles hold its text, those of the chosen console (its console filter), by title or grouped
     * under headings by developer, publisher or year (its arrangement bar); a tap on a game opens the game's screen.
     */
    void games(Composer c, ParcelableMutableState console) {
        c.startReplaceGroup(-1905329406);
        // The flow is created once and remembered, so observeGames is not called again on
        // recomposition.
        Object flow = c.rememberedValue();
        if (flow == ComposerDefaults.EMPTY) {
            flow = ((CatalogRepository) graphGet(c, MusicRepository.class)).observeGames();
            c.updateRememberedValue(flow);
        }
        Object arrangement = c.rememberedValue();
        if (arrangement == ComposerDefaults.EMPTY) {
            // The arrangement starts as by title.
            arrangement = LogUtils.mutableStateOf(KeyMetadata.TITLE);
            c.updateRememberedValue(arrangement);
        }
        ParcelableMutableState sortKey = (ParcelableMutableState) arrangement;
        TextFieldStateManager filter = TextFieldContent.remember(c);
        SearchScreen.filterField(filter, new StringResourceProvider4((byte) 3), c);
        // Starts from an empty list until the flow emits, so the first frame shows no games.
        List games = (List) FlowStates.collectAsState((kotlinx.coroutines.flow.Flow) flow, java.util.Collections.emptyList(), c).getValue();
        // The library is rebuilt on every composition from the latest games, arrangement, console
        // and filter text.
        FilterResult library = libraryOf(games, (KeyMetadata) sortKey.getValue(), (Platform) console.getValue(), filter.getState().text);
        // One callback serves the whole list: null or a Platform sets the console filter (null
        // clears it), a KeyMetadata sets the arrangement, and an Entry opens that game. Other
        // values change nothing.
        Function1 onSelect = chosen -> {
            if (chosen == null || chosen instanceof Platform) {
                console.setValue(chosen);
            } else if (chosen instanceof KeyMetadata) {
                sortKey.setValue(chosen);
            } else if (chosen instanceof Entry) {
                onNavigate.invoke(new GameDetailKey(((Entry) chosen).id));
            }
            return Unit.INSTANCE;
        };
        LazyColumns.column(null, new ActionDispatcher2(library, onSelect, library.query, null, (byte) 4), c);
        c.endReplaceGroup();
    }

    /**
     * The library of games (GameEntry) of the console (null: all) whose titles hold query, arranged by key: one group by title, else a group per
     * developer, publisher or year (group_unknown for the games without one); its consoles are all the games' consoles.
     */
    static FilterResult libraryOf(List games, KeyMetadata key, Platform console, String query) {
        // The TreeMap orders groups by String's natural, case-sensitive order. By title, every
        // game falls into the single group named "".
        java.util.TreeMap<String, List<Object>> groups = new java.util.TreeMap<>();
        // The TreeSet keeps Platform's enum declaration order and drops repeats.
        java.util.TreeSet<Platform> consoles = new java.util.TreeSet<>();
        // The unknown label is read once per call, not once per game.
        String unknown = NavUi.string(new StringResourceSource((byte) 29));
        // Filters by title against query, with no second field; the result is copied so that it
        // can be sorted.
        List<GameEntry> sorted = new java.util.ArrayList<>(SearchModelsKt.search((List<GameEntry>) games, query, SearchField.ANY,
                game -> game.title, game -> null));
        // Lowercasing with Locale.ROOT makes the order case-insensitive and independent of the
        // device locale; for example, "alpha" sorts before "Beta".
        sorted.sort(java.util.Comparator.comparing(game -> game.title.toLowerCase(java.util.Locale.ROOT)));
        // Consoles are gathered from all games, not only the filtered ones, so every console stays
        // available while a query or console is set.
        for (Object game : games) {
            Platform runsOn = LibrarySectionLambda.console(((GameEntry) game).system);
            if (runsOn != null) {
                consoles.add(runsOn);
            }
        }
        for (GameEntry game : sorted) {
            Platform runsOn = LibrarySectionLambda.console(game.system);
            // Compares by identity, which holds for enum values. Games whose system maps to no
            // console are dropped whenever a console is chosen.
            if (console != null && runsOn != console) {
                continue;
            }
            // Example: by developer, a game with no developer goes under the unknown label; by
            // year, 1994 becomes "1994"; by title the name is "".
            String name = key == KeyMetadata.DEVELOPER ? (game.developer != null ? game.developer.name : unknown)
                    : key == KeyMetadata.PUBLISHER ? (game.publisher != null ? game.publisher.name : unknown)
                    : key == KeyMetadata.YEAR ? (game.year != null ? String.valueOf(game.year) : unknown) : "";
            // Within a group, games keep the sorted title order because they are added in that
            // order.
            groups.computeIfAbsent(name, n -> new java.util.ArrayList<>()).add(new Entry(game.id, game.title));
        }
        List<Object> grouped = new java.util.ArrayList<>();
        // TreeMap's forEach visits keys in order, so the groups come out sorted by name.
        groups.forEach((name, entries) -> grouped.add(new Group(name, entries)));
        return new FilterResult(new java.util.ArrayList<>(consoles), console, key, query, grouped, java.util.Collections.emptyList(), false);
    }

    /**
     * The Consoles section (its model ConsoleViewModel, SwitchLambda 16): the consoles the catalog's games run on, each with
     * its game count; a tap shows the Games section with that console's games.
     */
    void consoles(Composer c, ParcelableMutableState console) {
        c.startReplaceGroup(-1352170511);
        // The constructor reference is create, so the model is made once for this position.
        ConsoleViewModel model = (ConsoleViewModel) model(c, ConsoleViewModel::new);
        // Wraps the model's onEvent as the Function1 the rows send events to.
        Function1 events = new SwitchLambda(1, model, ConsoleViewModel.class, "onEvent", "onEvent(Lunnamed/ConsoleEvent;)V", 0, (byte) 16);
        // Started with the model as its key. Each request sets the console and switches to Games,
        // which replaces this section's group.
        Effects.launched((kotlin.jvm.functions.Function2) NavEffects.consoleRequests(model, chosen -> {
            console.setValue(chosen);
            expandedSectionState.setValue(Section.GAMES);
            return Unit.INSTANCE;
        }), c, model);
        // A separate remembered flow from the Games section's, as each section's group holds its
        // own values.
        Object flow = c.rememberedValue();
        if (flow == ComposerDefaults.EMPTY) {
            flow = ((CatalogRepository) graphGet(c, MusicRepository.class)).observeGames();
            c.updateRememberedValue(flow);
        }
        List games = (List) FlowStates.collectAsState((kotlinx.coroutines.flow.Flow) flow, java.util.Collections.emptyList(), c).getValue();
        // One row per console in Platform order; merge counts the games, for example three games
        // on one console give 3.
        java.util.TreeMap<Platform, Integer> counts = new java.util.TreeMap<>();
        for (Object game : games) {
            Platform runsOn = LibrarySectionLambda.console(((GameEntry) game).system);
            if (runsOn != null) {
                counts.merge(runsOn, 1, Integer::sum);
            }
        }
        // The plural resource is resolved once for all rows. count is passed as both the quantity
        // and the format argument, so 1 picks the singular form with "1".
        PluralResource gameCount = (PluralResource) new ValueSupplier((byte) 11).invoke();
        counts.forEach((runsOn, count) -> NavUi.row(c, r -> {
            NavUi.button(ResourceReader.getString(LibrarySectionLambda.consoleLabel(runsOn)), () -> events.invoke(new OpenConsole(runsOn)), r);
            return NavUi.text(ResourceReader.getPluralString(gameCount, count, count), r);
        }));
        c.endReplaceGroup();
    }

    /** A track's title, or an untitled one's track_placeholder with its position. */
    static String trackTitle(String title, int position) {
        // Example: a null title at position 4 formats the placeholder with 4.
        return title != null ? title : ResourceReader.getString((StringResource) new StringResourceSource3((byte) 10).invoke(), position);
    }

    /**
     * The Tracks section: its filter field (tracks_search_placeholder) and every track whose title or game's title holds
     * its text, with its game's title (else search_nothing_found), a tap playing the list from that one.
     */
    void tracks(Composer c) {
        c.startReplaceGroup(-1270364131);
        Object flow = c.rememberedValue();
        if (flow == ComposerDefaults.EMPTY) {
            flow = ((CatalogRepository) graphGet(c, MusicRepository.class)).observeTracks();
            c.updateRememberedValue(flow);
        }
        TextFieldStateManager filter = TextFieldContent.remember(c);
        SearchScreen.filterField(filter, new StringResourceSource3((byte) 13), c);
        String query = filter.getState().text;
        List entries = SearchModelsKt.search((List<TrackEntry>) FlowStates.collectAsState((kotlinx.coroutines.flow.Flow) flow,
                java.util.Collections.emptyList(), c).getValue(), query, SearchField.ANY, entry -> entry.track.title, entry -> entry.gameTitle);
        SearchScreen.section(!entries.isEmpty() || zg4.z0(query), new StringResourceProvider4((byte) 20), c);
        PlaybackController2 controller = (PlaybackController2) graphGet(c, PlaybackController2.class);
        for (int i = 0; i < entries.size(); i++) {
            TrackEntry entry = (TrackEntry) entries.get(i);
            // Copied into an effectively final local so that the lambda captures this row's
            // position.
            int index = i;
            String title = trackTitle(entry.track.title, entry.track.position);
            // Each tap builds the queue from the filtered list as composed, so playback starts at
            // this row and goes on through the rest of the results, not the whole catalog.
            NavUi.button(title + " - " + entry.gameTitle, () -> {
                java.util.ArrayList<Object> items = new java.util.ArrayList<>();
                for (Object t : entries) {
                    items.add(new MediaItemParser(((TrackEntry) t).track.id));
                }
                controller.setQueue(items, index, true);
                return Unit.INSTANCE;
            }, c);
        }
        c.endReplaceGroup();
    }

    /**
     * The Favorites section (its model RemoteSearchController) shows FavoritesSections' screen: the favorite games (a tap
     * opens the game) and tracks (a tap plays the favorites from that one, the header's button all); loading or none, it says so.
     */
    void favorites(Composer c) {
        c.startReplaceGroup(-1178530418);
        Object model = model(c, () -> {
            // The model is built once, on the default dispatcher, with its dependencies taken from
            // the object graph.
            return new RemoteSearchController((MusicRepository) graphGet(c, MusicRepository.class), kotlinx.coroutines.Dispatchers.getDefault(),
                    (NetworkSource) graphGet(c, NetworkSource.class), (PlaybackController2) graphGet(c, PlaybackController2.class),
                    (ErrorHandler) graphGet(c, ErrorHandler.class));
        });
        RemoteSearchController favorites = (RemoteSearchController) model;
        FavoritesState state = (FavoritesState) FlowStates.collectAsState(favorites.stateFlow.state, c).getValue();
        // Loading is checked first, so empty lists during loading show the loading text rather
        // than the empty text.
        if (state.isLoading) {
            NavUi.text(NavUi.string(new StringResourceSource2((byte) 5)), c);
        } else if (state.games.isEmpty() && state.tracks.isEmpty()) {
            NavUi.text(NavUi.string(new StringResourceProvider3((byte) 13)), c);
        } else {
            // A GameItem opens its game. Any other non-null item is cast to TrackItem and played,
            // and a null item plays with a null track id.
            FavoritesSections.screen(state, item -> item instanceof GameItem ? onNavigate.invoke(new GameDetailKey(((GameItem) item).id))
                    : play(favorites, item == null ? null : ((TrackItem) item).id), c);
        }
        c.endReplaceGroup();
    }

    static Unit play(RemoteSearchController favorites, String trackId) {
        // filterItems receives the id to start from, or null when the whole list is played.
        favorites.filterItems(trackId);
        return Unit.INSTANCE;
    }

    /** The Playlist section: the playlist screen (its model PlaylistViewModel), opening the player once it plays; its Share shares the playlist. */
    void playlist(Composer c) {
        c.startReplaceGroup(-1584372614);
        Object model = model(c, () -> {
            return new PlaylistViewModel((ResetAction) graphGet(c, ErrorHandler.class),
                    (MusicRepository) graphGet(c, MusicRepository.class), (PlaybackController2) graphGet(c, PlaybackController2.class));
        });
        // Starting playback opens the now-playing screen through onNavigate; share and export
        // reuse the same nav callbacks as the playlist's action row.
        UtilsKt.playlistScreen((PlaylistViewModel) model, nav.sharePlaylist, () -> onNavigate.invoke(NowPlayingKey.INSTANCE),
                nav.exportPlaylist, Session.EMPTY, (Event) c, 0);
        c.endReplaceGroup();
    }

    /**
     * A game's screen (its model TrackMetadataSource, its events SwitchLambda 17), in the reader's language: its title, its
     * favourite mark, each detail it has under its label, Play all, and its tracks, a tap playing the game's tracks from
     * that one, each with its favourite mark; a tap on a mark turns it on or off.
     */
    Unit game(GameDetailKey key, Composer c) {
        // Remembered inside the screen's movable group, so another game's key makes a new model
        // with that game's id.
        Object model = model(c, () -> {
            return new TrackMetadataSource(key.gameId, (MusicRepository) graphGet(c, MusicRepository.class),
                    (PlaybackController2) graphGet(c, PlaybackController2.class), (NetworkSource) graphGet(c, NetworkSource.class),
                    (ErrorHandler) graphGet(c, ErrorHandler.class));
        });
        TrackMetadataSource source = (TrackMetadataSource) model;
        Function1 events = new SwitchLambda(1, source, TrackMetadataSource.class, "onEvent", "onEvent(Lunnamed/MetadataEvent;)V", 0, (byte) 17);
        // Until the metadata flow emits, the screen draws from a starting InitialState, and
        // gameContent checks its metadata for null.
        InitialState state = (InitialState) FlowStates.collectAsState(source.metadata, new InitialState(15), c).getValue();
        // The whole game screen scrolls as one column.
        Session scroll = BooleanBase.verticalScroll(Session.EMPTY, BooleanBase.rememberScrollState(c), true);
        LayoutNode.layout(scroll, new LinearPolicy(true, 8f, 0), (inner, flags) -> gameContent(state, events, (Composer) inner), c);
        return Unit.INSTANCE;
    }

    /** The game screen's scrolling content, once the game is read. */
    static Unit gameContent(InitialState state, Function1 events, Composer c) {
        GameMetadata metadata = state.metadata;
        // Nothing is drawn until both the metadata and its game are present.
        if (metadata != null && metadata.game != null) {
            CatalogNames names = (CatalogNames) metadata.names;
            GameEntity game = metadata.game.game;
            // Naming supplies the name to show in the reader's language and the game's other
            // names.
            Naming naming = names.lookup(game.id, game.title);
            NavUi.text((String) naming.name, c);
            // The toggle's label and checked state both follow state.favorite; a tap sends
            // MetadataRefreshEvent.
            Buttons.toggle(NavUi.string(state.favorite ? new StringResourceSource2((byte) 13) : new ValueProvider((byte) 21)),
                    () -> events.invoke(MetadataRefreshEvent.INSTANCE), null, true, null, state.favorite, c, 0, 4);
            detail(new StringResourceProvider3((byte) 6), systemName(game.system), c);
            detail(new StringResourceProvider2((byte) 13), metadata.game.developerName, c);
            detail(new StringResourceProvider2((byte) 25), metadata.game.publisherName, c);
            // The year becomes text; a null year is left out by detail()'s null check.
            detail(new StringResourceProvider3((byte) 0), game.releaseYear != null ? String.valueOf(game.releaseYear) : null, c);
            List<String> composers = new java.util.ArrayList<>();
            for (Object composer : metadata.composers) {
                ComposerEntity credit = (ComposerEntity) composer;
                // Each composer's name is looked up with that composer's entries from names.map,
                // or an empty list when the id has none.
                composers.add((String) names.lookupList(credit.name, names.map.getOrDefault(credit.id, java.util.Collections.emptyList()),
                        java.util.Collections.emptyList()).name);
            }
            // With no composers the joined string is empty, and detail() skips it.
            detail(new StringResourceProvider2((byte) 6), String.join(", ", composers), c);
            List<Object> others = new java.util.ArrayList<>(naming.items);
            // When the shown name differs from the catalog title, the title is put first among the
            // other names, so the original title stays listed beside a localized name.
            if (!game.title.equals(naming.name)) {
                others.add(0, game.title);
            }
            detail(new StringResourceProvider2((byte) 19), String.join(", ", (List) others), c);
            NavUi.button(NavUi.string(new StringResourceSource((byte) 14)), () -> events.invoke(MetadataLoadDefaultEvent.INSTANCE), c);
            // A null favorite list counts as none, so every mark shows empty.
            List favorites = state.favoriteTracks != null ? state.favoriteTracks : java.util.Collections.emptyList();
            for (Object t : metadata.tracks) {
                Track track = (Track) t;
                String localized = names.trackTitle(track.id);
                boolean favorite = favorites.contains(track.id);
                NavUi.row(c, r -> {
                    NavUi.button(trackTitle(localized != null ? localized : track.title, track.position),
                            () -> events.invoke(new MetadataLoadEvent(track.id)), r);
                    // A filled or hollow star by favorite; a tap sends MetadataSaveEvent for this
                    // track.
                    Buttons.toggle(favorite ? "\u2605" : "\u2606", () -> events.invoke(new MetadataSaveEvent(track.id)), null, true, null,
                            favorite, r, 0, 4);
                    return Unit.INSTANCE;
                });
            }
        }
        return Unit.INSTANCE;
    }

    /** A game's detail under its label, when the game has it. */
    static void detail(Function0 label, String value, Composer c) {
        // Both null and "" count as missing, so a label never appears without its value.
        if (value != null && !value.isEmpty()) {
            NavUi.text(NavUi.string(label), c);
            NavUi.text(value, c);
        }
    }

    /** A system's name (system_*), or the system as the catalog gives it when no name is known. */
    static String systemName(String system) {
        Platform platform = null;
        // equalsIgnoreCase lets "gba" and "GBA" both match GBA; a null system matches nothing and
        // comes back unchanged.
        for (Platform p : Platform.values()) {
            platform = p.name().equalsIgnoreCase(system) ? p : platform;
        }
        if (platform == null) {
            return system;
        }
        switch (platform) {
            case FDS: return NavUi.string(new StringResourceSource2((byte) 6));
            case GB: return NavUi.string(new StringResourceSource2((byte) 15));
            case GBA: return NavUi.string(new StringResourceSource2((byte) 23));
            case SNES: return NavUi.string(new StringResourceSource3((byte) 1));
            case SMS: return NavUi.string(new StringResourceProvider5((byte) 28));
            case GG: return NavUi.string(new StringResourceProvider5((byte) 1));
            case MD: return NavUi.string(new StringResourceProvider5((byte) 4));
            case MSX: return NavUi.string(new StringResourceProvider5((byte) 7));
            case PCE: return NavUi.string(new StringResourceProvider5((byte) 20));
            // Platforms without a case above share this name.
            default: return NavUi.string(new StringResourceProvider5((byte) 14));
        }
    }

    /** The now-playing screen (its model PlayerViewModel): the current track, or that nothing plays, and the player's controls. */
    Unit nowPlaying(Composer c) {
        PlayerViewModel player = (PlayerViewModel) model(c, () -> new PlayerViewModel((PlaybackController2) graphGet(c, PlaybackController2.class),
                (NetworkSource) graphGet(c, NetworkSource.class), (ErrorHandler) graphGet(c, ErrorHandler.class)));
        PlayerUiState ui = (PlayerUiState) FlowStates.collectAsState((kotlinx.coroutines.flow.StateFlow) player.uiState, c).getValue();
        PageState page = PageState.of(ui, NavUi.string(new StringResourceSource((byte) 8)));
        // Every event from the player screen goes straight to the model's onEvent.
        SettingsComponents.playerScreen(page, (kotlin.jvm.functions.Function1) event -> {
            player.onEvent((PlayerEvent) event);
            return Unit.INSTANCE;
        }, Session.EMPTY, c, 0);
        return Unit.INSTANCE;
    }

    /** A screen other than home: the settings or apps screen, else a back button and the screen's title (and the credits). */
    Unit screen(Object key, Composer c) {
        if (key instanceof SettingsRoute) {
            // Each branch remembers its model at its own position inside the screen's movable
            // group, so leaving the screen clears it.
            Object model = model(c, () -> {
                Scope graph = CurrentScope.get(c);
                return new SettingsViewModel((SettingKeys) graph.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingKeys.class), null, null),
                        (AddonManager) graph.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddonManager.class), null, null),
                        (NetworkSource) graph.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkSource.class), null, null),
                        (MusicFileLoader) graph.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MusicFileLoader.class), null, null),
                        (PreferencesRepository) graph.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null),
                        (PlaybackRepository) graph.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExporterContract.class), null, null));
            });
            SettingsViewModel settings = (SettingsViewModel) model;
            // Started with the model as its key; it gets onBack and nav's favorites backup and
            // restore callbacks.
            Effects.launched((kotlin.jvm.functions.Function2) NavEffects.settingsRequests(settings, onBack, nav.backUpFavorites, nav.restoreFavorites), c, settings);
            UiParcelHelpers.SettingsContent(settings, c, 0);
            return Unit.INSTANCE;
        }
        if (key instanceof AppsKeySerializer) {
            NavigationViewModel apps = (NavigationViewModel) model(c, () -> new NavigationViewModel((DataStoreAccess) graphGet(c, DataStoreAccess.class),
                    (AudioFocusHelper) graphGet(c, AudioFocusHelper.class), () -> Unit.INSTANCE));
            Effects.launched((kotlin.jvm.functions.Function2) NavEffects.appsRequests(apps, onBack), c, apps);
            return AppsContent.screen(apps, c);
        }
        // Every other key gets a column headed by the back button. The branches return early with
        // their screen, and an unmatched key gets only its title.
        NavUi.column(c, col -> {
            NavUi.button(NavUi.string(new StringResourceProvider3((byte) 25)), onBack, col);
            if (key instanceof GameDetailKey) {
                // No title is drawn here; the game screen shows the game's name itself.
                return game((GameDetailKey) key, col);
            }
            if (key instanceof NowPlayingKey) {
                NavUi.text(NavUi.string(title(key)), col);
                return nowPlaying(col);
            }
            if (key instanceof CreditsKey) {
                NavUi.text(NavUi.string(title(key)), col);
                return CreditsContent.screen((android.content.Context) graphGet(col, android.content.Context.class), col);
            }
            if (key instanceof SearchRoute) {
                return SearchScreen.show(onNavigate, col);
            }
            NavUi.text(NavUi.string(title(key)), col);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** The title of a screen that screen() shows under a back button (the settings, apps and search screens draw their own). */
    static Function0 title(Object key) {
        if (key instanceof CreditsKey) {
            return new StringResourceSource2((byte) 3);
        } else if (key instanceof NowPlayingKey) {
            return new StringResourceProvider3((byte) 16);
        }
        // Keys other than credits and now playing share this fallback title.
        return new StringResourceProvider7((byte) 27);
    }
}
