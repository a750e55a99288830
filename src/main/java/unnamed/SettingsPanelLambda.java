/*
 * Draws one piece of a settings screen per call, chosen by the variant byte fixed at construction,
 * from a shared settings state and an event callback. invoke receives a scope (constraints, column
 * or row), the event object and an int of change bits. Each branch first asks event.shouldExecute
 * whether to draw, and otherwise calls skipToGroupEnd. Click callbacks are wrapped in EventAction,
 * StatusTask or ItemAction objects kept in remembered slots, so they are rebuilt only when onEvent
 * or the item changes. Variant 0 nests SectionLambda content, and variants 2 and 5 nest instances
 * of this class with variants 10 and 11 inside cards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

public final class SettingsPanelLambda implements ComposeLambda3 {
    /**
     * Selects the branch in invoke: 0 to 12 have their own cases, and any other value, negatives
     * included, draws the preferences page.
     */
    public final byte variant;
    /**
     * Read on every invoke, so each pass draws from this state; nested instances built here
     * receive the same state object.
     */
    public final SettingsState state;
    /**
     * Handed unchanged to every action built here and to each helper section; when event.changed
     * reports it changed, the remembered actions are rebuilt.
     */
    public final Function1 onEvent;

    /**
     * Takes the callback first; the constructor at the end of the class takes the state first, and
     * both fill the same three fields.
     */
    public SettingsPanelLambda(Function1 onEvent, SettingsState state, byte variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        // Node factory passed to createNode when a layout node is being inserted rather than
        // reused.
        Function0 composeRef = LayoutNode.CONSTRUCTOR;
        // Base modifier for the spacers and inner rows; padding or size is added on top of it per
        // use.
        Session modifier2 = Session.EMPTY;
        // Marker that getRememberedValue returns when a slot holds nothing yet; every remember
        // check below compares against it by identity.
        LabelDescriptor labelDescriptor = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Function1 onEvent = this.onEvent;
        SettingsState settingsState = this.state;
        // Never reassigned, so the '? true : defaultFlag' forms in some branches behave the same
        // as the plain != comparisons in others.
        boolean defaultFlag = false;
        // Each variant renders one part of the settings screen.
        switch (b) {
            // Top level: takes size constraints and lays out a scrolling outer node with a header
            // row, then the sections in one of two arrangements.
            case 0:
                {
                    int i = 2;
                    // The casts expect constraints, the event and a boxed int in that order; any
                    // other type throws ClassCastException.
                    Constraints constraints = (Constraints) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    constraints.getClass();
                    // If the caller gave no change info for the constraints (bits 2 and 4 both
                    // clear), it is worked out here: 4 if they changed, 2 if not. Example:
                    // intValue 0 with unchanged constraints becomes 2.
                    if ((intValue & 6) == 0) {
                        intValue |= event.changed(constraints) ? 4 : i;
                    }
                    // The second argument is false only when bits 1, 2 and 16 mask to 18 (16 and 2
                    // set, 1 clear). For example intValue 18 gives false and lets shouldExecute
                    // skip, while 2 or 19 give true.
                    if (event.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // wide screens show the sections side by side
                        int wideLayout = Float.compare(constraints.getMaxWidth(), 600.0F) >= 0 ? 1 : 0;
                        // The outer node fills the space and scrolls vertically with a remembered
                        // scroll state; its measure policy comes from a 12-unit rounded shape.
                        Session scrollModifier = BooleanBase.verticalScroll(Spacing.FILL, BooleanBase.rememberScrollState(event), true);
                        MeasurePolicy shapeProvider = ShapeFactory.shapeProvider(new RoundedCorners(12.0F, true, new Logger2((byte) 4)), event, 6);
                        // The key hash and local map are read before the node is started, and both
                        // are then written into the created or reused node.
                        int hashCode = Long.hashCode(event.compoundKeyHash);
                        LocalMap current = event.getLocalMap();
                        Session materializeModifier = ObjectUtils.materializeModifier(event, scrollModifier);
                        // Node setup runs in this order: start a reusable node, create it with the
                        // factory when inserting or reuse it otherwise, set the measure policy,
                        // locals and key hash, run initNode, then set the modifier. Each node in
                        // this class repeats the same order.
                        event.startReusableNode();
                        if (event.inserting) {
                            event.createNode(composeRef);
                        } else {
                            event.useNode();
                        }
                        SetterKey setterKey = LayoutNode.SET_MEASURE_POLICY;
                        Checks.set(setterKey, event, shapeProvider);
                        SetterKey setterKey2 = LayoutNode.SET_LOCALS;
                        Checks.set(setterKey2, event, current);
                        Integer num = hashCode;
                        SetterKey setterKey3 = LayoutNode.SET_KEY_HASH;
                        Checks.set(setterKey3, event, num);
                        Checks.initNode(event);
                        SetterKey setterKey4 = LayoutNode.SET_MODIFIER;
                        Checks.set(setterKey4, event, materializeModifier);
                        Alignment typeKey = Alignment.CENTER_START;
                        // Inner row node built from START and CENTER_START, holding the header
                        // button, a 4-unit spacer and the title text.
                        MeasurePolicy instanceCreate = ShapeFactory.rowPolicy(RoundedCorners.START, typeKey, event, 48);
                        int hashCode2 = Long.hashCode(event.compoundKeyHash);
                        LocalMap localMap = event.getLocalMap();
                        Session materializeModifier2 = ObjectUtils.materializeModifier(event, modifier2);
                        event.startReusableNode();
                        if (event.inserting) {
                            event.createNode(composeRef);
                        } else {
                            event.useNode();
                        }
                        Checks.set(setterKey, event, instanceCreate);
                        Checks.set(setterKey2, event, localMap);
                        Checks.set(setterKey3, event, hashCode2);
                        Checks.initNode(event);
                        Checks.set(setterKey4, event, materializeModifier2);
                        ButtonStyle buttonStyle = ButtonStyles.PRIMARY;
                        String resolve = UiParcelHelpers.resolveString((StringResource) StringKeys.HEADER.getValue(), event);
                        // The header action is rebuilt only when onEvent changed or the slot is
                        // empty; otherwise the stored EventAction is reused on later passes.
                        boolean changed = event.changed(onEvent);
                        Object rememberedValue = event.getRememberedValue();
                        if (changed || rememberedValue == labelDescriptor) {
                            rememberedValue = new EventAction(onEvent, (byte) 12);
                            event.updateRememberedValue(rememberedValue);
                        }
                        Buttons.button(buttonStyle, resolve, (Function0) rememberedValue, null, false, false, null, 0.0F, false, event, 0, 504);
                        ObjectUtils.spacer(event, Spacing.sized(modifier2, 4.0F));
                        ShareFlowBuilder.text(UiParcelHelpers.resolveString((StringResource) SerializerTypes.TITLE.getValue(), event), null, ((ThemeRef) event.consume(LocalStyles.TEXT_STYLE)).titleStyle, 0L, 1, 0, event, 24576, 42);
                        // Closes the inner row node. The outer node stays open until the second
                        // endGroup(true) after the sections.
                        event.endGroup(true);
                        // The width test uses Float.compare, so exactly 600 counts as wide and
                        // 599.9 does not. When wide, two composable slots, each holding a
                        // SectionLambda with its own byte, go into drawRangeSlider; when narrow,
                        // nine sections are stacked.
                        if (wideLayout != 0) {
                            // Each arrangement has its own group key, so the wide and narrow
                            // layouts sit in separate groups.
                            event.startReplaceableGroup(194911618);
                            RangeIndicatorComposables.drawRangeSlider(ScopeLauncher.composable(-502119193, new SectionLambda(settingsState, onEvent, (byte) 0), event),
                                    ScopeLauncher.composable(723546600, new SectionLambda(settingsState, onEvent, (byte) 1), event), null, 12.0F, null, event, 3126, 20);
                            event.endGroup(false);
                        } else {
                            event.startReplaceableGroup(195890226);
                            // The narrow order is fixed as Two, Nine, Six, Seven, Eight, Five,
                            // One, Four, Three, and each call gets the same state, callback and 8.
                            UiParcelHelpers.SettingsSectionTwo(settingsState, onEvent, event, 8);
                            UiParcelHelpers.SettingsSectionNine(settingsState, onEvent, event, 8);
                            UiParcelHelpers.SettingsSectionSix(settingsState, onEvent, event, 8);
                            UiParcelHelpers.SettingsSectionSeven(settingsState, onEvent, event, 8);
                            UiParcelHelpers.SettingsSectionEight(settingsState, onEvent, event, 8);
                            UiParcelHelpers.SettingsSectionFive(settingsState, onEvent, event, 8);
                            UiParcelHelpers.SettingsSectionOne(settingsState, onEvent, event, 8);
                            UiParcelHelpers.SettingsSectionFour(settingsState, onEvent, event, 8);
                            UiParcelHelpers.SettingsSectionThree(settingsState, onEvent, event, 8);
                            event.endGroup(false);
                        }
                        // Closes the outer scrolling node that was opened before the header row.
                        event.endGroup(true);
                    } else {
                        // When the pass is skipped, skipToGroupEnd moves past this group without
                        // drawing anything.
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Column content: a section title in the primary colour, then one download row per
            // addon, each preceded by an 8-unit spacer. An empty addons list leaves only the
            // title.
            case 1:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    // Column and row variants test only bits 1 and 16. The second argument is
                    // false just for a masked value of 16; for example intValue 16 gives false,
                    // while 0 or 17 give true.
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ShareFlowBuilder.text(UiParcelHelpers.resolveString((StringResource) StringKeys.SECTION_TITLE.getValue(), event), null, ((ThemeRef) event.consume(LocalStyles.TEXT_STYLE)).bodyStyle, ((Colors) event.consume(LocalColors.COLORS)).primary, 0,
                                0, event, 0, 50);
                        for (AddonState addonState : (List<AddonState>) settingsState.addons) {
                            ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                            // Each addon row needs two actions, both keyed on onEvent and the
                            // addon instance, and their two slots are read in the same order on
                            // every pass.
                            boolean changedInstance = event.changed(onEvent) | event.changedInstance(addonState);
                            Object rememberedValue = event.getRememberedValue();
                            if (changedInstance || rememberedValue == labelDescriptor) {
                                // StatusTask codes 0 and 1 are used here and codes 2 and 3 in
                                // variant 7; apart from these codes, the two branches draw the
                                // same way.
                                rememberedValue = new StatusTask(onEvent, addonState, (byte) 0);
                                event.updateRememberedValue(rememberedValue);
                            }
                            Function0 onClick = (Function0) rememberedValue;
                            boolean changedInstance2 = event.changed(onEvent) | event.changedInstance(addonState);
                            Object rememberedValue2 = event.getRememberedValue();
                            if (changedInstance2 || rememberedValue2 == labelDescriptor) {
                                rememberedValue2 = new StatusTask(onEvent, addonState, (byte) 1);
                                event.updateRememberedValue(rememberedValue2);
                            }
                            UiParcelHelpers.DownloadItemRow(addonState, onClick, (Function0) rememberedValue2, event, 0, 0);
                        }
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Column content: a summary and summary line, a description, a card holding the
            // variant 10 toggle row, footer text, then one row per package.
            case 2:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String summary = UiParcelHelpers.resolveString((StringResource) StringKeys.SUMMARY.getValue(), event);
                        CompositionLocal typographyKey = LocalStyles.TEXT_STYLE;
                        TextStyle bodyStyle = ((ThemeRef) event.consume(typographyKey)).bodyStyle;
                        CompositionLocal colorsKey = LocalColors.COLORS;
                        ShareFlowBuilder.text(summary, null, bodyStyle, ((Colors) event.consume(colorsKey)).primary, 0, 0, event, 0, 50);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                        UiParcelHelpers.SettingsSummaryLine(settingsState, onEvent, event, 8);
                        // packages is read once and used both for the spacer test and for the row
                        // loop.
                        List list = settingsState.packages;
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 12.0F));
                        ShareFlowBuilder.text(UiParcelHelpers.resolveString((StringResource) StringKeys.DESCRIPTION.getValue(), event), null, null, 0L, 0, 0, event, 0, 62);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                        // The card content is a nested instance of this class with variant 10,
                        // sharing this state and callback; both shape arguments are 8-unit rounded
                        // corners.
                        ScopeLauncher.card(null, new RoundedCorners(8.0F, true, new Logger2((byte) 4)), new RoundedCorners(8.0F, true, new Logger2((byte) 4)), null, 0,
                                0, ScopeLauncher.composable(-73630976, new SettingsPanelLambda(onEvent, settingsState, (byte) 10), event), event, 1573296, 57);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                        ShareFlowBuilder.text(UiParcelHelpers.resolveString((StringResource) StringKeys.FOOTER.getValue(), event), null, ((ThemeRef) event.consume(typographyKey)).bodyStyle, ((Colors) event.consume(colorsKey)).primary, 0, 0,
                                event, 0, 50);
                        // A 4-unit spacer appears only before a non-empty package list. The empty
                        // case still opens and closes its own group key, so each outcome has its
                        // own group.
                        if (!list.isEmpty()) {
                            event.startReplaceableGroup(-96757662);
                            ObjectUtils.spacer(event, Spacing.padded(modifier2, 4.0F));
                        } else {
                            event.startReplaceableGroup(1295507645);
                        }
                        event.endGroup(false);
                        // Each package gets a row node holding its name, weighted 1.0, and a
                        // secondary button whose label is PACKAGE_FORMAT filled with that name. An
                        // empty list draws no rows.
                        for (PackageInfo packageInfo : (List<PackageInfo>) list) {
                            Alignment typeKey = Alignment.CENTER_START;
                            MeasurePolicy create = ShapeFactory.rowPolicy(RoundedCorners.START, typeKey, event, 48);
                            int hashCode = Long.hashCode(event.compoundKeyHash);
                            LocalMap current = event.getLocalMap();
                            Session materializeModifier = ObjectUtils.materializeModifier(event, modifier2);
                            event.startReusableNode();
                            if (event.inserting) {
                                event.createNode(composeRef);
                            } else {
                                event.useNode();
                            }
                            Checks.set(LayoutNode.SET_MEASURE_POLICY, event, create);
                            Checks.set(LayoutNode.SET_LOCALS, event, current);
                            Integer num = hashCode;
                            Checks.set(LayoutNode.SET_KEY_HASH, event, num);
                            Checks.initNode(event);
                            Checks.set(LayoutNode.SET_MODIFIER, event, materializeModifier);
                            ShareFlowBuilder.text(packageInfo.name, new WeightSpec(1.0F, true), null, 0L, 1, 0, event, 24576, 44);
                            ButtonStyle buttonStyle = ButtonStyles.SECONDARY;
                            String resolveFormattedString = UiParcelHelpers.resolveFormattedString((StringResource) StringKeys.PACKAGE_FORMAT.getValue(), new Object[]{packageInfo.name}, event);
                            // The button action is keyed on onEvent and the package instance, so
                            // an ItemAction is rebuilt when either one changes.
                            boolean changedInstance = event.changed(onEvent) | event.changedInstance(packageInfo);
                            Object rememberedValue = event.getRememberedValue();
                            if (changedInstance || rememberedValue == labelDescriptor) {
                                rememberedValue = new ItemAction(onEvent, packageInfo, (byte) 10);
                                event.updateRememberedValue(rememberedValue);
                            }
                            Buttons.button(buttonStyle, resolveFormattedString, (Function0) rememberedValue, null, false, false, null, 0.0F, false, event, 0, 504);
                            // Closes this package's row node before the next iteration opens
                            // another.
                            event.endGroup(true);
                        }
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Delegates to DeviceTypeList only; variants 4 and 6 do the same with ThemeList and
            // LanguageList.
            case 3:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                        UiParcelHelpers.DeviceTypeList(settingsState, onEvent, event, 8);
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                        UiParcelHelpers.ThemeList(settingsState, onEvent, event, 8);
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // A card whose content is the nested variant 11 toggle row, built with this state and
            // callback.
            case 5:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                        ScopeLauncher.card(null, new RoundedCorners(8.0F, true, new Logger2((byte) 4)), new RoundedCorners(8.0F, true, new Logger2((byte) 4)), null, 0,
                                0, ScopeLauncher.composable(39476824, new SettingsPanelLambda(onEvent, settingsState, (byte) 11), event), event, 1573296, 57);
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                        UiParcelHelpers.LanguageList(settingsState, onEvent, event, 8);
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same layout as variant 1, but the two row actions use StatusTask codes 2 and 3.
            case 7:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                        ShareFlowBuilder.text(UiParcelHelpers.resolveString((StringResource) StringKeys.SECTION_TITLE.getValue(), event), null, ((ThemeRef) event.consume(LocalStyles.TEXT_STYLE)).bodyStyle, ((Colors) event.consume(LocalColors.COLORS)).primary, 0,
                                0, event, 0, 50);
                        for (AddonState addonState : (List<AddonState>) settingsState.addons) {
                            ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                            boolean changedInstance = event.changed(onEvent) | event.changedInstance(addonState);
                            Object rememberedValue = event.getRememberedValue();
                            if (changedInstance || rememberedValue == labelDescriptor) {
                                rememberedValue = new StatusTask(onEvent, addonState, (byte) 2);
                                event.updateRememberedValue(rememberedValue);
                            }
                            Function0 onClick = (Function0) rememberedValue;
                            boolean changedInstance2 = event.changed(onEvent) | event.changedInstance(addonState);
                            Object rememberedValue2 = event.getRememberedValue();
                            if (changedInstance2 || rememberedValue2 == labelDescriptor) {
                                rememberedValue2 = new StatusTask(onEvent, addonState, (byte) 3);
                                event.updateRememberedValue(rememberedValue2);
                            }
                            UiParcelHelpers.DownloadItemRow(addonState, onClick, (Function0) rememberedValue2, event, 0, 0);
                        }
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Single-choice list: a default entry that is selected when selectedType is null, then
            // one entry per ThemeOption.ALL that is selected when it is the same object as
            // selectedType.
            case 8:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String defaultLabel = UiParcelHelpers.resolveString((StringResource) SerializerTypes.DEFAULT_OPTION.getValue(), event);
                        boolean noneSelected = settingsState.selectedType == null;
                        // The default entry's action is an EventAction keyed only on onEvent.
                        boolean changed = event.changed(onEvent);
                        Object rememberedValue = event.getRememberedValue();
                        if (changed || rememberedValue == labelDescriptor) {
                            rememberedValue = new EventAction(onEvent, (byte) 13);
                            event.updateRememberedValue(rememberedValue);
                        }
                        FlowCombiner.field(defaultLabel, (Function0) rememberedValue, null, null, null, noneSelected, null, null, 2, null, false, false, event, 100663296, 0,
                                3804);
                        for (ThemeOption themeOption : (Iterable<ThemeOption>) ThemeOption.ALL) {
                            String label = themeOption.label;
                            boolean selected = settingsState.selectedType == themeOption;
                            // Keyed on onEvent and the option's ordinal, so the ItemAction for
                            // each position is rebuilt when the callback changes or a different
                            // option sits at that position.
                            boolean changed2 = event.changed(onEvent) | event.changed(themeOption.ordinal());
                            Object rememberedValue2 = event.getRememberedValue();
                            if (changed2 || rememberedValue2 == labelDescriptor) {
                                rememberedValue2 = new ItemAction(onEvent, themeOption, (byte) 11);
                                event.updateRememberedValue(rememberedValue2);
                            }
                            FlowCombiner.field(label, (Function0) rememberedValue2, null, null, null, selected, null, null, 2, null, false, false, event, 100663296,
                                    0, 3804);
                        }
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Status area: a title, a card whose content gets the noOperation flag, a message
            // worked out from the operation and the last result, an effect launched with that
            // message, then the message or an empty-state hint.
            case 9:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String title = UiParcelHelpers.resolveString((StringResource) StringKeys.STATUS_TITLE.getValue(), event);
                        CompositionLocal typographyKey = LocalStyles.TEXT_STYLE;
                        TextStyle bodyStyle = ((ThemeRef) event.consume(typographyKey)).bodyStyle;
                        CompositionLocal colorsKey = LocalColors.COLORS;
                        ShareFlowBuilder.text(title, null, bodyStyle, ((Colors) event.consume(colorsKey)).primary, 0, 0, event, 0, 50);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                        boolean noOperation = settingsState.operation == null;
                        ScopeLauncher.card(null, new RoundedCorners(8.0F, true, new Logger2((byte) 4)), new RoundedCorners(8.0F, true, new Logger2((byte) 4)), null, 0,
                                0, ScopeLauncher.composable(-1644829950, new StatusAction(onEvent, noOperation, settingsState, (byte) 3), event), event, 1573296, 57);
                        SyncResult syncResult = settingsState.result;
                        Operation operation = settingsState.operation;
                        String message;
                        // Message priority: a SAVING or RESTORING operation comes before any
                        // stored result, then FileError, NetError, FailedResult and the backup
                        // counts, and anything else gives null. For example, operation RESTORING
                        // with a FileError result shows the restoring text.
                        if (operation == Operation.SAVING) {
                            event.startReplaceableGroup(1272661295);
                            message = UiParcelHelpers.resolveString((StringResource) StringKeys.SAVING.getValue(), event);
                            event.endGroup(false);
                        } else if (operation == Operation.RESTORING) {
                            event.startReplaceableGroup(1272664402);
                            message = UiParcelHelpers.resolveString((StringResource) StringKeys.RESTORING.getValue(), event);
                            event.endGroup(false);
                        } else if (syncResult instanceof FileError) {
                            event.startReplaceableGroup(1272667293);
                            message = UiParcelHelpers.resolveFormattedString((StringResource) StringKeys.FILE_ERROR_FORMAT.getValue(), new Object[]{((FileError) syncResult).detail}, event);
                            event.endGroup(false);
                        } else if (syncResult instanceof NetError) {
                            event.startReplaceableGroup(1272670624);
                            message = UiParcelHelpers.resolveFormattedString((StringResource) StringKeys.NET_ERROR_FORMAT.getValue(), new Object[]{((NetError) syncResult).detail}, event);
                            event.endGroup(false);
                        } else if (syncResult instanceof FailedResult) {
                            event.startReplaceableGroup(1272673980);
                            // Problem ordinals 0 to 5 map to FAILURE_0 to FAILURE_5. Any other
                            // ordinal reaches Assertions.fail, and invoke then returns null
                            // instead of Unit.
                            int ordinal = ((FailedResult) syncResult).problem.ordinal();
                            StringResource value;
                            switch (ordinal) {
                                case 0:
                                    value = (StringResource) StringKeys.FAILURE_0.getValue();
                                    break;
                                case 1:
                                    value = (StringResource) StringKeys.FAILURE_1.getValue();
                                    break;
                                case 2:
                                    value = (StringResource) StringKeys.FAILURE_2.getValue();
                                    break;
                                case 3:
                                    value = (StringResource) StringKeys.FAILURE_3.getValue();
                                    break;
                                case 4:
                                    value = (StringResource) StringKeys.FAILURE_4.getValue();
                                    break;
                                case 5:
                                    value = (StringResource) StringKeys.FAILURE_5.getValue();
                                    break;
                                default:
                                    Assertions.fail();
                                    return null;
                            }
                            message = UiParcelHelpers.resolveString(value, event);
                            event.endGroup(false);
                        } else if (syncResult instanceof BackupSaved || syncResult instanceof BackupRestored) {
                            // A backup saved or restored says how many favorites it held.
                            boolean saved = syncResult instanceof BackupSaved;
                            event.startReplaceableGroup(saved ? 1272677311 : 1272680642);
                            // Saved and restored each use their own group key and string, and the
                            // count is boxed into the format arguments.
                            message = UiParcelHelpers.resolveFormattedString((StringResource) (saved ? StringKeys.SAVED : StringKeys.RESTORED).getValue(),
                                    new Object[]{saved ? ((BackupSaved) syncResult).count : ((BackupRestored) syncResult).count}, event);
                            event.endGroup(false);
                        } else {
                            // With no operation and no recognised result, an empty group under its
                            // own key is drawn and message stays null.
                            event.startReplaceableGroup(798259606);
                            event.endGroup(false);
                            message = null;
                        }
                        // The holder has no change key, so it is created only while the slot is
                        // empty and the same instance is reused afterwards.
                        Object rememberedValue = event.getRememberedValue();
                        if (rememberedValue == labelDescriptor) {
                            rememberedValue = new ValueHolder();
                            event.updateRememberedValue(rememberedValue);
                        }
                        ValueHolder valueHolder = (ValueHolder) rememberedValue;
                        // The effect action is rebuilt when the message or the holder changes, and
                        // message is also passed to Effects.launched as its last argument.
                        boolean changed = event.changed(message) | event.changedInstance(valueHolder);
                        Object rememberedValue2 = event.getRememberedValue();
                        if (changed || rememberedValue2 == labelDescriptor) {
                            rememberedValue2 = new InitAction(message, valueHolder, null, (byte) 9);
                            event.updateRememberedValue(rememberedValue2);
                        }
                        Effects.launched((Function2) rememberedValue2, event, message);
                        // A message is drawn in the secondary colour with the holder-based
                        // modifier. Without a message, a count of 0 shows the empty hint and any
                        // other count shows nothing.
                        if (message != null) {
                            event.startReplaceableGroup(798786359);
                            ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                            TextStyle messageStyle = ((ThemeRef) event.consume(typographyKey)).bodyStyle;
                            long secondary = ((Colors) event.consume(colorsKey)).secondary;
                            ShareFlowBuilder.text(message, ResultFactory.withHolder(modifier2, valueHolder), messageStyle, secondary, 0, 0, event, 0, 48);
                            event.endGroup(false);
                        } else if (settingsState.count == 0) {
                            event.startReplaceableGroup(799108635);
                            ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                            ShareFlowBuilder.text(UiParcelHelpers.resolveString((StringResource) StringKeys.EMPTY_HINT.getValue(), event), null, ((ThemeRef) event.consume(typographyKey)).bodyStyle, ((Colors) event.consume(colorsKey)).primary, 0,
                                    0, event, 0, 50);
                            event.endGroup(false);
                        } else {
                            event.startReplaceableGroup(799293147);
                            event.endGroup(false);
                        }
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Row content: two toggles for the enabled flag. The disabled toggle is selected when
            // enabled is false and the enabled toggle when it is true, so exactly one is on.
            case 10:
                {
                    RowScope rowScope = (RowScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    rowScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                        String disabledLabel = UiParcelHelpers.resolveString((StringResource) SerializerTypes.DISABLED_LABEL.getValue(), event);
                        boolean changed = event.changed(onEvent);
                        Object rememberedValue = event.getRememberedValue();
                        if (changed || rememberedValue == labelDescriptor) {
                            rememberedValue = new EventAction(onEvent, (byte) 22);
                            event.updateRememberedValue(rememberedValue);
                        }
                        Buttons.toggle(disabledLabel, (Function0) rememberedValue, null, false, null, !settingsState.enabled, event, 0, 28);
                        String enabledLabel = UiParcelHelpers.resolveString((StringResource) SerializerTypes.ENABLED_LABEL.getValue(), event);
                        boolean changed2 = event.changed(onEvent);
                        Object rememberedValue2 = event.getRememberedValue();
                        if (changed2 || rememberedValue2 == labelDescriptor) {
                            rememberedValue2 = new EventAction(onEvent, (byte) 23);
                            event.updateRememberedValue(rememberedValue2);
                        }
                        Buttons.toggle(enabledLabel, (Function0) rememberedValue2, null, false, null, settingsState.enabled, event, 0, 28);
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same paired pattern for the expanded flag: the expanded toggle is selected when
            // expanded is true, and the collapsed toggle when it is false.
            case 11:
                {
                    RowScope rowScope = (RowScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    rowScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                        String expandedLabel = UiParcelHelpers.resolveString((StringResource) SerializerTypes.EXPANDED_LABEL.getValue(), event);
                        boolean changed = event.changed(onEvent);
                        Object rememberedValue = event.getRememberedValue();
                        if (changed || rememberedValue == labelDescriptor) {
                            rememberedValue = new EventAction(onEvent, (byte) 16);
                            event.updateRememberedValue(rememberedValue);
                        }
                        Buttons.toggle(expandedLabel, (Function0) rememberedValue, null, false, null, settingsState.expanded, event, 0, 28);
                        String collapsedLabel = UiParcelHelpers.resolveString((StringResource) SerializerTypes.COLLAPSED_LABEL.getValue(), event);
                        boolean changed2 = event.changed(onEvent);
                        Object rememberedValue2 = event.getRememberedValue();
                        if (changed2 || rememberedValue2 == labelDescriptor) {
                            rememberedValue2 = new EventAction(onEvent, (byte) 17);
                            event.updateRememberedValue(rememberedValue2);
                        }
                        Buttons.toggle(collapsedLabel, (Function0) rememberedValue2, null, false, null, !settingsState.expanded, event, 0, 28);
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Addon page: a title, the first header, and one download row per addon with a single
            // action (StatusTask code 4) and no second callback, then a footer header and the
            // summary line.
            case 12:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ShareFlowBuilder.text(UiParcelHelpers.resolveString((StringResource) SerializerTypes.ADDON_PAGE_TITLE.getValue(), event), null, null, 0L, 0, 0, event, 0, 62);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 12.0F));
                        Coroutines.header((StringResource) StringKeys.HEADER_ONE.getValue(), event, 0);
                        // The addon rows sit in their own replaceable group, which closes before
                        // the footer spacer.
                        event.startReplaceableGroup(-112987277);
                        for (AddonState addonState : (List<AddonState>) settingsState.addons) {
                            ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                            boolean changedInstance = event.changed(onEvent) | event.changedInstance(addonState);
                            Object rememberedValue = event.getRememberedValue();
                            if (changedInstance || rememberedValue == labelDescriptor) {
                                rememberedValue = new StatusTask(onEvent, addonState, (byte) 4);
                                event.updateRememberedValue(rememberedValue);
                            }
                            UiParcelHelpers.DownloadItemRow(addonState, (Function0) rememberedValue, null, event, 0, 4);
                        }
                        event.endGroup(false);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 16.0F));
                        Coroutines.header((StringResource) StringKeys.FOOTER_TWO.getValue(), event, 0);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 8.0F));
                        UiParcelHelpers.SettingsSummaryLine(settingsState, onEvent, event, 8);
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any variant not listed above, 13 and negative bytes included, draws the preferences
            // page: three header, caption and list blocks for device type, language and theme,
            // separated by 16-unit spacers.
            default:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Event event = (Event) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if (event.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ShareFlowBuilder.text(UiParcelHelpers.resolveString((StringResource) SerializerTypes.PREFERENCES_TITLE.getValue(), event), null, null, 0L, 0, 0, event, 0, 62);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 12.0F));
                        Coroutines.header((StringResource) StringKeys.HEADER_TWO.getValue(), event, 0);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 4.0F));
                        Coroutines.caption((StringResource) SerializerTypes.DEVICE_TYPE_CAPTION.getValue(), event, 0);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 4.0F));
                        UiParcelHelpers.DeviceTypeList(settingsState, onEvent, event, 8);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 16.0F));
                        Coroutines.header((StringResource) SerializerTypes.LANGUAGE_HEADER.getValue(), event, 0);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 4.0F));
                        Coroutines.caption((StringResource) SerializerTypes.LANGUAGE_CAPTION.getValue(), event, 0);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 4.0F));
                        UiParcelHelpers.LanguageList(settingsState, onEvent, event, 8);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 16.0F));
                        Coroutines.header((StringResource) StringKeys.HEADER_THREE.getValue(), event, 0);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 4.0F));
                        Coroutines.caption((StringResource) SerializerTypes.THEME_CAPTION.getValue(), event, 0);
                        ObjectUtils.spacer(event, Spacing.padded(modifier2, 4.0F));
                        UiParcelHelpers.ThemeList(settingsState, onEvent, event, 8);
                    } else {
                        event.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fills the same fields as the first constructor, with state and callback swapped in the
     * parameter list; the variant 10 and 11 instances in this class are built through the first
     * one.
     */
    public SettingsPanelLambda(SettingsState state, Function1 onEvent, byte variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
    }
}
