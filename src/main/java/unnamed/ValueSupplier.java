/*
 * Supplies one of many preset values through a single zero-argument Kotlin function type, with the
 * byte given to the constructor fixing which value a given instance produces. Each call to invoke
 * switches on that byte. Some branches build a new object on every call: the route key, the state
 * holder, the path-measure wrapper, the plural resources, the font settings and the object built
 * in case 22. Other branches hand back singletons, constants, static fields or null. Any byte
 * without its own branch falls through to the Kotlin Unit singleton. Nothing is written after
 * construction, so an instance always takes the same branch no matter how often it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.graphics.PathMeasure;

import java.lang.annotation.Annotation;
import java.util.Set;

/**
 * Implements the raw Function0 type, so invoke is declared to return Object and callers must cast
 * the result to whatever their selector produces.
 */
public final class ValueSupplier implements Function0 {

    /**
     * Selects the branch taken by invoke and is final, so one instance can never switch between
     * branches. Selectors 0 to 28 have dedicated branches. Because byte is signed, a value such as
     * (byte) 200 is stored as -56 and reaches the default branch.
     */
    public final byte type;

    /**
     * Stores the selector without any range check, so an out-of-range byte is accepted here and
     * resolved to Unit on every call instead of raising an error.
     */
    public ValueSupplier(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Read once before the switch, so case 25 and the default branch return this same Unit
        // singleton.
        Unit unit = Unit.INSTANCE;
        switch (type) {
            // Builds a new route key on each call from a fully qualified name string, the key's
            // singleton instance and a freshly allocated empty annotation array.
            case 0: return new RouteKey("com.prirelin.retrotunes.navigation.NowPlayingKey", NowPlayingKey.INSTANCE, new Annotation[0]);
            // Returns null, as do selectors 5, 7 and 19, so any caller using these selectors must
            // accept a null result.
            case 1: return null;
            // Autoboxes to Integer; because small integers are cached by Integer.valueOf, every
            // call returns the same boxed instance.
            case 2: return 3;
            // A new holder is created per call, so two invocations never share holder state.
            case 3: return new DefaultStateHolder();
            // Wraps a newly created Android PathMeasure on each call. A PathMeasure keeps the
            // state of the path last set on it, so giving each result its own measure keeps
            // callers from disturbing each other.
            case 4: return new PathMeasureWrapper(new PathMeasure());
            case 5: return null;
            case 6: {
                // The static read initializes SchedulerDefaults before the scheduler is handed out
                TaskScheduler defaultScheduler = SchedulerDefaults.DEFAULT;
                // Returns whatever the holder's static field contains at the moment of the call,
                // not the local read just above, so any later reassignment of that field changes
                // what this selector supplies.
                return MainSchedulerHolder.scheduler;
            }
            case 7: return null;
            // Cases 8, 9 and 28 use this same stateOf call with Boolean.FALSE as the initial
            // value.
            case 8: return LogUtils.stateOf(Boolean.FALSE);
            case 9: return LogUtils.stateOf(Boolean.FALSE);
            // A string literal is interned, so every call returns the identical String instance.
            case 10: return "";
            // The resource id is the key prefixed with "plurals:". The set holds nine entries,
            // each pairing a locale qualifier set with a resource file path and two long values
            // that vary by locale and by key. There are six single-language entries, two entries
            // that combine a language with a region, and a final RootLocale entry that has no
            // language qualifier.
            case 11: return new PluralResource("plurals:game_count", "game_count", CollectionUtils.toSet(new ResourceEntry[]{new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 10L, 62L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 10L, 62L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 10L, 54L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 10L, 49L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 10L, 45L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 10L, 58L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("CN")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 45L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("TW")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 45L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 10L, 58L)}));
            // Same nine-entry shape as case 11, but the paths point into the playlist module's
            // resource files.
            case 12: return new PluralResource("plurals:playlist_added_tracks", "playlist_added_tracks", CollectionUtils.toSet(new ResourceEntry[]{new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 10L, 137L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 10L, 133L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 10L, 137L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 10L, 104L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 10L, 104L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 10L, 133L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 92L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 88L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 10L, 129L)}));
            // Uses the same id string as case 15 but points to the favorites module's files. The
            // two selectors are therefore not interchangeable even though their ids match.
            case 13: return new PluralResource("plurals:track_count", "track_count", CollectionUtils.toSet(new ResourceEntry[]{new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-de/strings.commonMain.cvr", 10L, 63L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-es/strings.commonMain.cvr", 10L, 63L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-fr/strings.commonMain.cvr", 10L, 63L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-ja/strings.commonMain.cvr", 10L, 38L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-ko/strings.commonMain.cvr", 10L, 38L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-pt/strings.commonMain.cvr", 10L, 63L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("CN")}), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 38L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("TW")}), "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 38L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values/strings.commonMain.cvr", 10L, 63L)}));
            // Points to the same playlist files as cases 12, 16, 17 and 18 and differs from them
            // only in each entry's pair of long values. For example, the de entry carries 148 and
            // 125 here, against 10 and 137 in case 12.
            case 14: return new PluralResource("plurals:playlist_exported", "playlist_exported", CollectionUtils.toSet(new ResourceEntry[]{new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 148L, 125L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 144L, 117L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 148L, 133L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 115L, 100L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 115L, 100L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 144L, 109L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 103L, 84L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 99L, 84L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 140L, 109L)}));
            // Reads the same library files as case 11, but with different long values per entry.
            // For example, the de entry carries 73 and 63 here, against 10 and 62 in case 11.
            case 15: return new PluralResource("plurals:track_count", "track_count", CollectionUtils.toSet(new ResourceEntry[]{new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 73L, 63L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 73L, 63L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 65L, 63L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 60L, 38L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 56L, 38L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 69L, 63L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("CN")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 56L, 38L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("TW")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 56L, 38L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 69L, 63L)}));
            // Another plural resource in the playlist files; for the de entry its first long value
            // is 274, larger than the 148 used for the same entry in case 14.
            case 16: return new PluralResource("plurals:playlist_imported", "playlist_imported", CollectionUtils.toSet(new ResourceEntry[]{new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 274L, 117L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 262L, 117L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 282L, 121L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 216L, 104L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 216L, 100L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 254L, 121L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 188L, 84L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 184L, 84L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 250L, 113L)}));
            // Same structure as the plural resources above. Its root entry carries 364 and 132.
            case 17: return new PluralResource("plurals:playlist_missing", "playlist_missing", CollectionUtils.toSet(new ResourceEntry[]{new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 392L, 152L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 380L, 140L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 404L, 168L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 321L, 95L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 317L, 91L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 376L, 148L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 273L, 91L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 269L, 91L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 364L, 132L)}));
            // The last plural resource; among the playlist entries shown, it has the largest first
            // value for each locale, for example 545 for de.
            case 18: return new PluralResource("plurals:playlist_removed_tracks", "playlist_removed_tracks", CollectionUtils.toSet(new ResourceEntry[]{new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 545L, 139L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 521L, 135L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 573L, 139L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 417L, 110L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 409L, 110L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 525L, 131L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 365L, 94L), new ResourceEntry(CollectionUtils.toSet(new LocaleQualifier[]{new rz1("zh"), new wl3("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 361L, 94L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 497L, 143L)}));
            // Null result, as described for case 1.
            case 19: return null;
            // Returns a shared singleton, so every caller of this selector receives the same
            // object.
            case 20: return DefaultState.INSTANCE;
            case 21: {
                // The static read initializes ContextDefaults before the empty context is handed out
                ContextElement defaultElement = ContextDefaults.DEFAULT;
                // Returns the standard library's empty coroutine context singleton; the context
                // value read just above is discarded.
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }
            // Creates a new instance on each call from the DefaultTarget singleton and the
            // constant 6.
            case 22: return new nk(DefaultTarget.INSTANCE, 6);
            // Cases 23 and 24 return the same singleton, so results from either selector are
            // identical objects.
            case 23: return EmptySelection.INSTANCE;
            case 24: return EmptySelection.INSTANCE;
            // Returns the Unit captured before the switch, the same value the default branch
            // produces.
            case 25: return unit;
            // Builds new font settings on each call from the classic style, with null passed as
            // the second argument.
            case 26: return new FontSettings(RetroFontStyle.CLASSIC, null);
            // Reads the static field at call time, so whatever that field holds when invoke runs
            // is what gets returned.
            case 27: return RetroFrameStyle.classic;
            // Same construction as cases 8 and 9.
            case 28: return LogUtils.stateOf(Boolean.FALSE);
            // Catches every selector outside 0 to 28, including all negative bytes and 29 to 127,
            // and returns Unit.
            default: return unit;
        }
    }
}
