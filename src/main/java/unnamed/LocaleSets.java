package unnamed;

import java.util.Set;

/** Builds the qualifier set of a Compose resource entry for one language. */
public final class LocaleSets {
    private LocaleSets() {
    }

    /** The qualifiers of a values-LANGUAGE file. */
    public static Set forLanguage(String language) {
        return java.util.Collections.singleton(new LanguageQualifier(language));
    }

    public static Set of(String language) {
        return forLanguage(language);
    }

    public static Set languageSet(String language) {
        return forLanguage(language);
    }
}
