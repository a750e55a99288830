/*
 * Immutable holder for two separate groups of request settings in one class. The builder
 * constructor fills the first group (enabled, counts, looping, timeout, strategy, listener,
 * policy) and sets every field of the second group to null, false or 0. The long constructor fills
 * the second group plus enabled and zeroes the first group. enabled is the only field both
 * constructors take from their input. equals and hashCode cover every field of both groups, so the
 * unused group's zero values also take part in each comparison.
 */
package unnamed;

import java.util.Objects;

public final class RequestConfig {
    public final boolean enabled;
    public final int maxCount;
    public final boolean looping;
    public final int bufferSize;
    public final long timeoutMillis;
    public final ImmutableList strategy;
    public final ConfigListener listener;
    public final RetryPolicy policy;
    /** A request's values (UtilsKt.buildRequestConfig): its mode, layout, format, language, times, items, query, extras and sorting. */
    public final Object mode;
    public final Object layout;
    public final Object format;
    public final Language language;
    public final Long createdAt;
    public final Long updatedAt;
    public final java.util.List<?> items;
    public final QueryInput query;
    public final boolean flag;
    public final java.util.List<?> extras;
    public final int limit;
    public final SortOrderSetting sortOrder;
    public final SortKeySetting sortKey;
    public final boolean persistent;

    public RequestConfig(RequestConfigBuilder builder) {
        // The builder is only read here; none of its fields are kept by reference to the builder
        // itself.
        boolean enabled = builder.enabled;
        boolean looping = builder.looping;
        long timeoutMillis = builder.timeoutMillis;
        int bufferSize = builder.bufferSize;
        int maxCount = builder.maxCount;
        ImmutableList strategy = builder.strategy;
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.looping = looping;
        this.bufferSize = bufferSize;
        this.timeoutMillis = timeoutMillis;
        this.strategy = strategy;
        this.listener = builder.listener;
        this.policy = builder.policy;
        // The request-side fields get fixed values here, e.g. limit 0, flag false and sortKey
        // null.
        this.mode = null;
        this.layout = null;
        this.format = null;
        this.language = null;
        this.createdAt = null;
        this.updatedAt = null;
        this.items = null;
        this.query = null;
        this.flag = false;
        this.extras = null;
        this.limit = 0;
        this.sortOrder = null;
        this.sortKey = null;
        this.persistent = false;
    }

    public RequestConfig(Object mode, Object layout, Object format, Language language, Long createdAt, Long updatedAt,
            java.util.List<?> items, QueryInput query, boolean flag, boolean enabled, java.util.List<?> extras, int limit,
            SortOrderSetting sortOrder, SortKeySetting sortKey, boolean persistent) {
        this.enabled = enabled;
        // The builder-side fields get zero values: counts, buffer size and timeout 0, looping
        // false, and strategy, listener and policy null.
        this.maxCount = 0;
        this.looping = false;
        this.bufferSize = 0;
        this.timeoutMillis = 0L;
        this.strategy = null;
        this.listener = null;
        this.policy = null;
        this.mode = mode;
        this.layout = layout;
        this.format = format;
        this.language = language;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.items = items;
        this.query = query;
        this.flag = flag;
        this.extras = extras;
        this.limit = limit;
        this.sortOrder = sortOrder;
        this.sortKey = sortKey;
        this.persistent = persistent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        // Requires an exact class match via getClass rather than instanceof; a null argument
        // returns false first.
        if (RequestConfig.class != other.getClass()) return false;
        RequestConfig requestconfig = (RequestConfig) other;
        // Primitives compare with ==, and reference fields use Objects.equals, so two nulls count
        // as equal.
        return enabled == requestconfig.enabled
            && maxCount == requestconfig.maxCount
            && looping == requestconfig.looping
            && bufferSize == requestconfig.bufferSize
            && timeoutMillis == requestconfig.timeoutMillis
            && Objects.equals(strategy, requestconfig.strategy)
            && Objects.equals(listener, requestconfig.listener)
            && Objects.equals(policy, requestconfig.policy)
            && Objects.equals(mode, requestconfig.mode)
            && Objects.equals(layout, requestconfig.layout)
            && Objects.equals(format, requestconfig.format)
            && Objects.equals(language, requestconfig.language)
            && Objects.equals(createdAt, requestconfig.createdAt)
            && Objects.equals(updatedAt, requestconfig.updatedAt)
            && Objects.equals(items, requestconfig.items)
            && Objects.equals(query, requestconfig.query)
            && flag == requestconfig.flag
            && Objects.equals(extras, requestconfig.extras)
            && limit == requestconfig.limit
            && Objects.equals(sortOrder, requestconfig.sortOrder)
            && Objects.equals(sortKey, requestconfig.sortKey)
            && persistent == requestconfig.persistent;
    }

    @Override
    public int hashCode() {
        // Hashes the same 22 fields that equals compares, so equal configs produce equal hash
        // codes; primitives are boxed for Objects.hash.
        return Objects.hash(enabled, maxCount, looping, bufferSize, timeoutMillis, strategy, listener, policy,
            mode, layout, format, language, createdAt, updatedAt, items, query, flag, extras, limit, sortOrder,
            sortKey, persistent);
    }
}
