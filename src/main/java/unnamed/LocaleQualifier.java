package unnamed;

import java.util.Locale;

/**
 * A locale qualifier of a Compose resource entry. Built directly it names a language (values-de);
 * {@link RegionQualifier} narrows a language to a region (values-zh-rCN).
 */
public class LocaleQualifier implements hj3 {
    public final String value;

    public LocaleQualifier(String value) {
        this.value = value;
    }

    /** Whether the locale has this qualifier's language. */
    public boolean matches(Locale locale) {
        return value.equals(locale.getLanguage());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleQualifier
                && (other instanceof RegionQualifier) == (this instanceof RegionQualifier)
                && value.equals(((LocaleQualifier) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + value + ")";
    }
}
