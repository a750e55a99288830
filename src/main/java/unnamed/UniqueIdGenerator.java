/*
 * Builds an upper-case id string in two parts. The first comes from ten bytes, rendered by ga0.f:
 * seconds since the epoch, milliseconds within the second, a shared counter and the process id.
 * The second is the first 12 characters of SEED, which is computed once per class load from a
 * random UUID and the clock.
 */
package unnamed;

import android.os.Process;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    public static final String SEED;
    public final static AtomicLong counter = new AtomicLong(0L);
    public final String id;

    public UniqueIdGenerator() {
        long now = new Date().getTime();
        long epochSeconds = now / 1000;
        long milliseconds = now % 1000L;

        ByteBuffer buffer = ByteBuffer.allocate(4);
        // Only the low 32 bits of the seconds are kept. Setting the byte order afterwards does not
        // change bytes already written, and big-endian is the default anyway.
        buffer.putInt((int)epochSeconds);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] dateInformation = buffer.array();
        byte[] millisecondsInSecond = toShortBytes(milliseconds);
        // The counter and pid are cut to their low 16 bits, so counts repeat every 65536 ids; for
        // example, 70000 becomes the bytes 0x11, 0x70.
        byte[] count = toShortBytes(counter.incrementAndGet());
        short pid = Integer.valueOf(Process.myPid()).shortValue();
        byte[] processId = toShortBytes(pid);

        String nativeHex = ga0.f(new byte[]{
            dateInformation[0],
            dateInformation[1],
            dateInformation[2],
            dateInformation[3],
            millisecondsInSecond[0],
            millisecondsInSecond[1],
            count[0],
            count[1],
            processId[0],
            processId[1]
        });
        // ga0.f must return at least 20 characters and SEED at least 12, or substring throws.
        String combinedHexIds = String.format(Locale.US, "%s%s%s%s",
            nativeHex.substring(0, 12),
            nativeHex.substring(12, 16), nativeHex.substring(16, 0x014),
            SEED.substring(0, 12)
        );

        id = combinedHexIds.toUpperCase(Locale.US);
    }

    public static byte[] toShortBytes(final long data) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) data);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public final String toString() {
        return id;
    }

    static {
        UUID randomId = UUID.randomUUID();
        long now = System.currentTimeMillis();

        SEED = ga0.j(randomId.toString() + now);
    }
}
