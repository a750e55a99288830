package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

/**
 * A context whose resources answer in the given locales, so text built from it (the media
 * browser's labels) follows the app's language rather than only the system's.
 */
public final class LocaleConfig extends ContextWrapper {
    public final LocaleList locales;

    public LocaleConfig(Context base, LocaleList locales) {
        super(base.createConfigurationContext(withLocales(base, locales)));
        this.locales = locales;
    }

    private static Configuration withLocales(Context base, LocaleList locales) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocales(locales);
        return configuration;
    }
}
