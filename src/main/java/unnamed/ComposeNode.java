/*
 * Builds one NodeLayout child from this node's settings and keeps it in step as the layout
 * direction, the SourceLocal value or the configuration changes. The data handed to the layout is
 * secondaryData while usesSecondary is set and primaryData otherwise. The rtl flag is always taken
 * from computeRtl. pendingFuture holds the ContentNode this node added as a child, so each change
 * of data or source removes that child before refreshSource adds the current one. node stays null
 * until attachNode runs, and until then updates change only the fields.
 */
package unnamed;

public final class ComposeNode extends ParentNode implements LocalsObserver, LayoutObserver {

    public NodeData primaryData;
    public NodeData secondaryData;
    public SourceRef source;
    public boolean usesSecondary;
    public Insets insets;
    public Padding padding;
    public ValueTransformer density;
    public DragAxis orientation;
    public boolean rtl;
    public SizingSpec sizing;
    public boolean expanded;
    public NodeLayout node;
    /**
     * The ContentNode that refreshSource added as a child; it is null when no content child is
     * held.
     */
    public ContentNode pendingFuture;

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final void attachNode() {
        // rtl and the content child are settled first so that a layout built below starts from
        // current values.
        rtl = computeRtl();
        refreshSource();
        // The layout is built only once, so a later attach reuses the existing NodeLayout.
        if (node == null) {
            final SizingSpec curSizing = sizing;
            final NodeData cur2nd = usesSecondary ? secondaryData : primaryData;
            final ValueTransformer curDensity = density;
            final DragAxis curOrientation = orientation;
            final boolean curDiverging = expanded;
            final boolean curRtl = rtl;
            final Insets curInset = insets;
            final Padding curPadding = padding;

            final NodeLayout nl =
                    new NodeLayout(cur2nd, curPadding, curDensity, curInset, curOrientation, curSizing,
                            curDiverging, curRtl
                    );
            addChild(nl);
            node = nl;
        }
    }

    @Override
    public final void detachNode() {
        // Only the content child is removed here; node and pendingFuture stay set, and the next
        // attach re-adds the content through refreshSource if it then reports detached.
        if (pendingFuture != null) {
            removeChild(pendingFuture);
        }
    }

    public final boolean computeRtl() {
        // The direction is read from the owner only while attached; before that, Ltr is assumed.
        final zz1 direction = attached ? owner.getLayoutDirection() : zz1.Ltr;
        final DragAxis orientation = this.orientation;
        // The result is false only for an Rtl direction with a non-Vertical orientation; for
        // example, Rtl with Vertical gives true.
        return direction != zz1.Rtl || orientation == DragAxis.Vertical;
    }

    @Override
    public final void onDirectionChanged() {
        final boolean oldRtl = rtl;
        // Nothing is pushed unless the computed flag differs from the stored one; a change reruns
        // updateConfig with the current settings.
        final boolean b = computeRtl();
        if (oldRtl != b) {
            rtl = b;
            final SizingSpec sz = sizing;
            final DragAxis t = orientation;
            final ComposeNode parent = this;
            final boolean flag = parent.usesSecondary;
            NodeData db1 = flag ? parent.secondaryData : parent.primaryData;
            final boolean flag2 = parent.expanded;
            final ValueTransformer d = parent.density;
            final Insets insets = parent.insets;
            final Padding padding = parent.padding;
            updateConfig(db1, padding, d, insets, t, sz, flag, flag2);
        }
    }

    @Override
    public final void onThemeChanged() {
        final SourceRef oldSource = source;
        // The SourceLocal value is compared by ValueComparer, and an equal value leaves all state
        // untouched.
        final SourceRef newSource = (SourceRef) currentValueOf(SourceLocal.KEY);
        if (!ValueComparer.areEqual(newSource, oldSource)) {
            source = newSource;
            // A new source drops secondaryData and the held content child, so refreshSource starts
            // again from the data in use.
            secondaryData = null;
            if (pendingFuture != null) {
                removeChild(pendingFuture);
            }
            pendingFuture = null;
            refreshSource();

            final NodeLayout node = this.node;
            // Before attach there is no layout to update, and attachNode will later build one from
            // these fields.
            if (node != null) {
                final SizingSpec curSizing = sizing;
                final DragAxis curOrientation = orientation;
                final NodeData curd = (usesSecondary ? secondaryData : primaryData);
                final boolean curDiverging = expanded;
                final boolean curRtl = rtl;

                final ValueTransformer curDensity = this.density;
                final Insets curInset = insets;
                final Padding curPadding = padding;

                node.update(curd, curPadding, curDensity, curInset, curOrientation, curSizing, curDiverging, curRtl);
            }
        }
    }

    /**
     * Stores a new configuration and pushes it to the layout if one exists; z selects the
     * secondary data and z1 is stored as expanded.
     */
    public final void updateConfig(
            final NodeData db1, final Padding ex1, final ValueTransformer d, final Insets or, final DragAxis t,
            final SizingSpec sz, final boolean z, final boolean z1) {
        boolean updateSpec = false;
        boolean cacheNeedsInvalidation = false;

        sizing = sz;
        orientation = t;

        // A flip of usesSecondary always forces the content child to be replaced below.
        if (usesSecondary != z) {
            usesSecondary = z;
            updateSpec = true;
        }
        if (!ValueComparer.areEqual(primaryData, db1)) {
            primaryData = db1;
            cacheNeedsInvalidation = true;
        }
        // A changed primary only matters while the primary data is in use
        if (updateSpec || cacheNeedsInvalidation && !z) {
            // This runs when usesSecondary flipped, or when primaryData changed while z is false.
            // For example, z true with only a new primary leaves the content child as it is.
            if (pendingFuture != null) {
                removeChild(pendingFuture);
            }
            pendingFuture = null;

            refreshSource();
        }

        expanded = z1;
        density = d;
        insets = or;
        padding = ex1;

        // rtl is recomputed only after orientation was stored above, because computeRtl reads the
        // field rather than the argument.
        final boolean newRtl = computeRtl();
        rtl = newRtl;

        final NodeLayout curNode = node;
        if (curNode != null) {
            // usesSecondary was already updated above, so the layout receives the data that
            // matches z.
            final NodeData curd = (usesSecondary ? secondaryData : primaryData);
            final SizingSpec curSizing = sz;
            final DragAxis curOrientation = t;
            final boolean curDiverging = z1;
            final boolean curRtl = newRtl;

            final ValueTransformer curDensity = d;
            final Insets curInset = or;
            final Padding curPadding = ex1;

            curNode.update(curd, curPadding, curDensity, curInset, curOrientation, curSizing, curDiverging, curRtl
            );
        }
    }

    /**
     * Delegates to the content node of the data in use, unless that node is already attached.
     */
    public final void refreshSource() {
        // With no content child held, this takes the content of the data in use; when one is held,
        // it is only re-added if it reports detached.
        if (pendingFuture == null) {
            if (usesSecondary) {
                // Every call that reaches this branch with usesSecondary set registers another
                // NodeAction through FlowUtils.observe.
                FlowUtils.observe(this, new NodeAction(this, (byte) 15));
            }
            final NodeData d = (usesSecondary ? secondaryData : primaryData);
            // Null data leaves pendingFuture null, so a later call tries again.
            if (d != null) {
                final ContentNode content = d.content;
                if (!content.node.attached) {
                    addChild(content);
                    // Recording the child lets detach, a source change and updateConfig remove
                    // exactly this child.
                    pendingFuture = content;
                }
            }
        } else if (!((ContentNode) pendingFuture).node.attached) {
            addChild(pendingFuture);
        }
    }
}
