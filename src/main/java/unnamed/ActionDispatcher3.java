/*
 * Runs one of many small callbacks chosen by the opcode byte fixed at construction. invoke casts
 * its single argument to the type that opcode expects, then either returns a computed value or
 * performs a side effect and returns Unit. Most side-effect cases first check that the target is
 * attached or non-null, so detached or missing targets are ignored. An argument of the wrong type
 * for the opcode fails with a ClassCastException. Opcodes with no case, such as 5 and 27, reach
 * the default and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the case in invoke and never changes after construction.
     */
    public final byte opcode;

    public ActionDispatcher3(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.opcode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Builds the enter and exit transitions from identical tweenSpec arguments, so
                // both run with the same timing.
                return new TransitionPair(Transitions.enter(Coroutines.tweenSpec(700, null, 6)), Transitions.exit(Coroutines.tweenSpec(700, null, 6)));
            case 1:
            default:
                return unit;
            case 2:
                // A null controller is skipped, and the break leads to the final return of Unit.
                Controller controller = ((ControllerHolder) obj).controller;
                if (controller != null) {
                    controller.stop();
                    break;
                }
                break;
            case 3:
                TreeItem item = (TreeItem) obj;
                TreeNode node = item.owner;
                try {
                    // Only attached items are invalidated. A failure from isAttached or invalidate
                    // is handed to the owning node's reportError.
                    if (item.isAttached()) {
                        item.invalidate(true);
                    }
                    return unit;
                } catch (Throwable th) {
                    node.reportError(th);
                    throw null;
                }
            case 4:
                Layer layer = ((TreeItem) obj).layer;
                if (layer != null) {
                    ((LayerImpl) layer).invalidate();
                    break;
                }
                break;
            case 6:
                // Shifts the size by SizeDefaults.BASE and then scales it by 0.42. For example, a
                // value 10 above BASE gives 4.2, and a value equal to BASE gives 0.
                float f = (((Dp) obj).value - SizeDefaults.BASE) * 0.42f;
                return new Dp(f);
            case 7:
                AttachedElement element = (AttachedElement) obj;
                if (element.isAttached()) {
                    element.target.refresh();
                    break;
                }
                break;
            case 8:
                LocalScope localScope = (LocalScope) obj;
                int i = android.os.Build.VERSION.SDK_INT;
                Context context = (Context) Coroutines.currentValue(localScope, Contexts.CONTEXT);
                Density metrics = (Density) Coroutines.currentValue(localScope, Keys.ownerKey);
                ResourceConfig config = (ResourceConfig) Coroutines.currentValue(localScope, ResourceLocals.CURRENT);
                // Returns null when the scope holds no ResourceConfig. Otherwise the environment
                // combines the context, the density and the config's two parts.
                return config != null ? new AndroidEnvironment(context, metrics, config.first, config.second) : null;
            case 9:
                TreeNode remeasureNode = (TreeNode) obj;
                // Requests a remeasure only for attached nodes. Cases 10 to 15 use the same
                // attached check before relayout, layer invalidation or dirty marking.
                if (remeasureNode.isAttached()) {
                    TreeNode.requestRemeasure(remeasureNode, false, 7);
                    break;
                }
                break;
            case 10:
                TreeNode relayoutNode = (TreeNode) obj;
                if (relayoutNode.isAttached()) {
                    TreeNode.requestRelayout(relayoutNode, false, 7);
                    break;
                }
                break;
            case 11:
                TreeNode layerNode = (TreeNode) obj;
                if (layerNode.isAttached()) {
                    layerNode.invalidateLayer();
                    break;
                }
                break;
            case 12:
                TreeNode measureNode = (TreeNode) obj;
                if (measureNode.isAttached()) {
                    measureNode.markMeasureDirty(false);
                    break;
                }
                break;
            case 13:
                TreeNode measureNode2 = (TreeNode) obj;
                if (measureNode2.isAttached()) {
                    measureNode2.markMeasureDirty(false);
                    break;
                }
                break;
            case 14:
                TreeNode layoutNode = (TreeNode) obj;
                if (layoutNode.isAttached()) {
                    layoutNode.markLayoutDirty(false);
                    break;
                }
                break;
            case 15:
                TreeNode layoutNode2 = (TreeNode) obj;
                if (layoutNode2.isAttached()) {
                    layoutNode2.markLayoutDirty(false);
                    break;
                }
                break;
            case 16:
                // Returns the inverse of isEnabled, boxed.
                return Boolean.valueOf(!((Predicate2) obj).isEnabled());
            case 17:
                // Opcodes 17, 18 and 28 do nothing and return Unit.
                break;
            case 18:
                break;
            case 19:
                byte[] bArr = (byte[]) obj;
                CRC32 crc = new CRC32();
                crc.update(bArr);
                // CRC32 yields a value from 0 to 2^32-1, and the int cast keeps only the low 32
                // bits. So a checksum of 0xFFFFFFFF comes back as -1.
                return Integer.valueOf((int) crc.getValue());
            case 20:
                String str = (String) obj;
                // Carriage returns and line feeds become spaces before TextUtils.trim is applied.
                // For example, "a\r\nb" turns into "a  b" with two spaces.
                return TextUtils.trim(str.replace('\r', ' ').replace('\n', ' ')).toString();
            case 21:
                // Adds one before formatting, so 4 becomes "5". Integer.MAX_VALUE wraps around and
                // gives "-2147483648".
                return String.valueOf(((Integer) obj).intValue() + 1);
            case 22:
                AttachedView view = (AttachedView) obj;
                if (view.isAttachedToWindow()) {
                    view.refreshState();
                }
                return unit;
            case 23:
                Context context2 = (Context) obj;
                // Asks the package manager for activities that handle the PROCESS_TEXT action on
                // plain text.
                List<ResolveInfo> queryIntentActivities = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object objGet = queryIntentActivities.get(i2);
                    ResolveInfo resolveInfo = (ResolveInfo) objGet;
                    // Entries from this app's own package are always kept. Entries from other
                    // packages are kept only if the activity is exported and either needs no
                    // permission or holds a granted one, where checkSelfPermission returns 0 for
                    // granted. Kept entries stay in query order.
                    if (!context2.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str2 = activityInfo.permission;
                        if (str2 != null && context2.checkSelfPermission(str2) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(objGet);
                }
                return arrayList;
            case 24:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PropertyValue value = PropertyValue.DEFAULT;
                receiver.accept(PropertyKeys.DEFAULT_KEY, value);
                return unit;
            case 25:
                return ((ResourceEntry) obj).path;
            case 26:
                Drawing drawing = (Drawing) obj;
                // Draws with the default palette, passing zero for both long arguments.
                Drawing.drawLayerWithDefaults(drawing, ColorPalette.DEFAULT, 0L, 0L, 126);
                return unit;
            case 28:
                break;
        }
        return unit;
    }
}
