package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The composer that compiled composables call (Event is the same composer under the name most
 * screens use). It keeps a tree of groups, one per call position,
 * each with its remembered values (slots) and, for node groups, the node it emitted; a restart
 * group gets a RecomposeScope that records the states read in it, and the Composition runs it again
 * when one of them changes. Plain form: nothing is skipped, every group runs on each pass.
 */
public class Composer extends wf1 {
    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;

    /** One group: a call position with its remembered values, child groups and emitted node. */
    public static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final int depth;
        long hash;
        boolean fresh;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        Object node;
        RecomposeScope scope;
        CompositionLocalMap locals;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
            this.depth = parent == null ? 0 : parent.depth + 1;
        }
    }

    public final Composition composition;
    public boolean inserting;
    /** The hash of the keys of the open groups; the four names are one value. */
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long currentKey;
    public long rememberingSequence;
    final Group root = new Group(0, null, null);
    Group current = root;
    final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    final ArrayList<Object> remembered = new ArrayList<>();
    final ArrayList<Object> forgotten = new ArrayList<>();
    final ArrayList<Group> freshGroups = new ArrayList<>();
    boolean nodesChanged;

    static final ThreadLocal<Event> composing = new ThreadLocal<>();

    public Composer(Composition composition) {
        this.composition = composition;
    }

    /** The composer composing on this thread, or null outside a composition. */
    public static Event active() {
        return composing.get();
    }

    // ---- groups

    void start(int key, Object dataKey) {
        Group parent = current;
        int index = parent.childCursor;
        List<Group> children = parent.children;
        Group group = null;
        for (int i = index; i < children.size(); i++) {
            Group candidate = children.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                group = candidate;
                if (i != index) {
                    children.remove(i);
                    children.add(index, group);
                    nodesChanged = true;
                }
                break;
            }
        }
        if (group == null) {
            group = new Group(key, dataKey, parent);
            group.fresh = true;
            freshGroups.add(group);
            children.add(index, group);
        }
        parent.childCursor = index + 1;
        group.slotCursor = 0;
        group.childCursor = 0;
        group.hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        current = group;
        inserting = S = group.fresh;
        compositeKeyHash = compoundKeyHash = currentKey = rememberingSequence = T = group.hash;
    }

    void end() {
        Group group = current;
        while (group.children.size() > group.childCursor) {
            discard(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > group.slotCursor) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        current = group.parent;
        inserting = S = current.fresh;
        compositeKeyHash = compoundKeyHash = currentKey = rememberingSequence = T = current.hash;
    }

    /** A group that left the composition: its values are forgotten and its scopes never run again. */
    void discard(Group group) {
        nodesChanged = true;
        for (Group child : group.children) {
            discard(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        if (group.scope != null) {
            composition.dropScope(group.scope);
            group.scope.group = null;
        }
    }

    void forget(Object value) {
        if (value instanceof RememberObserver) {
            if (!remembered.remove(value)) {
                forgotten.add(value);
            }
        }
    }

    /** Starts a restart group: every composable that opens with it closes with endRestartGroup. */
    public void startGroup(int key) {
        startRestartGroup(key);
    }

    public void startGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void startReusableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void endGroup() {
        end();
    }

    /** Ends a node group when node is true, else a plain group. */
    public void endGroup(boolean node) {
        end();
    }

    public void endReplaceGroup() {
        end();
    }

    public void endReplaceGroup(boolean node) {
        end();
    }

    public void endReplaceableGroup() {
        end();
    }

    public void endMovableGroup() {
        end();
    }

    public void endReusableGroup() {
        end();
    }

    /** Starts a group whose content can run again on its own; reads in it are recorded afresh. */
    @Override
    public Composer startRestartGroup(int key) {
        start(key, null);
        Group group = current;
        RecomposeScope scope = group.scope;
        if (scope == null) {
            scope = new RecomposeScope(composition, group);
            group.scope = scope;
        } else {
            composition.clearReads(scope);
        }
        scopes.add(scope);
        return this;
    }

    @Override
    public RecomposeScope endRestartGroup() {
        if (scopes.isEmpty() || scopes.get(scopes.size() - 1).group != current) {
            end();
            return null;
        }
        RecomposeScope scope = scopes.remove(scopes.size() - 1);
        end();
        return scope;
    }

    public RecomposeScope getRecomposeScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** Keeps what the current group holds, as when its content is not run again. */
    @Override
    public void skipToGroupEnd() {
        current.slotCursor = current.slots.size();
        current.childCursor = current.children.size();
    }

    public void skipRest() {
        skipToGroupEnd();
    }

    /** Keeps the next child group as it is. */
    public void skipCurrentGroup() {
        if (current.childCursor < current.children.size()) {
            current.childCursor++;
        }
    }

    /** Whether a restartable body runs; in this plain form it always does. */
    @Override
    public boolean shouldExecute(int parametersChanged, boolean changed) {
        return true;
    }

    public boolean shouldRun(int parametersChanged, boolean changed) {
        return true;
    }

    // ---- remembered values

    /** The value stored at the next slot of the current group, or EMPTY when there is none yet. */
    public Object rememberedValue() {
        Group group = current;
        int index = group.slotCursor++;
        if (index < group.slots.size()) {
            return group.slots.get(index);
        }
        group.slots.add(ComposerDefaults.EMPTY);
        return ComposerDefaults.EMPTY;
    }

    public Object getRememberedValue() {
        return rememberedValue();
    }

    /** Stores value at the slot that rememberedValue just read; a RememberObserver is remembered. */
    public void updateRememberedValue(Object value) {
        Object previous = replaceSlot(value);
        if (previous != value) {
            forget(previous);
            if (value instanceof RememberObserver) {
                remembered.add(value);
            }
        }
    }

    Object replaceSlot(Object value) {
        Group group = current;
        return group.slots.set(group.slotCursor - 1, value);
    }

    /** Stores value in the next slot; true when it differs from what was stored there before. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerDefaults.EMPTY || !Objects.equals(previous, value)) {
            replaceSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    public boolean changed(byte value) {
        return changed((Object) value);
    }

    public boolean changed(short value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedObject(Object value) {
        return changed(value);
    }

    /** Like changed, but by identity. */
    @Override
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            replaceSlot(value);
            return true;
        }
        return false;
    }

    // ---- nodes

    public void startNode() {
        start(NODE_KEY, null);
    }

    public void startReusableNode() {
        start(NODE_KEY, null);
    }

    /** Creates the node of the current node group by calling factory. */
    public void createNode(Object factory) {
        current.node = Composition.create(factory);
        nodesChanged = true;
    }

    /** Keeps the node the current node group emitted before. */
    public void useNode() {
    }

    public void endNode() {
        end();
    }

    public void endNode(boolean node) {
        end();
    }

    /** The node of the innermost open node group. */
    public Object getCurrentNode() {
        for (Group group = current; group != null; group = group.parent) {
            if (group.node != null) {
                return group.node;
            }
        }
        return composition.rootNode;
    }

    /** Applies block to the current node with value. */
    public void apply(Object value, ed1 block) {
        block.f(getCurrentNode(), value);
    }

    // ---- composition locals

    public CompositionLocalMap currentCompositionLocalMap() {
        for (Group group = current; group != null; group = group.parent) {
            if (group.locals != null) {
                return group.locals;
            }
        }
        return composition.parentLocals;
    }

    public CompositionLocalMap current() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap getLocalMap() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentScopeValues() {
        return currentCompositionLocalMap();
    }

    /** The value of local provided nearest above the current position, or its default. */
    public Object consume(CompositionLocal local) {
        return currentCompositionLocalMap().get(local);
    }

    /** Opens a group in which the given values are provided; end it with endProviders. */
    public void startProviders(ProvidedValue... values) {
        CompositionLocalMap outer = currentCompositionLocalMap();
        start(PROVIDER_KEY, null);
        current.locals = outer.plus(values);
    }

    public void startProvider(ProvidedValue value) {
        startProviders(value);
    }

    public void endProviders() {
        end();
    }

    public void endProvider() {
        end();
    }

    // ---- passes, run by the Composition

    void composeRoot(ed1 content) {
        Group group = root;
        current = group;
        group.slotCursor = 0;
        group.childCursor = 0;
        content.f(this, 1);
        while (group.children.size() > group.childCursor) {
            discard(group.children.remove(group.children.size() - 1));
        }
        inserting = S = false;
    }

    /** Runs scope's group again in its place among its siblings. */
    void recompose(RecomposeScope scope) {
        Group group = scope.group;
        Group parent = group.parent;
        int index = parent.children.indexOf(group);
        if (index < 0) {
            return;
        }
        Group saved = current;
        current = parent;
        parent.childCursor = index;
        inserting = S = false;
        compositeKeyHash = compoundKeyHash = currentKey = rememberingSequence = T = parent.hash;
        try {
            scope.block().f(this, 1);
        } finally {
            current = saved;
            inserting = S = false;
        }
    }

    // ---- the same calls under the short names some compiled screens use

    @Override
    public boolean Q(int parametersChanged, boolean changed) {
        return shouldExecute(parametersChanged, changed);
    }

    public boolean shouldRecompose(int parametersChanged, boolean changed) {
        return shouldExecute(parametersChanged, changed);
    }

    @Override
    public boolean f(Object value) {
        return changed(value);
    }

    @Override
    public boolean h(Object value) {
        return changedInstance(value);
    }

    @Override
    public boolean g(boolean value) {
        return changed(value);
    }

    @Override
    public boolean d(int value) {
        return changed(value);
    }

    @Override
    public Composer a0(int key) {
        return startRestartGroup(key);
    }

    @Override
    public RecomposeScope s() {
        return endRestartGroup();
    }

    @Override
    public void Z(int key) {
        startReplaceGroup(key);
    }

    @Override
    public void q(boolean node) {
        end();
    }

    @Override
    public CompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    @Override
    public void c0() {
        startReusableNode();
    }

    @Override
    public void k(Object factory) {
        createNode(factory);
    }

    @Override
    public void l0() {
        useNode();
    }

    @Override
    public Object L() {
        return rememberedValue();
    }

    @Override
    public void i0(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public void T() {
        skipToGroupEnd();
    }

    public boolean shouldUpdate(int parametersChanged, boolean changed) {
        return shouldExecute(parametersChanged, changed);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public void beginNode() {
        startReusableNode();
    }

    /** Opens the group in which a composable works out its default arguments. */
    public void startDefaults() {
        startReplaceGroup(-127);
    }

    public void endDefaults() {
        endReplaceGroup();
    }

    /** Whether defaults must be worked out again on a restart; plain form: a restart keeps the ones it holds. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    public void beginDefaults() {
        startReusableNode();
    }

    public void skipCurrent() {
        useNode();
    }

    public void makeDeferred() {
        useNode();
    }

    /** Ends a node group when node is true, else a plain group. */
    public void end(boolean node) {
        end();
    }
}
