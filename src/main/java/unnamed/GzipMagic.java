package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * Reads the PSF container that Game Boy Advance music (GSF) comes in: "PSF", a version byte, the
 * reserved and program sizes (little endian), a checksum, both areas, then an optional "[TAG]"
 * text of key=value lines.
 */
public final class GzipMagic {
    private static final int HEADER_SIZE = 16;

    private GzipMagic() {
    }

    public static boolean hasSignature(byte[] data, int version) {
        return data.length >= HEADER_SIZE && data[0] == 'P' && data[1] == 'S' && data[2] == 'F' && (data[3] & 0xff) == version;
    }

    /**
     * The file's tags, or null when it is no PSF file or its areas run past its end. Lines without
     * '=' are skipped; a key given on several lines keeps all values, one per line. The text is
     * UTF-8 when the tags say utf8=1, else Latin-1.
     */
    public static TagSet readTags(byte[] data) {
        if (data.length < HEADER_SIZE || data[0] != 'P' || data[1] != 'S' || data[2] != 'F') {
            return null;
        }
        long tagStart = HEADER_SIZE + readInt(data, 4) + readInt(data, 8);
        if (tagStart > data.length) {
            return null;
        }
        LinkedHashMap<String, String> tags = new LinkedHashMap<>();
        int start = (int) tagStart;
        if (data.length - start >= 5 && new String(data, start, 5, StandardCharsets.ISO_8859_1).equals("[TAG]")) {
            String text = new String(data, start + 5, data.length - start - 5, StandardCharsets.ISO_8859_1);
            if (text.contains("utf8=1")) {
                text = new String(data, start + 5, data.length - start - 5, StandardCharsets.UTF_8);
            }
            for (String line : text.split("\n")) {
                int equals = line.indexOf('=');
                if (equals <= 0) {
                    continue;
                }
                String key = line.substring(0, equals).trim().toLowerCase(java.util.Locale.ROOT);
                String value = line.substring(equals + 1).trim();
                tags.merge(key, value, (old, added) -> old + "\n" + added);
            }
        }
        return new TagSet(data[3] & 0xff, tags);
    }

    /** A PSF time, "[[h:]m:]s[.fraction]" (a comma also marks the fraction), in ms; null when unreadable. */
    public static Long parseDuration(String text) {
        String[] parts = text.trim().replace(',', '.').split(":");
        if (parts.length > 3) {
            return null;
        }
        try {
            double seconds = 0;
            for (int i = 0; i < parts.length; i++) {
                double value = Double.parseDouble(parts[i]);
                if (value < 0 || (i < parts.length - 1 && parts[i].contains("."))) {
                    return null;
                }
                seconds = seconds * 60 + value;
            }
            return Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long readInt(byte[] data, int offset) {
        return (data[offset] & 0xffL) | (data[offset + 1] & 0xffL) << 8 | (data[offset + 2] & 0xffL) << 16 | (data[offset + 3] & 0xffL) << 24;
    }
}
