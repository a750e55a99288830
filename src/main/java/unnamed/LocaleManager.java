package unnamed;

import java.util.Locale;

/** Applies the language chosen in the settings to the process, so resources read it; none keeps the system's. */
public final class LocaleManager {
    private LocaleManager() {
    }

    /** language is a BCP 47 tag such as "de" or "zh-TW"; null or empty follows the device's locale. */
    public static void apply(String language) {
        Locale.setDefault(language != null && !language.isEmpty() ? Locale.forLanguageTag(language)
                : android.content.res.Resources.getSystem().getConfiguration().getLocales().get(0));
    }
}
