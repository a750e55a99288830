package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that hosts a composition: it composes its content once it is attached to a window and
 * leaves the composition when it is detached. The composition's root node is this view.
 */
public class ComposeView extends FrameLayout {
    public Object parentContext;
    public ed1 content;
    public Composition composition;

    public ComposeView(Context context) {
        super(context);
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
            composition = new Composition(this);
            composition.parentLocals = CompositionLocalMap.EMPTY.plus(Contexts.CONTEXT.provides(getContext()));
        }
        composition.setContent(content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composition == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
