/*
 * Value type holding two lists. equals and hashCode both depend on the pair of lists, and toString
 * prints them in order.
 */
package unnamed;

import java.util.List;

public final class IncludedNotices {
    public final List apache;
    public final List texts;

    /**
     * Both lists start as the shared EmptyList.INSTANCE.
     */
    public IncludedNotices() {
        this(kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE);
    }

    public IncludedNotices(List apache, List texts) {
        this.apache = apache;
        this.texts = texts;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal without comparing the lists.
        if (this != other) {
            if(!(other instanceof IncludedNotices)) {
                return false;
            }

            IncludedNotices notices = (IncludedNotices)other;
            if(!ObjectUtils.areEqual(apache, notices.apache)) {
                return false;
            }

            if(!ObjectUtils.areEqual(texts, notices.texts)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is apache.hashCode() * 31 + texts.hashCode(), so lists that compare equal give
        // the same hash.
        int result = apache.hashCode();
        result = result * 0x1F + texts.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "IncludedNotices(apache=" + apache + ", texts=" + texts + ")";
    }
}
