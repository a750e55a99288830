/*
 * Composable functions for the navigation screens, all in the same compiled Compose shape. Each
 * starts a restart group, folds parameter changes into a $dirty mask, skips its body when nothing
 * changed, and registers a lambda that calls the function again with the same arguments. Objects
 * that must outlive one composition are cached in the composer's slots through L and i0. They are
 * rebuilt when their inputs change or the slot still holds the empty marker bd0.a. navSerializers
 * is built once in the static block and supplies the module that NavigationHost uses to save and
 * restore its back stack.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class NavigationScreens {
    /**
     * NavigationHost stops with an error if this module equals the one in dx3.b.
     */
    public static final dx3 navSerializers;

    static {
        es3 configure = new es3((byte) 0);
        es subclass$iv$iv = ex3.a;
        dx3 from = dx3.b;
        cx3 builder = new cx3();
        // The builder starts from dx3.b's module before es3 adds its registrations to it.
        builder.a = from.a;
        configure.a(builder);
        es emptyModule = ex3.a;
        es superclass$iv$iv = builder.a;
        es baseClass$iv$iv = b44.a;
        es combined = new es((byte) 12);
        // Both the empty module and the configured one are fed into combined, the configured one
        // through an hm5 wrapper. d() then produces the final module.
        emptyModule.k(combined);
        superclass$iv$iv.k(new hm5(combined, (byte) 17));
        es module = combined.d();
        navSerializers = new dx3(module);
    }

    public static final void NavigationScaffold(kt2 backStack, NavActions nav, boolean isPrimary, ParcelableMutableState expandedSectionState, Composer $composer, int $changed) {
        $composer.a0(2082632950);
        // Each parameter takes a 2-bit slot, starting at bit 1. The slot gets its high bit when
        // the composer reports the value changed and its low bit when it is unchanged. A changed
        // backStack adds 4 and an unchanged one adds 2; isPrimary uses 256 and 128.
        int $dirty = $changed | ($composer.f(backStack) ? 4 : 2) | ($composer.f(nav) ? 32 : 16) | ($composer.g(isPrimary) ? 256 : 128) | ($composer.f(expandedSectionState) ? 2048 : 1024);
        // 1171 keeps bit 0 and the low bit of each slot. 1170 is 2+16+128+1024, the value when all
        // four parameters are unchanged. The body runs unless that exact pattern appears with bit
        // 0 clear; otherwise T() skips it.
        if ($composer.Q($dirty & 1, ($dirty & 1171) != 1170)) {
            // The backStack slot equals 4 only when backStack changed. In that case both
            // back-stack callbacks are rebuilt.
            boolean backStackChanged = ($dirty & 14) == 4;
            Object it = $composer.L();
            LabelDescriptor empty = bd0.a;
            if (backStackChanged || it == empty) {
                it = new as3(backStack, (byte) 6);
                $composer.i0(it);
            }
            Function0 onBack = (Function0) it;
            Object it2 = $composer.L();
            if (backStackChanged || it2 == empty) {
                it2 = new bs3(backStack, (byte) 1);
                $composer.i0(it2);
            }
            Function1 onNavigate = (Function1) it2;
            // The AddonManager is looked up in the current scope. ScopeLauncher.launch is called
            // when the scope changed or the slot is still empty.
            Scope koinScope = CurrentScope.get($composer);
            boolean invalid = $composer.f(null) | $composer.f(koinScope);
            Object it3 = $composer.L();
            AddonManager controller = (AddonManager) (invalid || it3 == empty ? ScopeLauncher.launch(AddonManager.class, koinScope, null, null, $composer) : it3);
            Object[] inputs = new Object[0];
            Object it4 = $composer.L();
            if (it4 == empty) {
                it4 = new fs3((byte) 1);
                $composer.i0(it4);
            }
            // Remembered with an empty inputs array. The fs3 factory is cached once in the slot
            // table.
            ParcelableMutableState dialogState = (ParcelableMutableState) Saveables.remember(inputs, (Function0) it4, $composer, 48);
            List value = (List) FlowStates.collectAsState(controller.getAddons(), $composer).getValue();
            // true when any entry has not reached the installed status
            boolean hasPending = false;
            // An empty list leaves hasPending false. Otherwise the loop stops at the first entry
            // whose status is not INSTALLED, while [INSTALLED, INSTALLED] ends false.
            if (value == null || !value.isEmpty()) {
                Iterator iterator = value.iterator();
                while (iterator.hasNext()) {
                    if (((AddonState) iterator.next()).getStatus() != InstallStatus.INSTALLED) {
                        hasPending = true;
                        break;
                    }
                }
            }
            // The main content lambda receives the callbacks, the controller, hasPending,
            // dialogState and isPrimary. vu1.a lays it out with za4.c.
            vu1.a(za4.c, null, hm0.U(1188497228, new is3(backStack, onBack, onNavigate, nav, expandedSectionState, controller, hasPending, dialogState, isPrimary), $composer), $composer, 3078);
            // One of three groups opens here, each with its own Z key: primary, dialog shown, or
            // neither. Every branch closes its group with q(false), so the slot layout stays the
            // same from one pass to the next.
            if (isPrimary) {
                $composer.Z(-1377534381);
                // With no ViewModelStoreOwner the function reports through v3.l and returns, so
                // the restart registration at the end is never reached.
                ViewModelStoreOwner owner = d92.a($composer);
                if (owner == null) {
                    v3.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Object extras = nm.p(owner);
                Scope ownerScope = CurrentScope.get($composer);
                // Primary mode passes the q74 view model from the owner's store, the controller,
                // and nav's addFiles and addFolder actions to zu2.o.
                zu2.o((q74) fq4.l0(Reflection.getOrCreateKotlinClass(q74.class), owner.getViewModelStore(), extras, ownerScope, null), controller, (Function0) nav.addFiles, (Function0) nav.addFolder, $composer, 8);
                $composer.q(false);
            } else if ((Boolean) dialogState.getValue()) {
                $composer.Z(-1377296611);
                ViewModelStoreOwner owner = d92.a($composer);
                if (owner == null) {
                    v3.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Object extras = nm.p(owner);
                Scope ownerScope = CurrentScope.get($composer);
                q74 viewModel = (q74) fq4.l0(Reflection.getOrCreateKotlinClass(q74.class), owner.getViewModelStore(), extras, ownerScope, null);
                boolean dialogChanged = $composer.f(dialogState);
                Object it5 = $composer.L();
                // The dismiss callback wraps dialogState. It is rebuilt only when dialogState
                // itself is reported changed.
                if (dialogChanged || it5 == empty) {
                    it5 = new nd(dialogState, (byte) 14);
                    $composer.i0(it5);
                }
                fq4.d(viewModel, controller, (Function0) it5, $composer, 8);
                $composer.q(false);
            } else {
                $composer.Z(-1377189940);
                $composer.q(false);
            }
            // This is a second, separate group. In non-primary mode an xz4 from the current scope
            // goes to wy5.d; in primary mode the group stays empty. The q(false) that follows
            // closes whichever group was opened.
            if (!isPrimary) {
                $composer.Z(-44418628);
                Scope secondaryScope = CurrentScope.get($composer);
                boolean invalid2 = $composer.f(null) | $composer.f(secondaryScope);
                Object it6 = $composer.L();
                wy5.d((xz4) (invalid2 || it6 == empty ? ScopeLauncher.launch(xz4.class, secondaryScope, null, null, $composer) : it6), $composer, 0);
            } else {
                $composer.Z(-1376940948);
            }
            $composer.q(false);
        } else {
            $composer.T();
        }
        // The restart lambda calls NavigationScaffold again with the original $changed. s() may
        // return null, and then nothing is registered.
        sk3 scope = $composer.s();
        if (scope != null) {
            scope.d = new t42(backStack, nav, isPrimary, expandedSectionState, $changed);
        }
    }

    public static final void ContentCard(kt2 backStack, boolean isCur, boolean isGlobal, Function0 isActive, Function1 opener, NavActions nav, final ParcelableMutableState expandedSectionState, final AddonManager controller, final Function0 showFullscreenPlayer, Composer $composer, int $changed) {
        int $dirty;
        $composer.a0(-1747916790);
        // Nine parameters fill nine 2-bit slots. Lambdas are compared with h, plain values with f,
        // and the two booleans with g.
        $dirty = $changed | ($composer.f(backStack) ? 4 : 2) | ($composer.g(isCur) ? 32 : 16) | ($composer.g(isGlobal) ? 256 : 128) | ($composer.h(isActive) ? 2048 : 1024) | ($composer.h(opener) ? 16384 : 8192)
                | ($composer.f(nav) ? 131072 : 65536) | ($composer.f(expandedSectionState) ? 1048576 : 524288)
                | ($composer.f(controller) ? 8388608 : 4194304) | ($composer.h(showFullscreenPlayer) ? 67108864 : 33554432);
        // 38347922 is the sum of every slot's unchanged bit,
        // 2+16+128+1024+8192+65536+524288+4194304+33554432. Any changed parameter, or bit 0 being
        // set, runs the body.
        if ($composer.Q($dirty & 1, ($dirty & 38347923) != 38347922)) {
            // The card body goes to zs3.d, with n13 holding 12 for each of its four sides.
            zs3.d(null, new n13(12.0f, 12.0f, 12.0f, 12.0f), hm0.U(-945792067, new is3(backStack, isCur, isActive, expandedSectionState, opener, isGlobal, nav, showFullscreenPlayer, controller), $composer), $composer, 432, 1);
        } else {
            $composer.T();
        }
        sk3 scope = $composer.s();
        if (scope != null) {
            scope.d = new js3(backStack, isCur, isGlobal, isActive, opener, nav, expandedSectionState, controller, showFullscreenPlayer, $changed);
        }
    }

    public static final void ProgressRow(final Section section, final Function1 opener, final Function0 labelOrigin, final Function0 labelScrobblers, final Function0 labelArt, final Function0 labelGoogle, Composer $composer, int $changed) {
        $composer.a0(1767459993);
        // section is compared by its ordinal through d(int), so only a switch to another constant
        // counts as a change.
        int $dirty = $changed | ($composer.d(section.ordinal()) ? 4 : 2) | ($composer.h(opener) ? 32 : 16) | ($composer.h(labelOrigin) ? 256 : 128) | ($composer.h(labelScrobblers) ? 2048 : 1024) | ($composer.h(labelArt) ? 16384 : 8192) | ($composer.h(labelGoogle) ? 131072 : 65536);
        // 74898 is 2+16+128+1024+8192+65536, the all-unchanged pattern for these six parameters.
        if ($composer.Q($dirty & 1, ($dirty & 74899) != 74898)) {
            // Two inner lambdas are built first: one for the section selector and one for the four
            // label rows. A third lambda composes them inside vu1.a, using the modifier that b33.J
            // makes from za4.a.
            ComposableLambda sectionsContent = hm0.U(1912645002, new cs3(section, opener, (byte) 10), $composer);
            ComposableLambda rowsContent = hm0.U(-163461456, new e7(labelOrigin, labelScrobblers, labelArt, labelGoogle), $composer);
            vu1.a(b33.J(za4.a, 0.0f, 0.0f, 0.0f, 4.0f, 7), null, hm0.U(421327107, new cs3(sectionsContent, rowsContent, (byte) 0), $composer), $composer, 3078);
        } else {
            $composer.T();
        }
        sk3 scope = $composer.s();
        if (scope != null) {
            scope.d = new ds3(section, opener, labelOrigin, labelScrobblers, labelArt, labelGoogle, $changed);
        }
    }

    public static final void TitleBar(final ComposableLambda content, Composer $composer, final int $changed) {
        $composer.a0(617950275);
        // Only bits 0 and 1 of $changed are looked at. The body runs unless content is reported
        // unchanged and bit 0 is clear.
        if ($composer.Q($changed & 1, ($changed & 3) != 2)) {
            // Two layout nodes are emitted by hand. The outer node fills the space and aligns
            // top-center. The inner node, with za4.k(xn2.p, 0, 960, 1) followed by the fill
            // modifier, aligns top-start and hosts content.
            Session fillModifier = za4.c;
            MeasurePolicy outerPolicy = Layouts.measurePolicy(Alignment.TOP_CENTER, false);
            int hashCode = Long.hashCode($composer.T);
            c53 locals = $composer.l();
            Session outerModifier = vu1.v($composer, fillModifier);
            $composer.c0();
            boolean z = $composer.S;
            Function0 factory = LayoutNode.CONSTRUCTOR;
            // S picks between creating a node from the factory with k and reusing the current one
            // with l0. Either way, the setters that follow update the policy, locals, key hash and
            // modifier.
            if (z) {
                $composer.k(factory);
            } else {
                $composer.l0();
            }
            SetterKey policyUpdater = LayoutNode.SET_MEASURE_POLICY;
            a90.K(policyUpdater, $composer, outerPolicy);
            SetterKey localsUpdater = LayoutNode.SET_LOCALS;
            a90.K(localsUpdater, $composer, locals);
            Integer valueOf = hashCode;
            SetterKey hashUpdater = LayoutNode.SET_KEY_HASH;
            a90.K(hashUpdater, $composer, valueOf);
            a90.H($composer);
            SetterKey modifierUpdater = LayoutNode.SET_MODIFIER;
            a90.K(modifierUpdater, $composer, outerModifier);
            Session innerModifier = za4.k(xn2.p, 0.0f, 960.0f, 1).then(fillModifier);
            MeasurePolicy innerPolicy = Layouts.measurePolicy(Alignment.TOP_START, false);
            int hashCode2 = Long.hashCode($composer.T);
            c53 locals2 = $composer.l();
            Session innerMaterialized = vu1.v($composer, innerModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.l0();
            }
            a90.K(policyUpdater, $composer, innerPolicy);
            a90.K(localsUpdater, $composer, locals2);
            // The inner node's key hash is set through LayoutNode.set rather than a90.K, with the
            // same SET_KEY_HASH setter.
            LayoutNode.set($composer, hashCode2, hashUpdater);
            a90.K(modifierUpdater, $composer, innerMaterialized);
            content.f($composer, 6);
            // The two q(true) calls close the inner node and then the outer one, matching the two
            // c0 calls.
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.T();
        }
        sk3 scope = $composer.s();
        if (scope != null) {
            scope.d = new z81(content, $changed, (byte) 3);
        }
    }

    public static final void NavigationHost(Function0 labelAuth, Function0 labelNextUp, final ComposableLambda homeContent, final LayoutInfo dynamicContent, Function1 opener, Function0 labelIntegrations, Function0 labelClasses, Function0 labelImport, Function0 labelPreserve, Function0 labelData2, Section section, Function0 labelSettings, Composer $composer, int $changed) {
        $composer.a0(1305907020);
        int $dirty = $changed | ($composer.h(labelAuth) ? 4 : 2) | ($composer.h(labelNextUp) ? 32 : 16) | ($composer.f(dynamicContent) ? 2048 : 1024) | ($composer.h(opener) ? 16384 : 8192) | ($composer.h(labelIntegrations) ? 131072 : 65536) | ($composer.h(labelClasses) ? 1048576 : 524288) | ($composer.h(labelImport) ? 8388608 : 4194304) | ($composer.h(labelPreserve) ? 67108864 : 33554432) | ($composer.h(labelData2) ? 536870912 : 268435456);
        // A null section is compared as -1, so it goes through the same ordinal check. Parameters
        // past the tenth use $dirty2.
        int $dirty2 = ($composer.d(section == null ? -1 : section.ordinal()) ? 4 : 2) | ($composer.h(labelSettings) ? 32 : 16) | 384;
        // The body is skipped only when both masks match their all-unchanged patterns and bit 0 is
        // clear.
        if ($composer.Q($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty2 & 147) != 146)) {
            NavActions actions = new NavActions(labelAuth, labelNextUp, labelIntegrations, labelClasses, labelImport, labelPreserve, labelData2);
            Scope connectivity$delegate = CurrentScope.get($composer);
            boolean invalid = $composer.f(null) | $composer.f(connectivity$delegate);
            Object it = $composer.L();
            LabelDescriptor empty = bd0.a;
            // Collects the a flow of an ll0 from the current scope. Its value, an i05 or null,
            // drives the theme mode and the values given to hf0.I.
            ParcelableMutableState online$delegate = FlowStates.collectAsState(((ll0) (invalid || it == empty ? ScopeLauncher.launch(ll0.class, connectivity$delegate, null, null, $composer) : it)).a, $composer);
            // airGap starts from ce1.C, and the theme mode may override it. Mapped case 1 forces
            // false and case 2 forces true. Case 3 and a null mode keep the default. Any other
            // mapping calls ix0.i and returns.
            boolean airGap = ce1.C($composer);
            i05 settings = (i05) online$delegate.getValue();
            ThemeMode mode = settings != null ? settings.a : null;
            switch (mode == null ? -1 : ls3.$SwitchMap$unnamed$dq4[mode.ordinal()]) {
                case -1:
                    break;
                case 1:
                    airGap = false;
                    break;
                case 2:
                    airGap = true;
                    break;
                case 3:
                    break;
                default:
                    ix0.i();
                    return;
            }
            Boolean airGapKey = airGap;
            // The pl effect is rebuilt when the opener slot shows a change (bits 13 and 14 equal
            // to 16384) or airGap changed. It is launched with airGap as its key.
            boolean invalid$iv = ($dirty & 57344) == 16384 | $composer.g(airGap);
            Object it2 = $composer.L();
            if (invalid$iv || it2 == empty) {
                it2 = new pl(opener, airGap, null);
                $composer.i0(it2);
            }
            Effects.launched((Function2) it2, $composer, airGapKey);
            // The back stack starts with the single screen r42.INSTANCE.
            yt2[] topLevelScreens = {r42.INSTANCE};
            dx3 serializersModule = navSerializers;
            // If the module equals dx3.b's, no polymorphic registrations were added. v3.k reports
            // this and composition returns here.
            if (vu1.f(serializersModule.a, dx3.b.a)) {
                v3.k("You must pass a `SavedStateConfiguration.serializersModule` configured to handle `NavKey` open polymorphism. Define it with: `polymorphic(NavKey::class) { ... }`");
                return;
            }
            // Back-stack entries are serialized by an o01 that wraps an xe3 built for yt2.
            // navSerializers is used for the polymorphic subtypes.
            o01 keySerializer = new o01(new xe3(Reflection.getOrCreateKotlinClass(yt2.class)), (byte) 1);
            Object[] inputs = new Object[0];
            boolean screensChanged = $composer.h(topLevelScreens);
            Object it3 = $composer.L();
            if (screensChanged || it3 == empty) {
                it3 = new DispatchTask(topLevelScreens, (byte) 4);
                $composer.i0(it3);
            }
            Function0 initialBackStack = (Function0) it3;
            ur3 save = new ur3(keySerializer, serializersModule, (byte) 7);
            ym3 restore = new ym3(keySerializer, serializersModule, (byte) 7);
            // save and restore share the key serializer and module, and ng3 pairs them into the
            // saver. DispatchTask supplies the first stack from topLevelScreens and is rebuilt
            // when that array changes.
            ng3 saver = new ng3(save, restore, (byte) 6);
            kt2 backStack = (kt2) Saveables.remember(Arrays.copyOf(inputs, 0), saver, initialBackStack, $composer, 384);
            Object[] objArr = new Object[0];
            Object it4 = $composer.L();
            if (it4 == empty) {
                it4 = new fs3((byte) 0);
                $composer.i0(it4);
            }
            ParcelableMutableState expandedSectionState = (ParcelableMutableState) Saveables.remember(objArr, (Function0) it4, $composer, 48);
            // The section effect is rebuilt when section (through its ordinal slot in $dirty2),
            // backStack, expandedSectionState or labelSettings changes. It is relaunched whenever
            // section changes.
            boolean invalid$iv2 = ($dirty2 & 14) == 4 | $composer.h(backStack) | $composer.f(expandedSectionState) | ($dirty2 & 112) == 32;
            Object it5 = $composer.L();
            if (invalid$iv2 || it5 == empty) {
                h8 value$iv = new h8(section, backStack, labelSettings, expandedSectionState, null, (byte) 1);
                $composer.i0(value$iv);
                it5 = value$iv;
            }
            Effects.launched((Function2) it5, $composer, section);
            i05 settings2 = (i05) online$delegate.getValue();
            // When settings are null, null goes to pa3.Q and pa3.P. Their results go, with airGap,
            // into hf0.I around the ds3 content.
            Object global = pa3.Q(settings2 != null ? settings2.g : null);
            i05 settings3 = (i05) online$delegate.getValue();
            hf0.I(airGap, global, pa3.P(settings3 != null ? settings3.h : null), hm0.U(599926926, new ds3(dynamicContent, online$delegate, homeContent, backStack, actions, expandedSectionState), $composer), $composer, 3072);
        } else {
            $composer.T();
        }
        sk3 scope = $composer.s();
        if (scope != null) {
            // As in the other functions, every argument and the original $changed are captured for
            // the restart.
            scope.d = new gs3(labelAuth, labelNextUp, homeContent, dynamicContent, opener, labelIntegrations, labelClasses, labelImport, labelPreserve, labelData2, section, labelSettings, $changed);
        }
    }
}
