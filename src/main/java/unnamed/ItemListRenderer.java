package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list of items, one row each: the item at index is marked as the selected one, and a tap on a row
 * hands its position to onSelect.
 */
public final class ItemListRenderer {
    private ItemListRenderer() {
    }

    public static void render(ArrayList items, int index, Function1 onSelect, Session modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1869251207);
        LayoutNode.layout(modifier, new LinearPolicy(true, 4f, 0), (c, flags) -> {
            for (int i = 0; i < items.size(); i++) {
                int position = i;
                String label = (i == index ? "\u25B6 " : "") + items.get(i);
                LayoutNode.layout(new ClickableElement(true, () -> onSelect.invoke(position)), LayoutNode.BOX, (row, rowFlags) -> {
                    ShareFlowBuilder.text(label, null, null, 0L, 1, 0, (Composer) row, 0, 2 | 8 | 16 | 32);
                    return Unit.INSTANCE;
                }, (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InvokeBlockFunction(items, index, onSelect, modifier, changed)::invoke;
        }
    }
}
