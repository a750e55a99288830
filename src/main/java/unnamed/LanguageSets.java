package unnamed;

import java.util.Set;

/** The language qualifier sets under the name some resource tables use; see {@link LocaleSets}. */
public final class LanguageSets {
    private LanguageSets() {
    }

    public static Set of(String language) {
        return LocaleSets.forLanguage(language);
    }
}
