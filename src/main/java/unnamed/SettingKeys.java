package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The app's stored settings: the keys they are kept under (each named as its field), and the
 * preferences data store (retrotunes.preferences_pb) that holds them.
 */
public final class SettingKeys {
    public static final PreferenceKey THEME_MODE = new PreferenceKey("theme_mode");
    public static final PreferenceKey LAYOUT_MODE = new PreferenceKey("layout_mode");
    public static final PreferenceKey SORT_ORDER = new PreferenceKey("sort_order");
    public static final PreferenceKey FLAG = new PreferenceKey("flag");
    public static final PreferenceKey textSetting = new PreferenceKey("text_setting");
    /** Every key above. */
    public static final List<PreferenceKey> INSTANCE = Arrays.asList(THEME_MODE, LAYOUT_MODE, SORT_ORDER, FLAG, textSetting);

    public final PreferenceStore store;

    public SettingKeys(PreferenceStore store) {
        this.store = store;
    }
}
