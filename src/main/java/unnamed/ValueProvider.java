/*
 * Supplies one of thirty fixed zero-argument results, chosen by a byte code given when the object
 * is built, so a single Function0 class can serve as many different default or lazy value sources.
 * Codes 0, 1 and 11 go through StateFactory, codes 3, 5 and 6 yield fresh empty or zeroed holders,
 * 7 and 10 yield route keys, 9 a screen state, 13 a list serializer, 4, 8 and 12 yield null, and 2
 * throws. Code 29, codes 14 to 28, and any unmatched code each build a StringResource from a key
 * plus a set of locale-qualified file entries. The only state is the final kind field, so the same
 * instance can be invoked repeatedly and gives a result of the same shape every time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Implements the raw Function0 type, so invoke returns Object and each caller must cast to the
 * type its code expects; the compiler cannot check that a given kind matches the type a caller
 * assumes.
 */
public final class ValueProvider implements Function0 {

    /**
     * Branch selector read on every invoke call and never changed after construction. Values 0 to
     * 28 each have their own case. Value 29 and every other byte value, including all negative
     * ones, reach the shared fallback after the switch. For example, kind 29, kind 100 and kind -1
     * all give the same kind of result.
     */
    public final byte kind;

    /**
     * Accepts any byte without a range check, so a wrong code does not fail here; it only shows up
     * later as the fallback resource from invoke.
     */
    public ValueProvider(byte kind) {
        // Stored once; because the field is final and there is no other state, two instances built
        // with the same code behave alike.
        this.kind = kind;
    }

