/*
 * Produces localized string-resource descriptors on demand. A byte code fixed at construction
 * selects, inside invoke, one of thirty switch branches, and each branch assembles the per-locale
 * entries for one string key and wraps them in a new StringResource. Most branches list nine
 * entries: German, Spanish, French, Japanese, Korean, Portuguese, Chinese with a CN region,
 * Chinese with a TW region, and a root fallback. Branches that read the credits resources, plus
 * one library branch, carry only a root entry. Two of the nine-entry tables sit in private helpers
 * that only invoke reaches, and nothing is cached, so every call builds fresh entries and a fresh
 * descriptor that depend on the kind field alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Set;

/**
 * Implements the raw Kotlin Function0 interface, so an instance can be passed anywhere a
 * no-argument Kotlin function is expected, and its invoke result is typed only as Object. The only
 * per-instance data is the kind byte. Two instances built with the same code therefore produce
 * descriptors with the same key, built from the same paths and the same numeric arguments. Every
 * branch of invoke returns a newly constructed StringResource and never null.
 */
public final class StringResourceSource3 implements Function0 {
    /**
     * Selects the branch taken in invoke. Values 0 to 28 each map to a named case. Every other
     * byte value, meaning the negatives and 29 to 127, falls through to the default branch and
     * yields string:consoles_title. The field is final, so the choice cannot change after
     * construction, and repeated invoke calls on one instance always rebuild the same key.
     */
    public final byte kind;

