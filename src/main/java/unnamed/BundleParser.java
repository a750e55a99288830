/*
 * Parses raw bytes with the supplied callable and turns the resulting SourceInfo into a
 * ParsedSource. It returns null when parsing throws PlaybackException or yields no tracks. The
 * system, artist and album (its game) come from the first track only; the tracks are handed on as read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BundleParser implements ContentParser {
    public final SwitchLambda source;

    public BundleParser(SwitchLambda source) {
        this.source = source;
    }

    @Override
    public final ParsedSource parse(byte[] data) {
        SwitchLambda source = this.source;
        // A null array throws NullPointerException before the source runs.
        data.getClass();
        SourceInfo parsed;
        try {
            // Lets the checked exception be caught below.
            if (false) {
                throw (PlaybackException) null;
            }
            parsed = (SourceInfo) source.invoke(data);
        } catch (PlaybackException e) {
            return null;
        }

        List tracks = parsed.tracks;
        if (tracks.size() != 0) {
            MusicFormat first = (MusicFormat) PageSplitter.first(tracks);
            String name = first.system;
            String artist = first.artist;
            String album = first.game;
            ArrayList entries = new ArrayList<>(CoroutineResultUtil.capacityFor(tracks, 10));
            for (MusicFormat track : (List<MusicFormat>) tracks) {
                entries.add(track);
            }

            return new ParsedSource(name, artist, album, entries);
        }
        return null;
    }
}
