/*
 * Builds one localized string descriptor, chosen by a byte index that is fixed when the object is
 * created. Each call to invoke creates a StringResource whose key names the string and whose entry
 * set pairs locale qualifiers with a compiled .cvr strings file under composeResources plus two
 * long values. A single switch in invoke reads the index. Indices 0 to 17 and 25 build their
 * descriptor inline, the remaining indices up to 28 each delegate to one private builder, and any
 * other value goes to the default branch. Nothing is cached or shared between calls, so each
 * invocation allocates fresh qualifier sets, entries and a new StringResource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Set;

/**
 * Implements Kotlin's zero-argument Function0 in its raw form, so code that holds it as a function
 * can call invoke() with no arguments to get the descriptor. Because the interface is raw, the
 * declared return type is Object, and callers see the StringResource only through that type. The
 * class keeps no mutable state: the index field is final and every builder works only on locals.
 * Calling invoke twice, or from two threads, therefore yields two independent but equal-looking
 * descriptors rather than sharing one.
 */
public final class StringResourceProvider7 implements Function0 {
    /**
     * Selects which descriptor invoke builds, and it is the instance's only state. It is final and
     * assigned once in the constructor, so a given instance yields the same key on every call. As
     * a byte it can hold -128 to 127, but only 0 through 28 have a case of their own; every other
     * value produces the string:action_next descriptor from the default branch. It is public, so
     * other code can read it, but it cannot be reassigned.
     */
    public final byte resourceIndex;

