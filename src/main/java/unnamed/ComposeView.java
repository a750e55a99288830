package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * The view that hosts a composition (providing the Android context and configuration): it composes its content once it is attached to a window and
 * leaves the composition when it is detached. The composition's root node is a LayoutNode that this view
 * measures, draws and sends taps to; after each composition pass it is measured and drawn again.
 */
public class ComposeView extends FrameLayout implements OwnerHandle {
    public Object parentContext;
    public ed1 content;
    public Composition composition;
    public final LayoutNode root = new LayoutNode();
    /** Measures the root again when a state read while it was measured changes. */
    public final NodeReadObserver reads = new NodeReadObserver();
    /** The text field a tap focused (TextInput): the keys typed on this view and its input method's text edit it. */
    public TextFieldStateManager focusedField;

    public ComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        root.host = this::refresh;
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public void setContent(ed1 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    void compose() {
        if (composition == null) {
            composition = new Composition(root);
            android.content.res.Configuration configuration = getResources().getConfiguration();
            composition.parentLocals = CompositionLocalMap.EMPTY.plus(Contexts.CONTEXT.provides(getContext()),
                    ea.a.provides(configuration),
                    Keys.layoutKey.provides(configuration.getLayoutDirection() == LAYOUT_DIRECTION_RTL ? zz1.Rtl : zz1.Ltr),
                    Keys.ownerKey.provides(new Density(getResources().getDisplayMetrics().density, configuration.fontScale)),
                    Keys.focusKey.provides(new AndroidViewConfiguration(android.view.ViewConfiguration.get(getContext()))),
                    Keys.viewKey.provides(this));
            root.view = this;
            root.attached = true;
            composition.nodeChildren = (node, children) -> ((LayoutNode) node).setChildren(children);
            composition.changesApplied = this::refresh;
        }
        composition.setContent(content);
    }

    @Override
    public void refresh() {
        requestLayout();
        invalidate();
    }

    /** The texts on screen, in drawing order. */
    public List<String> texts() {
        return root.texts(new ArrayList<>());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes the space it is offered, also when it wraps its content (as MainActivity sets it).
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        reads.observeMeasure(root, () -> root.measureAndPlace(Constraints.fixed(getMeasuredWidth(), getMeasuredHeight()),
                getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        root.draw(canvas);
    }

    float lastY;
    boolean dragged;

    /** A tap (down then up) goes to the click node under it; a drag scrolls the scrollable content under it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = Math.round(event.getY() - lastY);
                if (dy != 0 && root.scroll(event.getX(), lastY, dy)) {
                    dragged = true;
                    lastY = event.getY();
                    refresh();
                }
                return true;
            case MotionEvent.ACTION_UP:
                return !dragged && root.click(event.getX(), event.getY());
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedField != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo info) {
        info.inputType = android.text.InputType.TYPE_CLASS_TEXT;
        return focusedField == null ? null : new TextInput(this, focusedField);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return focusedField != null && TextInput.key(focusedField, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reads.start();
        if (content != null && composition == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reads.stop();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
