package unnamed;

import java.util.Locale;

/** Applies the language chosen in the settings to the process, so resources read it; none keeps the system's. */
public final class LocaleManager {
    private LocaleManager() {
    }

    /** language is a BCP 47 tag such as "de" or "zh-TW"; null or empty keeps the current locale. */
    public static void apply(String language) {
        if (language != null && !language.isEmpty()) {
            Locale.setDefault(Locale.forLanguageTag(language));
        }
    }
}
