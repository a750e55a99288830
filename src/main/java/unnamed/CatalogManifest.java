/*
 * Holds a catalog manifest made of a version number, a list of games and a nested map of composer
 * names, with equality and hashing over all three fields. It has two constructors. One takes every
 * field directly. The other takes a bitmask of which fields were present and fills the absent ones
 * with defaults: version 1, an empty list and an empty map. Static members hold lazily created
 * serializers for the two collection fields, plus a value holder and a companion instance.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import java.util.List;
import java.util.Map;

public final class CatalogManifest {
    public final int version;
    public final List<ManifestGame> games;
    public final Map<String, Map<String, String>> composerNames;
    /**
     * Slots follow field order, and the int version needs no serializer, so slot 0 is null. Slots
     * 1 and 2 use publication mode: concurrent first calls may each run the initializer, but only
     * one result is kept.
     */
    public static final kotlin.Lazy[] serializers = {null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteLambda((byte) 23)), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteLambda((byte) 24))};
    public static final ValueHolder valueHolder = new ValueHolder(new ByteLambda((byte) 10));
    public static final ManifestCompanion Companion = new ManifestCompanion();

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so manifests that are equal also hash
        // alike.
        int result = DataClassHelpers.combine(Integer.hashCode(this.version) * 31, 31, this.games);
        return this.composerNames.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogManifest)) {
            return false;
        }
        CatalogManifest catalogManifest = (CatalogManifest) other;
        if (this.version != catalogManifest.version) {
            return false;
        }
        return ObjectUtils.equal(this.games, catalogManifest.games) && ObjectUtils.equal(this.composerNames, catalogManifest.composerNames);
    }

    @Override
    public final String toString() {
        return "CatalogManifest(version=" + this.version + ", games=" + this.games + ", composerNames=" + this.composerNames + ')';
    }

    public CatalogManifest(int version, List<ManifestGame> games, Map<String, Map<String, String>> composerNames) {
        this.version = version;
        this.games = games;
        this.composerNames = composerNames;
    }

    // Bits of seenFields tell which properties were present; missing ones get their defaults.
    public CatalogManifest(int seenFields, int version, List games, Map composerNames) {
        // For example, seenFields 0b110 leaves bit 1 clear, so version becomes 1 whatever value
        // was passed, while games and composerNames are taken as given.
        this.version = (seenFields & 1) == 0 ? 1 : version;
        if ((seenFields & 2) == 0) {
            this.games = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.games = games;
        }
        if ((seenFields & 4) == 0) {
            this.composerNames = EmptyMap.INSTANCE;
        } else {
            this.composerNames = composerNames;
        }
    }
}
