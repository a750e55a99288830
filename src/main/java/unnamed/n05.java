package unnamed;

import android.os.Build;

import java.util.Locale;

/** Media helpers: the device name and the language-code normalizing that LocalizedString stores. */
public final class n05 {
    public static final String a = Build.DEVICE;

    private n05() {
    }

    /** A language tag with '_' as '-', lowercased; null stays null. */
    public static String l(String language) {
        return language == null ? null : language.replace('_', '-').toLowerCase(Locale.ROOT);
    }
}
