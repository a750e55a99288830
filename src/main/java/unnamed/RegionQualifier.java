package unnamed;

import java.util.Locale;

/** A region qualifier of a Compose resource entry, such as "CN" for values-zh-rCN. */
public class RegionQualifier extends LocaleQualifier {
    public RegionQualifier(String region) {
        super(region);
    }

    /** Whether the locale is in this qualifier's region. */
    @Override
    public boolean matches(Locale locale) {
        return value.equals(locale.getCountry());
    }
}
