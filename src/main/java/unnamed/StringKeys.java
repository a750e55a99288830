/*
 * Holds the settings screen's string resources as static kotlin Lazy values, each built by a small
 * provider object picked by its class and a byte code, and produced only when getValue is first
 * called. Callers such as StatusAction cast the value to StringResource and resolve it through the
 * composer. The arrays group the size units, install errors and add-on names so that a caller can
 * pick one by its position.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The settings screen's string resources, each built once on first use. */
public final class StringKeys {
    /**
     * Every provider object is created when the class loads, but LazyKt.lazy defers the work: the
     * first getValue runs the provider once under the lazy's lock, and later reads return the same
     * object.
     */
    public static final Lazy HEADER = LazyKt.lazy(new StringResourceProvider3((byte) 25)); // action_back
    /**
     * StatusAction reads BACK_UP and RESTORE as the labels of its primary and secondary buttons,
     * so changing the provider class or byte here changes what those buttons show.
     */
    public static final Lazy BACK_UP = LazyKt.lazy(new StringResourceSource2((byte) 21)); // action_back_up
    public static final Lazy RESTORE = LazyKt.lazy(new StringResourceSource2((byte) 12)); // action_restore
    public static final Lazy DOWNLOAD = LazyKt.lazy(new StringResourceProvider6((byte) 29)); // action_download
    public static final Lazy UNINSTALL = LazyKt.lazy(new StringResources((byte) 4)); // action_uninstall
    public static final Lazy NEXT = LazyKt.lazy(new StringResourceSource((byte) 18)); // action_next
    public static final Lazy FINISH = LazyKt.lazy(new StringResourceProvider7((byte) 17)); // action_finish
    public static final Lazy CLOSE = LazyKt.lazy(new StringResources((byte) 14)); // action_close
    public static final Lazy THEME_SYSTEM = LazyKt.lazy(new StringResourceProvider((byte) 6)); // theme_system
    public static final Lazy THEME_LIGHT = LazyKt.lazy(new StringResourceProvider((byte) 5)); // theme_light
    public static final Lazy THEME_DARK = LazyKt.lazy(new StringResourceProvider((byte) 4)); // theme_dark
    /**
     * SECTION_TITLE and FOOTER_TWO pair the same provider class with the same byte, so both give
     * addons_hint, yet each is its own Lazy and builds its value separately on first use.
     */
    public static final Lazy SECTION_TITLE = LazyKt.lazy(new StringResourceProvider5((byte) 11)); // addons_hint
    public static final Lazy SUMMARY = LazyKt.lazy(new StringResourceProvider6((byte) 1)); // files_hint
    public static final Lazy DESCRIPTION = LazyKt.lazy(new StringResources((byte) 29)); // fetch_pictures_label
    public static final Lazy FOOTER = LazyKt.lazy(new StringResources((byte) 25)); // fetch_pictures_hint
    public static final Lazy PACKAGE_FORMAT = LazyKt.lazy(new StringResourceProvider3((byte) 21)); // action_remove_file
    public static final Lazy STATUS_TITLE = LazyKt.lazy(new StringResources((byte) 18)); // favorites_hint
    public static final Lazy SAVING = LazyKt.lazy(new StringResources((byte) 7)); // backup_saving
    public static final Lazy RESTORING = LazyKt.lazy(new StringResourceSource3((byte) 24)); // backup_restoring
    public static final Lazy SAVED = LazyKt.lazy(new StringResources((byte) 3)); // backup_saved
    public static final Lazy RESTORED = LazyKt.lazy(new StringResourceSource3((byte) 20)); // backup_restored
    /**
     * FILE_ERROR_FORMAT and FAILURE_5 both use StringResourceSource3 with byte 14, so the generic
     * backup error text can be reached under either name.
     */
    public static final Lazy FILE_ERROR_FORMAT = LazyKt.lazy(new StringResourceSource3((byte) 14)); // backup_error_other
    public static final Lazy NET_ERROR_FORMAT = LazyKt.lazy(new StringResourceProvider2((byte) 22)); // addon_failed_notice
    /**
     * FAILURE_0 to FAILURE_5 are separate fields, not an array, so they cannot be chosen by index,
     * and each new failure text needs a field of its own.
     */
    public static final Lazy FAILURE_0 = LazyKt.lazy(new StringResourceProvider5((byte) 29)); // backup_error_invalid
    public static final Lazy FAILURE_1 = LazyKt.lazy(new StringResourceSource3((byte) 2)); // backup_error_newer
    public static final Lazy FAILURE_2 = LazyKt.lazy(new StringResourceSource3((byte) 8)); // backup_error_no_file_manager
    public static final Lazy FAILURE_3 = LazyKt.lazy(new StringResourceSource3((byte) 11)); // backup_error_no_space
    public static final Lazy FAILURE_4 = LazyKt.lazy(new StringResourceSource3((byte) 17)); // backup_error_permission
    public static final Lazy FAILURE_5 = LazyKt.lazy(new StringResourceSource3((byte) 14)); // backup_error_other
    public static final Lazy EMPTY_HINT = LazyKt.lazy(new StringResources((byte) 20)); // favorites_none
    /**
     * HEADER_ONE and HEADER_TWO repeat the provider and byte of ADDONS_TITLE and APPEARANCE_TITLE
     * below, giving the same texts through distinct Lazy objects.
     */
    public static final Lazy HEADER_ONE = LazyKt.lazy(new StringResourceProvider5((byte) 15)); // addons_title
    public static final Lazy FOOTER_TWO = LazyKt.lazy(new StringResourceProvider5((byte) 11)); // addons_hint
    public static final Lazy HEADER_TWO = LazyKt.lazy(new StringResourceProvider5((byte) 24)); // appearance_title
    public static final Lazy HEADER_THREE = LazyKt.lazy(new StringResourceProvider7((byte) 28)); // frame_title

