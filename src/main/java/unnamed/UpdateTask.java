package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A line-height node's typeface update (its tag says when: 0 on attach, 1 once what it read changed): the
 * typeface is resolved again from the style through the font family resolver.
 */
public final class UpdateTask implements Function0 {
    public final StyledLayoutNode node;
    public final byte tag;

    public UpdateTask(StyledLayoutNode node, byte tag) {
        this.node = node;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        FontFamilyResolver resolver = (FontFamilyResolver) BooleanBase.get(node, LocalKeys.fontResolver);
        node.measurer = resolver.resolve(node.requireStyle());
        return Unit.INSTANCE;
    }
}
