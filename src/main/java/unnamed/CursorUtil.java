package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

/** Column lookup in a statement's result by name; ConfigHolder2 extends it. */
public class CursorUtil {

    /** The first focus target among node's modifier nodes, or null. */
    public static FocusModifier findFocusModifier(LayoutNode node) {
        for (Object modifierNode : node.nodes) {
            if (modifierNode instanceof FocusModifier) {
                return (FocusModifier) modifierNode;
            }
        }
        return null;
    }

    protected CursorUtil() {
    }

    /** The index of the named column; a missing column is an error. */
    public static int columnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /** The message for a Bundle-only serializer handed another decoder. */
    public static String unsupportedDecode(String serialName, Decoder decoder) {
        return "Cannot deserialize " + serialName + " with '" + decoder.getClass().getSimpleName()
                + "'. This serializer can only be used with a Bundle decoder.";
    }

    /** The message for a Bundle-only serializer handed another encoder. */
    public static String unsupportedEncode(String serialName, SerialEncoder encoder) {
        return "Cannot serialize " + serialName + " with '" + encoder.getClass().getSimpleName()
                + "'. This serializer can only be used with a Bundle encoder.";
    }

    /** The Android context that the app's start offered to the object graph. */
    public static Context contextFrom(Scope scope) {
        return (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }

    /** Takes the last element off stack; null when stack is null or empty. */
    public static Object pop(ObjectList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        Object last = stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }

    /** The animation a CacheEntry keeps: the one it is given, as no wrapper of it is named anywhere. */
    public static Animation wrap(Animation animation) {
        return animation;
    }

    /** The modifier with padding start, top, end and bottom dp (the mask marks defaulted sides). */
    public static Session padded(Session modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    /** The layer of node (kind names which; each node here has one). */
    public static Coordinator requireCoordinator(LayerNode node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Node is not attached to a layer");
        }
        return node.coordinator;
    }

    /** The layout node that node belongs to. */
    public static SceneNode requireNode(LayerNode node) {
        if (node.sceneNode == null) {
            throw new IllegalStateException("Node is not attached to a layout node");
        }
        return node.sceneNode;
    }

    /** The layout node a modifier node is attached to. */
    public static LayoutNode ownerOf(ModifierNode node) {
        return node.owner;
    }
}
