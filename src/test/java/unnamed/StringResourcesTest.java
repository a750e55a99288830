/*
 * Tests how string resources are chosen and formatted. An entry is selected by locale, falling
 * back from region to language to the root folder, and selection fails when no entry fits. It also
 * checks plural categories for several languages, positional placeholders, and which character
 * ranges the retro font reports that it can draw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringResourcesTest {
    private static StringResource importAdded() {
        return (StringResource) new StringResourceProvider8((byte) 0).invoke();
    }

    private static String folder(StringResource resource, Locale locale) {
        String path = ResourceReader.select(resource.id, resource.items, locale).path;
        // Cuts the folder name out of the selected entry's path. For a path ending in
        // "/values-de/x.cvr", the cut starts just after "/" at "values" and stops at the last
        // slash, which gives "values-de".
        return path.substring(path.lastIndexOf("/values") + 1, path.lastIndexOf('/'));
    }

    @Test
    @Config(qualifiers = "de")
    public void stringResolvesToTheTextOfTheChosenLocale() {
        // The host installs the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        // The resource is formatted with "Demo.nsf" as its single argument.
        assertEquals("Import added Demo.nsf",
                UiParcelHelpers.resolveFormattedString(importAdded(), new Object[]{"Demo.nsf"}, null));
    }

    @Test
    public void entryForLocaleFallsBackFromRegionToLanguageToRoot() {
        StringResource resource = importAdded();
        // zh-TW has a folder of its own. zh-HK matches neither its region nor its language and
        // falls to the root "values" folder. de-AT falls back to its language, de. Italian falls
        // to the root.
        assertEquals("values-zh-rTW", folder(resource, new Locale("zh", "TW")));
        assertEquals("values", folder(resource, new Locale("zh", "HK")));
        assertEquals("values-de", folder(resource, new Locale("de", "AT")));
        assertEquals("values", folder(resource, Locale.ITALIAN));
        StringResource germanOnly = new StringResource("string:x",
                SetFactory.setOf(new ResourceEntry(LocaleSets.of("de"), "x.cvr", 10, 5)));
        // With only a German entry and no root entry to fall back to, asking for Italian throws.
        assertThrows(IllegalStateException.class, () -> folder(germanOnly, Locale.ITALIAN));
    }

    @Test
    public void pluralCategoryAndPlaceholdersFollowTheLanguage() {
        // The same count can fall in different categories by language: French puts 0 in "one"
        // while English puts 0 in "other", and German puts 1 in "one" while Japanese puts 1 in
        // "other".
        assertEquals("one", ResourceReader.pluralCategory(Locale.FRENCH, 0));
        assertEquals("other", ResourceReader.pluralCategory(Locale.ENGLISH, 0));
        assertEquals("one", ResourceReader.pluralCategory(Locale.GERMAN, 1));
        assertEquals("other", ResourceReader.pluralCategory(Locale.JAPANESE, 1));
        // The arguments fill the placeholders by position, and %3$s, which has no argument, is
        // left exactly as written.
        assertEquals("2 of 5 %3$s", ResourceReader.format("%1$s of %2$d %3$s", 2, 5));
    }

    @Test
    public void retroFontCoversTheWordsWhoseLettersItHas() {
        // The ranges have inclusive ends. "Hi" covers indices 0 to 1 and the ellipsis is left out,
        // while "Hi there" is covered whole, from 0 to 7. A word whose characters the font lacks
        // is left out, and so is the space in front of it.
        assertEquals(java.util.Arrays.asList(new IndexRange(0, 1)), RetroFontStyle.ROBOT_MASTER.getSupportedRanges("Hi\u2026"));
        assertEquals(java.util.Arrays.asList(new IndexRange(0, 7)), RetroFontStyle.ROBOT_MASTER.getSupportedRanges("Hi there"));
        assertEquals(java.util.Arrays.asList(new IndexRange(0, 1)), RetroFontStyle.ROBOT_MASTER.getSupportedRanges("Hi \u65e5\u672c"));
    }
}
