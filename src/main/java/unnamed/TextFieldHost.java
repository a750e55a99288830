package unnamed;

/**
 * What a text field reports its changes to (its undo manager): state, the change being gathered (a snapshot
 * state); holder, the history (a Range of undo and redo entries).
 */
public abstract class TextFieldHost {
    public final ParcelableMutableState state;
    public final Object holder;

    protected TextFieldHost(Object staging, Object holder) {
        this.state = LogUtils.mutableStateOf(staging);
        this.holder = holder;
    }
}
