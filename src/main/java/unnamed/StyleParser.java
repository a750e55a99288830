/*
 * Maps a stored style name to its frame or font style by a linear search over fixed arrays of the
 * known styles, falling back to a classic default.
 */
package unnamed;

/** Finds the frame and font styles a stored setting names; an unknown or missing name gives the default. */
public final class StyleParser {
    private StyleParser() {
    }

    /**
     * The search order; if two entries shared a name, the earlier one would win.
     */
    private static final RetroFrameStyle[] FRAMES = {
            RetroFrameStyle.classic, RetroFrameStyle.rounded, RetroFrameStyle.ornate, RetroFrameStyle.minimal,
            RetroFrameStyle.fantasyIv, RetroFrameStyle.fantasyVi, RetroFrameStyle.phantasia, RetroFrameStyle.breathII,
            RetroFrameStyle.mana3, RetroFrameStyle.terra, RetroFrameStyle.soul, RetroFrameStyle.phantasyIv,
            RetroFrameStyle.lagoon, RetroFrameStyle.chrys, RetroFrameStyle.olympus, RetroFrameStyle.avatar,
            RetroFrameStyle.ogreBlue, RetroFrameStyle.ogreRed, RetroFrameStyle.ocean};

    private static final RetroFontStyle[] FONTS = {
            RetroFontStyle.CLASSIC, RetroFontStyle.CHRONO, RetroFontStyle.FANTASY_VI, RetroFontStyle.TO_THE_PAST,
            RetroFontStyle.ROBOT_MASTER, RetroFontStyle.MANA, RetroFontStyle.BROS_1};

    public static RetroFrameStyle parseFrameStyle(String name) {
        for (RetroFrameStyle style : FRAMES) {
            // Matching uses equals on the name, so it is exact; no trimming or case folding is
            // done.
            if (style.name.equals(name)) {
                return style;
            }
        }
        // Reached when no entry's name equals the argument.
        return RetroFrameStyle.classic;
    }

    public static RetroFontStyle parseFontStyle(String name) {
        for (RetroFontStyle style : FONTS) {
            if (style.name.equals(name)) {
                return style;
            }
        }
        // Same fallback for fonts; the FONTS array order decides ties as for frames.
        return RetroFontStyle.CLASSIC;
    }
}
