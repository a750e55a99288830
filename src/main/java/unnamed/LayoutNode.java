package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * A node of the UI tree that composables emit (Compose's LayoutNode): a modifier, a measure policy and child
 * nodes. Its modifier's elements make nodes (kept while an element of the same class stays at the same place);
 * each measuring node wraps the content inward of it as one layer, and drawing and click nodes belong to the
 * next layer inward. The host (ComposeView) measures, places and draws the root, and sends taps to it.
 */
public class LayoutNode implements LayoutNodeHolder, TreeNode, Predicate2 {
    /** Measures children stacked at the top start corner, as large as the largest (a plain box). */
    public static final MeasurePolicy BOX = Layouts.measurePolicy(Alignment.TOP_START, false);

    /** Makes a node, as Composer.createNode calls it. */
    public static final kotlin.jvm.functions.Function0<LayoutNode> CONSTRUCTOR = LayoutNode::new;
    public static final SetterKey SET_MEASURE_POLICY = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) value);
        return Unit.INSTANCE;
    };
    public static final SetterKey SET_MODIFIER = (node, value) -> {
        ((LayoutNode) node).setModifier((Session) value);
        return Unit.INSTANCE;
    };
    public static final SetterKey SET_LOCALS = (node, value) -> {
        ((LayoutNode) node).locals = (CompositionLocalMap) value;
        return Unit.INSTANCE;
    };
    public static final SetterKey SET_KEY_HASH = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };

    public Session modifier = Session.EMPTY;
    public MeasurePolicy measurePolicy = BOX;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public LayoutNode parent;
    /** The root of the lookahead scope the node is in; no lookahead pass runs here, so null. */
    public LayoutNode scope;
    public final List<LayoutNode> children = new ArrayList<>();
    final List<Object> elements = new ArrayList<>();
    final List<Object> nodes = new ArrayList<>();
    Layer outer = new Layer(null);
    public final MeasureContext context = new MeasureContext();
    /** On the root: what the host runs when the tree must be measured and drawn again. */
    public Runnable host;
    /** On the root: the view that shows the tree. */
    public android.view.View view;
    public final NodeChain chain = new NodeChain();
    public Density density;
    public ViewConfigurationProvider viewConfiguration;
    /** Whether the node is in a tree that a host shows; dirty: it must be drawn again. */
    public boolean attached;
    public boolean dirty;

    /** One layer: a measuring node with what wraps inward of it, or (node null) the node's own children. */
    final class Layer extends TreeItem implements MeasurableChild {
        final MeasuringNode node;
        Layer inner;
        final List<Object> attachedNodes = new ArrayList<>();
        MeasureOutcome result;

        Layer(MeasuringNode node) {
            super(LayoutNode.this);
            this.node = node;
        }

        @Override
        public PlacedItem measure(long constraints) {
            if (node != null) {
                result = node.measure(context, inner, constraints);
            } else {
                List<MeasurableChild> measurables = new ArrayList<>();
                for (LayoutNode child : children) {
                    measurables.add(child.outer);
                }
                result = measurePolicy.measure(context, measurables, constraints);
            }
            width = result.width;
            height = result.height;
            return this;
        }

        @Override
        public void placeAt(int x, int y) {
            super.placeAt(x, y);
            result.placeChildren(PlacementScope.INSTANCE);
        }

        @Override
        public Object getParentData() {
            Object data = null;
            for (Object node : nodes) {
                if (node instanceof ParentData) {
                    data = ((ParentData) node).modifyParentData(data);
                }
            }
            return data;
        }
    }

    /** Sets a property of the node being composed when it is new or value changed since the last pass. */
    public static void set(Composer composer, Object value, ed1 setter) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Emits a layout node with modifier and policy whose children are what content emits (Compose's Layout). */
    public static void layout(Session modifier, MeasurePolicy policy, ed1 content, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        set(composer, policy, SET_MEASURE_POLICY);
        set(composer, composer.currentCompositionLocalMap(), SET_LOCALS);
        set(composer, (int) composer.compositeKeyHash, SET_KEY_HASH);
        set(composer, modifier, SET_MODIFIER);
        if (content != null) {
            content.f(composer, 0);
        }
        composer.endNode();
    }

    /** Emits a text in style (Compose's BasicText for a plain string); a style without colour takes the theme's content colour. */
    public static void text(String text, TextStyle style, Session modifier, Composer composer) {
        long content = ((ContentScheme) composer.consume(ContentKey.COLOR)).value;
        if (style.spanStyle.color == 0L && content != 0L) {
            style = new TextStyle(new SpanStyle(content, style.spanStyle.fontSize, style.spanStyle.fontWeight));
        }
        layout(modifier.then(new TextStringSimpleElement(text, style, FontFamilyResolver.DEFAULT, 1)), BOX, null, composer);
    }

    /** A modifier node that tells the parent's measure policy something about this child. */
    public interface ParentData {
        Object modifyParentData(Object data);
    }

    public void setModifier(Session modifier) {
        this.modifier = modifier == null ? Session.EMPTY : modifier;
        List<Object> next = new ArrayList<>();
        this.modifier.apply((list, element) -> {
            ((List<Object>) list).add(element);
            return list;
        }, next);
        List<Object> nextNodes = new ArrayList<>();
        for (int i = 0; i < next.size(); i++) {
            Object element = next.get(i);
            Object previous = i < elements.size() ? elements.get(i) : null;
            Object node;
            if (!(element instanceof NodeElement)) {
                node = element;
            } else if (previous != null && previous.getClass() == element.getClass()) {
                node = nodes.get(i);
                if (!previous.equals(element)) {
                    ((NodeElement) element).update((ModifierNode) node);
                }
            } else {
                node = ((NodeElement) element).create();
            }
            nextNodes.add(node);
        }
        for (Object node : nodes) {
            if (!nextNodes.contains(node) && node instanceof ModifierNode) {
                ((ModifierNode) node).attached = false;
                ((ModifierNode) node).onDetach();
            }
        }
        for (Object node : nextNodes) {
            if (node instanceof ModifierNode && !((ModifierNode) node).attached) {
                ((ModifierNode) node).owner = this;
                ((ModifierNode) node).attached = true;
                ((ModifierNode) node).onAttach();
            }
        }
        elements.clear();
        elements.addAll(next);
        nodes.clear();
        nodes.addAll(nextNodes);
        linkChain();
        buildLayers();
    }

    /** Links the modifier nodes in order from chain.head, each aggregate mask taking the kinds of those after it. */
    void linkChain() {
        ModifierNode after = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof ModifierNode) {
                ModifierNode node = (ModifierNode) nodes.get(i);
                node.next = after;
                node.aggregateMask = node.kindMask | (after == null ? 0 : after.aggregateMask);
                after = node;
            }
        }
        chain.head = after;
    }

    public void setLayoutDirection(zz1 direction) {
        context.layoutDirection = direction == zz1.Rtl ? 1 : 0;
    }

    public zz1 getLayoutDirection() {
        return context.layoutDirection == 1 ? zz1.Rtl : zz1.Ltr;
    }

    public void setViewConfiguration(ViewConfigurationProvider configuration) {
        this.viewConfiguration = configuration;
    }

    public void markDirty() {
        dirty = true;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    /** Whether what it read is still watched: while it is in a shown tree. */
    @Override
    public boolean isEnabled() {
        return attached;
    }

    @Override
    public int depth() {
        int depth = 0;
        for (LayoutNode node = parent; node != null; node = node.parent) {
            depth++;
        }
        return depth;
    }

    /** No pass here keeps a measurement: the host measures, places and draws the whole tree again. */
    @Override
    public void markMeasureDirty(boolean lookahead) {
        invalidateLayer();
    }

    @Override
    public void markLayoutDirty(boolean lookahead) {
        invalidateLayer();
    }

    @Override
    public void invalidateLayer() {
        dirty = true;
        invalidate();
    }

    @Override
    public Void reportError(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new IllegalStateException(error);
    }

    void buildLayers() {
        List<Layer> layers = new ArrayList<>();
        List<Object> pending = new ArrayList<>();
        for (Object node : nodes) {
            if (node instanceof MeasuringNode) {
                Layer layer = new Layer((MeasuringNode) node);
                layers.add(layer);
                pending.add(node);
                layer.attachedNodes.addAll(pending);
                pending.clear();
            } else {
                pending.add(node);
            }
        }
        Layer inner = new Layer(null);
        inner.attachedNodes.addAll(pending);
        layers.add(inner);
        for (int i = 0; i < layers.size() - 1; i++) {
            layers.get(i).inner = layers.get(i + 1);
        }
        outer = layers.get(0);
    }

    public void setMeasurePolicy(MeasurePolicy policy) {
        this.measurePolicy = policy == null ? BOX : policy;
    }

    public void setChildren(List<Object> nodes) {
        children.clear();
        for (Object node : nodes) {
            LayoutNode child = (LayoutNode) node;
            child.parent = this;
            child.attached = attached;
            children.add(child);
        }
    }

    /** Measures the node under constraints and places it at the origin; the host's entry point. */
    public void measureAndPlace(long constraints, float density) {
        setDensity(density);
        outer.measure(constraints);
        outer.placeAt(0, 0);
    }

    void setDensity(float density) {
        context.density = density;
        for (LayoutNode child : children) {
            child.setDensity(density);
        }
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    /** Draws the node where it was placed: each layer's drawing nodes, then the children. */
    public void draw(Canvas canvas) {
        dirty = false;
        canvas.save();
        for (Layer layer = outer; layer != null; layer = layer.inner) {
            if (layer.result == null) {
                break;
            }
            canvas.translate(layer.x, layer.y);
            for (Object node : layer.attachedNodes) {
                if (node instanceof DrawNode) {
                    ((DrawNode) node).draw(new DrawScope(canvas, layer.width, layer.height, context.density));
                }
            }
            if (layer.inner == null) {
                for (LayoutNode child : children) {
                    child.draw(canvas);
                }
            }
        }
        canvas.restore();
    }

    /**
     * Sends a tap at (x, y), in the coordinates the node was placed in, to the topmost click node under it:
     * children before their parent, later siblings before earlier ones. True when one took it.
     */
    public boolean click(float x, float y) {
        List<Layer> path = new ArrayList<>();
        for (Layer layer = outer; layer != null && layer.result != null; layer = layer.inner) {
            x -= layer.x;
            y -= layer.y;
            path.add(layer);
            if (layer.inner == null) {
                for (int i = children.size() - 1; i >= 0; i--) {
                    if (children.get(i).click(x, y)) {
                        return true;
                    }
                }
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            Layer layer = path.get(i);
            boolean inside = x >= 0 && y >= 0 && x < layer.width && y < layer.height;
            for (Object node : layer.attachedNodes) {
                if (inside && node instanceof ClickableElement && ((ClickableElement) node).enabled) {
                    if (((ClickableElement) node).source != null) {
                        InteractionsKt.reportTap(((ClickableElement) node).source);
                    }
                    ((ClickableElement) node).onClick.invoke();
                    return true;
                }
            }
            x += layer.x;
            y += layer.y;
        }
        return false;
    }

    /**
     * Sends a drag of dy pixels at (x, y) to the innermost scrollable content under it (later siblings first);
     * true when one scrolled.
     */
    public boolean scroll(float x, float y, int dy) {
        List<Layer> path = new ArrayList<>();
        for (Layer layer = outer; layer != null && layer.result != null; layer = layer.inner) {
            x -= layer.x;
            y -= layer.y;
            path.add(layer);
            if (layer.inner == null) {
                for (int i = children.size() - 1; i >= 0; i--) {
                    if (children.get(i).scroll(x, y, dy)) {
                        return true;
                    }
                }
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            Layer layer = path.get(i);
            if (layer.node instanceof ScrollElement && ((ScrollElement) layer.node).enabled
                    && x >= 0 && y >= 0 && x < layer.width && y < layer.height) {
                ScrollElement scroller = (ScrollElement) layer.node;
                return scroller.state.scrollBy(-dy) != 0;
            }
            x += layer.x;
            y += layer.y;
        }
        return false;
    }

    /** The texts that the node and its children show, in drawing order. */
    public List<String> texts(List<String> out) {
        for (Object node : nodes) {
            if (node instanceof TextNode && ((TextNode) node).text != null) {
                out.add(((TextNode) node).text);
            }
        }
        for (LayoutNode child : children) {
            child.texts(out);
        }
        return out;
    }

    /** Asks the host of the tree to measure and draw it again. */
    public void invalidate() {
        LayoutNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.host != null) {
            root.host.run();
        }
    }

    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /** The node itself: nodes here are not wrapped. */
    public LayoutNode unwrap() {
        return this;
    }
}
