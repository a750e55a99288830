/*
 * Predicate that matches a TaggedItem when the item's tag equals the stored tag.
 */
package unnamed;

import java.util.function.Predicate;

public final class TagPredicate implements Predicate {
    
    public final byte mode;
    public final String tag;
    
    public TagPredicate(String tag, byte mode) {
        this.mode = mode;
        this.tag = tag;
    }
    
    @Override
    public final boolean test(Object item) {
        // Every mode casts to TaggedItem and compares tags in the same way, so the mode does not
        // change the outcome.
        switch (this.mode) {
            case 0:
                TaggedItem first = (TaggedItem) item;
                // The item's own tag is the receiver of equals, so an item whose tag is null
                // throws NullPointerException.
                return first.tag.equals(tag);
            case 1:
                TaggedItem second = (TaggedItem) item;
                return second.tag.equals(tag);
            default:
                TaggedItem other = (TaggedItem) item;
                return other.tag.equals(tag);
        }
    }
}
