package unnamed;

import java.net.InetAddress;

/** IPv4 address helpers. */
public final class AddressUtils {
    private AddressUtils() {
    }

    /** The four bytes of an IPv4 address as one big-endian int. */
    public static int toInt(InetAddress address) {
        byte[] bytes = address.getAddress();
        return (bytes[0] & 255) << 24 | (bytes[1] & 255) << 16 | (bytes[2] & 255) << 8 | bytes[3] & 255;
    }
}
