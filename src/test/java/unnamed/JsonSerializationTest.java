/*
 * Checks JSON decoding and encoding through JsonFormat and the generated serializers of several
 * app classes. The cases cover string escapes, defaults omitted on encode, required fields, and
 * unknown keys, which are rejected unless a lenient format is built. They also cover malformed
 * text, a SparseArray carried as parallel key and value lists, and built-in serializers looked up
 * in SerializerRegistry by class. Encoded keys follow the serializer's field order rather than the
 * input's order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** JSON through the app's generated serializers: decode into the app's classes and back. */
@RunWith(RobolectricTestRunner.class)
// The plain Application while RetroTunesApplication is still out of the build.
@Config(application = android.app.Application.class)
public class JsonSerializationTest {
    private static final JsonFormat JSON = JsonFormat.DEFAULT;

    @Test
    public void appsListEntryDecodesAndEncodesBack() {
        // The input mixes escaped quotes, unicode escapes and a numeric and a boolean field.
        String text = "{\"applicationId\":\"com.prirelin.retrotunes\",\"title\":\"Retro \\\"Tunes\\\"\","
                + "\"titleJp\":\"\\u30ec\\u30c8\\u30ed\",\"versionCode\":42,\"forceUpdate\":true,\"ipaUrl\":\"https://x/a.ipa\"}";
        AppsListJsonEntry entry = (AppsListJsonEntry) JSON.decodeFromString(AppsListJsonEntrySerializer.INSTANCE, text);
        assertEquals("com.prirelin.retrotunes", entry.applicationId);
        assertEquals("Retro \"Tunes\"", entry.title);
        assertEquals("\u30ec\u30c8\u30ed", entry.titleJp);
        assertEquals(42, entry.versionCode);
        assertTrue(entry.forceUpdate);
        // showApp and webUrl are absent from the text, so they take their defaults, false and
        // null.
        assertFalse(entry.showApp);
        assertNull(entry.webUrl);
        // An explicit null decodes the same as a missing key.
        assertNull(((AppsListJsonEntry) JSON.decodeFromString(AppsListJsonEntrySerializer.INSTANCE, "{\"webUrl\":null}")).webUrl);
        // Defaults are left out, so the text comes back as it went in.
        assertEquals(text.replace("\\u30ec\\u30c8\\u30ed", "\u30ec\u30c8\u30ed"),
                JSON.encodeToString(AppsListJsonEntrySerializer.INSTANCE, entry));
    }

    @Test
    public void requiredFieldsAndUnknownKeysAreRejected() {
        // Whitespace around the object is accepted.
        ProcessData data = (ProcessData) JSON.decodeFromString(ProcessDataSerializer.INSTANCE, " {\"uuid\":\"u1\", \"pid\":7} ");
        assertEquals(7, data.pid);
        // Encoding puts pid before uuid, although the input listed uuid first.
        assertEquals("{\"pid\":7,\"uuid\":\"u1\"}", JSON.encodeToString(ProcessDataSerializer.INSTANCE, data));
        // uuid has no default, so leaving it out throws MissingFieldException.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(ProcessDataSerializer.INSTANCE, "{\"pid\":7}"));
        // A catalog manifest's library entry, through its companion's serializer.
        Serializer library = ManifestLibrary.Companion.serializer();
        ManifestLibrary lib = (ManifestLibrary) JSON.decodeFromString(library, "{\"sha256\":\"ab\",\"fileName\":\"a.nsf\"}");
        assertEquals("a.nsf", lib.fileName);
        assertNull(lib.archiveEntry);
        assertEquals("{\"fileName\":\"a.nsf\",\"sha256\":\"ab\"}", JSON.encodeToString(library, lib));
        // sha256 is required, while archiveEntry may be null or absent.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(library, "{\"fileName\":\"a.nsf\",\"archiveEntry\":null}"));
        // The default format rejects an unknown key.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(ProcessDataSerializer.INSTANCE, "{\"pid\":7,\"uuid\":\"u\",\"x\":1}"));
        // The format built with true and false skips an unknown key even when its value nests
        // objects, arrays and a string holding a bracket.
        assertEquals(7, ((ProcessData) new JsonFormat(true, false).decodeFromString(ProcessDataSerializer.INSTANCE,
                "{\"pid\":7,\"x\":{\"y\":[1,\"]\"]},\"uuid\":\"u\"}")).pid);
    }

    @Test
    public void malformedInputIsRejected() {
        // In order: a missing comma, a string where a number is expected, trailing text, a number
        // beyond pid's range and an unterminated string.
        for (String bad : new String[] {"{\"pid\":7 \"uuid\":\"u\"}", "{\"pid\":\"7\",\"uuid\":\"u\"}",
                "{\"pid\":7,\"uuid\":\"u\"} extra", "{\"pid\":99999999999,\"uuid\":\"u\"}", "{\"pid\":7,\"uuid\":\"u"}) {
            assertThrows(bad, SerializationException.class, () -> JSON.decodeFromString(ProcessDataSerializer.INSTANCE, bad));
        }
    }

    @Test
    public void sparseArrayGoesThroughKeyAndValueLists() {
        SparseArraySerializer serializer = new SparseArraySerializer(StringSerializer.INSTANCE, (byte) 1);
        android.util.SparseArray array = new android.util.SparseArray();
        array.put(9, "nine");
        array.put(2, "two");
        String text = JSON.encodeToString(serializer, array);
        // Keys come out ascending, 2 before 9, although 9 was put first, with the values in
        // matching order.
        assertEquals("{\"keys\":[2,9],\"values\":[\"two\",\"nine\"]}", text);
        android.util.SparseArray back = (android.util.SparseArray) JSON.decodeFromString(serializer, text);
        assertEquals("nine", back.get(9));
        assertEquals(2, back.size());
        // Key and value lists of different lengths are refused.
        assertThrows(IllegalArgumentException.class, () -> JSON.decodeFromString(serializer, "{\"keys\":[1,2],\"values\":[\"a\"]}"));
    }

    @Test
    public void builtinSerializersComeFromTheRegistry() {
        Serializer ints = (Serializer) SerializerRegistry.serializers.get(Classes.of(int[].class));
        // The int array serializer writes without spaces and also reads the spaced form.
        assertEquals("[1,-2]", JSON.encodeToString(ints, new int[] {1, -2}));
        assertEquals(-2, ((int[]) JSON.decodeFromString(ints, "[1, -2]"))[1]);
        Serializer ulong = (Serializer) SerializerRegistry.serializers.get(Classes.of(kotlin.ULong.class));
        // The largest unsigned 64-bit value round-trips unchanged as a decimal.
        assertEquals("18446744073709551615", JSON.encodeToString(ulong, JSON.decodeFromString(ulong, "18446744073709551615")));
        Serializer ubyte = (Serializer) SerializerRegistry.serializers.get(Classes.of(kotlin.UByte.class));
        // 256 is outside UByte's range of 0 to 255, so decoding fails.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(ubyte, "256"));
    }
}
