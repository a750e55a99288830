package unnamed;

import java.util.List;

/**
 * The app's one decoder: hands each music file to the first of its decoders that recognizes it.
 */
public final class DecoderChain implements FormatDecoder {
    public final List<FormatDecoder> decoders;

    public DecoderChain(List decoders) {
        this.decoders = decoders;
    }

    @Override
    public boolean canDecode(byte[] header) {
        return find(header) != null;
    }

    @Override
    public AudioStream createStream(byte[] data, int sampleRate) {
        return pick(data).createStream(data, sampleRate);
    }

    @Override
    public SourceInfo readTrackInfo(byte[] data) {
        return pick(data).readTrackInfo(data);
    }

    private FormatDecoder find(byte[] header) {
        for (FormatDecoder decoder : decoders) {
            if (decoder.canDecode(header)) {
                return decoder;
            }
        }
        return null;
    }

    private FormatDecoder pick(byte[] data) {
        FormatDecoder decoder = find(data);
        if (decoder == null) {
            throw DecoderChain.<RuntimeException>sneakyThrow(new PlaybackException("Unsupported music file", null));
        }
        return decoder;
    }

    // Rethrows the checked PlaybackException without declaring it, as the decoders do.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
