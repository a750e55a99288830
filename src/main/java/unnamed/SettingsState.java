package unnamed;

import java.util.List;

/**
 * What the settings screen shows (SettingsPanelLambda): the add-ons, the imported music files, whether
 * pictures are fetched (enabled) and crash reports sent (expanded), the chosen language (null: the
 * system's), the colour theme, the favorites backup running now and its last outcome, and the number of favorites.
 */
public final class SettingsState {
    public final List<AddonState> addons;
    public final List<PackageInfo> packages;
    public final boolean enabled;
    public final boolean expanded;
    public final ThemeOption selectedType;
    public final ThemeMode theme;
    public final Operation operation;
    public final SyncResult result;
    public final int count;
    /** The default play length and fade that the playback section's steppers show. */
    public final TimingSettings timing;

    public SettingsState(List<AddonState> addons, List<PackageInfo> packages, boolean enabled, boolean expanded,
            ThemeOption selectedType, ThemeMode theme, Operation operation, SyncResult result, int count, TimingSettings timing) {
        this.addons = addons;
        this.packages = packages;
        this.enabled = enabled;
        this.expanded = expanded;
        this.selectedType = selectedType;
        this.theme = theme;
        this.operation = operation;
        this.result = result;
        this.count = count;
        this.timing = timing;
    }

    public SettingsState(List<AddonState> addons, List<PackageInfo> packages, boolean enabled, boolean expanded,
            ThemeOption selectedType, ThemeMode theme, Operation operation, SyncResult result, int count) {
        this(addons, packages, enabled, expanded, selectedType, theme, operation, result, count, new PlaybackProgress());
    }

    /** This state with another play length and fade. */
    public SettingsState withTiming(TimingSettings timing) {
        return new SettingsState(addons, packages, enabled, expanded, selectedType, theme, operation, result, count, timing);
    }
}
