package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Encoded forms: the message wire format (what a message keeps, the input it refuses), and int arrays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WireFormatTest {
    private static GeneratedMessageBase parse(Class<?> type, int... bytes) throws InvalidProtocolException {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return GeneratedMessageBase.newParser(type).parseFrom(new ByteArrayInputStream(data));
    }

    @Test
    public void fieldsOfAHiddenSchemaAreWrittenBackUnchanged() throws Exception {
        // varint 150, fixed64, a string, a group holding a varint, fixed32, and a negative int32.
        int[] input = {0x08, 0x96, 0x01, 0x11, 1, 2, 3, 4, 5, 6, 7, 8, 0x1A, 2, 'h', 'i',
                0x23, 0x08, 0x01, 0x24, 0x2D, 9, 9, 9, 9, 0x30, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01};
        byte[] expected = new byte[input.length];
        for (int i = 0; i < input.length; i++) {
            expected[i] = (byte) input[i];
        }
        GeneratedMessageBase message = parse(ProtoSettings.class, input);
        assertEquals(ProtoSettings.class, message.getClass());
        assertArrayEquals(expected, message.toByteArray());
        assertEquals(expected.length, message.getSerializedSize(null));
    }

    @Test
    public void malformedInputIsRefused() {
        // Cut inside a varint, inside a string and inside a fixed64.
        assertThrows(InvalidProtocolException.class, () -> parse(ProtoSettings.class, 0x08, 0x96));
        assertThrows(InvalidProtocolException.class, () -> parse(ProtoSettings.class, 0x1A, 5, 'a'));
        assertThrows(InvalidProtocolException.class, () -> parse(ProtoSettings.class, 0x11, 1, 2));
        // Eleven bytes of varint, a negative length, field number 0, wire type 7.
        assertThrows(InvalidProtocolException.class, () -> parse(ProtoSettings.class,
                0x08, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x01));
        assertThrows(InvalidProtocolException.class, () -> parse(ProtoSettings.class,
                0x1A, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F));
        assertThrows(InvalidProtocolException.class, () -> parse(ProtoSettings.class, 0x00, 0x01));
        assertThrows(InvalidProtocolException.class, () -> parse(ProtoSettings.class, 0x0F, 0x01));
        // A group closed under another field number, and an end-group with no group open.
        assertThrows(InvalidProtocolException.class, () -> parse(ProtoSettings.class, 0x23, 0x2C));
        assertThrows(InvalidProtocolException.class, () -> parse(ProtoSettings.class, 0x24));
    }

    @Test
    public void nestedLengthsCannotRunPastTheirEntry() {
        // A preferences entry of 4 bytes whose key claims 5.
        assertThrows(InvalidProtocolException.class, () -> parse(PreferencesMessage.class,
                0x0A, 4, 0x0A, 5, 'a', 'b', 'c', 'd', 'e'));
    }

    @Test
    public void schemaFlagsArePacked13BitsPerChar() {
        Object[] objects = {};
        assertEquals(0x41, new MessageSchema(ProtoSettings.getDefaultInstance(ProtoSettings.class), "A", objects).flags);
        assertEquals(0xB801, new MessageSchema(ProtoSettings.getDefaultInstance(ProtoSettings.class), "\ud801\u0005", objects).flags);
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> new MessageSchema(ProtoSettings.getDefaultInstance(ProtoSettings.class), "", objects));
    }

    @Test
    public void intArraysGrowPastTheirFirstTenSlots() {
        int[] values = {1, -2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        String text = JsonFormat.DEFAULT.encodeToString(IntArrayCodec.DEFAULT, values);
        assertEquals("[1,-2,3,4,5,6,7,8,9,10,11,12]", text);
        assertArrayEquals(values, (int[]) JsonFormat.DEFAULT.decodeFromString(IntArrayCodec.DEFAULT, text));
    }
}