    /**
     * Overrides Function0.invoke; every call evaluates the selected case again rather than
     * returning a stored result, so objects built with new are fresh on each call.
     */
    @Override
    public final Object invoke() {
        // The switch has no default label. Cases 0 to 28 all return or throw from inside their
        // block, so control leaves the switch only for case 29 or for a code with no case. A trace
        // for kind 42: no label matches, the switch body is skipped, and execution continues at
        // the fallback set construction below.
        switch (this.kind) {
            case 0: {
                // Code 0 hands LibraryCategory.GAMES to StateFactory.stateOf, so the returned
                // state starts out holding the games category.
                return StateFactory.stateOf(LibraryCategory.GAMES);
            }
            case 1: {
                // Code 1 passes the boxed Boolean.FALSE object, while code 11 passes the primitive
                // false; both start a state from a false value, and which stateOf overload each
                // one reaches depends on StateFactory's signatures.
                return StateFactory.stateOf(Boolean.FALSE);
            }
            case 2: {
                // Code 2 has no value to give: it always throws IllegalStateException with a fixed
                // message naming the theme inside which the value is said to exist. Calling
                // toString on a String returns that same string, so the message is passed on
                // unchanged.
                throw new IllegalStateException("RetroTypography is only available inside RetroTunesTheme".toString());
            }
            case 3: {
                // Code 3 creates a new LinkedHashMap on each call, so entries keep insertion order
                // and no two results share a map.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The map is passed straight into OrderedMapHolder; no local reference is kept, so
                // from this class the map is reachable only through the returned holder.
                return new OrderedMapHolder(linkedHashMap);
            }
            case 4: {
                // Code 4 yields null, as do codes 8 and 12, so a caller using any of these three
                // codes must accept a null result.
                return null;
            }
            case 5: {
                // Code 5 yields a new empty HashSet each time; it is mutable and has no defined
                // iteration order.
                return new HashSet();
            }
            case 6: {
                // Code 6 yields a holder whose starting value is 0; a new holder is created per
                // call, so counts kept in one result never reach another.
                return new IntHolder(0);
            }
            case 7: {
                // Code 7 builds a RouteKey from a fully qualified name string, the SearchRoute
                // singleton and a zero-length Annotation array. A new empty array is allocated on
                // each call, while the route instance is always the same singleton.
                return new RouteKey("com.prirelin.retrotunes.navigation.SearchKey", SearchRoute.INSTANCE, new Annotation[0]);
            }
            case 8: {
                // Code 8 shares the null result described for code 4.
                return null;
            }
            case 9: {
                NavigationOwner owner = NavigationOwner.INSTANCE;
                // Code 9 builds a new ScreenState around the Placeholder singleton; the owner
                // local read on the line above is not passed into the result.
                return new ScreenState(Placeholder.INSTANCE);
            }
            case 10: {
                // Code 10 mirrors code 7 with the settings name string and the SettingsRoute
                // singleton, again with a fresh empty annotation array.
                return new RouteKey("com.prirelin.retrotunes.navigation.SettingsKey", SettingsRoute.INSTANCE, new Annotation[0]);
            }
            case 11: {
                // Code 11 starts a state from false; see code 1 for how its argument differs from
                // the boxed Boolean.FALSE used there.
                return StateFactory.stateOf(false);
            }
            case 12: {
                // Code 12 also yields null; three separate codes (4, 8 and 12) share this result.
                return null;
            }
            case 13: {
                // Code 13 wraps the ResourceLoader singleton in a new ListSerializer, so each call
                // gives a separate serializer object over the same shared loader.
                return new ListSerializer(ResourceLoader.INSTANCE);
            }
            case 14: {
                // Code 14 lists nine entries: one per single-language qualifier for de, es, fr,
                // ja, ko and pt, two entries that pair the zh language qualifier with the CN and
                // TW region qualifiers, and one default-locale entry. Each entry names a strings
                // file under the apps module directory, in a values folder whose suffix matches
                // its qualifiers, plus two long values copied as written. The array is handed to
                // SetFactory.fromArray and the returned Set is what the resource receives.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr", 10L, 31L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr", 10L, 27L)});
                // The key carries the string: prefix; the same action_back key recurs in codes 15,
                // 17 and 18, so the entry set passed here is what separates this resource from
                // theirs.
                return new StringResource("string:action_back", set);
            }
            case 15: {
                // Code 15 repeats the nine-qualifier layout of code 14, with every path pointing
                // into the credits module directory instead of the apps one; the long pairs are
                // copied as given for each locale.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.credits.resources/values-de/strings.commonMain.cvr", 10L, 31L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.credits.resources/values-es/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.credits.resources/values-fr/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.credits.resources/values-ja/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.credits.resources/values-ko/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.credits.resources/values-pt/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.credits.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.credits.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 10L, 27L)});
                // Same key as code 14; whether these two resources compare equal depends on how
                // StringResource treats its entry sets, which differ only in their file paths.
                return new StringResource("string:action_back", set);
            }
            case 16: {
                // Code 16 uses the favorites module directory. The first long value is not the
                // same for all locales here: the de, es, fr, pt and default entries share one
                // value, while the ja, ko and both zh entries use another, so edit each entry on
                // its own rather than copying one into the rest.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-de/strings.commonMain.cvr", 74L, 36L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-es/strings.commonMain.cvr", 74L, 36L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-fr/strings.commonMain.cvr", 74L, 36L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-ja/strings.commonMain.cvr", 49L, 40L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-ko/strings.commonMain.cvr", 49L, 36L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-pt/strings.commonMain.cvr", 74L, 36L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-zh-rCN/strings.commonMain.cvr", 49L, 36L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-zh-rTW/strings.commonMain.cvr", 49L, 36L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values/strings.commonMain.cvr", 74L, 36L)});
                // This is the only code in the class that uses the favorite_games_title key.
                return new StringResource("string:favorite_games_title", set);
            }
            case 17: {
                // Code 17 points into the library module directory; here the first long value
                // varies across almost every locale, and the de and es entries are the only ones
                // that match each other, so no entry can stand in for another.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 137L, 31L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 137L, 27L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 129L, 27L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 99L, 27L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 95L, 27L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 133L, 27L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 95L, 27L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 95L, 27L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 133L, 27L)});
                // A third use of action_back, now bound to the library module's strings files.
                return new StringResource("string:action_back", set);
            }
            case 18: {
                // Code 18 repeats the code 14 layout for the player module directory, with the
                // same per-locale long pairs as code 14.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-de/strings.commonMain.cvr", 10L, 31L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-es/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-fr/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ja/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ko/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-pt/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 27L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.player.resources/values/strings.commonMain.cvr", 10L, 27L)});
                // The fourth and last action_back resource; among the four, the module directory
                // in the paths is the only difference visible here.
                return new StringResource("string:action_back", set);
            }
            case 19: {
                // Code 19 points into the playlist module directory; the zh-CN and zh-TW entries
                // carry different first values even though both use the zh language qualifier,
                // because the region qualifier splits them into separate entries.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 685L, 33L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 657L, 33L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 713L, 33L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 528L, 41L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 520L, 29L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 657L, 33L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 460L, 29L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 456L, 29L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 641L, 29L)});
                // The only use of the action_cancel key in this class.
                return new StringResource("string:action_cancel", set);
            }
            case 20: {
                // Code 20 points into the settings module directory; all nine entries share one
                // first value, and the second value varies by locale.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 10L, 52L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 10L, 48L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 10L, 52L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 10L, 52L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 10L, 44L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 10L, 48L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 40L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 40L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 10L, 36L)});
                // Tied to the settings module files listed above; no other code builds
                // action_add_files.
                return new StringResource("string:action_add_files", set);
            }
            case 21: {
                // Code 21 is the only code whose paths point into the designsystem module
                // directory; the qualifier set and its order match the other nine-entry cases.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-de/strings.commonMain.cvr", 10L, 59L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-es/strings.commonMain.cvr", 10L, 55L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-fr/strings.commonMain.cvr", 10L, 55L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-ja/strings.commonMain.cvr", 10L, 59L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-ko/strings.commonMain.cvr", 10L, 59L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-pt/strings.commonMain.cvr", 10L, 59L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 43L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 43L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values/strings.commonMain.cvr", 10L, 51L)});
                // This action_add_favorite resource is built from the designsystem files, not from
                // the favorites module used in code 16.
                return new StringResource("string:action_add_favorite", set);
            }
            case 22: {
                // Code 22 reuses the apps module files from code 14, but with larger long pairs
                // that differ per locale, so the same files serve different keys through different
                // values.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr", 1129L, 211L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr", 1045L, 195L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr", 1117L, 251L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr", 1257L, 267L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr", 1153L, 227L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr", 1045L, 183L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr", 965L, 171L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr", 1017L, 171L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr", 933L, 187L)});
                // Key for the apps update message, read from the same apps strings files as codes
                // 14 and 29.
                return new StringResource("string:apps_update_message", set);
            }
            case 23: {
                // Code 23 has a single entry, built with SetBuilder.single, carrying only the
                // default-locale qualifier; unlike every nine-entry case there are no language or
                // region entries for this key. It shares the credits file with code 15, under a
                // different key and long pair.
                return new StringResource("string:license_ofl", SetBuilder.single(new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 1621L, 55L)));
            }
            case 24: {
                // Code 24 returns to the library module files used by code 17, with a separate
                // long pair for each locale; the zh-CN and zh-TW entries use identical pairs here.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 872L, 82L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 880L, 78L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 856L, 74L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 926L, 114L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 866L, 106L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 872L, 86L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 814L, 62L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 814L, 62L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 848L, 74L)});
                // Key for the not-found message, tied to the library strings files.
                return new StringResource("string:game_not_found", set);
            }
            case 25: {
                // Code 25 reads the player module files of code 18 with locale-specific long
                // pairs; the zh-CN and zh-TW entries carry the same pair.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-de/strings.commonMain.cvr", 82L, 67L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-es/strings.commonMain.cvr", 78L, 71L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-fr/strings.commonMain.cvr", 78L, 67L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ja/strings.commonMain.cvr", 70L, 59L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ko/strings.commonMain.cvr", 74L, 59L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-pt/strings.commonMain.cvr", 78L, 67L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rCN/strings.commonMain.cvr", 70L, 55L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rTW/strings.commonMain.cvr", 70L, 55L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.player.resources/values/strings.commonMain.cvr", 74L, 55L)});
                // Key for the open-now-playing action, also from the player module files.
                return new StringResource("string:action_open_now_playing", set);
            }
            case 26: {
                // Code 26 reads the playlist files of code 19; every locale has its own first
                // value, so any change must touch each entry separately.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 2143L, 39L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 2047L, 35L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 2163L, 35L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 2306L, 47L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 2158L, 39L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 2059L, 35L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 1766L, 31L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 1770L, 31L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 1891L, 31L)});
                // Key for the playlist export label.
                return new StringResource("string:playlist_export", set);
            }
            case 27: {
                // Code 27 reads the settings files of code 20, with larger first values that vary
                // for every locale shown.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 1001L, 171L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 949L, 139L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 965L, 155L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 1109L, 203L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 921L, 167L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 917L, 131L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 833L, 99L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 857L, 107L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 853L, 123L)});
                // Key for the interrupted add-on error message, from the settings module files.
                return new StringResource("string:addon_error_interrupted", set);
            }
            case 28: {
                // Code 28 is the only case whose paths point into the app resources directory
                // rather than a feature or core module.
                Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.app.resources/values-de/strings.commonMain.cvr", 129L, 29L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.app.resources/values-es/strings.commonMain.cvr", 137L, 29L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.app.resources/values-fr/strings.commonMain.cvr", 129L, 37L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.app.resources/values-ja/strings.commonMain.cvr", 149L, 29L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.app.resources/values-ko/strings.commonMain.cvr", 133L, 29L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.app.resources/values-pt/strings.commonMain.cvr", 133L, 29L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rCN/strings.commonMain.cvr", 141L, 29L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rTW/strings.commonMain.cvr", 149L, 29L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.app.resources/values/strings.commonMain.cvr", 125L, 29L)});
                // Key for the search action; it is the last code with its own return inside the
                // switch.
                return new StringResource("string:action_search", set);
            }
            // Empty label: code 29 has no statements of its own and falls out of the switch into
            // the code below, so it shares its result with every unmatched code.
            case 29:
        }
        // Fallback set, reached for code 29 and for any code 30 and above or below 0: nine entries
        // in the same qualifier order as the other multi-locale cases, pointing at the apps module
        // files with their own long pairs.
        Set set = SetFactory.fromArray(new ComposeResourceEntry[]{new ComposeResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr", 353L, 72L), new ComposeResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr", 329L, 56L), new ComposeResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr", 337L, 60L), new ComposeResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr", 325L, 72L), new ComposeResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr", 329L, 68L), new ComposeResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr", 321L, 64L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr", 305L, 52L), new ComposeResourceEntry(SetFactory.fromArray(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr", 305L, 52L), new ComposeResourceEntry(DefaultLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr", 297L, 60L)});
        // The apps_cannot_open key makes this the result for any out-of-range code as well, so a
        // mistyped code produces this message resource instead of an error.
        StringResource stringResource = new StringResource("string:apps_cannot_open", set);
        // A new StringResource is returned on every call that reaches this point, just as in the
        // numbered cases.
        return stringResource;
    }
}
