/*
 * Builds a composable scroller around caller content and computes the scroll fractions it works
 * with. FastScroller remembers shared state (a dragging flag, the last drag fraction, a nullable
 * drag label, a thumb offset and a label height). It passes that state to DragHandler for pointer
 * input, to FractionUpdater for drawing behind the content, and to LabelSizer for the label's
 * layout. The content sits in a padded inner box nested in a centred outer box, and a label
 * surface is added at the bottom end only while the drag label is non-null.
 * calculateScrollFraction relies on calculateVisibleFraction to find how many items can still
 * scroll.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public abstract class FastScrollerKt {
    public static final float LabelSize;
    public static final float ThumbPadding;
    public static final float ThumbWidth;
    public static final float TrackLength;

    static {
        RetroFrameStyle defaultStyle = RetroFrameStyles.defaultStyle;
        // Plain float constants; within this file only TrackLength is read, as the drag label's
        // maximum height.
        ThumbWidth = (float) 48;
        ThumbPadding = (float) 8;
        LabelSize = (float) 28;
        TrackLength = (float) 220;
    }

    /**
     * $changed carries the caller's per-parameter change bits, and $default marks omitted
     * arguments: 8 for labelProvider and 0x20 for show.
     */
    public static final void FastScroller(ScrollState scrollState, Session session, float contentPadding, Function0 labelProvider, Function1 onScrollFractionChanged, boolean show, ComposableLambda content, Event $composer, int $changed, int $default) {
        scrollState.getClass();
        $composer.startGroup(1139619862);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = ($composer.changed(scrollState) ? 4 : 2) | $changed | ($composer.changed(contentPadding) ? 256 : 128);
        // If labelProvider was omitted, it counts as unchanged (0xc00) and is later replaced by a
        // remembered default provider.
        int defaultProvider = $default & 8;
        int dirtyWithProvider;
        Function0 provider;
        if (defaultProvider != 0) {
            dirtyWithProvider = dirty | 0xc00;
            provider = labelProvider;
        } else {
            provider = labelProvider;
            dirtyWithProvider = dirty | ($composer.changedInstance(labelProvider) ? 2048 : 1024);
        }
        // onScrollFractionChanged is compared only when the caller left its bits in 0x6000 unset.
        if (($changed & 0x6000) == 0) {
            dirtyWithProvider |= $composer.changedInstance(onScrollFractionChanged) ? 16384 : 8192;
        }
        int defaultShow = $default & 0x20;
        int flags;
        if (defaultShow != 0) {
            flags = dirtyWithProvider | 0x30000;
        } else {
            flags = dirtyWithProvider | ($composer.changed(show) ? 131072 : 65536);
        }
        // The mask keeps the low bit plus one "unchanged" bit per parameter field (2, 16, 128, ...
        // up to 0x80000). If every field reports unchanged (value 2 within its field) and the low
        // bit is 0, the masked value is exactly 0x92492 = 599186 and the composer may skip the
        // body. A changed parameter (for example scrollState giving 4 instead of 2) breaks the
        // equality.
        if ($composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            // Each rememberedValue call reads the next slot in this group, so the remember blocks
            // must run in the same order on every pass. A slot that still holds empty means first
            // composition, so the value is created and stored.
            LabelDescriptor empty = EmptyHolder.empty;
            if (defaultProvider != 0) {
                Object providerValue = $composer.rememberedValue();
                if (providerValue == empty) {
                    providerValue = new ScrollerLabelProvider((byte) 25);
                    $composer.updateRememberedValue(providerValue);
                }
                provider = (Function0) providerValue;
            }
            // An omitted show becomes true.
            show = defaultShow != 0 ? true : show;
            FrameTheme frameTheme = (FrameTheme) $composer.consume(FrameThemeKeys.theme);
            // Both callbacks are wrapped in remembered State so the handlers built below can read
            // current values; the State objects themselves are still compared when deciding
            // whether to rebuild the drag handler.
            State onScroll = LogUtils.rememberUpdatedState(onScrollFractionChanged, $composer);
            State rememberedProvider = LogUtils.rememberUpdatedState(provider, $composer);
            Object draggingValue = $composer.rememberedValue();
            if (draggingValue == empty) {
                draggingValue = LogUtils.mutableStateOf(false);
                $composer.updateRememberedValue(draggingValue);
            }
            State isDragging = (State) draggingValue;
            Object fractionValue = $composer.rememberedValue();
            if (fractionValue == empty) {
                fractionValue = new FractionHolder(0.0F);
                $composer.updateRememberedValue(fractionValue);
            }
            FractionHolder lastDragFraction = (FractionHolder) fractionValue;
            Object labelValue = $composer.rememberedValue();
            if (labelValue == empty) {
                // Null means no label; a non-null string makes this composition add the label
                // surface at the bottom end.
                labelValue = LogUtils.mutableStateOf((Object) null);
                $composer.updateRememberedValue(labelValue);
            }
            State dragLabel = (State) labelValue;
            Object offsetValue = $composer.rememberedValue();
            if (offsetValue == empty) {
                // thumbOffset and labelHeight are given to OffsetUpdater with kinds 0 and 1 and
                // are read by LabelSizer.
                offsetValue = new IntHolder(0);
                $composer.updateRememberedValue(offsetValue);
            }
            IntHolder thumbOffset = (IntHolder) offsetValue;
            Object heightValue = $composer.rememberedValue();
            if (heightValue == empty) {
                heightValue = new IntHolder(0);
                $composer.updateRememberedValue(heightValue);
            }
            IntHolder labelHeight = (IntHolder) heightValue;
            Session thumbSession = ShareFlowBuilder.tagged(session, "fast-scroller");
            Object offsetUpdater = $composer.rememberedValue();
            if (offsetUpdater == empty) {
                offsetUpdater = new OffsetUpdater(thumbOffset, (byte) 0);
                $composer.updateRememberedValue(offsetUpdater);
            }
            Session measuredSession = BlockingRunner.pointerInput(thumbSession, (Function1) offsetUpdater);
            Boolean showValue = show;
            int paddingFlags = flags & 0x380;
            int stateFlags = flags & 0xe;
            // The non-short-circuit | makes every changed() call run on each pass, keeping slot
            // reads in order. The handler is rebuilt if contentPadding (256), show (131072 in the
            // 0x70000 field) or scrollState (4) changed, or if either State differs. For example,
            // a new contentPadding gives paddingFlags 256 and a fresh DragHandler that holds that
            // padding.
            boolean handlerInvalid = paddingFlags == 256 | (flags & 0x70000) == 131072 | stateFlags == 4 | $composer.changed(onScroll) | $composer.changed(rememberedProvider);
            Object handlerValue = $composer.rememberedValue();
            if (handlerInvalid || handlerValue == empty) {
                handlerValue = new DragHandler(contentPadding, show, scrollState, isDragging, rememberedProvider, lastDragFraction, onScroll, dragLabel);
                $composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handlerValue;
            PointerFilter pointerFilter = FilterSource.instance;
            // A new pointer modifier is built on each pass with scrollState and show next to the
            // handler, while the handler object itself may be reused.
            Session inputSession = measuredSession.then(new PointerInputModifier(scrollState, showValue, pointerHandler, 4));
            // FractionUpdater is replaced only when scrollState, the theme or contentPadding
            // changed.
            boolean updaterInvalid = stateFlags == 4 | $composer.changed(frameTheme) | paddingFlags == 256;
            Object updaterValue = $composer.rememberedValue();
            if (updaterInvalid || updaterValue == empty) {
                FractionUpdater fractionUpdater = new FractionUpdater(scrollState, frameTheme, contentPadding, isDragging, lastDragFraction);
                $composer.updateRememberedValue(fractionUpdater);
                updaterValue = fractionUpdater;
            }
            Session drawSession = GestureModifiers.drawBehind(inputSession, (Function1) updaterValue);
            Alignment alignment = Alignment.CENTER;
            MeasurePolicy outerPolicy = Layouts.measurePolicy(alignment, false);
            int outerHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap outerLocals = $composer.currentCompositionLocalMap();
            Session outerModifier = ObjectUtils.withComposer($composer, drawSession);
            LayoutNode.CONSTRUCTOR.getClass();
            // Node order: start a reusable node, create it on insertion or reuse the existing one,
            // then set measure policy, locals, key hash and modifier.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            kotlin.jvm.functions.Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            SetterKey measureKey = LayoutNode.SET_MEASURE_POLICY;
            Checks.set(measureKey, $composer, outerPolicy);
            SetterKey densityKey = LayoutNode.SET_LOCALS;
            Checks.set(densityKey, $composer, outerLocals);
            Integer outerHashValue = outerHash;
            SetterKey hashKey = LayoutNode.SET_KEY_HASH;
            Checks.set(hashKey, $composer, outerHashValue);
            Checks.initNode($composer);
            SetterKey modifierKey = LayoutNode.SET_MODIFIER;
            Checks.set(modifierKey, $composer, outerModifier);
            Session modifier = Session.EMPTY;
            // Only the third padding value is non-zero, and it is contentPadding.
            Session paddedSession = CursorUtil.padded(modifier, 0.0F, 0.0F, contentPadding, 0.0F, 11);
            MeasurePolicy innerPolicy = Layouts.measurePolicy(alignment, false);
            int innerHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap innerLocals = $composer.currentCompositionLocalMap();
            Session innerModifier = ObjectUtils.withComposer($composer, paddedSession);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Checks.set(measureKey, $composer, innerPolicy);
            Checks.set(densityKey, $composer, innerLocals);
            NodeUpdates.setCompositeKeyHash(innerHash, $composer, hashKey, $composer);
            Checks.set(modifierKey, $composer, innerModifier);
            Integer contentChanged = 54;
            BoxScope boxScope = BoxScope.instance;
            content.invoke(boxScope, $composer, contentChanged);
            // Closes the inner box; the outer box stays open, so the label becomes its child next
            // to the inner box.
            $composer.endGroup(true);
            // Reading dragLabel during composition ties this pass to that State, so setting or
            // clearing the label decides which group below runs.
            String label = (String) dragLabel.getValue();
            if (label != null) {
                // The two branches use distinct group keys, which keeps the label's remembered
                // slots apart from the empty branch.
                $composer.startReplaceGroup(-1510428673);
                Session labelSession = ShareFlowBuilder.tagged(boxScope.align(modifier, Alignment.BOTTOM_END), "fast-scroller-label");
                Object heightUpdater = $composer.rememberedValue();
                if (heightUpdater == empty) {
                    heightUpdater = new OffsetUpdater(labelHeight, (byte) 1);
                    $composer.updateRememberedValue(heightUpdater);
                }
                Session measuredLabel = BlockingRunner.pointerInput(labelSession, (Function1) heightUpdater);
                // LabelSizer is replaced only when contentPadding changed; its other inputs are
                // remembered holders that keep their identity.
                boolean sizerInvalid = paddingFlags == 256;
                Object sizerValue = $composer.rememberedValue();
                if (sizerInvalid || sizerValue == empty) {
                    LabelSizer labelSizer = new LabelSizer(contentPadding, lastDragFraction, thumbOffset, labelHeight, (byte) 0);
                    $composer.updateRememberedValue(labelSizer);
                    sizerValue = labelSizer;
                }
                // The label's height is limited to at most TrackLength.
                Surfaces.surface(SizeModifiers.heightIn(TextLayoutCache.onLayout(measuredLabel, (Function1) sizerValue), 0.0F, TrackLength, 1), (Session) null, (Pipe) null, new Insets(10.0F, 4.0F, 10.0F, 4.0F),
                        ScopeLauncher.composableLambda(1764675814, new LabelledContent(label, (byte) 4), $composer), $composer, 27648, 6);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1509284122);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            // Nothing relevant changed and skipping is allowed, so the whole group is skipped and
            // the previous output is kept.
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        // A non-null scope gets a block that holds the arguments, $changed and $default, so the
        // call can be run again on recomposition.
        if (scope != null) {
            scope.updateBlock = new FastScrollerRecompose(scrollState, session, contentPadding, provider, onScrollFractionChanged, show, content, $changed, $default);
        }
    }

    // Sum of the visible portion of each laid-out item, in items.
    public static final float calculateVisibleFraction(ListViewport viewport) {
        float visible = 0.0F;
        for (ListItemInfo item : (List<ListItemInfo>) viewport.items) {
            int size = item.size;
            // Zero-size items are skipped, which also avoids dividing by zero.
            if (size > 0) {
                // Example: an item at start 90 with size 20 in a viewport of 0..100 clips to
                // 90..100 and adds 10 / 20 = 0.5.
                int start = Math.max(item.start, viewport.viewportStart);
                int end = Math.min(item.start + size, viewport.viewportEnd);
                // Items wholly outside the viewport give end <= start and add nothing; an empty
                // list returns 0.
                if (end > start) {
                    visible += (float) (end - start) / size;
                }
            }
        }
        return visible;
    }

    /**
     * Returns 0 at the start and 1 at the end. Otherwise it takes the first listed item's index
     * plus its passed fraction, divided by the scrollable item count and clamped to 0..1.
     */
    public static final float calculateScrollFraction(ListViewport viewport, boolean atStart, boolean atEnd) {
        if (!atStart) {
            // atStart is checked first, so if both flags are true the result is 0.
            if (atEnd) {
                return 1.0F;
            }
            // An empty item list yields null here, and the method returns 0.
            ListItemInfo first = (ListItemInfo) CollectionUtils2.getOrNull(0, viewport.items);
            if (first != null) {
                int size = first.size;
                // Example: viewportStart 150, start 100 and size 100 give 0.5 of the first item
                // passed; a zero size gives 0.
                float itemFraction = size > 0 ? Ranges.clamp((float) (viewport.viewportStart - first.start) / size, 0.0F, 1.0F) : 0.0F;
                // For example, first.index 40, itemFraction 0.5, totalSize 100 and 10 items visible
                // give 40.5 / 90 = 0.45.
                float scrollable = viewport.totalSize - calculateVisibleFraction(viewport);
                // If the visible items cover the whole total, nothing can scroll and the result is
                // 0; this also avoids dividing by zero or a negative.
                if (!(scrollable <= 0.0F)) {
                    return Ranges.clamp((first.index + itemFraction) / scrollable, 0.0F, 1.0F);
                }
            }
        }
        return 0.0F;
    }
}
