/*
 * A Function0 whose kind byte, fixed at construction, selects what invoke returns. Kinds 0 to 6
 * build a StringResource that pairs a string key with a set of ResourceEntry values; each entry
 * holds a locale qualifier set, a settings strings file path and two long arguments. Kinds 7 to 17
 * return fixed values: empty strings, null, zeroed PackedIntPair objects, DefaultValue.INSTANCE or
 * Unit.INSTANCE. Any other kind tries to build a window layout backend from the
 * WindowLayoutComponent. That branch chooses the backend class by extensions level and returns
 * null when no component is available or anything throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.window.extensions.layout.WindowLayoutComponent;

public final class StringResourceProvider implements Function0 {
    /**
     * Selector read on each invoke call; values outside 0 to 17, including negative bytes, reach
     * the window backend branch.
     */
    public final byte kind;

    public StringResourceProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 6 and 11 to 12 build new objects on every call and nothing is cached, so repeated
     * calls return distinct instances.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            // Each localized entry set has nine members. Six cover de, es, fr, ja, ko and pt and
            // are built with LocaleSets.of. Two cover Chinese, each built from a language
            // qualifier plus a region qualifier (CN or TW). The last is keyed by
            // RootLocale.INSTANCE and points at the unqualified values directory. The two long
            // arguments vary by locale and by string and are passed through as given.
            case 0:
                return new StringResource("string:size_unit_kb", SetUtil.setOf(new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 7288L, 24L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 7052L, 24L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 7120L, 24L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 8448L, 24L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 7348L, 24L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 6932L, 24L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("CN")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 6204L, 24L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("TW")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 6320L, 24L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 6398L, 24L)));
            // Same nine locales and files as kind 0, under a different key and with different long
            // arguments.
            case 1:
                return new StringResource("string:size_unit_mb", SetUtil.setOf(new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 7313L, 24L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 7077L, 24L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 7145L, 24L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 8473L, 24L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 7373L, 24L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 6957L, 24L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("CN")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 6229L, 24L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("TW")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 6345L, 24L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 6423L, 24L)));
            // Only a RootLocale entry, built with SetFactory.setOf rather than SetUtil.setOf, so
            // this key has no language-specific entries, only the one in the unqualified values
            // file.
            case 2:
                return new StringResource("string:size_value", SetFactory.setOf(new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 6448L, 30L)));
            // Here the second long argument differs across locales (40 to 48), so entries in one
            // set can't be assumed to share that value.
            case 3:
                return new StringResource("string:text_style_title", SetUtil.setOf(new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 7338L, 40L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 7102L, 44L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 7170L, 44L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 8498L, 48L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 7398L, 48L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 6982L, 44L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("CN")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 6254L, 40L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("TW")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 6370L, 40L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 6479L, 40L)));
            // Kinds 4 to 6 follow the same nine-entry layout as kind 0; only the key and the long
            // arguments change.
            case 4:
                return new StringResource("string:theme_dark", SetUtil.setOf(new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 7379L, 26L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 7147L, 26L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 7215L, 26L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 8547L, 30L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 7447L, 26L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 7027L, 26L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("CN")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 6295L, 26L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("TW")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 6411L, 26L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 6520L, 26L)));
            case 5:
                return new StringResource("string:theme_light", SetUtil.setOf(new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 7406L, 27L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 7174L, 27L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 7242L, 27L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 8578L, 31L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 7474L, 31L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 7054L, 27L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("CN")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 6322L, 27L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("TW")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 6438L, 27L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 6547L, 27L)));
            case 6:
                return new StringResource("string:theme_system", SetUtil.setOf(new ResourceEntry(LocaleSets.of("de"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-de/strings.commonMain.cvr", 7434L, 28L), new ResourceEntry(LocaleSets.of("es"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-es/strings.commonMain.cvr", 7202L, 32L), new ResourceEntry(LocaleSets.of("fr"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-fr/strings.commonMain.cvr", 7270L, 32L), new ResourceEntry(LocaleSets.of("ja"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ja/strings.commonMain.cvr", 8610L, 36L), new ResourceEntry(LocaleSets.of("ko"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-ko/strings.commonMain.cvr", 7506L, 32L), new ResourceEntry(LocaleSets.of("pt"), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-pt/strings.commonMain.cvr", 7082L, 32L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("CN")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rCN/strings.commonMain.cvr", 6350L, 28L), new ResourceEntry(SetUtil.setOf(new LanguageQualifier("zh"), new RegionQualifier("TW")), "composeResources/com.prirelin.retrotunes.feature.settings.resources/values-zh-rTW/strings.commonMain.cvr", 6466L, 28L), new ResourceEntry(RootLocale.INSTANCE, "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", 6575L, 28L)));
            // Kinds 7 and 8 return the same empty string literal, so callers can't tell them apart
            // by result.
            case 7:
                return "";
            case 8:
                return "";
            // Kinds 9, 10 and 17 return null directly, the same value the default branch returns
            // when no backend can be built.
            case 9:
                return null;
            case 10:
                return null;
            // Kinds 11 and 12 each build a fresh PackedIntPair from 0L, so the returned objects
            // are distinct even though they are built from the same value.
            case 11:
                return new PackedIntPair(0L);
            case 12:
                return new PackedIntPair(0L);
            // Kind 13 returns a shared singleton; kinds 14 to 16 return Kotlin's Unit, the usual
            // result of a Function0 that produces no value.
            case 13:
                return DefaultValue.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return null;
            // Every failure path here yields null: a missing class loader, a missing layout
            // component, or any Throwable raised while probing, including Error subclasses such as
            // NoClassDefFoundError.
            default:
                try {
                    ClassLoader classLoader = WindowModule.class.getClassLoader();
                    // The provider gets its own ConsumerBridge; a second one is created below for
                    // the backend, and both wrap the same class loader.
                    LayoutComponentProvider provider = classLoader != null ? new LayoutComponentProvider(classLoader, new ConsumerBridge(classLoader)) : null;
                    if (provider != null) {
                        // getLayoutComponent may return null, in which case control leaves the try
                        // block and reaches the final null return.
                        WindowLayoutComponent windowLayoutComponent = provider.getLayoutComponent();
                        if (windowLayoutComponent != null) {
                            ConsumerBridge consumerAdapter = new ConsumerBridge(classLoader);
                            // Pick the backend matching the vendor extensions level
                            int level = ExtensionsVersion.level();
                            // Thresholds are checked from highest down, so the first match wins.
                            // Level 7 gives WindowLayoutComponentAdapter, level 4 gives
                            // WindowBackendV2, level 1 gives WindowBackendV1, and level 0 or below
                            // gives NoOpWindowBackend. ExtensionsVersion.level() runs inside the
                            // try, so if it throws, the result is null rather than a backend.
                            return level >= 9 ? new WindowBackendV9(windowLayoutComponent, consumerAdapter)
                                    : level >= 6 ? new WindowLayoutComponentAdapter(windowLayoutComponent, consumerAdapter)
                                    : level >= 2 ? new WindowBackendV2(windowLayoutComponent, consumerAdapter)
                                    : level == 1 ? new WindowBackendV1(windowLayoutComponent, consumerAdapter) : new NoOpWindowBackend();
                        }
                    }
                } catch (Throwable th) {
                    // Catching Throwable means nothing thrown inside the try escapes invoke; the
                    // cause is dropped without being logged.
                    return null;
                }
                // Reached when the class loader or the layout component is null.
                return null;
        }
    }
}
