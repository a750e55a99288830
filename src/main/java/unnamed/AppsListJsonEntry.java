package unnamed;

/**
 * One app of the apps list JSON, as AppsListJsonEntrySerializer reads and writes it. Every key is
 * optional; an absent one leaves its field at null, 0 or false.
 */
public final class AppsListJsonEntry {
    public final String applicationId;
    public final String title;
    public final String titleJp;
    public final String titleKr;
    public final int versionCode;
    public final String version;
    public final String webUrl;
    public final String apkUrl;
    public final String imageUrl;
    public final int minVersionCode;
    public final boolean forceUpdate;
    public final boolean showApp;
    public final String messageEnglish;
    public final String messageJapanese;
    public final String messageKorean;
    public final int iosVersionCode;
    public final int iosMinVersionCode;
    public final String ipaUrl;

    /** The mask tells which keys were present; absent ones already hold their defaults here. */
    public AppsListJsonEntry(int mask, String applicationId, String title, String titleJp, String titleKr, int versionCode, String version, String webUrl, String apkUrl, String imageUrl, int minVersionCode, boolean forceUpdate, boolean showApp, String messageEnglish, String messageJapanese, String messageKorean, int iosVersionCode, int iosMinVersionCode, String ipaUrl) {
        this.applicationId = applicationId;
        this.title = title;
        this.titleJp = titleJp;
        this.titleKr = titleKr;
        this.versionCode = versionCode;
        this.version = version;
        this.webUrl = webUrl;
        this.apkUrl = apkUrl;
        this.imageUrl = imageUrl;
        this.minVersionCode = minVersionCode;
        this.forceUpdate = forceUpdate;
        this.showApp = showApp;
        this.messageEnglish = messageEnglish;
        this.messageJapanese = messageJapanese;
        this.messageKorean = messageKorean;
        this.iosVersionCode = iosVersionCode;
        this.iosMinVersionCode = iosMinVersionCode;
        this.ipaUrl = ipaUrl;
    }
}
