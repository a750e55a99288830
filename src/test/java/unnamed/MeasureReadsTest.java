/*
 * Builds a ComposeView whose content is a vertical scroller over one child that measures 5000
 * high, lets it lay out, then writes the scroll value directly. After the looper idles, it checks
 * that the scroller's summed layer offset follows the value. offset is the reading both checks
 * use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A state read while the tree is measured (not composed) lays the screen out again when it is written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasureReadsTest {
    /**
     * Adds the y of each layer from the outermost inward, giving the node's vertical shift; a
     * scroll of 300 yields -300.
     */
    static int offset(LayoutNode node) {
        int y = 0;
        for (LayoutNode.Layer layer = node.outer; layer != null; layer = layer.inner) {
            y += layer.y;
        }
        return y;
    }

    @Test
    public void scrollWrittenOutsideATouchMovesTheContent() {
        ScrollState state = new ScrollState(0);
        // Reports 100 by 5000 and places nothing, far taller than the view, so there is room to
        // scroll 300.
        MeasurePolicy tall = (context, children, constraints) -> context.layout(100, 5000, null, scope -> Unit.INSTANCE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            LayoutNode.layout(BooleanBase.verticalScroll(Spacing.FILL, state, true), LayoutNode.BOX, (c, ch) -> {
                LayoutNode.layout(Session.EMPTY, tall, null, (Composer) c);
                return null;
            }, (Composer) composer);
            return null;
        });
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        LayoutNode scroller = view.root.children.get(0);
        assertEquals(0, offset(scroller));

        // No touch is sent, so the change can only reach layout through the read made while
        // measuring.
        state.value.setValue(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-300, offset(scroller));
    }
}
