package unnamed;

import java.util.Map;

/** The tags of a PSF-family file: its version byte (type: 0x22 Game Boy Advance) and its [TAG] lines, keys in lower case. */
public final class TagSet {
    public final int type;
    public final Map<String, String> tags;

    public TagSet(int type, Map<String, String> tags) {
        this.type = type;
        this.tags = tags;
    }

    public String get(String key) {
        return tags.get(key);
    }
}
