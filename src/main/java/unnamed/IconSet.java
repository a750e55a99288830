/*
 * Seven fixed pixel patterns for the widget card's playback controls, all built through one
 * private helper; each has seven rows, and play/pause is eight cells wide while the rest are
 * seven.
 */
package unnamed;

import java.util.Arrays;

/** The widget card's control icons, drawn cell by cell (plain shapes, one per control). */
public final class IconSet {
    private IconSet() {
    }

    /**
     * IconPattern takes its width from the first row, so every row passed here must be as long as
     * the first.
     */
    private static IconPattern of(String... rows) {
        return new IconPattern(Arrays.asList(rows));
    }

    /**
     * A triangle in columns 0-3 sits beside bars in columns 5 and 7, which is why this pattern
     * needs one more column.
     */
    public static final IconPattern playPauseIcon = of(
            "#....#.#",
            "##...#.#",
            "###..#.#",
            "####.#.#",
            "###..#.#",
            "##...#.#",
            "#....#.#");
    public static final IconPattern nextIcon = of(
            "#...#.#",
            "##..#.#",
            "###.#.#",
            "#####.#",
            "###.#.#",
            "##..#.#",
            "#...#.#");
    public static final IconPattern previousIcon = of(
            "#.#...#",
            "#.#..##",
            "#.#.###",
            "#.#####",
            "#.#.###",
            "#.#..##",
            "#.#...#");
    public static final IconPattern shuffleIcon = of(
            "....#..",
            "##..##.",
            "..#.###",
            "...#...",
            "..#.###",
            "##..##.",
            "....#..");
    /**
     * Matches shuffleIcon except for the last row, which is filled across; that row is the only
     * mark of the active state.
     */
    public static final IconPattern shuffleActiveIcon = of(
            "....#..",
            "##..##.",
            "..#.###",
            "...#...",
            "..#.###",
            "##..##.",
            "#######");
    public static final IconPattern repeatIcon = of(
            ".#####.",
            "#.....#",
            "#.....#",
            "#.....#",
            "#...###",
            ".#...#.",
            ".......");
    /**
     * Matches repeatIcon plus a vertical stroke in column 3, running from the third row to the
     * bottom.
     */
    public static final IconPattern repeatOneIcon = of(
            ".#####.",
            "#.....#",
            "#..#..#",
            "#.##..#",
            "#..####",
            ".#.#.#.",
            "...#...");
}
