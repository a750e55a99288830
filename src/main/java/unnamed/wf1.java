package unnamed;

/**
 * The composer under the short names some compiled screens use (Composer implements them): S is
 * whether the current group is new, T the hash of the open groups' keys.
 */
public abstract class wf1 extends ComposerHandle {
    public boolean S;
    public long T;

    /** startRestartGroup */
    public abstract wf1 a0(int key);

    /** endRestartGroup */
    public abstract sk3 s();

    /** startReplaceGroup */
    public abstract void Z(int key);

    /** endGroup(node) */
    public abstract void q(boolean node);

    /** changed(Object) */
    public abstract boolean f(Object value);

    /** changedInstance */
    public abstract boolean h(Object value);

    /** changed(boolean) */
    public abstract boolean g(boolean value);

    /** changed(int) */
    public abstract boolean d(int value);

    /** rememberedValue */
    public abstract Object L();

    /** updateRememberedValue */
    public abstract void i0(Object value);

    /** skipToGroupEnd */
    public abstract void T();

    /** shouldExecute */
    public abstract boolean Q(int parametersChanged, boolean changed);

    /** currentCompositionLocalMap */
    public abstract c53 l();

    /** startReusableNode */
    public abstract void c0();

    /** createNode */
    public abstract void k(Object factory);

    /** useNode */
    public abstract void l0();
}
