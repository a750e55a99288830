/*
 * Round-trips library values and checks their rules: request params through a Parcel back to an
 * equal object and its JSON, flags through a Bundle, generated ids against a hex pattern, and path
 * values by order and text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Library-internal values: the tagged parcel layout read back, the bundle form of flags, crash-report ids, path order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelAndIdRulesTest {
    @Test
    public void adsRequestParamsComeBackFromTheirParcel() {
        Parcel parcel = Parcel.obtain();
        new AdsRequestParams("https://ads.test/tag", null).writeToParcel(parcel, 0);
        // Writing left the position at the end of the data; without rewinding, the creator would
        // read past what was written.
        parcel.setDataPosition(0);
        AdsRequestParams read = AdsRequestParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(new AdsRequestParams("https://ads.test/tag", null), read);
        // Slashes come out escaped, and the null second field is left out of the JSON.
        assertEquals("{\"adTagUrl\":\"https:\\/\\/ads.test\\/tag\"}", read.toJson().toString());
    }

    @Test
    public void flagsSurviveTheirBundleAndAMissingNestedBundleBecomesEmpty() {
        Bundle nested = new Bundle();
        nested.putString("k", "v");
        Flags read = Flags.fromBundle(new Flags(nested, true, false, true).toBundle());
        assertEquals("v", read.bundle.getString("k"));
        assertTrue(read.enabledFirst && !read.enabledSecond && read.enabledThird);
        // A source bundle with no entries still gives a non-null nested bundle, so isEmpty() does
        // not throw.
        assertTrue(Flags.fromBundle(new Bundle()).bundle.isEmpty());
    }

    @Test
    public void idsAreUppercaseHexAndShareTheLoadsSeed() {
        String first = new UniqueIdGenerator().toString();
        String second = new UniqueIdGenerator().toString();
        assertTrue(first, first.matches("[0-9A-F]{32}"));
        assertNotEquals(first, second);
        // Of the 32 digits, the last 12 (from index 20) are the same across instances.
        assertEquals(first.substring(20), second.substring(20));
        // Each byte gives two hex digits, padded below 16: 10 gives 0A, 12 gives 0C.
        assertEquals("0A0B0C", ga0.f(new byte[] {10, 11, 12}).toUpperCase());
    }

    @Test
    public void pathsSortByUnsignedBytes() {
        x33 ascii = new x33(new h00("a/b".getBytes(StandardCharsets.UTF_8)));
        x33 accented = new x33(new h00("\u00e9".getBytes(StandardCharsets.UTF_8)));
        x33 prefix = new x33(new h00("a".getBytes(StandardCharsets.UTF_8)));
        // In UTF-8, é starts with byte 0xC3 (195 unsigned, -61 signed) against 'a' at 97, so this
        // holds only if bytes compare unsigned.
        assertTrue(ascii.compareTo(accented) < 0);
        // A proper prefix sorts before the longer path.
        assertTrue(prefix.compareTo(ascii) < 0);
        assertEquals("a/b", ascii.toString());
    }
}