    /**
     * Stores the index without checking its range, and nothing here rejects an unknown value. An
     * out-of-range index still produces a result rather than an error, because invoke sends it to
     * the default branch. For example, new StringResourceProvider7((byte) 40).invoke() returns the
     * string:action_next descriptor, just as an index of -1 would.
     */
    public StringResourceProvider7(byte resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    /**
     * Builds the string:action_ok descriptor and is called only from case 19 of invoke. It creates
     * nine entries that all point into the app module's resource directory: six single-language
     * ones, two Chinese ones that also carry a region, and one with no qualifier. It then turns
     * them into a set and wraps that set in a StringResource with the key string:action_ok. Each
     * call allocates everything anew.
     */
    private final Object buildActionOk() {
        // The array is sized for exactly nine entries, one per locale handled below. Slots 0 to 8
        // are all assigned before the array is converted, so no null element is handed to
        // ArraySets.toSet. Adding a locale means growing this size and adding an assignment
        // together; otherwise the extra slot is left null or the store throws
        // ArrayIndexOutOfBoundsException.
        ResourceEntry[] entries = new ResourceEntry[9];
        // This is the German qualifier set, built from the language code alone. The same language
        // is written a second time as the values-de directory in the path on the next line. The
        // code keeps the two in step only by hand, so changing one does not change the other.
        Set german = LanguageSets.of("de");
        // The two long arguments are passed to ResourceEntry exactly as written. This class
        // neither computes nor checks them, and nothing here derives them from the .cvr file. If
        // that file's contents change, these literals are not updated by anything in this code.
        entries[0] = new ResourceEntry(german, "composeResources/com.prirelin.retrotunes.app.resources/values-de/strings.commonMain.cvr",
                73L, 21L);
        // Spanish goes in slot 1. Every nine-entry builder in this class uses the same slot order:
        // de, es, fr, ja, ko and pt in slots 0 to 5, zh-CN in 6, zh-TW in 7 and the unqualified
        // entry in 8.
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish, "composeResources/com.prirelin.retrotunes.app.resources/values-es/strings.commonMain.cvr",
                73L, 29L);
        // French entry; for this key its long values (73 and 21) are written the same as German's.
        // Each entry still names its own values-fr file, so they are separate entries.
        Set french = LanguageSets.of("fr");
        entries[2] = new ResourceEntry(french, "composeResources/com.prirelin.retrotunes.app.resources/values-fr/strings.commonMain.cvr",
                73L, 21L);
        // Japanese entry. Its numbers are written independently of the other languages' numbers,
        // for example 85 and 21 here against 73 and 21 for German, because each entry names a
        // different file.
        Set japanese = LanguageSets.of("ja");
        entries[3] = new ResourceEntry(japanese, "composeResources/com.prirelin.retrotunes.app.resources/values-ja/strings.commonMain.cvr",
                85L, 21L);
        // Korean entry, pointing at the values-ko file. It is the only entry for this key whose
        // first long value (69) is below 73.
        Set korean = LanguageSets.of("ko");
        entries[4] = new ResourceEntry(korean, "composeResources/com.prirelin.retrotunes.app.resources/values-ko/strings.commonMain.cvr",
                69L, 25L);
        // Portuguese is the last of the six entries qualified by language alone. Its qualifier set
        // is built the same way as German's, from a two-letter code.
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese, "composeResources/com.prirelin.retrotunes.app.resources/values-pt/strings.commonMain.cvr",
                73L, 21L);
        // Chinese needs two qualifiers, language zh plus region CN, in one set. The region is what
        // separates this entry from the zh-TW entry that follows, since both share the same
        // language. Without the region qualifier, the two entries would carry identical qualifier
        // sets even though their paths differ.
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        // The path's directory suffix zh-rCN spells out both qualifiers, language zh and region
        // CN, in the form used by the values-xx directories. The zh qualifier and the CN region
        // built on the previous line match this suffix.
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rCN/strings.commonMain.cvr", 77L, 25L);
        // Simplified and Traditional Chinese use separate set instances even though both contain a
        // LanguageQualifier for zh; only the RegionQualifier value differs.
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        // The zh-TW entry is built into a local variable instead of going straight into
        // entries[7]. It is stored only after the unqualified entry has been built. Both are
        // placed before toSet runs, so the final array matches what direct assignment produces.
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rTW/strings.commonMain.cvr", 85L, 25L);
        // The unqualified entry takes the RootLocale singleton where the other entries take a
        // qualifier Set. Its path is the plain values directory, with no language suffix.
        RootLocale rootLocale = RootLocale.INSTANCE;
        // This is the only one of the nine entries for string:action_ok that carries no language
        // or region qualifier. Its numbers (73 and 21) repeat the German, French and Portuguese
        // ones, but the file differs.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale, "composeResources/com.prirelin.retrotunes.app.resources/values/strings.commonMain.cvr", 73L,
                21L);
        // The two deferred entries go into slots 7 and 8 here. This has to happen before the array
        // is converted on the following lines, or those slots would still hold null at conversion
        // time.
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        // The fully populated array is turned into a Set. The nine objects are distinct instances
        // created above.
        Set allEntries = ArraySets.toSet(entries);
        // The key is the string: prefix followed by the resource name. The key text is what tells
        // descriptors apart, since many of them read from the same .cvr files.
        return new StringResource("string:action_ok", allEntries);
    }

    /**
     * Builds the string:frame_phantasia descriptor and is reached only through case 18 of invoke.
     * All nine entries point into the settings feature module's resource directory, with the same
     * locale order and slot layout as the other nine-entry builders. Every call constructs new
     * qualifier sets and entries, then returns a fresh StringResource.
     */
    private final Object buildFramePhantasia() {
        // Nine slots, one per locale: six language-only qualifiers, two language-plus-region
        // Chinese qualifiers and one unqualified entry. All nine are filled before toSet runs.
        ResourceEntry[] entries = new ResourceEntry[9];
        Set german = LanguageSets.of("de");
        // German entry for the settings module. Its long values are larger than those used for the
        // app-module key above, but they are only literals here; nothing compares them across
        // files.
        entries[0] = new ResourceEntry(german,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                6470L, 35L);
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                6226L, 35L);
        Set french = LanguageSets.of("fr");
        entries[2] = new ResourceEntry(french,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                6286L, 35L);
        // The Japanese entry's long values (7602 and 47) are kept as given. Nothing here relates
        // them to the other languages' numbers for the same key.
        Set japanese = LanguageSets.of("ja");
        entries[3] = new ResourceEntry(japanese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                7602L, 47L);
        Set korean = LanguageSets.of("ko");
        entries[4] = new ResourceEntry(korean,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                6526L, 39L);
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                6102L, 35L);
        // Simplified Chinese is qualified by both the zh language and the CN region. The zh-TW
        // entry further down differs only in its region and path.
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                5458L, 35L);
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        // The zh-TW entry is held in a local variable and placed into slot 7 after the root entry
        // exists, following the same pattern as buildActionOk.
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                5574L, 35L);
        RootLocale rootLocale = RootLocale.INSTANCE;
        // The unqualified settings-module entry uses the RootLocale singleton and the plain values
        // directory.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                5610L, 35L);
        // Slots 7 and 8 are filled last; both stores must come before the conversion below so that
        // no element of the array is null.
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        Set allEntries = ArraySets.toSet(entries);
        // The key for this builder is string:frame_phantasia. It differs from the key in
        // buildFramePhantasyIv even though both read from the same settings-module files.
        return new StringResource("string:frame_phantasia", allEntries);
    }

    /**
     * Builds the string:frame_phantasy_iv descriptor and is reached only through case 20 of
     * invoke. It uses the settings module's directories for all nine locales and follows the same
     * three steps as the other builders: fill the array, convert it to a set, wrap it.
     */
    private final Object buildFramePhantasyIv() {
        // The array is again fixed at nine entries. The slot order matches the other nine-entry
        // builders so that corresponding locales line up.
        ResourceEntry[] entries = new ResourceEntry[9];
        Set german = LanguageSets.of("de");
        entries[0] = new ResourceEntry(german,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                6506L, 45L);
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                6262L, 45L);
        Set french = LanguageSets.of("fr");
        entries[2] = new ResourceEntry(french,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                6322L, 45L);
        // The Japanese entry here has the values 7650 and 57. This is the only entry for this key
        // whose second value differs from 45 or 41.
        Set japanese = LanguageSets.of("ja");
        entries[3] = new ResourceEntry(japanese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                7650L, 57L);
        Set korean = LanguageSets.of("ko");
        entries[4] = new ResourceEntry(korean,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                6566L, 45L);
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                6138L, 45L);
        // The Chinese entries pair a LanguageQualifier with a RegionQualifier. This lets CN and TW
        // each carry their own file path, and for this key their numbers differ as well (5494
        // versus 5610).
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                5494L, 41L);
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        // The zh-TW entry is built ahead of the root entry but stored after it. This is the same
        // ordering as in the earlier builders and does not change the final array.
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                5610L, 41L);
        RootLocale rootLocale = RootLocale.INSTANCE;
        // The entry without a language or region qualifier points at the values directory of the
        // settings module.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                5646L, 45L);
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        // Conversion happens only after slots 7 and 8 are assigned on the two preceding lines.
        Set allEntries = ArraySets.toSet(entries);
        // This returns a new StringResource for string:frame_phantasy_iv. Repeated calls return
        // distinct objects.
        return new StringResource("string:frame_phantasy_iv", allEntries);
    }

    /**
     * Builds the string:apps_title descriptor and is reached only through case 23 of invoke. Its
     * nine entries point into the apps feature module's resource directory. It is the only private
     * builder for that module; the only other apps-module descriptor, apps_this_app, is built
     * inline in case 6.
     */
    private final Object buildAppsTitle() {
        // This is a nine-slot array just like the other multi-locale builders, and it is filled
        // completely before conversion.
        ResourceEntry[] entries = new ResourceEntry[9];
        Set german = LanguageSets.of("de");
        // German entry in the apps module. Its path differs from the settings builders only in the
        // module segment, so the module name embedded in each path is what selects the file set.
        entries[0] = new ResourceEntry(german,
                "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr",
                1102L, 26L);
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish,
                "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr",
                1018L, 26L);
        Set french = LanguageSets.of("fr");
        entries[2] = new ResourceEntry(french,
                "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr",
                1090L, 26L);
        Set japanese = LanguageSets.of("ja");
        // The Japanese entry's values (1226 and 30) are written as literals, exactly like all the
        // others.
        entries[3] = new ResourceEntry(japanese,
                "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr",
                1226L, 30L);
        // For this key, Korean's second value (22) is lower than the 26 used by most other
        // languages.
        Set korean = LanguageSets.of("ko");
        entries[4] = new ResourceEntry(korean,
                "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr",
                1130L, 22L);
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese,
                "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr",
                1018L, 26L);
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr",
                938L, 26L);
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        // For string:apps_title, the zh-TW entry's values (982 and 34) differ from zh-CN's (938
        // and 26), and each points at its own file.
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr",
                982L, 34L);
        RootLocale rootLocale = RootLocale.INSTANCE;
        // The unqualified entry points at the apps module's plain values directory.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale,
                "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr", 906L,
                26L);
        // Deferred slots 7 and 8 are filled before conversion, so the set receives all nine
        // entries.
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        Set allEntries = ArraySets.toSet(entries);
        // The key returned here is string:apps_title.
        return new StringResource("string:apps_title", allEntries);
    }

    /**
     * Builds the string:addon_error_damaged descriptor and is reached only through case 21 of
     * invoke. All nine entries come from the settings module. Its second long values (103 to 183)
     * are larger than those of the frame_ keys built from the same files.
     */
    private final Object buildAddonErrorDamaged() {
        ResourceEntry[] entries = new ResourceEntry[9];
        Set german = LanguageSets.of("de");
        // German entry, with the values 853 and 147. Like every other literal in this class, they
        // are passed to ResourceEntry unchanged.
        entries[0] = new ResourceEntry(german,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                853L, 147L);
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                817L, 131L);
        Set french = LanguageSets.of("fr");
        entries[2] = new ResourceEntry(french,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                833L, 131L);
        Set japanese = LanguageSets.of("ja");
        // The Japanese entry has the largest second value for this key, 183.
        entries[3] = new ResourceEntry(japanese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                925L, 183L);
        Set korean = LanguageSets.of("ko");
        entries[4] = new ResourceEntry(korean,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                781L, 139L);
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                797L, 119L);
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        // The Simplified Chinese entry has the values 729 and 103, and the Traditional entry below
        // has 745 and 111. Their paths differ only in the rCN and rTW suffixes.
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                729L, 103L);
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                745L, 111L);
        RootLocale rootLocale = RootLocale.INSTANCE;
        // The root entry for this key carries 741 and 111.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                741L, 111L);
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        // All nine slots are set before this line. Each entry is a new object created in this
        // call.
        Set allEntries = ArraySets.toSet(entries);
        // This returns a new StringResource keyed string:addon_error_damaged.
        return new StringResource("string:addon_error_damaged", allEntries);
    }

    /**
     * Builds the string:frame_rounded descriptor and is reached only through case 22 of invoke. It
     * reads from the settings module in nine locales, with the usual slot order.
     */
    private final Object buildFrameRounded() {
        // The nine-slot array is filled in the same order as in the other builders.
        ResourceEntry[] entries = new ResourceEntry[9];
        Set german = LanguageSets.of("de");
        entries[0] = new ResourceEntry(german,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                6552L, 37L);
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                6308L, 37L);
        Set french = LanguageSets.of("fr");
        // French is the only European-language entry here with a second value of 33; German,
        // Spanish and Portuguese each use 37.
        entries[2] = new ResourceEntry(french,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                6368L, 33L);
        Set japanese = LanguageSets.of("ja");
        entries[3] = new ResourceEntry(japanese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                7708L, 37L);
        Set korean = LanguageSets.of("ko");
        // Korean's entry here has the values 6612 and 45.
        entries[4] = new ResourceEntry(korean,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                6612L, 45L);
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                6184L, 37L);
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        // The Simplified Chinese qualifier set contains zh and CN and is built fresh on each call
        // rather than shared with other builders.
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                5536L, 29L);
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        // The zh-TW entry has 5652 and 29 and is held in a local variable until the root entry is
        // built.
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                5652L, 29L);
        RootLocale rootLocale = RootLocale.INSTANCE;
        // The root entry uses RootLocale.INSTANCE and the values path, with 5692 and 33.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                5692L, 33L);
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        // The conversion runs only after both deferred entries have been stored.
        Set allEntries = ArraySets.toSet(entries);
        // The key string:frame_rounded distinguishes this descriptor from the other frame_ keys
        // that use the same files.
        return new StringResource("string:frame_rounded", allEntries);
    }

    /**
     * Builds the string:frame_soul descriptor and is reached only through case 24 of invoke. It
     * uses the settings module for all nine locales. Every second long value is 26 except
     * Japanese, which is 30.
     */
    private final Object buildFrameSoul() {
        // This is a nine-entry array with the same fixed slot order.
        ResourceEntry[] entries = new ResourceEntry[9];
        Set german = LanguageSets.of("de");
        entries[0] = new ResourceEntry(german,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                6590L, 26L);
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                6346L, 26L);
        Set french = LanguageSets.of("fr");
        entries[2] = new ResourceEntry(french,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                6402L, 26L);
        Set japanese = LanguageSets.of("ja");
        // The Japanese entry for string:frame_soul has the values 7746 and 30.
        entries[3] = new ResourceEntry(japanese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                7746L, 30L);
        Set korean = LanguageSets.of("ko");
        entries[4] = new ResourceEntry(korean,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                6658L, 26L);
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                6222L, 26L);
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        // Simplified Chinese (5566 and 26) and Traditional Chinese (5682 and 26) have different
        // first values and different paths.
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                5566L, 26L);
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        // Traditional Chinese is prepared first and stored in slot 7 together with the root entry
        // in slot 8.
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                5682L, 26L);
        RootLocale rootLocale = RootLocale.INSTANCE;
        // The unqualified fallback path is the settings module's values directory.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                5726L, 26L);
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        // The filled array is converted to a set once slots 7 and 8 have been assigned.
        Set allEntries = ArraySets.toSet(entries);
        // This returns a new descriptor keyed string:frame_soul.
        return new StringResource("string:frame_soul", allEntries);
    }

    /**
     * Builds the string:game_info_title descriptor and is reached only through case 27 of invoke.
     * Its nine entries point into the library feature module. All nine share the second value 31.
     */
    private final Object buildGameInfoTitle() {
        // Nine slots follow, filled in the standard locale order.
        ResourceEntry[] entries = new ResourceEntry[9];
        Set german = LanguageSets.of("de");
        // This is a German entry in the library module; only the module segment of the path
        // separates it from the settings and apps entries.
        entries[0] = new ResourceEntry(german,
                "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr",
                840L, 31L);
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish,
                "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr",
                848L, 31L);
        Set french = LanguageSets.of("fr");
        entries[2] = new ResourceEntry(french,
                "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr",
                824L, 31L);
        Set japanese = LanguageSets.of("ja");
        entries[3] = new ResourceEntry(japanese,
                "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr",
                894L, 31L);
        Set korean = LanguageSets.of("ko");
        entries[4] = new ResourceEntry(korean,
                "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr",
                834L, 31L);
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese,
                "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr",
                840L, 31L);
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        // The zh-rCN entry has the values 782 and 31.
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr",
                782L, 31L);
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        // The zh-rTW entry repeats the zh-rCN numbers exactly (782 and 31) but names the zh-rTW
        // file. The two remain separate entries because both their paths and their region
        // qualifiers differ.
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr",
                782L, 31L);
        RootLocale rootLocale = RootLocale.INSTANCE;
        // The root entry of the library module has the values 816 and 31.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale,
                "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 816L,
                31L);
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        // Conversion takes place after every slot has been filled.
        Set allEntries = ArraySets.toSet(entries);
        // This returns the string:game_info_title descriptor.
        return new StringResource("string:game_info_title", allEntries);
    }

    /**
     * Builds the string:frame_terra descriptor and is reached only through case 26 of invoke. It
     * uses the settings module. All nine entries share the second value 27.
     */
    private final Object buildFrameTerra() {
        // The standard nine-slot array.
        ResourceEntry[] entries = new ResourceEntry[9];
        Set german = LanguageSets.of("de");
        entries[0] = new ResourceEntry(german,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                6617L, 27L);
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                6373L, 27L);
        Set french = LanguageSets.of("fr");
        entries[2] = new ResourceEntry(french,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                6429L, 27L);
        Set japanese = LanguageSets.of("ja");
        // The Japanese entry here has the values 7777 and 27. Unlike in several other settings
        // keys, its second value matches the other languages.
        entries[3] = new ResourceEntry(japanese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                7777L, 27L);
        Set korean = LanguageSets.of("ko");
        entries[4] = new ResourceEntry(korean,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                6685L, 27L);
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                6249L, 27L);
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        // The zh-CN entry (5593 and 27) sits in slot 6, ahead of the zh-TW entry.
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                5593L, 27L);
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        // The zh-TW entry (5709 and 27) is deferred to slot 7.
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                5709L, 27L);
        RootLocale rootLocale = RootLocale.INSTANCE;
        // The root entry has the values 5753 and 27.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                5753L, 27L);
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        // The deferred entries are already stored when this conversion runs.
        Set allEntries = ArraySets.toSet(entries);
        // The key is string:frame_terra.
        return new StringResource("string:frame_terra", allEntries);
    }

    /**
     * Builds the string:frame_title descriptor and is reached only through case 28 of invoke, the
     * highest index with a case of its own. All entries come from the settings module.
     */
    private final Object buildFrameTitle() {
        // The nine-slot array is filled in the standard order.
        ResourceEntry[] entries = new ResourceEntry[9];
        Set german = LanguageSets.of("de");
        entries[0] = new ResourceEntry(german,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                6645L, 39L);
        Set spanish = LanguageSets.of("es");
        entries[1] = new ResourceEntry(spanish,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                6401L, 43L);
        Set french = LanguageSets.of("fr");
        // The French entry has the values 6457 and 47; this key's second values vary more than
        // those of the simpler frame_ keys.
        entries[2] = new ResourceEntry(french,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                6457L, 47L);
        Set japanese = LanguageSets.of("ja");
        entries[3] = new ResourceEntry(japanese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                7805L, 43L);
        Set korean = LanguageSets.of("ko");
        entries[4] = new ResourceEntry(korean,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                6713L, 39L);
        Set portuguese = LanguageSets.of("pt");
        entries[5] = new ResourceEntry(portuguese,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                6277L, 47L);
        Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        // Simplified Chinese is qualified by zh and CN and carries 5621 and 35.
        entries[6] = new ResourceEntry(chineseSimplified,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                5621L, 35L);
        Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        // Traditional Chinese carries 5737 and 35 and is placed into slot 7 later.
        ResourceEntry traditionalEntry = new ResourceEntry(chineseTraditional,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                5737L, 35L);
        RootLocale rootLocale = RootLocale.INSTANCE;
        // The root entry for frame_title has the values 5781 and 35.
        ResourceEntry defaultEntry = new ResourceEntry(rootLocale,
                "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                5781L, 35L);
        entries[7] = traditionalEntry;
        entries[8] = defaultEntry;
        // All nine entries are present before the set is built.
        Set allEntries = ArraySets.toSet(entries);
        // This returns the string:frame_title descriptor.
        return new StringResource("string:frame_title", allEntries);
    }

    /**
     * Builds and returns the descriptor chosen by resourceIndex. Every branch ends in a return, so
     * no case falls through into the next one. Cases 18 to 24 and 26 to 28 hand off to the private
     * builders, while the others build their entries inline with the same slot layout. For
     * example, with resourceIndex 27 the switch reaches case 27 and returns buildGameInfoTitle(),
     * a string:game_info_title descriptor from the library module.
     */
    @Override
    public final Object invoke() {
        // Switching on a byte promotes it to int. Because the constructor accepts any byte, a
        // value outside 0 to 28, such as 29 or -1, does not fail here; it reaches the default
        // branch and produces string:action_next.
        switch (this.resourceIndex) {
            // Index 0 builds string:frame_fantasy_iv from the settings module in nine locales.
            case 0:
                {
                    // Each case wraps its locals in braces so that every case can reuse the names
                    // entries, german and the rest without a duplicate-declaration error.
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6114L, 44L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            5858L, 44L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            5934L, 44L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry for index 0 has the values 7162 and 56.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7162L, 56L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6146L, 44L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            5734L, 44L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5098L, 40L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    // Unlike in the private builders, the inline cases write the zh-TW and root
                    // entries straight into slots 7 and 8. The resulting array is the same either
                    // way.
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5214L, 40L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5262L, 40L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 0 returns string:frame_fantasy_iv, a key that is different from the
                    // string:frame_phantasy_iv built for index 20.
                    return new StringResource("string:frame_fantasy_iv", allEntries);
                }
            // Index 1 builds string:frame_fantasy_vi from the settings module, with the standard
            // nine entries.
            case 1:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6159L, 44L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            5903L, 44L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            5979L, 44L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry for index 1 has the values 7219 and 56.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7219L, 56L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6191L, 44L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            5779L, 44L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5139L, 40L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    // The zh-TW entry has 5255 and 40, while the zh-CN entry just above has 5139
                    // and 40.
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5255L, 40L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5303L, 40L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 1 returns string:frame_fantasy_vi.
                    return new StringResource("string:frame_fantasy_vi", allEntries);
                }
            // Index 2 builds string:action_credits from the app module's directories rather than a
            // feature module. It shares those files with string:action_ok, which is built for
            // index 19.
            case 2:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    // The German, Spanish and French entries for this key all carry the values 38
                    // and 34, each in its own file.
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.app.resources/values-de/strings.commonMain.cvr",
                            38L, 34L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.app.resources/values-es/strings.commonMain.cvr",
                            38L, 34L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.app.resources/values-fr/strings.commonMain.cvr",
                            38L, 34L);
                    Set japanese = LanguageSets.of("ja");
                    // For this key the Japanese entry's two values are written as the same number,
                    // 42 and 42, and are passed through unchanged.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.app.resources/values-ja/strings.commonMain.cvr",
                            42L, 42L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.app.resources/values-ko/strings.commonMain.cvr",
                            34L, 34L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.app.resources/values-pt/strings.commonMain.cvr",
                            38L, 34L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rCN/strings.commonMain.cvr",
                            38L, 38L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    // The zh-TW entry has 46 and 38, and the zh-CN entry above has 38 and 38.
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rTW/strings.commonMain.cvr",
                            46L, 38L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    // The root entry of the app module for this key has the values 38 and 34.
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.app.resources/values/strings.commonMain.cvr", 38L,
                            34L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 2 returns string:action_credits.
                    return new StringResource("string:action_credits", allEntries);
                }
            // Index 3 builds string:frame_lagoon from the settings module. Every entry has the
            // second value 28 except Japanese, which has 36.
            case 3:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    // The German entry has the values 6204 and 28.
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6204L, 28L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            5948L, 28L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            6024L, 28L);
                    Set japanese = LanguageSets.of("ja");
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7276L, 36L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6236L, 28L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            5824L, 28L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5180L, 28L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    // The zh-TW entry has 5296 and 28 and is written directly into slot 7.
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5296L, 28L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5344L, 28L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 3 returns string:frame_lagoon.
                    return new StringResource("string:frame_lagoon", allEntries);
                }
            // Index 4 builds string:addon_error_connection from the settings module. Like
            // addon_error_damaged in buildAddonErrorDamaged, it carries second values above 100.
            case 4:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    // The German entry has the values 706 and 146.
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            706L, 146L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            674L, 142L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            702L, 130L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry has the values 762 and 162, the largest pair for this
                    // key.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            762L, 162L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            638L, 142L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            658L, 138L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    // The Simplified Chinese entry has 618 and 110, and the Traditional entry
                    // below has 626 and 118.
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            618L, 110L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            626L, 118L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    // The root entry has the values 630 and 110.
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            630L, 110L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 4 returns string:addon_error_connection.
                    return new StringResource("string:addon_error_connection", allEntries);
                }
            // Index 5 builds string:frame_mana_3 from the settings module in nine locales.
            case 5:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6233L, 32L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            5977L, 32L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            6053L, 32L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese and Korean entries both use the second value 36, as do both
                    // Chinese entries; the other languages and the root entry use 32.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7313L, 36L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6265L, 36L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            5853L, 32L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5209L, 36L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5325L, 36L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    // The root entry has the values 5373 and 32.
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5373L, 32L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 5 returns string:frame_mana_3.
                    return new StringResource("string:frame_mana_3", allEntries);
                }
            // Index 6 builds string:apps_this_app from the apps module. It is the only apps-module
            // key built inline; the other one, string:apps_title, is built by buildAppsTitle for
            // index 23.
            case 6:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    // The German entry has the values 1068 and 33.
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr",
                            1068L, 33L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr",
                            984L, 33L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr",
                            1052L, 37L);
                    Set japanese = LanguageSets.of("ja");
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr",
                            1184L, 41L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr",
                            1096L, 33L);
                    Set portuguese = LanguageSets.of("pt");
                    // The Portuguese entry repeats Spanish's values (984 and 33) but names the
                    // values-pt file.
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr",
                            984L, 33L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr",
                            904L, 33L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    // The zh-TW entry has 940 and 41, and the zh-CN entry has 904 and 33.
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr",
                            940L, 41L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr",
                            872L, 33L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 6 returns string:apps_this_app.
                    return new StringResource("string:apps_this_app", allEntries);
                }
            // Index 7 builds string:frame_minimal from the settings module with the standard nine
            // entries.
            case 7:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6266L, 33L);
                    Set spanish = LanguageSets.of("es");
                    // The Spanish entry has the values 6010 and 37.
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            6010L, 37L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            6086L, 33L);
                    Set japanese = LanguageSets.of("ja");
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7350L, 37L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6302L, 33L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            5886L, 37L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    // Simplified Chinese has the values 5246 and 29.
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5246L, 29L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5362L, 29L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5406L, 33L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 7 returns string:frame_minimal.
                    return new StringResource("string:frame_minimal", allEntries);
                }
            // Index 8 builds string:license_lgpl. This case creates a single entry, from the
            // credits module, with no language or region qualifier, so no localized variants are
            // listed for this key.
            case 8:
                {
                    // Only the RootLocale singleton is needed here, and no per-language qualifier
                    // sets are built.
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    // SingletonSets.of wraps the one entry directly, so no array is needed. The
                    // entry points at the credits module's values file with the values 1460 and
                    // 72.
                    Set allEntries = SingletonSets.of(new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr",
                            1460L, 72L));
                    // Index 8 returns string:license_lgpl, whose entry set holds that one root
                    // entry.
                    return new StringResource("string:license_lgpl", allEntries);
                }
            // Index 9 builds string:frame_ocean from the settings module in nine locales.
            case 9:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6300L, 27L);
                    Set spanish = LanguageSets.of("es");
                    // The Spanish entry has the values 6048 and 31; it is the only language-only
                    // entry for this key whose second value is not 27.
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            6048L, 31L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            6120L, 27L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry has the values 7388 and 39.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7388L, 39L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6336L, 27L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            5924L, 27L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5276L, 27L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5392L, 27L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5440L, 27L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 9 returns string:frame_ocean.
                    return new StringResource("string:frame_ocean", allEntries);
                }
            // Index 10 builds string:filter_console_snes from the library module, the same module
            // used by buildGameInfoTitle.
            case 10:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr",
                            804L, 35L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr",
                            812L, 35L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr",
                            788L, 35L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry has 846 and 47, and the Korean entry below has 782 and
                    // 51.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr",
                            846L, 47L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr",
                            782L, 51L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr",
                            804L, 35L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    // The zh-rCN entry has the values 746 and 35.
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr",
                            746L, 35L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    // The zh-rTW entry repeats the zh-rCN values (746 and 35) but names the zh-rTW
                    // file and carries the TW region qualifier.
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr",
                            746L, 35L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr",
                            780L, 35L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 10 returns string:filter_console_snes.
                    return new StringResource("string:filter_console_snes", allEntries);
                }
            // Index 11 builds string:frame_ogre_blue from the settings module.
            case 11:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6328L, 39L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            6080L, 39L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            6148L, 39L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry has the values 7428 and 51.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7428L, 51L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6364L, 47L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            5952L, 39L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    // The Simplified Chinese entry has the values 5304 and 43.
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5304L, 43L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5420L, 43L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5468L, 39L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 11 returns string:frame_ogre_blue; index 13 builds the companion key
                    // string:frame_ogre_red.
                    return new StringResource("string:frame_ogre_blue", allEntries);
                }
            // Index 12 builds string:shuffle_on from the player module, which is also used by the
            // default branch.
            case 12:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    // The German entry has the values 653 and 22.
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-de/strings.commonMain.cvr",
                            653L, 22L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-es/strings.commonMain.cvr",
                            661L, 30L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-fr/strings.commonMain.cvr",
                            669L, 30L);
                    Set japanese = LanguageSets.of("ja");
                    // For this key, the Japanese entry's first value (625) is lower than those of
                    // German, Spanish and French.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ja/strings.commonMain.cvr",
                            625L, 26L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ko/strings.commonMain.cvr",
                            609L, 22L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-pt/strings.commonMain.cvr",
                            641L, 30L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    // The zh-rCN entry has the values 581 and 22.
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rCN/strings.commonMain.cvr",
                            581L, 22L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    // The zh-rTW entry repeats the zh-rCN values (581 and 22) while naming its own
                    // zh-rTW file.
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rTW/strings.commonMain.cvr",
                            581L, 22L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values/strings.commonMain.cvr",
                            622L, 22L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 12 returns string:shuffle_on.
                    return new StringResource("string:shuffle_on", allEntries);
                }
            // Index 13 builds string:frame_ogre_red from the settings module in nine locales.
            case 13:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6368L, 38L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            6120L, 38L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            6188L, 38L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry has the values 7480 and 50.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7480L, 50L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6412L, 46L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            5992L, 42L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5348L, 42L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5464L, 42L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    // The root entry has the values 5508 and 38.
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5508L, 38L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 13 returns string:frame_ogre_red.
                    return new StringResource("string:frame_ogre_red", allEntries);
                }
            // Index 14 builds string:playlist_error_other. It is the only key in this class that
            // reads from the playlist module.
            case 14:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    // The German entry has the values 1924 and 96.
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr",
                            1924L, 96L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr",
                            1848L, 80L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr",
                            1944L, 80L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry has 2015 and 116, the largest second value for this key.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr",
                            2015L, 116L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr",
                            1903L, 100L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr",
                            1856L, 72L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    // The zh-rCN entry has the values 1583 and 68.
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr",
                            1583L, 68L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    // The zh-rTW entry shares the first value 1583 with zh-rCN, but its second
                    // value is 72 and its path ends in zh-rTW.
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr",
                            1583L, 72L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr",
                            1700L, 72L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 14 returns string:playlist_error_other.
                    return new StringResource("string:playlist_error_other", allEntries);
                }
            // Index 15 builds string:frame_olympus from the settings module.
            case 15:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6407L, 29L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            6159L, 29L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            6227L, 29L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry has the values 7531 and 41.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7531L, 41L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6459L, 37L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            6035L, 29L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5391L, 37L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5507L, 37L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    // For this key the root entry's second value (33) is different from those of
                    // German and the other European languages (29).
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5547L, 33L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 15 returns string:frame_olympus.
                    return new StringResource("string:frame_olympus", allEntries);
                }
            // Index 16 builds string:frame_ornate from the settings module in nine locales.
            case 16:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            6437L, 32L);
                    Set spanish = LanguageSets.of("es");
                    // The Spanish entry has 6189 and 36, and Portuguese below also has a second
                    // value of 36.
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            6189L, 36L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            6257L, 28L);
                    Set japanese = LanguageSets.of("ja");
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            7573L, 28L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            6497L, 28L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            6065L, 36L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            5429L, 28L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            5545L, 28L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    // The root entry has the values 5581 and 28.
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            5581L, 28L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 16 returns string:frame_ornate.
                    return new StringResource("string:frame_ornate", allEntries);
                }
            // Index 17 builds string:action_finish. It is the last inline case before the run of
            // delegating cases, and it reads from the settings module.
            case 17:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    // The German entry has the values 334 and 29.
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr",
                            334L, 29L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr",
                            310L, 33L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr",
                            318L, 33L);
                    Set japanese = LanguageSets.of("ja");
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr",
                            350L, 29L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr",
                            290L, 29L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr",
                            298L, 33L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    // The zh-rCN entry has the values 278 and 29.
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr",
                            278L, 29L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    // The zh-rTW entry repeats the zh-rCN values (278 and 29) but names the zh-rTW
                    // file.
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr",
                            278L, 29L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr",
                            282L, 29L);
                    Set allEntries = ArraySets.toSet(entries);
                    // Index 17 returns string:action_finish.
                    return new StringResource("string:action_finish", allEntries);
                }
            // From index 18 on, most cases delegate to a private builder. Each of those builders
            // is called from exactly one case.
            case 18:
                // Index 18 returns the string:frame_phantasia descriptor from buildFramePhantasia.
                return this.buildFramePhantasia();
            case 19:
                // Index 19 is served by buildActionOk, the builder that reads from the app module.
                return this.buildActionOk();
            case 20:
                // Index 20 calls buildFramePhantasyIv, which builds string:frame_phantasy_iv.
                return this.buildFramePhantasyIv();
            case 21:
                // Index 21 calls buildAddonErrorDamaged.
                return this.buildAddonErrorDamaged();
            case 22:
                // Index 22 calls buildFrameRounded.
                return this.buildFrameRounded();
            case 23:
                // Index 23 calls buildAppsTitle, which reads from the apps module.
                return this.buildAppsTitle();
            case 24:
                // Index 24 calls buildFrameSoul.
                return this.buildFrameSoul();
            // Index 25 is the one inline case among the delegating ones. Like index 8, it builds a
            // single-entry, root-only descriptor from the credits module.
            case 25:
                {
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    // The single entry points at the credits module's values file with the values
                    // 1533 and 87, wrapped by SingletonSets.of.
                    Set allEntries = SingletonSets.of(new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr",
                            1533L, 87L));
                    // Index 25 returns string:license_mit, with no per-language entries.
                    return new StringResource("string:license_mit", allEntries);
                }
            case 26:
                // Index 26 calls buildFrameTerra.
                return this.buildFrameTerra();
            case 27:
                // Index 27 calls buildGameInfoTitle, which reads from the library module.
                return this.buildGameInfoTitle();
            case 28:
                // Index 28 calls buildFrameTitle; it is the highest index with a case of its own.
                return this.buildFrameTitle();
            // The default branch covers the index values without a case of their own: every
            // negative byte and every value from 29 to 127. All of them build string:action_next
            // from the player module. An instance created with an unexpected index therefore
            // returns this descriptor without raising an error.
            default:
                {
                    ResourceEntry[] entries = new ResourceEntry[9];
                    Set german = LanguageSets.of("de");
                    // The German entry has the values 42 and 39; it is the only entry here whose
                    // first value is not 38.
                    entries[0] = new ResourceEntry(german,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-de/strings.commonMain.cvr",
                            42L, 39L);
                    Set spanish = LanguageSets.of("es");
                    entries[1] = new ResourceEntry(spanish,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-es/strings.commonMain.cvr",
                            38L, 39L);
                    Set french = LanguageSets.of("fr");
                    entries[2] = new ResourceEntry(french,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-fr/strings.commonMain.cvr",
                            38L, 39L);
                    Set japanese = LanguageSets.of("ja");
                    // The Japanese entry has 38 and 31, a second value shared with both Chinese
                    // entries.
                    entries[3] = new ResourceEntry(japanese,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ja/strings.commonMain.cvr",
                            38L, 31L);
                    Set korean = LanguageSets.of("ko");
                    entries[4] = new ResourceEntry(korean,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ko/strings.commonMain.cvr",
                            38L, 35L);
                    Set portuguese = LanguageSets.of("pt");
                    entries[5] = new ResourceEntry(portuguese,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-pt/strings.commonMain.cvr",
                            38L, 39L);
                    Set chineseSimplified = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
                    entries[6] = new ResourceEntry(chineseSimplified,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rCN/strings.commonMain.cvr",
                            38L, 31L);
                    Set chineseTraditional = ArraySets.toSet(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
                    entries[7] = new ResourceEntry(chineseTraditional,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rTW/strings.commonMain.cvr",
                            38L, 31L);
                    RootLocale rootLocale = RootLocale.INSTANCE;
                    // The root entry for action_next has the values 38 and 35.
                    entries[8] = new ResourceEntry(rootLocale,
                            "composeResources/com.prirelin.retrotunes.feature.player.resources/values/strings.commonMain.cvr",
                            38L, 35L);
                    Set allEntries = ArraySets.toSet(entries);
                    // The default branch returns string:action_next, so invoke has a result for
                    // every byte value.
                    return new StringResource("string:action_next", allEntries);
                }
        }
    }
}
