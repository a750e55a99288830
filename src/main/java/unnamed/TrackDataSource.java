package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged suspend calls of the track stream server, chosen by kind: 0 fetches a track's PNG
 * artwork (artRepository), 1 opens a track's audio (trackRepository), both by key.
 */
public final class TrackDataSource implements Function1 {
    public final TrackStreamServer owner;
    public final String key;
    public final Object completion;
    public final byte kind;

    public TrackDataSource(TrackStreamServer owner, String key, Object completion, byte kind) {
        this.owner = owner;
        this.key = key;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        Repository repository = kind == 0 ? owner.artRepository : owner.trackRepository;
        return repository.invoke(key, continuation);
    }
}
