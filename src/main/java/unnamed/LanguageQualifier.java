package unnamed;

/** A language qualifier of a Compose resource entry, such as "de" for values-de. */
public class LanguageQualifier extends LocaleQualifier {
    public LanguageQualifier(String language) {
        super(language);
    }
}
