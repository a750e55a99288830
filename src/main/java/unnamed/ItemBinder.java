/*
 * Result callback that binds the owner's current state through the parser and reports it, with the
 * owner's index and the given id, to the callback.
 */
package unnamed;

public final class ItemBinder implements ResultCallback2 {
    public final byte type;
    public final PlaybackState2 owner;
    public final MediaItemParser adapter;

    public ItemBinder(PlaybackState2 owner, MediaItemParser adapter, byte type) {
        this.type = type;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onResult(PlayerCallback callback, int id) {
        byte type = this.type;
        MediaItemParser adapter = this.adapter;
        PlaybackState2 owner = this.owner;
        switch (type) {
            case 0:
                // Type 0 reports through notifyChanged with an extra true flag; any other type
                // uses notifyOther.
                callback.notifyChanged(owner.index, id, adapter.bind(owner.state(), true), true);
                break;
            default:
                callback.notifyOther(owner.index, id, adapter.bind(owner.state(), true));
        }

    }
}
