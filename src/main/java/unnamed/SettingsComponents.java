/*
 * Compose UI for a media player: a pager, a transport-button row, a header row, a label box and
 * adaptive wrappers, plus dimension constants and text-measuring helpers. The composables share
 * one shape. Each opens a group with a fixed key and builds a dirty mask from the caller's bits
 * and the composer's change checks. It runs the body only when shouldExecute allows, or else skips
 * to the group end. It then stores a lambda holding the same arguments as the restart scope's
 * updateBlock. Clicks reach the caller through config, wrapped in remembered lambdas.
 * rememberChartStyle caches label metrics built by measureLabel and measureText, and
 * adaptiveControls hands those metrics to its content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsComponents {

    /**
     * Consumed in headerRow as a composition local whose value is optional trailing content (a
     * ComposeLambda3, or null).
     */
    public static final Header defaultStyle = new Header(new ValueSupplier((byte) 1), (byte) 1);
    /**
     * Boxing and then calling floatValue leaves each value unchanged, here 44. headerRow uses it
     * as the square size of that trailing content.
     */
    public static final float headerHeight = ((Number) 44.0f).floatValue();
    public static final float dividerHeight = ((Number) 2.0f).floatValue();
    /**
     * Used with iconPadding in rememberChartStyle's height sum.
     */
    public static final float buttonHeight = ((Number) 48.0f).floatValue();
    public static final float iconPadding = ((Number) 32.0f).floatValue();
    public static final float spacingSmall = ((Number) 10.0f).floatValue();
    /**
     * Gap between the children of contentRow's row.
     */
    public static final float spacingMedium = ((Number) 12.0f).floatValue();
    public static final float minHeight = ((Number) 48.0f).floatValue();
    public static final float avatarSize = ((Number) 64.0f).floatValue();
    public static final float panelWidth = ((Number) 280.0f).floatValue();
    public static final float panelHeight = ((Number) 160.0f).floatValue();

    /**
     * Pager bound to a saved ChartModel state. An effect receives pagerState plus the current text
     * and config through updated refs, and page content comes from HeaderBlock.
     */
    public static final void pager(PageState text, Function1 config, Session modifier, Composer composer, int i) {
        composer.startGroup(-1851095213);
        // Each parameter owns a two-bit slot: text 4 or 2, config 32 or 16, modifier 256 or 128,
        // where the higher value means changed. Unlike playerScreen, these checks run even when i
        // already carries bits for a slot.
        int dirty = i | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(config) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. It equals 146 (2+16+128) only when every
        // slot's low bit is set and bit 0 is clear, so with i = 0 the second argument is false
        // exactly when all three came out unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // Created on first composition only. Later passes read back the same supplier, so
            // pageCount keeps its identity.
            if (remembered == empty) {
                remembered = new ValueSupplier((byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 pageCount = (Function0) remembered;
            PagerSetting pagerSetting = PagerSettings.DEFAULT;
            Object[] inputs = new Object[0];
            StateSaver saver = ChartModel.SAVER;
            // The argument is a constant, so the factory is rebuilt only if the composer reports
            // 0.0F as changed or the slot is still empty.
            boolean offsetChanged = composer.changed(0.0F);
            Object factory = composer.rememberedValue();
            if (offsetChanged || factory == empty) {
                factory = new ChartModelFactory(pageCount, (byte) 0);
                composer.updateRememberedValue(factory);
            }
            ChartModel pagerState = (ChartModel) Preconditions.createInstance(inputs, saver, (Function0) factory, composer, 0);
            // Reassigned on every executed pass, but pageCount is the same remembered supplier
            // each time.
            pagerState.provider.setValue(pageCount);
            Object titleRef = composer.rememberedValue();
            // The holder starts with the current title, so the first pass finds the two equal and
            // does not refresh the pager.
            if (titleRef == empty) {
                String title = text.title;
                Assertions ref = new Assertions();
                titleRef = ref;
                ref.value = title;
                composer.updateRememberedValue(titleRef);
            }
            Assertions lastTitle = (Assertions) titleRef;
            // A new title moves the pager back to its first page.
            if (!ValueComparer.equal(text.title, lastTitle.value)) {
                lastTitle.value = text.title;
                ChartUpdater.refresh(pagerState, 1);
            }
            StateRef currentText = StateFactory.rememberUpdated(text, composer);
            // Moves the modifier slot (bits 7-8) down by three. A changed modifier gives 256 >> 3
            // = 32, which survives the & 0x70 at the pager call.
            int shifted = dirty >> 3;
            StateRef currentConfig = StateFactory.rememberUpdated(config, composer);
            // Joined with | rather than ||, so all three changed calls run on every pass. The
            // effect object is replaced when any of them reports a change.
            boolean changed = composer.changed(pagerState) | composer.changed(currentText) | composer.changed(currentConfig);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                Focusable focusable = new Focusable(pagerState, currentText, currentConfig, null, (byte) 26);
                composer.updateRememberedValue(focusable);
                effect = focusable;
            }
            EffectHelper.launch((SuspendBlock) effect, composer, pagerState);
            // The flag argument is true while text reports dragging or seeking. Page content is
            // the remembered HeaderBlock lambda over text.
            ResultFactory.horizontalPager(pagerState, modifier, null, null, null, null, text.isDragging || text.isSeeking, null, null, null,
                    ComposableLambda.remember(-1494703054, new HeaderBlock(text, (byte) 0), composer), composer, shifted & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same ScreenLambda class is stored by controlButtons and playerScreen too, with
            // byte 1 and 2 instead of 0.
            scope.updateBlock = new ScreenLambda(text, config, modifier, i, (byte) 0);
        }
    }

    /**
     * Row spaced by spacingMedium (12). It holds a weight-1 box around yb2's content, followed by
     * yb rendered directly. yb and yb2 reach the dirty mask only through i.
     */
    public static final void contentRow(Session modifier, Brush yb, Brush yb2, Composer composer, int i) {
        int dirty;
        composer.startGroup(929818125);
        // The modifier check is skipped when the caller already set bits in its slot (i & 6). The
        // yb and yb2 slots are never checked here, so their bits come only from i.
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SpacingLambda alignment = new SpacingLambda((byte) 4);
            float spacing = spacingMedium;
            MeasurePolicy policy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(spacing, true, alignment), 1, composer, 6);
            int hashCode = Long.hashCode(composer.rememberingSequence);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Session materialized = ValueComparer.wrap(composer, modifier);
            NodeCompanion.INSTANCE.getClass();
            // Node sequence shared with headerRow and controlButtons: begin, create when inserting
            // or reuse otherwise, then set the measure policy, local map and composite hash,
            // reconcile, set the modifier and emit children. endGroup(true) then closes the node.
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode);
            } else {
                composer.makeDeferred();
            }
            NodeFactory.setValue(BundleCodec.MEASURE_POLICY, composer, policy);
            NodeFactory.setValue(BundleCodec.LOCAL_MAP, composer, compositionLocalMap);
            Integer hash = hashCode;
            NodeFactory.setValue(BundleCodec.COMPOSITE_HASH, composer, hash);
            NodeFactory.reconcile(composer);
            NodeFactory.setValue(BundleCodec.MODIFIER, composer, materialized);
            // The box gets fillWidth plus weight 1 (fill true) and wraps yb2 via ProgressLambda.
            ValueComparer.box(Layouts.fillWidth.then(new WeightSpec(1.0F, true)), null, ComposableLambda.remember(-1710527039, new ProgressLambda(yb2, (byte) 0), composer), composer, 3072);
            // Rendered after the box, so yb is the row's last child.
            yb.render(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the others, this scope uses a dedicated ProgressScope holding modifier, yb,
            // yb2 and i.
            scope.updateBlock = new ProgressScope(modifier, yb, yb2, i);
        }
    }

    /**
     * Fills the available size with an AdaptiveBox whose content, ActionLambda, gets config and
     * text.
     */
    public static final void playerScreen(PageState text, Function1 config, Session modifier, Composer composer, int i) {
        int dirty;
        // A null text or config throws here, before the group opens.
        text.getClass();
        config.getClass();
        composer.startGroup(1213791399);
        if ((i & 6) == 0) {
            // When bit 3 of i (value 8) is set, text is checked with changedInstance instead of
            // changed. The slot check runs only if the caller left bits 1-2 empty.
            dirty = (((i & 8) == 0 ? composer.changed(text) : composer.changedInstance(text)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The same caller-first rule applies to config (i & 48) and to modifier (i & 384).
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(config) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AdaptiveBox.layout(modifier.then(Layouts.fillSize), ComposableLambda.remember(389175009, new ActionLambda(config, text), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(text, config, modifier, i, (byte) 2);
        }
    }

    /**
     * Decorated IconBox with a 1-unit inset on each side, showing LabelledContent for
     * contentDescription. Bit 1 of defaults (value 2) means no modifier was given, so
     * Session.EMPTY is used.
     */
    public static final void labelBox(final String contentDescription, Session modifier, Composer composer, final int i, final int defaults) {
        composer.startGroup(1924290001);
        int dirty = (composer.changed(contentDescription) ? 4 : 2) | i;
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            // A defaulted modifier sets both bits of its slot (0x30). Example: an unchanged
            // description (2) with a defaulted modifier gives 0x32, and 0x32 & 0x13 = 18, so the
            // body may be skipped.
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultModifier != 0) {
                // Replaced before the scope below captures modifier, so a re-run receives EMPTY
                // along with the same defaults.
                modifier = Session.EMPTY;
            }
            IconBox.box(Shapes.decorate(modifier), new Insets(1.0F, 1.0F, 1.0F, 1.0F), ComposableLambda.remember(-2081871498, new LabelledContent(contentDescription, (byte) 1), composer), composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconScope(contentDescription, modifier, i, defaults);
        }
    }

    /**
     * Full-width row: a close icon button that calls oc, a 4-unit spacer, the title text taking
     * the leftover weight, then optional trailing content from defaultStyle.
     */
    public static final void headerRow(Function0 oc, Composer composer, int i) {
        composer.startGroup(-28688528);
        int dirty = (composer.changedInstance(oc) ? 4 : 2) | i;
        // With a single parameter, the mask is just bit 0 and oc's low slot bit: 3 versus 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Session fill = Layouts.fillWidth;
            int vertical = SharedConstants.headerRowAlignment;
            MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.rememberingSequence);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Session materialized = ValueComparer.wrap(composer, fill);
            NodeCompanion.INSTANCE.getClass();
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode);
            } else {
                composer.makeDeferred();
            }
            NodeFactory.setValue(BundleCodec.MEASURE_POLICY, composer, policy);
            NodeFactory.setValue(BundleCodec.LOCAL_MAP, composer, compositionLocalMap);
            Integer hash = hashCode;
            NodeFactory.setValue(BundleCodec.COMPOSITE_HASH, composer, hash);
            NodeFactory.reconcile(composer);
            NodeFactory.setValue(BundleCodec.MODIFIER, composer, materialized);
            // dirty << 6 & 0x380 moves oc's slot into bits 7-9 of the flags passed on: changed 4
            // becomes 256, and unchanged 2 becomes 128.
            Buttons.toggleIconButton(Icons.close, UiParcelHelpers.resolveString((StringResource) CodecTable.stringCodec.getValue(), composer), oc, null, false, false, null, 0.0F, false, composer,
                    dirty << 6 & 0x380, 504);
            Session emptyModifier = Session.EMPTY;
            ObjectUtils.spacer(composer, Layouts.width(emptyModifier, 4.0F));
            String title = UiParcelHelpers.resolveString((StringResource) CodecTable.title.getValue(), composer);
            TextStyle textStyle = ((TextStyles) composer.consume(TypographyLocal.LOCAL)).body;
            ShareFlowBuilder.text(title, new WeightSpec(1.0F, true), textStyle, 0L, 1, 0, composer, 24576, 40);
            // Optional trailing content supplied through the composition local.
            ComposeLambda3 composeLambda3 = (ComposeLambda3) composer.consume(SettingsComponents.defaultStyle);
            if (composeLambda3 == null) {
                // Each branch opens a replaceable group under its own key, so the null and present
                // cases occupy separate groups. endGroup(false) closes that group and
                // endGroup(true) closes the row node.
                composer.startReplaceableGroup(-1780500978);
            } else {
                composer.startReplaceableGroup(-1720003501);
                composeLambda3.render(Layouts.size(emptyModifier, SettingsComponents.headerHeight), composer, 6);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemeLambda(oc, i, (byte) 1);
        }
    }

    /**
     * Full-width box around ChartLambda, which receives the remembered ChartStyle plus text and
     * config. Bit 2 of defaults (value 4) marks a defaulted modifier.
     */
    public static final void adaptiveControls(PageState text, Function1 config, Session modifier, Composer composer, int i, int defaults) {
        composer.startGroup(-1842154740);
        int dirty = (composer.changed(text) ? 4 : 2) | i | (composer.changedInstance(config) ? 32 : 16);
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            // A defaulted modifier marks both modifier-slot bits (0x180), as labelBox does with
            // 0x30.
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (defaultModifier != 0) {
                modifier = Session.EMPTY;
            }
            ChartStyle headerState = rememberChartStyle(composer);
            ValueComparer.box(modifier.then(Layouts.fillWidth), null, ComposableLambda.remember(-1652279050, new ChartLambda(headerState, text, config, (byte) 1), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // Read after the default substitution, so the restart scope stores EMPTY when the modifier
        // was defaulted.
        Session finalModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ControlsScope(text, config, finalModifier, i, defaults);
        }
    }

    /**
     * Centered row of six icon buttons in fixed order: shuffle, previous, play or pause, next,
     * stop, repeat. Each click lambda is a DescriptionLambda over config with its own byte, from
     * 23 to 28.
     */
    public static final void controlButtons(PageState text, Function1 config, Session modifier, Composer composer, int i) {
        composer.startGroup(627225896);
        int dirty = i | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(config) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, SharedConstants.controlsRowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.rememberingSequence);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Session materialized = ValueComparer.wrap(composer, modifier);
            NodeCompanion.INSTANCE.getClass();
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode);
            } else {
                composer.makeDeferred();
            }
            NodeFactory.setValue(BundleCodec.MEASURE_POLICY, composer, policy);
            NodeFactory.setValue(BundleCodec.LOCAL_MAP, composer, compositionLocalMap);
            Integer hash = hashCode;
            NodeFactory.setValue(BundleCodec.COMPOSITE_HASH, composer, hash);
            NodeFactory.reconcile(composer);
            NodeFactory.setValue(BundleCodec.MODIFIER, composer, materialized);
            IconSpec shuffleIcon = Icons.shuffle;
            String shuffleLabel = UiParcelHelpers.resolveString((StringResource) CodecTable.shuffle.getValue(), composer);
            boolean shuffled = text.isShuffled;
            // Read once here. The repeat icon, state label and active flag below all use this
            // value.
            RepeatSetting repeatMode = text.repeatMode;
            String shuffleState = UiParcelHelpers.resolveString(shuffled ? (StringResource) CodecTable.shuffleOn.getValue() : (StringResource) CodecTable.shuffleOff.getValue(), composer);
            boolean shuffleSelected = text.isShuffled;
            // This is config's slot: 32 when changedInstance reported a change, 16 otherwise. A
            // click lambda is rebuilt only on 32 or when its slot is empty. If i already set both
            // bits, the value is 48 and nothing is rebuilt.
            int configBits = dirty & 0x70;
            boolean configChanged = configBits == 32;
            // The six remember steps below run unconditionally in this order, so each reads back
            // the lambda it stored on the previous pass.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (configChanged || remembered == empty) {
                remembered = new DescriptionLambda(config, (byte) 23);
                composer.updateRememberedValue(remembered);
            }
            Buttons.toggleIconButton(shuffleIcon, shuffleLabel, (Function0) remembered, null, false, shuffleSelected, shuffleState, 0.0F, false, composer, 0, 408);

            IconSpec previousIcon = Icons.previous;
            String previousLabel = UiParcelHelpers.resolveString((StringResource) CodecTable.previous.getValue(), composer);
            // previous, play and next pass isLoading in the same argument position where stop
            // passes isStopped.
            boolean previousLoading = text.isLoading;
            boolean configChanged2 = configBits == 32;
            Object remembered2 = composer.rememberedValue();
            if (configChanged2 || remembered2 == empty) {
                remembered2 = new DescriptionLambda(config, (byte) 24);
                composer.updateRememberedValue(remembered2);
            }
            Buttons.toggleIconButton(previousIcon, previousLabel, (Function0) remembered2, null, previousLoading, false, null, 0.0F, false, composer, 0, 488);

            IconSpec playIcon;
            StringResource playResource;
            // isPlaying swaps both the icon and the label: pause while playing, play otherwise.
            if (text.isPlaying) {
                playIcon = Icons.pause;
                playResource = (StringResource) CodecTable.pause.getValue();
            } else {
                playIcon = Icons.play;
                playResource = (StringResource) CodecTable.play.getValue();
            }
            String playLabel = UiParcelHelpers.resolveString(playResource, composer);
            boolean playLoading = text.isLoading;
            // Only the play button gets a 64-unit size, 28.0F and true, where the others pass
            // null, 0.0F and false.
            Session playModifier = Layouts.size(Session.EMPTY, 64.0F);
            boolean configChanged3 = configBits == 32;
            Object remembered3 = composer.rememberedValue();
            if (configChanged3 || remembered3 == empty) {
                remembered3 = new DescriptionLambda(config, (byte) 25);
                composer.updateRememberedValue(remembered3);
            }
            Buttons.toggleIconButton(playIcon, playLabel, (Function0) remembered3, playModifier, playLoading, false, null, 28.0F, true, composer, 113249280, 96);

            IconSpec nextIcon = Icons.next;
            String nextLabel = UiParcelHelpers.resolveString((StringResource) CodecTable.next.getValue(), composer);
            boolean nextLoading = text.isLoading;
            boolean configChanged4 = configBits == 32;
            Object remembered4 = composer.rememberedValue();
            if (configChanged4 || remembered4 == empty) {
                remembered4 = new DescriptionLambda(config, (byte) 26);
                composer.updateRememberedValue(remembered4);
            }
            Buttons.toggleIconButton(nextIcon, nextLabel, (Function0) remembered4, null, nextLoading, false, null, 0.0F, false, composer, 0, 488);

            IconSpec stopIcon = Icons.stop;
            String stopLabel = UiParcelHelpers.resolveString((StringResource) CodecTable.stop.getValue(), composer);
            boolean stopped = text.isStopped;
            boolean configChanged5 = configBits == 32;
            Object remembered5 = composer.rememberedValue();
            if (configChanged5 || remembered5 == empty) {
                remembered5 = new DescriptionLambda(config, (byte) 27);
                composer.updateRememberedValue(remembered5);
            }
            Buttons.toggleIconButton(stopIcon, stopLabel, (Function0) remembered5, null, stopped, false, null, 0.0F, false, composer, 0, 488);

            // Only ONE gets the repeatOne icon. Every other mode shares the plain repeat icon.
            IconSpec repeatIcon = repeatMode == RepeatSetting.ONE ? Icons.repeatOne : Icons.repeat;
            String repeatLabel = UiParcelHelpers.resolveString((StringResource) CodecTable.repeat.getValue(), composer);
            // Label chosen by ordinal: 0 is repeatOff, 1 repeatOne, 2 repeatAll. Reordering
            // RepeatSetting constants changes the labels.
            int ordinal = repeatMode.ordinal();
            StringResource repeatResource;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Assertions.noWhenBranch();
                        return;
                    }
                    repeatResource = (StringResource) CodecTable.repeatAll.getValue();
                } else {
                    repeatResource = (StringResource) CodecTable.repeatOne.getValue();
                }
            } else {
                repeatResource = (StringResource) CodecTable.repeatOff.getValue();
            }
            String repeatState = UiParcelHelpers.resolveString(repeatResource, composer);
            // Selected for every mode except OFF.
            boolean repeatActive = repeatMode != RepeatSetting.OFF;
            boolean configChanged6 = configBits == 32;
            Object remembered6 = composer.rememberedValue();
            if (configChanged6 || remembered6 == empty) {
                remembered6 = new DescriptionLambda(config, (byte) 28);
                composer.updateRememberedValue(remembered6);
            }
            Buttons.toggleIconButton(repeatIcon, repeatLabel, (Function0) remembered6, null, false, repeatActive, repeatState, 0.0F, false, composer, 0, 408);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(text, config, modifier, i, (byte) 1);
        }
    }

    // Returns a copy of the style with font size and line height raised by 2sp.
    public static final TextStyle enlarged(TextStyle style) {
        // Example: a font size of 14 with a line height of 20 comes back as 16 and 22.
        return TextStyle.copy(style, 0L, TextUnits.pack(4294967296L, Units.valueOf(style.spanStyle.fontSize) + 2.0F), null,
                TextUnits.pack(4294967296L, Units.valueOf(style.paragraphStyle.lineHeight) + 2.0F), 16646141);
    }

    // Measures the label styles once and recomputes them only when an input changes.
    public static final ChartStyle rememberChartStyle(Composer composer) {
        TextStyles textStyles = (TextStyles) composer.consume(TypographyLocal.LOCAL);
        TextLayouter layouter = (TextLayouter) composer.consume(PainterComposables.LOCAL);
        Spacing spacing = (Spacing) composer.consume(ShapesLocal.LOCAL);
        Density density = (Density) composer.consume(Keys.ownerKey);
        TextLayoutEngine engine = Preconditions.rememberEngine(composer);
        // Combined with |, so all five changed calls run each pass. A change in any of the
        // typography, layouter, spacing, density or engine rebuilds the whole ChartStyle.
        boolean changed = composer.changed(textStyles) | composer.changed(layouter) | composer.changed(spacing) | composer.changed(density) | composer.changed(engine);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) {
            TextStyle body = textStyles.body;
            TextStyle caption = textStyles.caption;
            TextStyle overline = textStyles.overline;
            LabelMeasure bodyMeasure = measureLabel(density, engine, layouter, enlarged(body));
            LabelMeasure captionMeasure = measureLabel(density, engine, layouter, enlarged(caption));
            LabelMeasure overlineMeasure = measureLabel(density, engine, layouter, overline);
            LabelMeasure largeOverlineMeasure = measureLabel(density, engine, layouter, enlarged(overline));
            // Compact row: enlarged body and caption, plain overline, enlarged overline.
            ChartRow compactRow = new ChartRow(bodyMeasure, captionMeasure, overlineMeasure, largeOverlineMeasure, (byte) 19);
            LabelMeasure headlineMeasure = measureLabel(density, engine, layouter, enlarged(textStyles.headline));
            LabelMeasure largeBodyMeasure = measureLabel(density, engine, layouter, enlarged(textStyles.body));
            LabelMeasure plainCaptionMeasure = measureLabel(density, engine, layouter, caption);
            LabelMeasure labelMeasure = measureLabel(density, engine, layouter, enlarged(textStyles.label));
            // Expanded row: enlarged headline and body, plain caption, enlarged label.
            ChartRow expandedRow = new ChartRow(headlineMeasure, largeBodyMeasure, plainCaptionMeasure, labelMeasure, (byte) 19);
            // Example: with contentInset 4 and contentPadding 8 the sum is (4 + 8) * 2 + 32 + 48 =
            // 104, plus the width field of a fresh plain-overline measurement.
            float height = (spacing.contentInset() + spacing.contentPadding) * 2.0F + SettingsComponents.iconPadding + buttonHeight
                    + measureLabel(density, engine, layouter, overline).width;
            remembered = new ChartStyle(compactRow, expandedRow, height);
            composer.updateRememberedValue(remembered);
        }
        return (ChartStyle) remembered;
    }

    // Single-line height plus the extra height a second line adds.
    public static final LabelMeasure measureLabel(Density density, TextLayoutEngine engine, TextLayouter textMeasure, TextStyle style) {
        // Example: if "A" measures 16 and "A\nA" measures 34, the result holds 16 and an
        // extra-line value of 18.
        float fMeasureText = measureText(density, engine, textMeasure, style, "A");
        return new LabelMeasure(style, fMeasureText, measureText(density, engine, textMeasure, style, "A\nA") - fMeasureText);
    }

    public static final float measureText(Density density, TextLayoutEngine layoutEngine, TextLayouter textLayouter, TextStyle style, String text) {
        // Keeps the low 32 bits of packedSize, casts them to int and converts that pixel count to
        // dp through density.
        return density.toDp((int) (TextLayoutEngine.measure(layoutEngine, textLayouter.layout(text, style), style, false, 0, 0L, null, null, null, 2044).packedSize & 0xffffffffL));
    }
}
