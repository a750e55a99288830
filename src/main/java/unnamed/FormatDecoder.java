package unnamed;

/**
 * A decoder of one family of music files: tells whether it can read some bytes, lists their
 * tracks and opens a stream over them. The callers name it twice (decode / isSupported /
 * readMetadata and createStream / canDecode / readTrackInfo); each pair is one method, and each
 * decoder writes one name of each pair.
 */
public interface FormatDecoder {
    default AudioStream decode(byte[] data, int sampleRate) {
        return createStream(data, sampleRate);
    }

    default AudioStream createStream(byte[] data, int sampleRate) {
        return decode(data, sampleRate);
    }

    default boolean isSupported(byte[] header) {
        return canDecode(header);
    }

    default boolean canDecode(byte[] header) {
        return isSupported(header);
    }

    default SourceInfo readMetadata(byte[] data) {
        return readTrackInfo(data);
    }

    default SourceInfo readTrackInfo(byte[] data) {
        return readMetadata(data);
    }
}
