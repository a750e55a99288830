package unnamed;

/** The language qualifier under the name one resource table uses for it; see {@link LanguageQualifier}. */
public final class rz1 extends LanguageQualifier {
    public rz1(String language) {
        super(language);
    }
}
