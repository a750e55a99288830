/*
 * One suspend lambda class serves three four-argument combine functions, picked by the variant
 * byte. Variant 0 builds an initial state from a player state and two sets. Variant 1 turns items
 * and their raw fields into models. Any other variant builds a filtered, sorted entry listing.
 * invoke creates a fresh instance with the same variant, stores the first three arguments in
 * first, second and third, and runs invokeSuspend on it at once with Unit. invokeSuspend reads
 * those fields back for its variant and returns the computed value directly.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class CombinedSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public Object first;
    public Object second;
    public Object third;
    /**
     * Selects the body that invoke and invokeSuspend run: 0 and 1 are explicit, and every other
     * value takes the default branch.
     */
    public final byte variant;

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Checks the resumed value before computing; invoke passes Unit here.
                KotlinUtils.throwOnFailure(obj);
                return FlowCombiner.initialState((PlayerState) this.first, (Set) this.second, (Set) this.third);
            case 1: {
                Iterable items = (List) this.first;
                Iterable fields = (List) this.second;
                FieldResolver resolver = (FieldResolver) this.third;
                KotlinUtils.throwOnFailure(obj);
                // Resolved fields grouped by the id of the item they belong to
                LinkedHashMap fieldsByItem = new LinkedHashMap<>();
                Iterator iterator = fields.iterator();
                // One empty list serves three uses: the fallback for names missing from
                // resolver.valuesByName, the third argument to resolve, and the field list for
                // items with no fields.
                List empty = EmptyList.INSTANCE;
                while (iterator.hasNext()) {
                    ItemField field = (ItemField) iterator.next();
                    String itemId = field.itemId;
                    String name = field.name;
                    // A group is created the first time an itemId is seen, so the LinkedHashMap
                    // keeps items in the order their first field appears.
                    Object group = fieldsByItem.get(itemId);
                    if (group == null) {
                        group = new ArrayList<>();
                        fieldsByItem.put(itemId, group);
                    }
                    List itemFields = (List) group;
                    String value = field.value;
                    List values = (List) resolver.valuesByName.get(name);
                    if (values == null) {
                        values = empty;
                    }
                    // resolve returns a pair of text and parts, and a null text is replaced by an
                    // empty string before the ResolvedField is built.
                    Pair resolved = resolver.resolve(value, values, empty);
                    String text = (String) resolved.getFirst();
                    if (text == null) {
                        text = "";
                    }
                    List parts = (List) resolved.getSecond();
                    itemFields.add(new ResolvedField(name, text, parts));
                }
                // Capacity comes from the items iterable, with 10 passed as the default.
                int capacity = KotlinUtils.collectionSizeOrDefault(items, 10);
                ArrayList result = new ArrayList<>(capacity);
                for (ItemWithFields item : (Iterable<ItemWithFields>) items) {
                    // The output follows the order of items, not fields. An item id with no fields
                    // gets the empty list, and fields whose itemId matches no item are dropped.
                    List itemFields = (List) fieldsByItem.get(item.item.id);
                    if (itemFields == null) {
                        itemFields = empty;
                    }
                    result.add(ItemMapper.toModel(item, itemFields, resolver));
                }
                return result;
            }
            default: {
                Iterable entries = (List) this.first;
                SortOrder sortOrder = (SortOrder) this.second;
                GroupInfo groupInfo = (GroupInfo) this.third;
                KotlinUtils.throwOnFailure(obj);
                // Collects the distinct groups of all entries, so groupList follows HashSet order,
                // not entry order.
                HashSet groups = new HashSet<>();
                for (GroupedItem entry : (Iterable<GroupedItem>) entries) {
                    groups.add(entry.item.details.group);
                }
                List groupList = CollectionUtils2.toList(groups);
                Pair result = null;
                // A selected group that no entry belongs to is ignored
                if (groupInfo == null || !groupList.contains(groupInfo)) {
                    groupInfo = null;
                }
                if (groupInfo != null) {
                    ArrayList filtered = new ArrayList<>();
                    for (Object entry : entries) {
                        // Matches the group by reference.
                        if (((GroupedItem) entry).item.details.group == groupInfo) {
                            filtered.add(entry);
                        }
                    }
                    entries = filtered;
                }
                // All remaining entries are first sorted with comparator variant 3.
                List sorted = CollectionUtils2.sortedWith(entries, new EntryComparator((byte) 3));
                // Ordinal 0 moves marked entries ahead, ordinal 1 keeps the variant-3 order, and
                // any other ordinal goes to noWhenBranchMatched.
                int ordinal = sortOrder.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return result;
                    }
                } else {
                    // Entries with a marker come first, in their own order
                    ArrayList marked = new ArrayList<>();
                    ArrayList unmarked = new ArrayList<>();
                    for (Object entry : sorted) {
                        if (((GroupedItem) entry).marker != null) {
                            marked.add(entry);
                            continue;
                        }
                        unmarked.add(entry);
                    }
                    // Marked entries are re-sorted with comparator variant 4 and placed before the
                    // unmarked ones, which keep the variant-3 order. Example: sorted [a, b*, c,
                    // d*] becomes sort4([b*, d*]) followed by [a, c].
                    sorted = CollectionUtils2.plus(CollectionUtils2.sortedWith(marked, new EntryComparator((byte) 4)), unmarked);
                }
                // The listing carries every group found before filtering, the selected group (null
                // when it was dropped) and the ordered entries, and it is returned paired with the
                // sort order.
                EntryListing listing = new EntryListing(groupList, groupInfo, sorted);
                result = new Pair(listing, sortOrder);
                return result;
            }
        }
    }

    /**
     * invoke passes 4 for i, matching its four parameters, and b becomes the variant.
     */
    public CombinedSuspendLambda(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.variant = b;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call builds a new instance instead of reusing this one, so separate invocations
        // never share first, second and third.
        switch (this.variant) {
            case 0:
                Set set = (Set) obj2;
                Set set2 = (Set) obj3;
                // The caller's continuation from the last argument is handed to the new instance's
                // constructor.
                Continuation continuation = (Continuation) obj4;
                CombinedSuspendLambda combinedSuspendLambda = new CombinedSuspendLambda(4, continuation, (byte) 0);
                combinedSuspendLambda.first = (PlayerState) obj;
                combinedSuspendLambda.second = (Set) set;
                combinedSuspendLambda.third = (Set) set2;
                // Runs the body immediately with Unit as the resumed value.
                return combinedSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                List list = (List) obj2;
                FieldResolver fieldResolver = (FieldResolver) obj3;
                Continuation continuation2 = (Continuation) obj4;
                CombinedSuspendLambda combinedSuspendLambda2 = new CombinedSuspendLambda(4, continuation2, (byte) 1);
                combinedSuspendLambda2.first = (List) obj;
                combinedSuspendLambda2.second = (List) list;
                combinedSuspendLambda2.third = (FieldResolver) fieldResolver;
                return combinedSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                SortOrder sortOrder = (SortOrder) obj2;
                GroupInfo groupInfo = (GroupInfo) obj3;
                Continuation continuation3 = (Continuation) obj4;
                CombinedSuspendLambda combinedSuspendLambda3 = new CombinedSuspendLambda(4, continuation3, (byte) 2);
                combinedSuspendLambda3.first = (List) obj;
                combinedSuspendLambda3.second = (SortOrder) sortOrder;
                combinedSuspendLambda3.third = (GroupInfo) groupInfo;
                return combinedSuspendLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }
}
