/*
 * Renders the favorites screen from FavoritesState as three composable bodies, chosen by kind.
 * Kind 0 picks the layout from the available width, kind 1 emits one row per game, and any other
 * kind emits a header plus one row per track. All three forward clicks to the eventSink callback.
 * Each body runs only when Q allows it and calls T otherwise. Every Z group start is closed by q,
 * so the group structure stays the same across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ComposableSectionLambda implements ComposeLambda3 {
    public final byte kind;
    public final FavoritesState data;
    public final Function1 callback;

    public ComposableSectionLambda(FavoritesState favoritesState, Function1 eventSink, byte b) {
        this.kind = b;
        this.data = favoritesState;
        this.callback = eventSink;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        LabelDescriptor labelDescriptor = bd0.a;
        Unit unit = Unit.INSTANCE;
        Function1 eventSink = this.callback;
        FavoritesState favoritesState = this.data;
        switch (b) {
            case 0:
                Constraints scope = (Constraints) obj;
                Composer event = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                // When the caller supplied no change bits for scope, they are computed here: 4 if
                // scope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= event.f(scope) ? 4 : 2;
                }
                if (event.Q(intValue & 1, (intValue & 19) != 18)) {
                    Collection collection = favoritesState.games;
                    Collection collection2 = favoritesState.tracks;
                    boolean z = (collection.isEmpty() || collection2.isEmpty()) ? false : true;
                    // Single column below 600dp or when one of the lists is empty, two panes otherwise
                    if (Float.compare(scope.getMaxWidth(), 600.0f) < 0 || !z) {
                        // For example, maxWidth 800 with both lists filled takes the two-pane
                        // branch below. Width 800 with no tracks, or width 500 with both lists
                        // filled, comes here instead.
                        event.Z(1704432575);
                        Session modifier = BooleanBase.verticalScroll(za4.c, BooleanBase.rememberScrollState(event), true);
                        MeasurePolicy policy = ShapeFactory.shapeProvider(new RoundedCorners(12.0f, true, new Logger2((byte) 4)), event, 6);
                        int hashCode = Long.hashCode(event.T);
                        c53 locals = event.l();
                        Session materialized = vu1.v(event, modifier);
                        Function0 factory = LayoutNode.CONSTRUCTOR;
                        event.c0();
                        // One of two paths is taken on event.S: k with the node factory, or l0.
                        // The property setters below run in either case.
                        if (event.S) {
                            event.k(factory);
                        } else {
                            event.l0();
                        }
                        a90.K(LayoutNode.SET_MEASURE_POLICY, event, policy);
                        a90.K(LayoutNode.SET_LOCALS, event, locals);
                        Integer valueOf = Integer.valueOf(hashCode);
                        a90.K(LayoutNode.SET_KEY_HASH, event, valueOf);
                        a90.H(event);
                        a90.K(LayoutNode.SET_MODIFIER, event, materialized);
                        // Each section is emitted only when its list has items. Both paths open a
                        // group with a distinct key, so the q(false) after them always has a
                        // matching start.
                        if (!collection.isEmpty()) {
                            event.Z(-377509846);
                            FavoritesSections.summaryList(favoritesState, eventSink, event, 0);
                        } else {
                            event.Z(1182123572);
                        }
                        event.q(false);
                        if (!collection2.isEmpty()) {
                            event.Z(-377507285);
                            FavoritesSections.detailList(favoritesState, eventSink, event, 0);
                        } else {
                            event.Z(1182203924);
                        }
                        event.q(false);
                        // These two calls close the node begun at c0 and then the group begun at
                        // Z(1704432575).
                        event.q(true);
                        event.q(false);
                    } else {
                        event.Z(1704079392);
                        // The two panes are passed as separate composable lambdas,
                        // FavoritesPaneLambda kind 0 and kind 1, with f of 12.0f. ui and eventSink
                        // are passed as null and their default bits are set in the last argument,
                        // so drawRangeSlider fills them in.
                        RangeIndicatorComposables.drawRangeSlider(hm0.U(475151154, new FavoritesPaneLambda(favoritesState, eventSink, (byte) 0), event), hm0.U(-361643789, new FavoritesPaneLambda(favoritesState, eventSink, (byte) 1), event), null, 12.0f, null, event, 3126, 20);
                        event.q(false);
                    }
                } else {
                    event.T();
                }
                return unit;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer event2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                columnScope.getClass();
                if (event2.Q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Iterator it = favoritesState.games.iterator();
                    while (it.hasNext()) {
                        GameItem summary = (GameItem) it.next();
                        // The count text comes from a plural resource, chosen by summary.count and
                        // formatted with that same number.
                        String countText = vc2.G((PluralResource) PluralStrings.itemCount.getValue(), summary.count, new Object[]{Integer.valueOf(summary.count)}, event2);
                        String str = summary.title;
                        String str2 = summary.composer;
                        if (str2 != null) {
                            countText = LocaleSets.concat("", countText);
                        }
                        // The click lambda is remembered in the composer slot. It is rebuilt only
                        // when eventSink or summary changed, or when the slot still holds the
                        // empty sentinel bd0.a.
                        boolean f2 = event2.f(eventSink) | event2.h(summary);
                        Object onClick = event2.L();
                        if (f2 || onClick == labelDescriptor) {
                            onClick = new SummaryClickLambda(eventSink, summary, (byte) 0);
                            event2.i0(onClick);
                        }
                        FlowCombiner.row(str, (Function0) onClick, null, str2, null, false, hm0.U(1151168563, new ItemLambda(summary, (byte) 12), event2), hm0.U(1037558068, new ItemActionLambda(summary, eventSink, (byte) 13), event2), 0, countText, false, false, event2, 14155776, 6, 2356);
                    }
                } else {
                    event2.T();
                }
                return unit;
            default:
                List list = favoritesState.tracks;
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer event3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                columnScope2.getClass();
                if (event3.Q(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String s = UiParcelHelpers.resolveString((StringResource) Strings.sectionTitle.getValue(), event3);
                    Object icon = null;
                    List list2 = list;
                    boolean z2 = false;
                    // z2 becomes true as soon as one track is pinned, and it is passed to the
                    // header. An empty list leaves it false.
                    if (!list2.isEmpty()) {
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            if (((TrackItem) it2.next()).pinned) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                    // The header click is keyed only on eventSink, so it survives changes to the
                    // track list.
                    boolean f3 = event3.f(eventSink);
                    Object onHeaderClick = event3.L();
                    if (f3 || onHeaderClick == labelDescriptor) {
                        onHeaderClick = new SinkLambda(eventSink, (byte) 13);
                        event3.i0(onHeaderClick);
                    }
                    SectionHeader.show(s, (Function0) onHeaderClick, null, z2, icon, null, event3, 0, 36);
                    ObjectUtils.spacer(event3, Spacing.sized(xn2.p, 4.0f));
                    for (TrackItem detail : (List<TrackItem>) list2) {
                        String str3 = detail.title;
                        // A track without a title shows the fallback string formatted with its
                        // number. Both branches open a group, so the q(false) below matches either
                        // one.
                        if (str3 == null) {
                            event3.Z(568841789);
                            str3 = UiParcelHelpers.resolveFormattedString((StringResource) Strings.fallbackTitle.getValue(), new Object[]{detail.number}, event3);
                        } else {
                            event3.Z(568841324);
                        }
                        event3.q(false);
                        String str4 = detail.subtitle;
                        Number number = detail.duration;
                        // A duration, when present, is shown through formatDuration. A null
                        // duration passes no text.
                        String sizeText = number != null ? "".concat(TextComponents.formatDuration(number.longValue())) : null;
                        boolean z3 = detail.highlighted;
                        // As with games, the click lambda is rebuilt when eventSink or the track
                        // changed, or when the slot is still empty.
                        boolean f4 = event3.f(eventSink) | event3.h(detail);
                        Object onClick2 = event3.L();
                        if (f4 || onClick2 == labelDescriptor) {
                            onClick2 = new DetailClickLambda(eventSink, detail, (byte) 0);
                            event3.i0(onClick2);
                        }
                        FlowCombiner.row(str3, (Function0) onClick2, null, str4, null, z3, hm0.U(-776275645, new ItemLambda(detail, (byte) 11), event3), hm0.U(1713188356, new ItemActionLambda(detail, eventSink, (byte) 12), event3), 0, sizeText, false, false, event3, 14155776, 0, 3348);
                    }
                } else {
                    event3.T();
                }
                return unit;
        }
    }
}
