package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Composable helpers of the screens. */
public final class UiParcelHelpers {
    private UiParcelHelpers() {
    }

    /** The text of a string resource in the current locale (Compose's stringResource). */
    public static String resolveString(StringResource resource, Object composer) {
        return ResourceReader.getString(resource);
    }

    /** The text of a string resource with its %N$s / %N$d placeholders filled from args. */
    public static String resolveFormattedString(StringResource resource, Object[] args, Object composer) {
        return ResourceReader.getString(resource, args);
    }

    /**
     * The resources' context effect, a composable of no parameters: a preview would hand it the
     * composition's context for reading resources; in the app ResourceContextProvider already
     * holds the context, so it only keeps its group.
     */
    public static void ContextProvider(Composer composer, int changed) {
        composer.startRestartGroup(-1329150208);
        composer.endRestartGroup();
    }

    // ---- the settings screen (SettingsPanelLambda): its sections and rows

    /** One section of the settings screen: its title (none when null), then the panel's content of variant, in a column. */
    static void settingsSection(int variant, Lazy title, SettingsState state, Function1 onEvent, Composer composer) {
        ComposableLambda content = ComposableLambda.remember(-1388306541 + variant, new SettingsPanelLambda(onEvent, state, (byte) variant), composer);
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(true, 0f, 0), (c, flags) -> {
            if (title != null) {
                LayoutNode.text(resolveString((StringResource) title.getValue(), c), new TextStyle(new SpanStyle(0L, 0L, 600)), Session.EMPTY, (Composer) c);
            }
            return content.invoke(ColumnScope.INSTANCE, c, 0);
        }, composer);
    }

    /** The add-ons (StatusTask 0/1), the one list of them on the screen. */
    public static void SettingsSectionOne(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        settingsSection(1, StringKeys.ADDONS_TITLE, state, onEvent, composer);
    }

    /** Fetching pictures and the imported music files. */
    public static void SettingsSectionTwo(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        settingsSection(2, StringKeys.FILES_TITLE, state, onEvent, composer);
    }

    /** The frames: not in the settings state the first commit gives, so the section stays empty. */
    public static void SettingsSectionThree(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        settingsSection(3, null, state, onEvent, composer);
    }

    /** The colour theme. */
    public static void SettingsSectionFour(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        settingsSection(4, StringKeys.APPEARANCE_TITLE, state, onEvent, composer);
    }

    /** Crash reports on or off. */
    public static void SettingsSectionFive(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        settingsSection(5, StringKeys.CRASH_REPORTING_TITLE, state, onEvent, composer);
    }

    /** The language. */
    public static void SettingsSectionSix(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        settingsSection(6, StringKeys.LANGUAGE_TITLE, state, onEvent, composer);
    }

    /**
     * The text styles (text_style_title): not in the settings state the first commit gives, so the section stays
     * empty. (The panel's variant 7 is a second copy of the add-on list that SettingsSectionOne shows.)
     */
    public static void SettingsSectionSeven(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        composer.startReplaceGroup(-1388306534);
        composer.endReplaceGroup();
    }

    /** The favorites backup (variant 8 is the language list that SettingsSectionSix holds). */
    public static void SettingsSectionEight(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        settingsSection(9, StringKeys.FAVORITES_TITLE, state, onEvent, composer);
    }

    /**
     * Playback: the default play length of tracks that give none, and the fade at their end, each a stepper
     * (ScheduledAction 0 and 1) whose buttons send onEvent a shorter or longer value.
     */
    public static void SettingsSectionNine(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        String shorter = resolveString((StringResource) new StringResourceProvider5((byte) 25).invoke(), composer);
        String longer = resolveString((StringResource) new StringResourceProvider8((byte) 5).invoke(), composer);
        TextStyle titleStyle = new TextStyle(new SpanStyle(0L, 0L, 600));
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(true, 4f, 0), (c, flags) -> {
            LayoutNode.text(resolveString((StringResource) SerializerTypes.typeH.getValue(), c), titleStyle, Session.EMPTY, (Composer) c);
            LayoutNode.text(resolveString((StringResource) SerializerTypes.typeU.getValue(), c), TextStyle.DEFAULT, Session.EMPTY, (Composer) c);
            LayoutNode.text(resolveString((StringResource) SerializerTypes.typeT.getValue(), c), TextStyle.DEFAULT, Session.EMPTY, (Composer) c);
            new ScheduledAction(state.timing, onEvent, shorter, longer, (byte) 0).invoke(c, 0);
            LayoutNode.text(resolveString((StringResource) new StringResources((byte) 16).invoke(), c), TextStyle.DEFAULT, Session.EMPTY, (Composer) c);
            new ScheduledAction(state.timing, onEvent, shorter, longer, (byte) 1).invoke(c, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The languages to choose from (the panel's variant 8). */
    public static void LanguageList(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        settingsSection(8, null, state, onEvent, composer);
    }

    /** The frames to choose from: not in the settings state the first commit gives, so nothing to list. */
    public static void DeviceTypeList(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        composer.startReplaceGroup(-1388306521);
        composer.endReplaceGroup();
    }

    /** The colour themes to choose from (stored under SettingKeys.THEME_MODE), the chosen one marked. */
    public static void ThemeList(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        Lazy[] labels = {StringKeys.THEME_SYSTEM, StringKeys.THEME_LIGHT, StringKeys.THEME_DARK};
        for (ThemeMode mode : ThemeMode.values()) {
            FlowCombiner.field(resolveString((StringResource) labels[mode.ordinal()].getValue(), composer), () -> {
                onEvent.invoke(new ThemeEvent(mode));
                return Unit.INSTANCE;
            }, null, null, null, state.theme == mode, null, null, 2, null, false, false, composer, 100663296, 0, 3804);
        }
    }

    /** The line under a section's summary: what it would sum up is not in the settings state, so it stays empty. */
    public static void SettingsSummaryLine(SettingsState state, Function1 onEvent, Composer composer, int changed) {
        composer.startReplaceGroup(-1388306519);
        composer.endReplaceGroup();
    }

    /**
     * One add-on: its name, then what it is doing (downloading, with the bytes so far; installing; installed) or why its
     * last install failed, and its sizes as the index gives them; a download button (onDownload) while it is not
     * installed, busy while it downloads or installs, or an uninstall button (onRemove, when given: bit 4 of defaults
     * leaves it out) once it is.
     */
    public static void DownloadItemRow(AddonState addon, Function0 onDownload, Function0 onRemove, Composer composer, int changed, int defaults) {
        Function0 remove = (defaults & 4) != 0 ? null : onRemove;
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(false, 8f, 1), (c, flags) -> {
            Composer event = (Composer) c;
            InstallStatus status = addon.getStatus();
            boolean downloading = status != InstallStatus.INSTALLED && addon.getDownloadedBytes() > 0L;
            LayoutNode.layout(new WeightSpec(1f, true), new LinearPolicy(true, 2f, 0), (c2, flags2) -> {
                Composer column = (Composer) c2;
                int known = 0;
                for (AddonCatalog entry : AddonCatalog.values()) {
                    known = entry.getId().equals(addon.id) ? entry.ordinal() + 1 : known;
                }
                ShareFlowBuilder.text(known > 0 ? resolveString((StringResource) StringKeys.ADDON_NAMES[known - 1].getValue(), column) : addon.id,
                        null, null, 0L, 1, 0, column, 0, 62);
                String line = addon.getError() != null ? resolveString((StringResource) StringKeys.INSTALL_ERRORS[addon.getError().ordinal()].getValue(), column)
                        : status == InstallStatus.INSTALLED ? resolveString((StringResource) StringKeys.INSTALLED.getValue(), column)
                        : status == InstallStatus.INSTALLING ? resolveString((StringResource) StringKeys.INSTALLING.getValue(), column)
                        : downloading ? resolveFormattedString((StringResource) StringKeys.DOWNLOADING.getValue(), new Object[]{addon.getDownloadSize() == null
                                ? size(addon.getDownloadedBytes(), column) : resolveFormattedString((StringResource) StringKeys.SIZE_PROGRESS.getValue(),
                                new Object[]{size(addon.getDownloadedBytes(), column), size(addon.getDownloadSize(), column)}, column)}, column)
                        : null;
                long secondary = ((Colors) column.consume(LocalColors.COLORS)).secondary;
                if (line != null) {
                    ShareFlowBuilder.text(line, null, null, addon.getError() != null ? secondary : 0L, 1, 0, column, 0, 54);
                }
                if (addon.getDownloadSize() != null && status != InstallStatus.INSTALLED) {
                    ShareFlowBuilder.text(resolveFormattedString((StringResource) StringKeys.DOWNLOAD_SIZE.getValue(), new Object[]{size(addon.getDownloadSize(), column)}, column),
                            null, null, secondary, 1, 0, column, 0, 54);
                }
                if (addon.getInstallSize() != null) {
                    ShareFlowBuilder.text(resolveFormattedString((StringResource) StringKeys.INSTALL_SIZE.getValue(), new Object[]{size(addon.getInstallSize(), column)}, column),
                            null, null, secondary, 1, 0, column, 0, 54);
                }
                return Unit.INSTANCE;
            }, event);
            if (status == InstallStatus.INSTALLED) {
                if (remove != null) {
                    Buttons.button(ButtonStyles.SECONDARY, resolveString((StringResource) StringKeys.UNINSTALL.getValue(), event), remove, null,
                            true, false, null, 0f, false, event, 0, 488);
                }
            } else {
                Buttons.button(ButtonStyles.PRIMARY, resolveString((StringResource) StringKeys.DOWNLOAD.getValue(), event), onDownload, null,
                        true, status == InstallStatus.INSTALLING || downloading, null, 0f, false, event, 0, 472);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** A size in bytes as size_value shows it: whole kilobytes below a megabyte, whole megabytes below a gigabyte, else gigabytes. */
    static String size(long bytes, Composer composer) {
        int unit = bytes < 1L << 20 ? 0 : bytes < 1L << 30 ? 1 : 2;
        long value = Math.max(1L, Math.round(bytes / (double) (1L << (10 * (unit + 1)))));
        return resolveFormattedString((StringResource) StringKeys.SIZE_VALUE.getValue(),
                new Object[]{value, resolveString((StringResource) StringKeys.SIZE_UNITS[unit].getValue(), composer)}, composer);
    }

    /**
     * The settings screen for the host (the navigation's settings key): the model's state as it changes,
     * laid out for the screen's width in dp (two panes from 600), every event handed to the model.
     */
    public static void SettingsContent(SettingsViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1388306500);
        SettingsState state = (SettingsState) FlowStates.collectAsState(viewModel.getState(), viewModel.getState().getValue(), composer).getValue();
        android.content.res.Resources resources = ResourceReader.context != null ? ResourceReader.context.getResources()
                : android.content.res.Resources.getSystem();
        int widthDp = resources.getConfiguration().screenWidthDp;
        Constraints constraints = new Constraints(Constraints.create(0, widthDp, 0, Constraints.INFINITY));
        Function1 onEvent = event -> {
            viewModel.onEvent(event);
            return Unit.INSTANCE;
        };
        new SettingsPanelLambda(onEvent, state, (byte) 0).invoke(constraints, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * The welcome screen (ContentLambda kind 1): the page state says (0: the look of the app, the panel's
     * default variant; 1: the add-ons, variant 12), then its buttons: close (onClose), and next (onNext) or,
     * on the last page, finish (onFinish). onBack and onLater are the host's page moves; the plain screen
     * shows no button for them.
     */
    public static void SettingsScreen(SettingsScreenState state, Function0 onClose, Session modifier, Function0 onBack, Function0 onLater,
            Function0 onNext, Function0 onFinish, Composer composer, int changed) {
        composer.startReplaceGroup(-1388306480);
        ComposableLambda page = ComposableLambda.remember(-1388306479,
                new SettingsPanelLambda(state.onEvent, state.settings, (byte) (state.page == 0 ? 13 : 12)), composer);
        LayoutNode.layout(modifier.then(BooleanBase.verticalScroll(Spacing.FILL, BooleanBase.rememberScrollState(composer), true)),
                new LinearPolicy(true, 12f, 0), (c, flags) -> {
                    Composer event = (Composer) c;
                    page.invoke(ColumnScope.INSTANCE, event, 0);
                    LayoutNode.layout(Session.EMPTY, new LinearPolicy(false, 8f, 1), (c2, flags2) -> {
                        Composer row = (Composer) c2;
                        Buttons.button(ButtonStyles.SECONDARY, resolveString((StringResource) StringKeys.CLOSE.getValue(), row), onClose, null,
                                true, false, null, 0f, false, row, 0, 488);
                        boolean last = state.page > 0;
                        Buttons.button(ButtonStyles.PRIMARY, resolveString((StringResource) (last ? StringKeys.FINISH : StringKeys.NEXT).getValue(), row),
                                last ? onFinish : onNext, null, true, false, null, 0f, false, row, 0, 488);
                        return Unit.INSTANCE;
                    }, event);
                    return Unit.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }

    /** How far a lazy list is scrolled, in pixels: its position in items times the item size. */
    public static long currentPosition(ScrollableListState state) {
        return Math.round((double) state.scrollPosition.offsetState.getFloat() * state.itemSize());
    }
}
