package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A line-height node bounds its content's height by whole lines of its text style. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LineHeightTest {
    /** Content as tall as height, within the constraints it gets. */
    static MeasurableChild content(int height) {
        return new MeasurableChild() {
            @Override
            public PlacedItem measure(long constraints) {
                PlacedItem item = new PlacedItem() { };
                item.width = Constraints.constrainWidth(constraints, 50);
                item.height = Constraints.constrainHeight(constraints, height);
                return item;
            }

            @Override
            public Object getParentData() {
                return null;
            }
        };
    }

    static int measuredHeight(int maxLines, int contentHeight) {
        StyledLayoutNode node = new StyledLayoutNode();
        node.owner = new LayoutNode();
        node.styleSource = TextStyle.DEFAULT;
        node.lineLimit = maxLines;
        node.onAttach();
        return node.measure(new MeasureContext(), content(contentHeight), Constraints.create(0, 100, 0, Constraints.INFINITY)).height;
    }

    @Test
    public void tallContentIsCutToTheMaximumLinesAndShortContentKept() {
        int one = measuredHeight(1, 5000);
        assertTrue(one > 0 && one < 5000);
        int two = measuredHeight(2, 5000);
        assertTrue(two > one);
        assertEquals(two - one, measuredHeight(3, 5000) - two);
        assertEquals(3, measuredHeight(2, 3));
        assertEquals(5000, measuredHeight(Integer.MAX_VALUE, 5000));
    }

    @Test
    public void detachedNodeHasNoStyle() {
        StyledLayoutNode node = new StyledLayoutNode();
        node.owner = new LayoutNode();
        node.styleSource = TextStyle.DEFAULT;
        node.onAttach();
        node.onDetach();
        assertThrows(IllegalStateException.class, node::requireStyle);
    }
}
