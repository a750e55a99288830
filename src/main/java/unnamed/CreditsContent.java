/*
 * Builds the credits screen as a single vertically scrolling column of text lines. Each supplier
 * in SECTIONS is resolved to a string and shown, section by section in array order, and a final
 * line formats the app's version into one more string resource. The version name is read from the
 * package manager before the layout is built, and the column's content lambda captures that value.
 * Headings and entries go through the same NavUi.text call, so nothing in this code styles them
 * differently.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The credits screen, plainly: the credits module's strings in their order, each section's heading (the developer,
 * the software and fonts, the resources, the legal text, the licences) over its entries (a name, then its notice or
 * licence), and the app's version, in a scrolling column.
 */
public final class CreditsContent {
    /** Each section: its heading, then its entries' strings. */
    static final Function0[][] SECTIONS = {
        {new StringResourceSource2((byte) 22), new StringResourceSource3((byte) 6)},
        {new StringResourceProvider3((byte) 10), new StringResources((byte) 19), new StringResources((byte) 21), new StringResources((byte) 23),
            new StringResourceProvider2((byte) 18), new StringResourceProvider2((byte) 12), new StringResourceProvider2((byte) 29),
            new StringResourceProvider2((byte) 24), new StringResourceProvider3((byte) 12), new StringResourceProvider3((byte) 5),
            new StringResourceProvider4((byte) 2), new StringResourceProvider3((byte) 27), new StringResourceProvider4((byte) 15),
            new StringResourceProvider4((byte) 7), new StringResourceProvider4((byte) 23), new StringResourceProvider4((byte) 19),
            new StringResourceSource2((byte) 2), new StringResourceProvider4((byte) 27), new StringResourceSource2((byte) 14),
            new StringResourceSource2((byte) 4), new StringResourceProvider5((byte) 0), new StringResourceSource2((byte) 26),
            new StringResourceProvider5((byte) 12), new StringResourceProvider5((byte) 3), new StringResourceProvider5((byte) 9),
            new StringResourceProvider5((byte) 6), new StringResourceProvider5((byte) 18), new StringResourceProvider5((byte) 16),
            new StringResourceSource3((byte) 3), new StringResourceProvider5((byte) 27), new StringResourceSource3((byte) 12),
            new StringResourceSource3((byte) 9), new StringResourceSource3((byte) 18), new StringResourceSource3((byte) 15),
            new StringResourceSource3((byte) 25), new StringResourceSource3((byte) 21)},
        {new StringResourceSource((byte) 3), new StringResourceSource3((byte) 27), new StringResources((byte) 8), new StringResources((byte) 11),
            new StringResources((byte) 13), new StringResources((byte) 17)},
        {new StringResources((byte) 15), new StringResources((byte) 26)},
        {new StringResources((byte) 28), new StringResourceSource3((byte) 26), new StringResourceProvider6((byte) 6),
            new StringResourceProvider6((byte) 21), new StringResourceProvider7((byte) 8), new StringResourceProvider7((byte) 25),
            new ValueProvider((byte) 23), new StringResourceSource((byte) 21), new StringResourceSource((byte) 28)},
    };

    private CreditsContent() {
    }

    /**
     * Context supplies both the package name and the package manager for the version lookup.
     */
    public static Unit screen(Context context, Composer composer) {
        String version;
        try {
            // Flags 0 requests no extra package details, since only versionName is read.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the app's own package is not found, version stays null and the last line shows
            // the word null, because String.valueOf turns a null reference into that text.
            version = null;
        }
        // This effectively final copy is needed because the lambda cannot capture version, which
        // is assigned in two branches.
        String shown = version;
        // The scroll state comes from the composer, so the scroll position is kept across
        // recompositions.
        LayoutNode.layout(BooleanBase.verticalScroll(Spacing.FILL, BooleanBase.rememberScrollState(composer), true), new LinearPolicy(true, 8f, 0), (cc, f) -> {
            Composer c = (Composer) cc;
            // Entries are read in section order and then in entry order, so reordering SECTIONS
            // reorders the screen. Each supplier is resolved again on every composition of the
            // column.
            for (Function0[] section : SECTIONS) {
                for (Function0 entry : section) {
                    NavUi.text(NavUi.string(entry), c);
                }
            }
            // The version line always comes last and is the lambda's result, with the version
            // string as the resource's format argument.
            return NavUi.text(ResourceReader.getString((StringResource) new StringResourceProvider5((byte) 17).invoke(), String.valueOf(shown)), c);
        }, composer);
        return Unit.INSTANCE;
    }
}
