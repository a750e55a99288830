package unnamed;

import kotlin.jvm.functions.Function0;

/** Tag 19: the selection a TextFieldStateManager shows now (a TextRange). */
public final class OwnerCallback implements Function0 {
    public final Object owner;
    public final byte tag;

    public OwnerCallback(Object owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return new TextRange(((TextFieldStateManager) owner).getState().selection);
    }
}
