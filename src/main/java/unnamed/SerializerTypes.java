/*
 * Holds thirty LazyValue constants, each wrapping one string resource provider chosen by a byte
 * code, plus named aliases that point at some of them. The static block builds all thirty.
 * Twenty-three use StringResourceProvider8, with codes 7 to 29 each used once. The other seven use
 * StringResourceProvider with codes 0 to 6. Field letters do not follow code order, so a field's
 * code must be read from its own line. The aliases after the block reuse these same instances, and
 * one extra alias builds its own.
 */
package unnamed;

public abstract class SerializerTypes {
    /**
     * The only input each of these fields receives is its provider, created in the static block
     * below.
     */
    public static final LazyValue typeA;
    public static final LazyValue typeB;
    public static final LazyValue typeC;
    public static final LazyValue typeD;
    public static final LazyValue typeE;
    public static final LazyValue typeF;
    public static final LazyValue typeG;
    public static final LazyValue typeH;
    public static final LazyValue typeI;
    public static final LazyValue typeJ;
    public static final LazyValue typeK;
    public static final LazyValue typeL;
    public static final LazyValue typeM;
    public static final LazyValue typeN;
    public static final LazyValue typeO;
    public static final LazyValue typeP;
    public static final LazyValue typeQ;
    public static final LazyValue typeR;
    public static final LazyValue typeS;
    public static final LazyValue typeT;
    public static final LazyValue typeU;
    public static final LazyValue typeV;
    public static final LazyValue typeW;
    public static final LazyValue typeX;
    public static final LazyValue typeY;
    public static final LazyValue typeZ;
    public static final LazyValue typeAA;
    public static final LazyValue typeAB;
    public static final LazyValue typeAC;
    public static final LazyValue typeAD;

