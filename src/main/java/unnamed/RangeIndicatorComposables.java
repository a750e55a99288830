/*
 * Composable helpers that place content in a box and compute which part of it a viewport currently
 * shows. drawRangeIndicator keeps a remembered state holding a FloatRect and reads the
 * ViewportInfo consumed through indicatorDefaults. It derives a VisibleRange from the two and
 * passes it to the content. drawRangeSlider fills in default arguments and routes two content
 * lambdas through drawRangeIndicator. Both functions register restart lambdas, so a recomposition
 * can call them again with the same arguments.
 */
package unnamed;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public abstract class RangeIndicatorComposables {
    public static final lx0 indicatorDefaults = new lx0(new StringResourceProvider((byte) 17), (byte) 0);

    public static final void drawRangeIndicator(Session ui, ComposableLambda yb0Var, Composer event, int i) {
        int i2;
        event.startRestartGroup(732339499);
        if ((i & 6) == 0) {
            i2 = (event.f(ui) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= event.h(yb0Var) ? 32 : 16;
        }
        if (event.Q(i2 & 1, (i2 & 19) != 18)) {
            Object L = event.L();
            LabelDescriptor labelDescriptor = bd0.a;
            // The rect state is created once, starts as null and is kept in the composer slot.
            // bd0.a marks a slot not yet filled.
            if (L == labelDescriptor) {
                L = LogUtils.X(null);
                event.i0(L);
            }
            ParcelableMutableState ns2Var = (ParcelableMutableState) L;
            FloatRect floatRect = (FloatRect) ns2Var.getValue();
            VisibleRange range = null;
            if (floatRect == null) {
                event.Z(-1307622422);
            } else {
                event.Z(-1307622421);
                ViewportInfo viewport = (ViewportInfo) event.consume(indicatorDefaults);
                float f = floatRect.right;
                float f2 = floatRect.bottom;
                float f3 = floatRect.left;
                float f4 = floatRect.top;
                Triple pv4Var = null;
                if (viewport != null) {
                    boolean z = viewport.horizontal;
                    FloatRect act = viewport.bounds;
                    float f5 = act.right;
                    float f6 = act.left;
                    float f7 = act.bottom;
                    float f8 = act.top;
                    if (!viewport.enabled || floatRect.isEmpty()) {
                        range = null;
                    } else if (z) {
                        // Horizontal mode needs the viewport's vertical span to overlap the rect.
                        // It then measures the viewport's left and right edges from the rect's
                        // left edge, along with the rect width.
                        if (f8 < f2 && f7 > f4) {
                            pv4Var = new Triple(f6 - f3, f5 - f3, f - f3);
                        }
                        if (pv4Var != null) {
                            float floatValue = ((Number) pv4Var.getFirst()).floatValue();
                            float floatValue2 = ((Number) pv4Var.getSecond()).floatValue();
                            float floatValue3 = ((Number) pv4Var.getThird()).floatValue();
                            float f9 = floatValue3 * 0.25f;
                            // A range is kept only if at least a quarter of the width lies on each
                            // side of it. With rect 0..400 and viewport 120..260, 120 ≥ 100 and
                            // 400 − 260 = 140 ≥ 100, giving VisibleRange(120, 260, true). A
                            // viewport starting at 80 gives null.
                            if (floatValue < f9 || floatValue3 - floatValue2 < f9) {
                                range = null;
                            } else {
                                range = new VisibleRange(floatValue, floatValue2, true);
                            }
                        }
                    } else {
                        // Vertical mode mirrors this: it requires horizontal overlap and measures
                        // the top and bottom edges from the rect's top.
                        if (f6 < f && f5 > f3) {
                            pv4Var = new Triple(f8 - f4, f7 - f4, f2 - f4);
                        }
                        if (pv4Var != null) {
                            float floatValue4 = ((Number) pv4Var.getFirst()).floatValue();
                            float floatValue5 = ((Number) pv4Var.getSecond()).floatValue();
                            float floatValue6 = ((Number) pv4Var.getThird()).floatValue();
                            float f10 = floatValue6 * 0.25f;
                            if (floatValue4 < f10 || floatValue6 - floatValue5 < f10) {
                                range = null;
                            } else {
                                range = new VisibleRange(floatValue4, floatValue5, false);
                            }
                        }
                    }
                }
            }
            event.q(false);
            Object L2 = event.L();
            if (L2 == labelDescriptor) {
                L2 = new StateLambda(ns2Var, (byte) 7);
                event.i0(L2);
            }
            // The state is handed to PositionedElement through StateLambda. The computed range,
            // possibly null, goes to the content through ContentLambda.
            LayoutNode.layout(ui.then(new PositionedElement((Function1) L2)), LayoutNode.BOX, ScopeLauncher.composable(-1971448703, new ContentLambda(yb0Var, range, (byte) 15), event), event);
        } else {
            event.T();
        }
        RecomposeScope s = event.endRestartGroup();
        if (s != null) {
            s.updateBlock = new RestartLambda(ui, yb0Var, i, (byte) 5);
        }
    }

    public static final void drawRangeSlider(ComposableLambda yb0Var, ComposableLambda yb0Var2, Session ui, float f, Function1 eventSink, Composer event, int i, int i2) {
        event.startRestartGroup(-484586993);
        int i3 = i | 384;
        int i4 = i2 & 8;
        // Bit 8 of i2 marks f as defaulted, which sets f to 12.0f below. Bit 16 marks eventSink as
        // defaulted.
        if (i4 != 0) {
            i3 = i | 3456;
        } else if ((i & 3072) == 0) {
            i3 |= event.changed(f) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= (i2 & 16) == 0 && event.h(eventSink) ? 16384 : 8192;
        }
        if (event.Q(i3 & 1, (i3 & 9363) != 9362)) {
            event.startDefaults();
            // When bit 1 of i is set and the defaults are still valid, computing them is skipped.
            if ((i & 1) != 0 && !event.getDefaultsInvalid()) {
                event.T();
            } else {
                if (i4 != 0) {
                    f = 12.0f;
                }
                Session emptyModifier = Session.EMPTY;
                if ((i2 & 16) != 0) {
                    // The default eventSink is a SpacingLambda over f. It is rebuilt only when the
                    // change bits of f show it changed or the slot is empty.
                    boolean z = (i3 & 7168) == 2048;
                    Object obj = event.L();
                    if (z || obj == bd0.a) {
                        obj = new SpacingLambda(f);
                        event.i0(obj);
                    }
                    eventSink = (Function1) obj;
                }
                // In this branch, ui is replaced by Session.EMPTY whatever was passed in.
                ui = emptyModifier;
            }
            event.endDefaults();
            drawRangeIndicator(ui, ScopeLauncher.composable(710513173, new SliderContentLambda(f, eventSink, yb0Var, yb0Var2), event), event, 54);
        } else {
            event.T();
        }
        Session session2 = ui;
        Function1 eventSink4 = eventSink;
        RecomposeScope s = event.endRestartGroup();
        if (s != null) {
            // The restart lambda captures the resolved f, eventSink and ui, so a restart repeats
            // the same call.
            s.updateBlock = new SliderRestartLambda(yb0Var, yb0Var2, session2, f, eventSink4, i, i2);
        }
    }
}
