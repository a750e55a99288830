/*
 * Maps each consent category to the ConsentSetting values it covers, two for STORAGE and one for
 * DMA.
 */
package unnamed;

public enum ConsentType {
    STORAGE(ConsentSetting.AD_STORAGE, ConsentSetting.ANALYTICS_STORAGE),
    DMA(ConsentSetting.AD_USER_DATA);

    public final ConsentSetting[] mappedConsentTypes;

    ConsentType(ConsentSetting... settings) {
        mappedConsentTypes = settings;
    }
}
