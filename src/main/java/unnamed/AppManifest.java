/*
 * Immutable manifest entry for one app: its id, default and per-language titles, Android and iOS
 * version codes, download and page URLs, listing and update flags, and messages. matchesId tests
 * whether an id belongs to this app, and titleFor picks a localized title with the default title
 * as fallback. equals, hashCode and toString cover every field, so two entries built from the same
 * values compare equal and hash alike.
 */
package unnamed;

import java.util.Locale;

/**
 * 单个应用的 manifest 条目。
 */
public final class AppManifest {
    /**
     * Never null, since matchesId, equals and hashCode dereference it; it also acts as the prefix
     * that matchesId checks child ids against.
     */
    public final String appId;
    public final String title;
    /**
     * Looked up by titleFor with a lowercased language segment as the key, with values read as
     * String.
     */
    public final CompactHashMap titles;
    public final int versionCode;
    public final String version;
    public final String pageUrl;
    public final String downloadUrl;
    public final String iconUrl;
    public final boolean listed;
    public final int minVersionCode;
    public final boolean forceUpdate;
    public final CompactHashMap messages;
    public final int iosVersionCode;
    public final int iosMinVersionCode;
    public final String ipaUrl;

    public AppManifest(String appId, String title, CompactHashMap titles, int versionCode, String version, String pageUrl, String downloadUrl, String iconUrl, boolean listed, int minVersionCode, boolean forceUpdate, CompactHashMap messages, int iosVersionCode, int iosMinVersionCode, String ipaUrl) {
        this.appId = appId;
        this.title = title;
        this.titles = titles;
        this.versionCode = versionCode;
        this.version = version;
        this.pageUrl = pageUrl;
        this.downloadUrl = downloadUrl;
        this.iconUrl = iconUrl;
        this.listed = listed;
        this.minVersionCode = minVersionCode;
        this.forceUpdate = forceUpdate;
        this.messages = messages;
        this.iosVersionCode = iosVersionCode;
        this.iosMinVersionCode = iosMinVersionCode;
        this.ipaUrl = ipaUrl;
    }

    public final boolean matchesId(String id) {
        // Throws NullPointerException at once for a null id.
        id.getClass();
        // Appending "." keeps sibling ids apart: with appId "com.a", both "com.a" and "com.a.pro"
        // match but "com.ab" does not.
        return id.equals(this.appId) || id.startsWith(this.appId.concat("."));
    }

    /** 按语言取标题：取 locale 中 '-' 和 '_' 之前的语言段（小写）查 titles，
     * 查不到或 locale 为空时返回默认 title。 */
    public final String titleFor(String locale) {
        String tryKey;
        if (locale != null) {
            // Cuts at '-' first and then at '_', so "zh-Hans_CN" and "ZH_cn" both reduce to the
            // key "zh"; Locale.ROOT keeps lowercasing independent of the device locale.
            tryKey = CharUtils.substringBefore(CharUtils.substringBefore(locale, '-'), '_').toLowerCase(Locale.ROOT);
            tryKey.getClass();
            // An empty language segment is handled like a null locale, so no lookup is made.
            if (!(tryKey.length() > 0)) {
                tryKey = null;
            }
        } else {
            tryKey = null;
        }
        // A missing key and a null locale both fall through to the default title on the next line.
        String local = tryKey != null ? (String) this.titles.get(tryKey) : null;
        return local != null ? local : this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppManifest) {
                AppManifest that = (AppManifest) other;
                // appId, title, titles and messages are compared with equals on this side, so they
                // must be non-null; the nullable strings go through Checks.areEqual.
                if (appId.equals(that.appId) && title.equals(that.title) && titles.equals(that.titles)
                        && versionCode == that.versionCode && Checks.areEqual(version, that.version)
                        && Checks.areEqual(pageUrl, that.pageUrl) && Checks.areEqual(downloadUrl, that.downloadUrl)
                        && Checks.areEqual(iconUrl, that.iconUrl) && listed == that.listed
                        && minVersionCode == that.minVersionCode && forceUpdate == that.forceUpdate
                        && messages.equals(that.messages) && iosVersionCode == that.iosVersionCode
                        && iosMinVersionCode == that.iosMinVersionCode && Checks.areEqual(ipaUrl, that.ipaUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares, in the same order, each step multiplying by
        // 31, so equal entries always hash equally.
        int result = appId.hashCode() * 31;
        result = DataClassHelpers.hashString(title, result, 31);
        result = (titles.hashCode() + result) * 31;
        result = DataClassHelpers.hashInt(versionCode, result, 31);
        // Null nullable strings contribute 0, matching the null-tolerant comparison in equals.
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        result = (result + (pageUrl == null ? 0 : pageUrl.hashCode())) * 31;
        result = (result + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        result = DataClassHelpers.hashBoolean((result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31, 31, listed);
        result = DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(minVersionCode, result, 31), 31, forceUpdate);
        result = (messages.hashCode() + result) * 31;
        result = DataClassHelpers.hashInt(iosVersionCode, result, 31);
        result = DataClassHelpers.hashInt(iosMinVersionCode, result, 31);
        // The last field is added without a trailing multiply by 31.
        return result + (ipaUrl != null ? ipaUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormatter.startBuilder("YCornerApp(id=", appId, ", title=", title, ", titles=");
        builder.append(titles);
        builder.append(", versionCode=");
        builder.append(versionCode);
        builder.append(", version=");
        StringFormatter.appendAll(builder, version, ", pageUrl=", pageUrl, ", downloadUrl=");
        StringFormatter.appendAll(builder, downloadUrl, ", iconUrl=", iconUrl, ", listed=");
        return StringFormatter.finish(builder.append(listed).append(", minVersionCode=").append(minVersionCode)
                .append(", forceUpdate=").append(forceUpdate).append(", messages=").append(messages)
                .append(", iosVersionCode=").append(iosVersionCode).append(", iosMinVersionCode=")
                .append(iosMinVersionCode).append(", ipaUrl="), ipaUrl, ")");
    }
}
