package unnamed;

/** The language qualifier under the name one resource table uses for it; see {@link LanguageQualifier}. */
public final class LanguageTag extends LanguageQualifier {
    public LanguageTag(String language) {
        super(language);
    }
}