    // The settings sections' titles (UiParcelHelpers).
    public static final Lazy ADDONS_TITLE = LazyKt.lazy(new StringResourceProvider5((byte) 15)); // addons_title
    public static final Lazy FILES_TITLE = LazyKt.lazy(new StringResourceProvider6((byte) 3)); // files_title
    public static final Lazy APPEARANCE_TITLE = LazyKt.lazy(new StringResourceProvider5((byte) 24)); // appearance_title
    public static final Lazy CRASH_REPORTING_TITLE = LazyKt.lazy(new StringResources((byte) 10)); // crash_reporting_title
    /**
     * The byte alone does not pick a resource: 21 gives language_title with
     * StringResourceProvider8, action_back_up with StringResourceSource2 and action_remove_file
     * with StringResourceProvider3.
     */
    public static final Lazy LANGUAGE_TITLE = LazyKt.lazy(new StringResourceProvider8((byte) 21)); // language_title
    public static final Lazy FAVORITES_TITLE = LazyKt.lazy(new StringResources((byte) 22)); // favorites_title

    // An add-on's row (UiParcelHelpers.DownloadItemRow): its state, sizes and the error of a failed install.
    public static final Lazy INSTALLED = LazyKt.lazy(new StringResourceProvider4((byte) 5)); // addon_installed
    /**
     * INSTALLED and INSTALLING share StringResourceProvider4 and differ only in the byte, 5
     * against 14; INSTALL_SIZE uses the same class with byte 0.
     */
    public static final Lazy INSTALLING = LazyKt.lazy(new StringResourceProvider4((byte) 14)); // addon_installing
    public static final Lazy DOWNLOADING = LazyKt.lazy(new StringResourceProvider6((byte) 17)); // addon_downloading
    public static final Lazy DOWNLOAD_SIZE = LazyKt.lazy(new StringResources((byte) 27)); // addon_download_size
    public static final Lazy INSTALL_SIZE = LazyKt.lazy(new StringResourceProvider4((byte) 0)); // addon_install_size
    /**
     * SIZE_UNITS below keeps its units in the order kb, mb, gb, so index 1 gives the megabyte
     * text.
     */
    public static final Lazy SIZE_PROGRESS = LazyKt.lazy(new StringResourceProvider8((byte) 18)); // size_progress
    /**
     * SIZE_VALUE and the first two SIZE_UNITS entries all use StringResourceProvider, with bytes
     * 2, 0 and 1, while the gigabyte unit comes from StringResourceProvider8 with byte 29.
     */
    public static final Lazy SIZE_VALUE = LazyKt.lazy(new StringResourceProvider((byte) 2)); // size_value
    /** size_unit_kb, size_unit_mb, size_unit_gb. */
    public static final Lazy[] SIZE_UNITS = {LazyKt.lazy(new StringResourceProvider((byte) 0)), LazyKt.lazy(new StringResourceProvider((byte) 1)),
            LazyKt.lazy(new StringResourceProvider8((byte) 29))};
    /** addon_error_* by InstallError. */
    public static final Lazy[] INSTALL_ERRORS = {LazyKt.lazy(new StringResourceProvider2((byte) 16)), LazyKt.lazy(new StringResourceProvider7((byte) 4)),
            LazyKt.lazy(new StringResourceSource((byte) 17)), LazyKt.lazy(new StringResourceProvider2((byte) 9)), LazyKt.lazy(new StringResourceSource((byte) 25)),
            LazyKt.lazy(new ValueProvider((byte) 27)), LazyKt.lazy(new StringResourceProvider7((byte) 21)), LazyKt.lazy(new StringResourceProvider2((byte) 2))};
    /** The add-ons' names (addon_*), by AddonCatalog. */
    public static final Lazy[] ADDON_NAMES = {LazyKt.lazy(new StringResourceProvider2((byte) 27)), LazyKt.lazy(new StringResourceProvider3((byte) 2)),
            LazyKt.lazy(new StringResourceProvider3((byte) 8)), LazyKt.lazy(new StringResourceSource2((byte) 17)), LazyKt.lazy(new StringResourceProvider4((byte) 22)),
            LazyKt.lazy(new StringResourceProvider3((byte) 19)), LazyKt.lazy(new StringResourceProvider4((byte) 26)), LazyKt.lazy(new StringResourceSource2((byte) 1)),
            LazyKt.lazy(new StringResourceSource2((byte) 11))};

    /**
     * The private constructor leaves the class with only its static fields, and nothing can create
     * an instance.
     */
    private StringKeys() {
    }
}
