/*
 * Reads and plays music files whose tag block has type 34, using GsfNative as the player.
 * parseTags unpacks the bytes through AppLogger.unpackBundle, reads the tags and builds a
 * MusicFormat, or throws PlaybackException. decode and readMetadata both call it first, so input
 * that does not match fails before any native handle is opened. isSupported checks signatures
 * only, while readMetadata also opens and frees a native handle for data with the expected header.
 * Checked exceptions leave decode and readMetadata through sneakyThrow.
 */
package unnamed;

import com.prirelin.retrotunes.playback.gsf.GsfNative;

import java.util.Collection;
import java.util.Iterator;

public final class AudioDecoder implements FormatDecoder {

    /**
     * Input whose tags are missing or not of type 34 ends at the throw below. The other tags pass
     * through as read, except that a title matching GbaTags.ignoredTitle after trimming becomes
     * null.
     */
    public static MusicFormat parseTags(byte[] data) throws PlaybackException {
        ArtworkFilter artworkProcessor = GbaTags.ignoredTitle;
        TagSet tagsOrNull = GzipMagic.readTags(AppLogger.unpackBundle(data));
          if (tagsOrNull != null) {
            if (tagsOrNull.type != 34) {
              tagsOrNull = null;
            }
            if (tagsOrNull != null) {
                String validTitle = tagsOrNull.get("title");
                if (validTitle != null && GbaTags.ignoredTitle.matches(CharUtils.trim(validTitle).toString())) {
                validTitle = null;
              }
              String game = tagsOrNull.get("game");
              String artist = tagsOrNull.get("artist");
              String copyright = tagsOrNull.get("copyright");
              String comment = tagsOrNull.get("comment");
              String lengthTag = tagsOrNull.get("length");
              Long length;
              // Length survives only when the tag exists, parses to a non-null value and is
              // positive; a parsed 0 or -5 becomes null, just like an absent tag.
              if (lengthTag == null || (length = GzipMagic.parseDuration(lengthTag)) == null || length.longValue() <= 0L) {
                length = null;
              }
              String fadeTag = tagsOrNull.get("fade");
              // Fade gets no positive check, so a parsed zero or negative value is kept.
              Long fade = fadeTag != null ? GzipMagic.parseDuration(fadeTag) : null;
              return new MusicFormat(validTitle, game, artist, "Game Boy Advance", copyright, comment, length, null, null, fade, 384);
            }
          }
        throw new PlaybackException("Not a Game Boy Advance music file", null);
    }

    @Override
    public final AudioStream decode(byte[] data, int sampleRate) {
      try {
        // The accepted range is 8000 to 192000 inclusive: 8000 and 192000 pass, while 7999 and
        // 192001 fall through to the invalid-argument call.
        if (8000 <= sampleRate && sampleRate < 192001) {
          // Tags are parsed before the native open, so data that does not match throws
          // PlaybackException without creating a handle.
          MusicFormat format = parseTags(data);
          long handle;
          try {
              handle = GsfNative.INSTANCE.open(data, sampleRate);
          }
          catch (IllegalStateException exc) {
            String msg = exc.getMessage();
            if (msg == null) {
              msg = "Game Boy Advance player error";
            }
            throw new PlaybackException(msg, exc);
          }
          if (handle == 0) {
            throw new PlaybackException("The Game Boy Advance song could not be opened", null);
          }
          // The handle is not deleted here; it goes to GsfPlayback together with the parsed
          // format.
          GsfPlayback playback = new GsfPlayback(handle, format);
          return playback;
        }
        Errors.invalidArgument(Strings.surround("sampleRate ", " is outside 8000..192000", sampleRate));
        return null;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    @Override
    public final boolean isSupported(byte[] header) {
      if (!GzipMagic.hasSignature(header, 34)) {
        if (AppLogger.isBundle(header)) {
          Object obj;
          try {
            obj = GzipMagic.hasSignature(AppLogger.unpackBundle(header), 34);
          } catch (Throwable e) {
            obj = Checks.createFailure(e);
          }
          Boolean fallback = Boolean.FALSE;
          if ((Boolean) (obj instanceof kotlin.Result.Failure ? fallback : obj)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

  @Override
  public final SourceInfo readMetadata(byte[] data) {
    try {
      MusicFormat parsed = parseTags(data);
      byte[] header = AppLogger.MAGIC;
      headerCheck: {
        // Validation runs only when data starts with all of AppLogger.MAGIC and byte 4 equals 1.
        // Otherwise only the tags are checked.
        if (data.length > 4) {
          // The loop walks every index of MAGIC and leaves headerCheck at the first mismatch,
          // which skips the native open.
          IndexRange indices = CollectionUtils.indices(header);
          if (!indices.isEmpty()) {
            Iterator it = indices.iterator();
            while (true) {
              IntIterator it2 = (IntIterator) it;
              if (!it2.hasNext()) {
                break;
              }
              int nextInt = it2.nextInt();
              if (data[nextInt] != header[nextInt]) {
                break headerCheck;
              }
            }
          }
          // Opening the song once validates it before metadata is returned.
          if (data[4] == 1) {
            GsfNative gsf;
            long handle;
            try {
              gsf = GsfNative.INSTANCE;
              // This check opens at a fixed 32000 Hz, which lies inside the range decode accepts.
              handle = gsf.open(data, 32000);
            } catch (IllegalStateException e) {
              String msg = e.getMessage();
              if (msg == null) {
                msg = "Game Boy Advance player error";
              }
              throw new PlaybackException(msg, e);
            }
            if (handle == 0) {
              throw new PlaybackException("The Game Boy Advance song could not be opened", null);
            }
            // The handle is deleted right after a successful open, so readMetadata keeps no native
            // state.
            gsf.delete(handle);
          }
        }
      }
      return new SourceInfo(kotlin.collections.CollectionsKt.listOf(parsed));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates unchanged and
    // nothing is returned.
    throw (T) thrown;
  }
}
