/*
 * Bundles the arguments for one of two rendering calls, so that they can be invoked later as a
 * two-argument function. Each constructor sets mode and stores its arguments into the shared slot
 * fields in its own order. invoke reads mode, casts the slots back to their types, and calls
 * either TextFieldContent.render or ScopeLauncher.launch. The first invoke argument is passed on
 * as the event, and the second is not used.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchFunction implements SuspendFunction {
    /**
     * The text-field constructor sets this to 0 and the other constructor sets it to 1. invoke
     * treats any value other than 0 like 1.
     */
    public final byte mode;
    public final Session scope;
    /**
     * The slots first to ninth hold different types in each mode, so a slot's meaning depends on
     * which constructor ran. For example, fourth holds a ShapeSpec in mode 0 and a db in mode 1.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object sixth;
    public final Object eighth;
    public final Object fifth;
    public final Object ninth;
    public final Object seventh;
    public final boolean flag;
    public final int paddedSize;
    public final int paddedCount;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        switch (b) {
            case 0: {
                TextFieldStateManager no = (TextFieldStateManager) this.first;
                TextStyle tp = (TextStyle) this.second;
                InputOptions vy = (InputOptions) this.third;
                ShapeSpec tr = (ShapeSpec) this.fourth;
                ColorSpec mn = (ColorSpec) this.fifth;
                ModifierChain or = (ModifierChain) this.sixth;
                InteractionSource vc = (InteractionSource) this.seventh;
                ContentSlot vq = (ContentSlot) this.eighth;
                IntHolder iz = (IntHolder) this.ninth;
                Event event = (Event) obj;
                // Sets the lowest bit of paddedSize before normalizing, so 6 becomes 7.
                // paddedCount is normalized as it is.
                int i = BooleanBase.normalizeFlags(this.paddedSize | 1);
                int i2 = BooleanBase.normalizeFlags(this.paddedCount);
                TextFieldContent.render(no, this.scope, this.flag, tp, vy, tr, mn, or, vc, vq, iz, event, i, i2);
                return Unit.INSTANCE;
            }
            default: {
                // These casts must match the slot order of the mode-1 constructor: content,
                // layout, text, db, icon, padding, border, descriptor, colors.
                ContentLambda content = (ContentLambda) this.first;
                LayoutSpec layout = (LayoutSpec) this.second;
                TextSpec text = (TextSpec) this.third;
                db dbVar = (db) this.fourth;
                IconSpec icon = (IconSpec) this.fifth;
                PaddingSpec padding = (PaddingSpec) this.sixth;
                BorderSpec border = (BorderSpec) this.seventh;
                TypeDescriptor descriptor = (TypeDescriptor) this.eighth;
                ColorScheme colors = (ColorScheme) this.ninth;
                Event event = (Event) obj;
                int i = BooleanBase.normalizeFlags(this.paddedSize | 1);
                int i2 = BooleanBase.normalizeFlags(this.paddedCount);
                ScopeLauncher.launch(this.scope, content, layout, text, this.flag, dbVar, icon, padding, border, descriptor, colors, event, i, i2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * In mode 1, scope and flag go to their own fields, and the nine objects go to first through
     * ninth in argument order.
     */
    public DispatchFunction(Session session, ContentLambda content, LayoutSpec layout, TextSpec text, boolean z, db dbVar, IconSpec icon, PaddingSpec padding, BorderSpec border, TypeDescriptor descriptor, ColorScheme colors, int i, int i2) {
        this.mode = (byte) 1;
        this.scope = session;
        this.first = content;
        this.second = layout;
        this.third = text;
        this.flag = z;
        this.fourth = dbVar;
        this.fifth = icon;
        this.sixth = padding;
        this.seventh = border;
        this.eighth = descriptor;
        this.ninth = colors;
        this.paddedSize = i;
        this.paddedCount = i2;
    }

    /**
     * In mode 0, the manager goes to first and the eight objects after flag go to second through
     * ninth. Session and flag use their own fields.
     */
    public DispatchFunction(TextFieldStateManager no, Session session, boolean z, TextStyle tp, InputOptions vy, ShapeSpec tr, ColorSpec mn, ModifierChain or, InteractionSource vc, ContentSlot vq, IntHolder iz, int i, int i2) {
        this.mode = (byte) 0;
        this.first = no;
        this.scope = session;
        this.flag = z;
        this.second = tp;
        this.third = vy;
        this.fourth = tr;
        this.fifth = mn;
        this.sixth = or;
        this.seventh = vc;
        this.eighth = vq;
        this.ninth = iz;
        this.paddedSize = i;
        this.paddedCount = i2;
    }
}
