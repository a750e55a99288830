/*
 * Checks the favorites backup XML parser directly: parseElement builds a tree of XmlElement nodes
 * with names, attribute maps and children, starting from the parser's position. Well-formed input
 * has its entities decoded and its comments skipped. Each of four kinds of malformed input fails
 * with a FavoritesBackupException tagged NOT_A_BACKUP.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavoritesBackupParserTest {
    @Test
    public void readsElementsAttributesAndSkipsMarkup() {
        FavoritesBackupXmlParser parser = new FavoritesBackupXmlParser(
                "<favorites version=\"1\"><game id=\"g1\" title='Tom&apos;s &quot;Q&quot;'/><!-- note --><track id=\"t1\"></track></favorites>");
        XmlElement root = parser.parseElement(0);
        assertEquals("favorites", root.name);
        assertEquals("1", root.attributes.get("version"));
        assertEquals(2, root.children.size());
        // Single-quoted values and the apos and quot entities are both decoded.
        assertEquals("Tom's \"Q\"", root.children.get(0).attributes.get("title"));
        assertEquals("track", root.children.get(1).name);
    }

    @Test
    public void malformedInputIsNotABackup() {
        // In order: an unclosed element, a repeated attribute, mismatched end tags and an unquoted
        // attribute value.
        for (String text : new String[] {"<favorites>", "<a b=\"1\" b=\"2\"/>", "<a><b></a>", "<a b=c/>"}) {
            FavoritesBackupException e = assertThrows(FavoritesBackupException.class,
                    () -> new FavoritesBackupXmlParser(text).parseElement(0));
            assertEquals(BackupProblem.NOT_A_BACKUP, e.problem);
        }
    }
}