    /**
     * Stores the code without any range check, so an out-of-range value is not rejected here and
     * only shows up later as the default descriptor. For example, new StringResourceSource3((byte)
     * 5) later produces string:action_cancel, while (byte) 40 produces string:consoles_title.
     */
    public StringResourceSource3(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds the nine-locale descriptor for string:backup_restoring from the settings feature
     * files. Being private, it is reached only through case 24 of invoke. It keeps the slot layout
     * of the inline tables: indexes 0 to 5 hold the single-language qualifiers in the order de,
     * es, fr, ja, ko, pt, indexes 6 and 7 hold the two Chinese region variants, and index 8 holds
     * the root entry.
     */
    private final Object createBackupRestoringResource() {
        // A new Java object array starts filled with null, so all nine slots must be assigned
        // before the array reaches CollectionUtils.toSet. Adding a locale means raising this size
        // in step with the new assignment, or that assignment throws
        // ArrayIndexOutOfBoundsException.
        ResourceEntry[] entries = new ResourceEntry[9];
        // Asks LocaleSets for the German language-only qualifier set. The local is read once, by
        // the next constructor call. The same de, es, fr, ja, ko, pt sequence of forLanguage calls
        // repeats in every nine-entry table of this class.
        Set deQualifiers = LocaleSets.forLanguage("de");
        // Slot 0 pairs the German set with the values-de file of the settings feature; the folder
        // suffix after values- mirrors the qualifier. The two long arguments go to ResourceEntry
        // unchanged, so when entries are edited or reordered they must stay with this exact path
        // and locale.
        entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 4440L, 60L);
        Set esQualifiers = LocaleSets.forLanguage("es");
        entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 4280L, 44L);
        Set frQualifiers = LocaleSets.forLanguage("fr");
        entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 4328L, 44L);
        Set jaQualifiers = LocaleSets.forLanguage("ja");
        // The Japanese slot takes a first long argument of 5288, while the other slots in this
        // table range from 3580 to 4460. The numbers differ from file to file, so they cannot be
        // copied from one locale's entry to another's.
        entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 5288L, 40L);
        Set koQualifiers = LocaleSets.forLanguage("ko");
        entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 4460L, 44L);
        Set ptQualifiers = LocaleSets.forLanguage("pt");
        entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 4168L, 44L);
        // Chinese needs a language-plus-region pair rather than a language-only set, so the pair
        // is built here from a two-element qualifier array. The folder suffix -zh-rCN mirrors that
        // pair: the language comes first, and the region follows the r prefix.
        Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
        entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 3580L, 44L);
        // Same pair shape with the TW region. The language element equals the one in the CN slot,
        // so only the region element and the -zh-rTW folder tell these two entries apart.
        Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
        entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 3696L, 44L);
        // The fallback entry passes RootLocale.INSTANCE where the other slots pass a qualifier
        // set, and it points at the unsuffixed values folder. It is held in a named local before
        // being stored, which does not change the result.
        ResourceEntry rootEntry = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 3768L, 40L);
        entries[8] = rootEntry;
        // The key carries the string: prefix used by every key in this class. The nine entries are
        // converted to a set before the descriptor is constructed, so the array itself is not
        // passed on.
        return new StringResource("string:backup_restoring", CollectionUtils.toSet(entries));
    }

    /**
     * Same structure as the backup_restoring helper, but it reads from the favorites feature
     * files, and being private it is reached only from case 28. Its key, string:track_placeholder,
     * is also produced by case 10 with library-feature paths. The two kinds therefore yield
     * descriptors with equal keys but different entries, and renaming or moving either one means
     * deciding whether the other follows.
     */
    private final Object createTrackPlaceholderResource() {
        // Same nine-slot layout and the same values-xx folder naming as the settings helper,
        // applied to the favorites resource package.
        ResourceEntry[] entries = new ResourceEntry[9];
        Set deQualifiers = LocaleSets.forLanguage("de");
        entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-de/strings.commonMain.cvr", 394L, 41L);
        Set esQualifiers = LocaleSets.forLanguage("es");
        entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-es/strings.commonMain.cvr", 382L, 41L);
        Set frQualifiers = LocaleSets.forLanguage("fr");
        entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-fr/strings.commonMain.cvr", 382L, 41L);
        Set jaQualifiers = LocaleSets.forLanguage("ja");
        // The Japanese slot is the only one here whose second long argument is 49. Each entry's
        // numbers belong to its own file and are not a shared constant.
        entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-ja/strings.commonMain.cvr", 421L, 49L);
        Set koQualifiers = LocaleSets.forLanguage("ko");
        entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-ko/strings.commonMain.cvr", 389L, 41L);
        Set ptQualifiers = LocaleSets.forLanguage("pt");
        entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-pt/strings.commonMain.cvr", 390L, 41L);
        Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
        // Both Chinese slots in this table receive the same pair of long arguments, 341 and 41,
        // yet their paths name different folders. The entries still differ, and each must be kept.
        entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-zh-rCN/strings.commonMain.cvr", 341L, 41L);
        Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
        entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values-zh-rTW/strings.commonMain.cvr", 341L, 41L);
        // Root fallback under the favorites values folder. It is the only slot with no language
        // qualifier and is passed RootLocale.INSTANCE instead.
        ResourceEntry rootEntry = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.favorites.resources/values/strings.commonMain.cvr", 346L, 41L);
        entries[8] = rootEntry;
        // The resulting key equals the one built in case 10, but its entries point into the
        // favorites resources instead of the library resources.
        return new StringResource("string:track_placeholder", CollectionUtils.toSet(entries));
    }

    /**
     * Entry point required by Function0; it dispatches on kind and returns a descriptor. Each case
     * returns directly, so control never falls through into a neighbouring case. Every call
     * allocates new arrays, entries and a new StringResource, so a caller that wants reuse must
     * keep the returned object itself.
     */
    @Override
    public final Object invoke() {
        // A switch on a byte promotes it to int. All labels from 0 to 28 fit in the byte range,
        // and Java rejects duplicate labels at compile time, so each value has exactly one branch.
        // Example: kind 24 delegates to createBackupRestoringResource, while kind -1 matches no
        // label and takes the consoles_title default.
        switch(this.kind) {
            // Connection-error string for the apps feature. Its nine entries are built inline,
            // every path lies under the apps resource package, and the root slot comes last.
            case 0: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr", 655L, 145L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr", 603L, 141L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr", 671L, 129L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr", 699L, 161L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr", 667L, 141L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr", 599L, 137L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr", 575L, 109L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr", 583L, 117L);
                // The root entry is built straight into slot 8 instead of through a named local as
                // in the helpers; the outcome is the same.
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr", 555L, 109L);
                // Only after all nine slots are set is the array turned into a set, so reordering
                // these statements to return earlier would hand nulls to toSet.
                return new StringResource("string:apps_error_connection", CollectionUtils.toSet(entries));
            }
            // SNES system label from the library feature files. It uses the same slot order as
            // case 0; only the package segment of each path and the long arguments change.
            case 1: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 2204L, 59L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 2228L, 59L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 2196L, 59L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 2466L, 67L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 2270L, 51L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 2220L, 59L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 2030L, 51L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 2026L, 51L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 2116L, 47L);
                return new StringResource("string:system_snes", CollectionUtils.toSet(entries));
            }
            // Error for a backup newer than expected, read from the same settings files as the
            // backup_restoring helper. For a given locale the two tables share a path but not
            // their long arguments: German gets 3751 and 178 here and 4440 and 60 in the helper.
            case 2: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 3751L, 178L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 3587L, 178L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 3607L, 182L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 4451L, 226L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 3731L, 182L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 3499L, 150L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 3027L, 126L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 3123L, 134L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 3195L, 134L);
                return new StringResource("string:backup_error_newer", CollectionUtils.toSet(entries));
            }
            // Credits entry with a single root ResourceEntry wrapped by SetFactory.setOf. This
            // descriptor has no language or region variant at all.
            case 3: {
                return new StringResource("string:notice_mgba_name", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 5019L, 40L)));
            }
            // Library title string. Korean, zh-CN and zh-TW all receive 228 and 29 while naming
            // three different folders, so matching numbers are no sign that slots can be merged.
            case 4: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 278L, 29L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 286L, 33L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 262L, 29L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 236L, 37L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 228L, 29L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 282L, 33L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 228L, 29L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 228L, 29L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 266L, 29L);
                return new StringResource("string:arrange_title", CollectionUtils.toSet(entries));
            }
            // Cancel action from the settings files. German, Spanish and French share the
            // arguments 180 and 33 across three separate files, which again shows that the path,
            // not the numbers, tells the entries apart.
            case 5: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 180L, 33L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 180L, 33L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 180L, 33L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 192L, 41L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 160L, 29L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 172L, 33L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 156L, 29L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 156L, 29L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 152L, 29L);
                return new StringResource("string:action_cancel", CollectionUtils.toSet(entries));
            }
            // Developer name from the credits files. Like every credits-path branch, it is
            // root-only and built with setOf rather than an array.
            case 6: {
                return new StringResource("string:credits_developer_name", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 95L, 42L)));
            }
            // Numbered-track label. It is the only library-resources branch with a single root
            // entry, so unlike the neighbouring library keys it has no German, Japanese or other
            // localized slot.
            case 7: {
                return new StringResource("string:track_numbered", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 2164L, 34L)));
            }
            // Settings error shown when no file manager is available. It builds nine entries in
            // the standard order, ending with the root slot from the settings values folder.
            case 8: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 3930L, 116L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 3766L, 120L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 3790L, 148L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 4678L, 132L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 3914L, 128L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 3650L, 140L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 3154L, 108L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 3258L, 112L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 3330L, 104L);
                return new StringResource("string:backup_error_no_file_manager", CollectionUtils.toSet(entries));
            }
            // Notice text from the credits files, root-only. Case 12 builds the matching _name key
            // from the same credits root file with different long arguments.
            case 9: {
                return new StringResource("string:notice_nuked", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 5274L, 160L)));
            }
            // Library placeholder for a track. Its key matches the favorites-based descriptor from
            // case 28, so the kind value alone decides which package the entries point into. For
            // example, kind 10 gives a German path under feature.library.resources, and kind 28
            // one under feature.favorites.resources.
            case 10: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 2264L, 41L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 2288L, 41L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 2256L, 41L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 2534L, 49L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 2322L, 41L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 2280L, 41L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 2082L, 41L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 2078L, 41L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 2199L, 41L);
                return new StringResource("string:track_placeholder", CollectionUtils.toSet(entries));
            }
            // Settings error for insufficient space. It has nine inline entries, with Chinese
            // region variants sharing the second argument 85 but still naming separate folders.
            case 11: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 4047L, 105L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 3887L, 137L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 3939L, 113L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 4811L, 117L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 4043L, 101L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 3791L, 117L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 3263L, 85L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 3371L, 85L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 3435L, 89L);
                return new StringResource("string:backup_error_no_space", CollectionUtils.toSet(entries));
            }
            // Credits name paired with the notice in case 9. Both read the credits root file, each
            // with its own long arguments, and neither has localized slots.
            case 12: {
                return new StringResource("string:notice_nuked_name", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 5232L, 41L)));
            }
            // Search-field placeholder for tracks in the library feature. It uses the standard
            // nine-slot table, with Korean, Portuguese and Spanish sharing the second argument 57.
            case 13: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 2306L, 53L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 2330L, 57L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 2298L, 65L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 2584L, 65L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 2364L, 57L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 2322L, 57L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 2124L, 53L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 2120L, 53L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 2241L, 57L);
                return new StringResource("string:tracks_search_placeholder", CollectionUtils.toSet(entries));
            }
            // Catch-all backup error from the settings files. It has nine inline entries and is
            // the last of the backup_error keys built in this switch.
            case 14: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 4153L, 94L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 4025L, 78L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 4053L, 78L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 4929L, 114L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 4145L, 98L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 3909L, 70L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 3349L, 62L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 3457L, 70L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 3525L, 70L);
                return new StringResource("string:backup_error_other", CollectionUtils.toSet(entries));
            }
            // Notice text for the credits screen, root-only. Case 18 supplies the matching _name
            // key.
            case 15: {
                return new StringResource("string:notice_sqlite", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 5470L, 65L)));
            }
            // Title for the tracks view, from the library files. It has the usual nine entries,
            // and both Chinese slots carry the second argument 36.
            case 16: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 2360L, 36L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 2388L, 44L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 2364L, 44L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 2650L, 52L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 2422L, 40L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 2380L, 40L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 2178L, 36L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 2174L, 36L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 2299L, 36L);
                return new StringResource("string:tracks_title", CollectionUtils.toSet(entries));
            }
            // Settings error for a denied permission. It builds nine inline entries in the same
            // order as the other backup_error branches.
            case 17: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 4248L, 119L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 4104L, 115L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 4132L, 135L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 5044L, 171L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 4244L, 151L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 3980L, 127L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 3412L, 111L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 3528L, 111L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 3596L, 115L);
                return new StringResource("string:backup_error_permission", CollectionUtils.toSet(entries));
            }
            // Credits name paired with case 15's notice. It is a single root entry, so every
            // locale receives this one file.
            case 18: {
                return new StringResource("string:notice_sqlite_name", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 5435L, 34L)));
            }
            // Sort-by-year label from the library files. Korean, zh-CN and zh-TW share the
            // arguments 258 and 28 while naming distinct folders.
            case 19: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 308L, 28L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 320L, 28L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 292L, 28L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 274L, 32L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 258L, 28L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 316L, 24L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 258L, 28L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 258L, 28L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 296L, 28L);
                return new StringResource("string:arrange_year", CollectionUtils.toSet(entries));
            }
            // Success message after a restore, from the settings files. Its German path is the
            // same file as in the backup_restoring helper, but with different long arguments.
            case 20: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 4368L, 71L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 4220L, 59L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 4268L, 59L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 5216L, 71L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 4396L, 63L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 4108L, 59L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 3524L, 55L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 3640L, 55L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 3712L, 55L);
                return new StringResource("string:backup_restored", CollectionUtils.toSet(entries));
            }
            // Notice text from the credits files, root-only. Case 25 builds the matching _name
            // key.
            case 21: {
                return new StringResource("string:notice_zlib", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 5569L, 119L)));
            }
            // Playlist tab label. It is the only branch that reads from the app resource package
            // rather than a feature package, and both Chinese slots receive 822 and 36.
            case 22: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.app.resources/values-de/strings.commonMain.cvr", 886L, 32L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.app.resources/values-es/strings.commonMain.cvr", 846L, 32L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.app.resources/values-fr/strings.commonMain.cvr", 894L, 32L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.app.resources/values-ja/strings.commonMain.cvr", 1038L, 44L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.app.resources/values-ko/strings.commonMain.cvr", 930L, 44L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.app.resources/values-pt/strings.commonMain.cvr", 834L, 32L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rCN/strings.commonMain.cvr", 822L, 36L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rTW/strings.commonMain.cvr", 822L, 36L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.app.resources/values/strings.commonMain.cvr", 783L, 32L);
                return new StringResource("string:tab_playlist", CollectionUtils.toSet(entries));
            }
            // Action for adding a console, from the library files. It uses the standard nine-slot
            // table, with zh-CN and zh-TW sharing their numeric arguments.
            case 23: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 337L, 48L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 349L, 44L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 321L, 48L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 307L, 48L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 287L, 40L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 341L, 44L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 287L, 36L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 287L, 36L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 325L, 36L);
                return new StringResource("string:consoles_add", CollectionUtils.toSet(entries));
            }
            // Delegates to the private helper instead of building inline. Callers receive the same
            // kind of nine-entry descriptor either way, so whether a table lives inline or in a
            // helper is invisible to them.
            case 24: {
                return this.createBackupRestoringResource();
            }
            // Credits name paired with the notice in case 21. It is root-only and built through
            // setOf.
            case 25: {
                return new StringResource("string:notice_zlib_name", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 5536L, 32L)));
            }
            // License label from the credits files. It is root-only, like every other credits-path
            // branch in this switch.
            case 26: {
                return new StringResource("string:license_apache", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 1321L, 46L)));
            }
            // Credit for an external data resource. It is a single root entry from the credits
            // file, with no localized variants.
            case 27: {
                return new StringResource("string:resource_igdb", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 5689L, 29L)));
            }
            // Delegates to the favorites-based helper. It is the second of two kinds that return
            // the string:track_placeholder key.
            case 28: {
                return this.createTrackPlaceholderResource();
            }
            // Catches every kind outside 0 to 28: the 99 positive values from 29 to 127 and all
            // 128 negative values. Each of them yields string:consoles_title from the library
            // files, so giving a new number its own case takes that value away from this fallback.
            default: {
                ResourceEntry[] entries = new ResourceEntry[9];
                Set deQualifiers = LocaleSets.forLanguage("de");
                entries[0] = new ResourceEntry(deQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 386L, 34L);
                Set esQualifiers = LocaleSets.forLanguage("es");
                entries[1] = new ResourceEntry(esQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 394L, 34L);
                Set frQualifiers = LocaleSets.forLanguage("fr");
                entries[2] = new ResourceEntry(frQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 370L, 34L);
                Set jaQualifiers = LocaleSets.forLanguage("ja");
                entries[3] = new ResourceEntry(jaQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 356L, 38L);
                Set koQualifiers = LocaleSets.forLanguage("ko");
                entries[4] = new ResourceEntry(koQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 328L, 30L);
                Set ptQualifiers = LocaleSets.forLanguage("pt");
                entries[5] = new ResourceEntry(ptQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 386L, 34L);
                Set zhCnQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("CN")});
                entries[6] = new ResourceEntry(zhCnQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 324L, 30L);
                Set zhTwQualifiers = CollectionUtils.toSet(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("TW")});
                entries[7] = new ResourceEntry(zhTwQualifiers, "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 324L, 30L);
                entries[8] = new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 362L, 34L);
                // Key and entries for the fallback. German and Portuguese share the arguments 386
                // and 34, and zh-CN and zh-TW share 324 and 30, yet each pair points at different
                // folders.
                return new StringResource("string:consoles_title", CollectionUtils.toSet(entries));
            }
        }
    }
}
