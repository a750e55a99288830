package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The languages the settings screen offers (its language list; none chosen follows the system): each
 * named in itself, with the tag of the string files that hold it.
 */
public enum ThemeOption {
    ENGLISH("English", "en"),
    GERMAN("Deutsch", "de"),
    SPANISH("Español", "es"),
    FRENCH("Français", "fr"),
    JAPANESE("日本語", "ja"),
    KOREAN("한국어", "ko"),
    PORTUGUESE("Português", "pt"),
    CHINESE_SIMPLIFIED("简体中文", "zh-CN"),
    CHINESE_TRADITIONAL("繁體中文", "zh-TW");

    public static final List<ThemeOption> ALL = Arrays.asList(values());

    public final String label;
    public final String tag;

    ThemeOption(String label, String tag) {
        this.label = label;
        this.tag = tag;
    }
}
