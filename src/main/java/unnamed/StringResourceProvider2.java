/*
 * Maps a byte selector to one localized string descriptor. Each call to invoke switches on the
 * byte fixed at construction and returns a newly built StringResource. That descriptor pairs a key
 * such as "string:action_repeat" with a set of ResourceEntry records, and each record ties a
 * locale qualifier set to a compiled strings file under composeResources plus two long values.
 * Selectors 0 to 28 pick explicit keys, some built inline and some by private helper methods, and
 * every other byte falls to the default branch. Nothing changes after construction, so repeated
 * calls on one instance build equal content, and instances differ only in their selector.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Set;

/**
 * Implements the Kotlin no-argument function type, so the descriptor is built only when invoke
 * runs. Construction stores the selector and does no resource work.
 */
public final class StringResourceProvider2
implements Function0 {
    /**
     * Selector that picks the string key, read once per invoke call. Values 0 through 28 each have
     * their own branch. The value 29, any larger byte and every negative byte from -128 to -1 all
     * fall to the default branch and yield notice_bros_font_name. Being final, it cannot change
     * after construction.
     */
    public final byte variant;

    /**
     * Stores the selector without any range check. A byte such as 100 is accepted here and only
     * later resolves, in invoke, to the default branch's key.
     */
    public StringResourceProvider2(byte by) {
        this.variant = by;
    }

    /**
     * Builder for variant 23's action_download key, drawn from the apps feature's string files. It
     * has nine entries: six language-only ones (de, es, fr, ja, ko, pt), two Chinese ones that add
     * a region, and one tagged RootLocale.ROOT whose path is the plain values directory. A new set
     * and StringResource are made on every call, and the return type is Object to match invoke.
     */
    private final Object actionDownloadString() {
        // The Chinese entries list a LanguageQualifier and a RegionQualifier together because CN
        // and TW map to separate directories, values-zh-rCN and values-zh-rTW. Here both carry the
        // pair 68/31, so only the path tells them apart.
        Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr", 76L, 43L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr", 72L, 35L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr", 72L, 43L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr", 80L, 47L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr", 68L, 39L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr", 72L, 31L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr", 68L, 31L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr", 68L, 31L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr", 68L, 35L)});
        return new StringResource("string:action_download", set);
    }

    /**
     * Builder for variant 21's playlist_move_up key, from the playlist feature's files, with
     * German at 2429/36 and root at 2141/36. Each pair sits beside one specific path, and nothing
     * in this class checks that they match. When editing, change a path and its pair together.
     */
    private final Object playlistMoveUpString() {
        Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 2429L, 36L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 2305L, 32L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 2441L, 32L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 2636L, 40L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 2476L, 44L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 2341L, 44L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 2004L, 32L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 2008L, 32L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 2141L, 36L)});
        return new StringResource("string:playlist_move_up", set);
    }

    /**
     * Builder for variant 22's addon_failed_notice key, from the settings feature's files. The two
     * Chinese regions carry different first values (1527 for CN, 1583 for TW) but the same second
     * value, 55. This shows that region entries keep separate pairs even when part of them
     * coincides.
     */
    private final Object addonFailedNoticeString() {
        Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 1967L, 79L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 1871L, 67L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 1859L, 71L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 2267L, 99L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 1931L, 75L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 1811L, 71L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 1527L, 55L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 1583L, 55L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 1603L, 63L)});
        return new StringResource("string:addon_failed_notice", set);
    }

    /**
     * Builder for variant 28's action_get key. It reads the same apps-feature files as
     * actionDownloadString: values-de here carries 120/26, against 76/43 for action_download. So
     * several keys live in one file and differ only in the pair of long values.
     */
    private final Object actionGetString() {
        Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr", 120L, 26L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr", 108L, 30L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr", 116L, 30L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr", 128L, 26L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr", 108L, 26L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr", 104L, 26L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr", 100L, 26L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr", 100L, 26L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr", 104L, 22L)});
        return new StringResource("string:action_get", set);
    }

    /**
     * Builder for variant 25's label_publisher key, from the library feature's files. Spanish and
     * Portuguese both carry 1199/43, and both Chinese regions share 1089/35. Equal pairs under
     * different paths are normal here and do not make the entries duplicates of one another.
     */
    private final Object labelPublisherString() {
        Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 1183L, 35L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 1199L, 43L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 1155L, 35L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 1257L, 35L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 1205L, 35L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 1199L, 43L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 1089L, 35L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 1089L, 35L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 1135L, 35L)});
        return new StringResource("string:label_publisher", set);
    }

    /**
     * Builder for variant 26's playlist_play_all key, from the same playlist files used by cases
     * 1, 8 and 15. The root entry is 2178/37. The zh-rCN and zh-rTW first values differ by four
     * (2037 versus 2041), the same gap seen in every playlist key in this class.
     */
    private final Object playlistPlayAllString() {
        Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 2466L, 45L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 2338L, 45L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 2474L, 37L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 2677L, 45L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 2521L, 45L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 2386L, 45L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 2037L, 41L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 2041L, 41L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 2178L, 37L)});
        return new StringResource("string:playlist_play_all", set);
    }

    /**
     * Builder for variant 27's addon_famicom_nes key, from the settings files. All nine entries
     * carry 45 as the second value except Japanese, which is 2367/53.
     */
    private final Object addonFamicomNesString() {
        Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 2047L, 45L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 1939L, 45L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 1931L, 45L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 2367L, 53L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 2007L, 45L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 1883L, 45L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 1583L, 45L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 1639L, 45L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 1667L, 45L)});
        return new StringResource("string:addon_famicom_nes", set);
    }

    /**
     * Entry point required by Function0. It dispatches on variant and returns the matching
     * StringResource typed as Object, so a caller casts the result to use it as a StringResource.
     * Every branch returns directly, so there is no fall-through, and exactly one descriptor is
     * built per call.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch. Cases 21 to 23 and 25 to 28 call private
        // helpers, case 24 and cases 0 to 20 build their sets in place, and default covers the
        // rest. The helpers return the same kind of object, so moving a key between inline and
        // helper form changes nothing for callers.
        switch (this.variant) {
            // Variant 0 gives action_repeat, from the player feature's files. Its pairs range from
            // 219/29 for both Chinese regions to 263/37 for German. The root entry is 231/29, with
            // the same first value as Japanese but a different second value.
            case 0: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-de/strings.commonMain.cvr", 263L, 37L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-es/strings.commonMain.cvr", 259L, 33L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-fr/strings.commonMain.cvr", 255L, 33L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ja/strings.commonMain.cvr", 231L, 37L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ko/strings.commonMain.cvr", 239L, 29L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-pt/strings.commonMain.cvr", 255L, 33L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rCN/strings.commonMain.cvr", 219L, 29L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rTW/strings.commonMain.cvr", 219L, 29L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.player.resources/values/strings.commonMain.cvr", 231L, 29L)});
                return new StringResource("string:action_repeat", set);
            }
            // Variant 1 gives playlist_loading, from the playlist files. Korean carries the
            // largest second value (2338/52), while Spanish (2199/40) and the root entry (2031/40)
            // share 40. The Chinese regions keep the usual four-apart first values, 1894 and 1898.
            case 1: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 2311L, 44L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 2199L, 40L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 2327L, 44L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 2510L, 48L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 2338L, 52L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 2215L, 44L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 1894L, 44L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 1898L, 44L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 2031L, 40L)});
                return new StringResource("string:playlist_loading", set);
            }
            // Variant 2 gives addon_error_not_removed, from the settings files. Its second values
            // run from 79 for zh-rCN to 143 for Japanese (1611/143), well above those of short
            // keys such as action_get, which run from 22 to 30.
            case 2: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 1427L, 123L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 1355L, 111L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 1359L, 107L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 1611L, 143L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 1367L, 115L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 1311L, 107L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 1131L, 79L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 1171L, 87L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 1183L, 87L)});
                return new StringResource("string:addon_error_not_removed", set);
            }
            // Variant 3 gives other_window_without, one of two keys here read from the app
            // module's own files; case 10 is the other. It has the largest second values in the
            // class, from 256 at the root entry (433/256) to 416 for Japanese (512/416).
            case 3: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.app.resources/values-de/strings.commonMain.cvr", 464L, 328L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.app.resources/values-es/strings.commonMain.cvr", 456L, 296L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.app.resources/values-fr/strings.commonMain.cvr", 480L, 320L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.app.resources/values-ja/strings.commonMain.cvr", 512L, 416L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.app.resources/values-ko/strings.commonMain.cvr", 468L, 368L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.app.resources/values-pt/strings.commonMain.cvr", 448L, 292L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rCN/strings.commonMain.cvr", 440L, 296L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rTW/strings.commonMain.cvr", 444L, 292L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.app.resources/values/strings.commonMain.cvr", 433L, 256L)});
                return new StringResource("string:other_window_without", set);
            }
            // Variant 4 gives update_required_generic, from the apps files shared with
            // action_download, action_get and case 11. The root entry's first value, 1332, falls
            // between zh-rCN's 1316 and zh-rTW's 1368. So the order of first values across locales
            // differs from key to key and should not be assumed.
            case 4: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr", 1564L, 167L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr", 1504L, 143L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr", 1644L, 171L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr", 1844L, 215L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr", 1636L, 179L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr", 1484L, 143L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr", 1316L, 127L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr", 1368L, 127L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr", 1332L, 131L)});
                return new StringResource("string:update_required_generic", set);
            }
            // Variant 5 gives licenses_play_services_hint, which has a single entry: only the
            // credits feature's RootLocale.ROOT file is listed, so SetFactory.singleton replaces
            // the nine-element setOf. Every credits key in this class has this one-entry form
            // (cases 5, 12, 18, 24 and default).
            case 5: {
                Set set = SetFactory.singleton(new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 1796L, 167L));
                return new StringResource("string:licenses_play_services_hint", set);
            }
            // Variant 6 gives label_composer, from the library files. Both Chinese regions share
            // 979/30, and Spanish and Portuguese share 1073/34, the same pairing pattern as
            // labelPublisherString. The second value is 30 or 34 for every locale.
            case 6: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 1065L, 30L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 1073L, 34L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 1033L, 34L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 1155L, 30L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 1091L, 30L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 1073L, 34L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 979L, 30L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 979L, 30L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 1025L, 30L)});
                return new StringResource("string:label_composer", set);
            }
            // Variant 7 gives action_shuffle, from the player files. German (301/46) and French
            // (289/46) share a second value, and Japanese (269/42) and Korean (269/30) share a
            // first value. Each is still its own entry because the paths differ.
            case 7: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-de/strings.commonMain.cvr", 301L, 46L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-es/strings.commonMain.cvr", 293L, 34L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-fr/strings.commonMain.cvr", 289L, 46L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ja/strings.commonMain.cvr", 269L, 42L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ko/strings.commonMain.cvr", 269L, 30L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-pt/strings.commonMain.cvr", 289L, 38L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rCN/strings.commonMain.cvr", 249L, 38L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rTW/strings.commonMain.cvr", 249L, 38L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.player.resources/values/strings.commonMain.cvr", 261L, 34L)});
                return new StringResource("string:action_shuffle", set);
            }
            // Variant 8 gives playlist_more, from the playlist files. Every entry has 29 as its
            // second value except Japanese (2559/33) and Korean (2391/33).
            case 8: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 2356L, 29L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 2240L, 29L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 2372L, 29L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 2559L, 33L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 2391L, 33L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 2260L, 29L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 1939L, 29L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 1943L, 29L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 2072L, 29L)});
                return new StringResource("string:playlist_more", set);
            }
            // Variant 9 gives addon_error_storage_unavailable, from the settings files. Spanish
            // and French share the first value 1467 but differ in the second (255 versus 267).
            // zh-rTW (1259/223) and the root entry (1271/223) share the second value.
            case 9: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 1551L, 275L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 1467L, 255L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 1467L, 267L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 1755L, 331L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 1483L, 295L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 1419L, 251L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 1211L, 215L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 1259L, 223L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 1271L, 223L)});
                return new StringResource("string:addon_error_storage_unavailable", set);
            }
            // Variant 10 gives tab_consoles, from the app module's files, like case 3. As there,
            // the root entry's first value (690) is the lowest of the nine. Both Chinese regions
            // share 737/28.
            case 10: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.app.resources/values-de/strings.commonMain.cvr", 793L, 32L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.app.resources/values-es/strings.commonMain.cvr", 753L, 32L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.app.resources/values-fr/strings.commonMain.cvr", 801L, 32L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.app.resources/values-ja/strings.commonMain.cvr", 929L, 36L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.app.resources/values-ko/strings.commonMain.cvr", 837L, 28L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.app.resources/values-pt/strings.commonMain.cvr", 741L, 32L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rCN/strings.commonMain.cvr", 737L, 28L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.app.resources/values-zh-rTW/strings.commonMain.cvr", 737L, 28L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.app.resources/values/strings.commonMain.cvr", 690L, 32L)});
                return new StringResource("string:tab_consoles", set);
            }
            // Variant 11 gives update_required_title, from the apps files. French and Korean carry
            // the identical pair 1816/57 under their own paths. The Chinese regions differ only in
            // the first value (1444 and 1496, both with 45).
            case 11: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-de/strings.commonMain.cvr", 1732L, 57L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-es/strings.commonMain.cvr", 1648L, 61L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-fr/strings.commonMain.cvr", 1816L, 57L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ja/strings.commonMain.cvr", 2060L, 73L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-ko/strings.commonMain.cvr", 1816L, 57L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-pt/strings.commonMain.cvr", 1628L, 65L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rCN/strings.commonMain.cvr", 1444L, 45L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.apps.resources/values-zh-rTW/strings.commonMain.cvr", 1496L, 45L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.apps.resources/values/strings.commonMain.cvr", 1464L, 49L)});
                return new StringResource("string:update_required_title", set);
            }
            // Variant 12 gives notice_blip, with a single credits root entry (2084/131) built by
            // SetFactory.singleton, as for the other credits keys.
            case 12: {
                Set set = SetFactory.singleton(new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 2084L, 131L));
                return new StringResource("string:notice_blip", set);
            }
            // Variant 13 gives label_developer, from the library files. Spanish and Portuguese
            // share 1108/43, and the two Chinese regions share 1010/35. This repeats the pairing
            // pattern of label_composer and label_publisher.
            case 13: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 1096L, 39L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 1108L, 43L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 1068L, 39L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 1186L, 35L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 1122L, 35L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 1108L, 43L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 1010L, 35L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 1010L, 35L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 1056L, 35L)});
                return new StringResource("string:label_developer", set);
            }
            // Variant 14 gives action_stop, from the player files. The second value is 27 for
            // every locale except Spanish (328/31) and French (336/31).
            case 14: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-de/strings.commonMain.cvr", 348L, 27L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-es/strings.commonMain.cvr", 328L, 31L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-fr/strings.commonMain.cvr", 336L, 31L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ja/strings.commonMain.cvr", 312L, 27L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ko/strings.commonMain.cvr", 300L, 27L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-pt/strings.commonMain.cvr", 328L, 27L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rCN/strings.commonMain.cvr", 288L, 27L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rTW/strings.commonMain.cvr", 288L, 27L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.player.resources/values/strings.commonMain.cvr", 296L, 27L)});
                return new StringResource("string:action_stop", set);
            }
            // Variant 15 gives playlist_move_down, from the playlist files. Korean (2425/50) and
            // Portuguese (2290/50) carry the largest second value. The root entry is 2102/38, the
            // same second value as French.
            case 15: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-de/strings.commonMain.cvr", 2386L, 42L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-es/strings.commonMain.cvr", 2270L, 34L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-fr/strings.commonMain.cvr", 2402L, 38L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ja/strings.commonMain.cvr", 2593L, 42L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-ko/strings.commonMain.cvr", 2425L, 50L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-pt/strings.commonMain.cvr", 2290L, 50L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rCN/strings.commonMain.cvr", 1969L, 34L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values-zh-rTW/strings.commonMain.cvr", 1973L, 34L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.playlist.resources/values/strings.commonMain.cvr", 2102L, 38L)});
                return new StringResource("string:playlist_move_down", set);
            }
            // Variant 16 gives addon_error_unavailable, from the settings files. zh-rCN's pair is
            // 1427/99, and German's first value in case 2 is also 1427, with 123 as its second
            // value. The same number can appear under different keys, so a pair only belongs with
            // the path it sits beside.
            case 16: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 1827L, 139L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 1723L, 147L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 1735L, 123L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 2087L, 179L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 1779L, 151L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 1671L, 139L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 1427L, 99L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 1483L, 99L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 1495L, 107L)});
                return new StringResource("string:addon_error_unavailable", set);
            }
            // Variant 17 gives action_add_to_playlist, the only key in this class drawn from the
            // core.designsystem module's files. Korean carries 70/70, and the first values stay
            // between 54 and 70 for all nine locales.
            case 17: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-de/strings.commonMain.cvr", 70L, 62L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-es/strings.commonMain.cvr", 66L, 58L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-fr/strings.commonMain.cvr", 66L, 62L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-ja/strings.commonMain.cvr", 70L, 66L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-ko/strings.commonMain.cvr", 70L, 70L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-pt/strings.commonMain.cvr", 70L, 58L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-zh-rCN/strings.commonMain.cvr", 54L, 58L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values-zh-rTW/strings.commonMain.cvr", 54L, 54L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.core.designsystem.resources/values/strings.commonMain.cvr", 62L, 58L)});
                return new StringResource("string:action_add_to_playlist", set);
            }
            // Variant 18 gives notice_blip_name, with a single credits root entry (2039/44). It
            // reads the same file as case 12's notice_blip, but with its own pair.
            case 18: {
                Set set = SetFactory.singleton(new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 2039L, 44L));
                return new StringResource("string:notice_blip_name", set);
            }
            // Variant 19 gives label_other_titles, from the library files. Japanese alone carries
            // 34 as its second value (1222/34), while the others carry 42 or 46.
            case 19: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-de/strings.commonMain.cvr", 1136L, 46L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-es/strings.commonMain.cvr", 1152L, 46L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-fr/strings.commonMain.cvr", 1108L, 46L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ja/strings.commonMain.cvr", 1222L, 34L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-ko/strings.commonMain.cvr", 1158L, 46L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-pt/strings.commonMain.cvr", 1152L, 46L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rCN/strings.commonMain.cvr", 1046L, 42L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.library.resources/values-zh-rTW/strings.commonMain.cvr", 1046L, 42L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.library.resources/values/strings.commonMain.cvr", 1092L, 42L)});
                return new StringResource("string:label_other_titles", set);
            }
            // Variant 20 gives loading_track, from the player files. Korean has the largest second
            // value (328/49), and the root entry is 324/37, the same second value as Spanish.
            case 20: {
                Set set = CollectionUtils.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.forLanguage("de"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-de/strings.commonMain.cvr", 376L, 41L), new ResourceEntry(LocaleSets.forLanguage("es"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-es/strings.commonMain.cvr", 360L, 37L), new ResourceEntry(LocaleSets.forLanguage("fr"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-fr/strings.commonMain.cvr", 368L, 41L), new ResourceEntry(LocaleSets.forLanguage("ja"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ja/strings.commonMain.cvr", 340L, 45L), new ResourceEntry(LocaleSets.forLanguage("ko"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-ko/strings.commonMain.cvr", 328L, 49L), new ResourceEntry(LocaleSets.forLanguage("pt"), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-pt/strings.commonMain.cvr", 356L, 41L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rCN/strings.commonMain.cvr", 316L, 41L), new ResourceEntry(CollectionUtils.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")}), "composeResources/com.prirelin.retrotunes.feature.player.resources/values-zh-rTW/strings.commonMain.cvr", 316L, 41L), new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.player.resources/values/strings.commonMain.cvr", 324L, 37L)});
                return new StringResource("string:loading_track", set);
            }
            // Variant 21 returns playlistMoveUpString's result unchanged. An inline block with the
            // same entries would give an equal descriptor.
            case 21: {
                return this.playlistMoveUpString();
            }
            // Variant 22 returns the addon_failed_notice descriptor built by
            // addonFailedNoticeString.
            case 22: {
                return this.addonFailedNoticeString();
            }
            // Variant 23 returns the action_download descriptor built by actionDownloadString.
            case 23: {
                return this.actionDownloadString();
            }
            // Variant 24 gives notice_bros_font, built inline rather than by a helper, with a
            // single credits root entry (2290/248). Its second value is the largest among the
            // credits keys.
            case 24: {
                Set set = SetFactory.singleton(new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 2290L, 248L));
                return new StringResource("string:notice_bros_font", set);
            }
            // Variant 25 returns the label_publisher descriptor built by labelPublisherString.
            case 25: {
                return this.labelPublisherString();
            }
            // Variant 26 returns the playlist_play_all descriptor built by playlistPlayAllString.
            case 26: {
                return this.playlistPlayAllString();
            }
            // Variant 27 returns the addon_famicom_nes descriptor built by addonFamicomNesString.
            case 27: {
                return this.addonFamicomNesString();
            }
            // Variant 28 returns the action_get descriptor built by actionGetString.
            case 28: {
                return this.actionGetString();
            }
            // Catches 29 and every byte outside 0 to 28, including negatives such as -1, and
            // returns notice_bros_font_name from the credits root file (2216/73). There is no
            // guard, so any unmatched selector yields this key rather than an exception. A new
            // variant needs its own case ahead of this branch, or it will silently resolve here.
            default: {
                Set set = SetFactory.singleton(new ResourceEntry(RootLocale.ROOT, "composeResources/com.prirelin.retrotunes.feature.credits.resources/values/strings.commonMain.cvr", 2216L, 73L));
                return new StringResource("string:notice_bros_font_name", set);
            }
        }
    }
}