    static {
        // The first ten fields take StringResourceProvider8 codes 7, 9 and 21 to 28 in turn, and
        // some codes are skipped here.
        StringResourceProvider8 returningToGameProvider = new StringResourceProvider8((byte) 7);
        typeA = new LazyValue(returningToGameProvider);
        StringResourceProvider8 saveSceneProvider = new StringResourceProvider8((byte) 9);
        typeB = new LazyValue(saveSceneProvider);
        StringResourceProvider8 loadSceneProvider = new StringResourceProvider8((byte) 21);
        typeC = new LazyValue(loadSceneProvider);
        StringResourceProvider8 saveTitleProvider = new StringResourceProvider8((byte) 22);
        typeD = new LazyValue(saveTitleProvider);
        StringResourceProvider8 presetProvider = new StringResourceProvider8((byte) 23);
        typeE = new LazyValue(presetProvider);
        StringResourceProvider8 presetWithSavesProvider = new StringResourceProvider8((byte) 24);
        typeF = new LazyValue(presetWithSavesProvider);
        StringResourceProvider8 auxiliaryActionsProvider = new StringResourceProvider8((byte) 25);
        typeG = new LazyValue(auxiliaryActionsProvider);
        StringResourceProvider8 backgroundPositionProvider = new StringResourceProvider8((byte) 26);
        typeH = new LazyValue(backgroundPositionProvider);
        StringResourceProvider8 displayBounceTitleProvider = new StringResourceProvider8((byte) 27);
        typeI = new LazyValue(displayBounceTitleProvider);
        StringResourceProvider8 sceneMetadataProvider = new StringResourceProvider8((byte) 28);
        typeJ = new LazyValue(sceneMetadataProvider);
        // typeK takes code 18, which breaks the run between typeJ (28) and typeL (29).
        StringResourceProvider8 displayTransformationProvider = new StringResourceProvider8((byte) 18);
        typeK = new LazyValue(displayTransformationProvider);
        StringResourceProvider8 frameShapeAttributesProvider = new StringResourceProvider8((byte) 29);
        typeL = new LazyValue(frameShapeAttributesProvider);
        // typeM to typeS take StringResourceProvider codes 0 to 6, in field order.
        StringResourceProvider returningToGameEndedProvider = new StringResourceProvider((byte) 0);
        typeM = new LazyValue(returningToGameEndedProvider);
        StringResourceProvider alwaysShowCornersAlwaysVisibleProvider = new StringResourceProvider((byte) 1);
        typeN = new LazyValue(alwaysShowCornersAlwaysVisibleProvider);
        StringResourceProvider cornerContentSizeFixedSizeProvider = new StringResourceProvider((byte) 2);
        typeO = new LazyValue(cornerContentSizeFixedSizeProvider);
        StringResourceProvider turboKeyProvider = new StringResourceProvider((byte) 3);
        typeP = new LazyValue(turboKeyProvider);
        StringResourceProvider turboKeyIndexProvider = new StringResourceProvider((byte) 4);
        typeQ = new LazyValue(turboKeyIndexProvider);
        StringResourceProvider override2HoursPlayNotReturnsToGameProvider = new StringResourceProvider((byte) 5);
        typeR = new LazyValue(override2HoursPlayNotReturnsToGameProvider);
        StringResourceProvider fixedBackgroundProvider = new StringResourceProvider((byte) 6);
        typeS = new LazyValue(fixedBackgroundProvider);
        // The last eleven fields fill the gaps left above: codes 8, 10 to 17, 19 and 20.
        StringResourceProvider8 loadPresetProvider = new StringResourceProvider8((byte) 8);
        typeT = new LazyValue(loadPresetProvider);
        StringResourceProvider8 savePresetProvider = new StringResourceProvider8((byte) 10);
        typeU = new LazyValue(savePresetProvider);
        StringResourceProvider8 openEditorProvider = new StringResourceProvider8((byte) 11);
        typeV = new LazyValue(openEditorProvider);
        StringResourceProvider8 presetNameCancelProvider = new StringResourceProvider8((byte) 12);
        typeW = new LazyValue(presetNameCancelProvider);
        StringResourceProvider8 optionsProvider = new StringResourceProvider8((byte) 13);
        typeX = new LazyValue(optionsProvider);
        StringResourceProvider8 saveMinimalPresetProvider = new StringResourceProvider8((byte) 14);
        typeY = new LazyValue(saveMinimalPresetProvider);
        StringResourceProvider8 saveWholeAppProvider = new StringResourceProvider8((byte) 15);
        typeZ = new LazyValue(saveWholeAppProvider);
        StringResourceProvider8 editServerAddressesProvider = new StringResourceProvider8((byte) 16);
        typeAA = new LazyValue(editServerAddressesProvider);
        StringResourceProvider8 selectCloudContentProvider = new StringResourceProvider8((byte) 17);
        typeAB = new LazyValue(selectCloudContentProvider);
        StringResourceProvider8 subscriptionRequiredProvider = new StringResourceProvider8((byte) 19);
        typeAC = new LazyValue(subscriptionRequiredProvider);
        StringResourceProvider8 deleteEverythingProvider = new StringResourceProvider8((byte) 20);
        typeAD = new LazyValue(deleteEverythingProvider);
    }

    // The settings screen reads some of these strings under its own names.
    public static final LazyValue TITLE = typeJ;
    /**
     * These initializers sit after the static block, so in textual order they run after it and
     * receive the instances already built; above the block they would still be null. Each alias is
     * the same object as its field, not a copy.
     */
    public static final LazyValue DEFAULT_OPTION = typeB;
    /**
     * DISABLED, ENABLED, COLLAPSED and EXPANDED map to typeD to typeG, which are codes 22 to 25.
     */
    public static final LazyValue DISABLED_LABEL = typeD;
    public static final LazyValue ENABLED_LABEL = typeE;
    public static final LazyValue COLLAPSED_LABEL = typeF;
    public static final LazyValue EXPANDED_LABEL = typeG;
    public static final LazyValue LANGUAGE_HEADER = typeC;
    /**
     * PREFERENCES_TITLE is typeAB, which is code 17.
     */
    public static final LazyValue PREFERENCES_TITLE = typeAB;
    public static final LazyValue DEVICE_TYPE_CAPTION = typeW;
    /**
     * LANGUAGE_CAPTION is typeZ, code 15 on StringResourceProvider8, so it differs from
     * ADDON_PAGE_TITLE below.
     */
    public static final LazyValue LANGUAGE_CAPTION = typeZ;
    public static final LazyValue THEME_CAPTION = typeV;
    /**
     * This alias is not shared with any field above: it builds a new LazyValue around
     * StringResourceProvider5 with code 15.
     */
    public static final LazyValue ADDON_PAGE_TITLE = new LazyValue(new StringResourceProvider5((byte) 15));
}
