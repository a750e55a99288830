package unnamed;

/** One consent setting; a ConsentType maps onto one or more of these. */
public enum ConsentSetting {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
