/*
 * Runs as a coroutine body with five arguments: invoke builds a fresh instance, stores the input,
 * both ID sets and the keepAll flag in fields, then runs invokeSuspend at once. Either branch
 * returns a new FilterResult that copies config, listState, label and extraItems from the input.
 * Its final flag is true only when keepAll is set and source.disabled is false. Groups with no
 * matching entry, and entries that match neither set, are carried over as the same objects rather
 * than copies.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * 按两个 ID 集合重新标记条目的协程体。
 *
 * 两个集合都为空时原样使用分组；否则对含有命中条目的分组，
 * 重建其全部条目并写入是否命中各集合的标记。
 */
public final class CoroutineFilter extends SuspendLambda
        implements Function5Callback {

    // 原始输入
    public FilterInput source;
    // 包含的 ID
    public Set includeIds;
    // 与 source.disabled 共同决定结果标志
    public boolean keepAll;
    // 排除的 ID
    public Set excludeIds;

    /**
     * 执行过滤。
     */
    @Override
    public final Object invokeSuspend(Object result) {
        FilterInput source = this.source;

        Set includeIds = this.includeIds;
        boolean keepAll = this.keepAll;
        Set excludeIds = this.excludeIds;

        // 结果为失败时抛出异常
        CoroutineResultUtil.throwOnFailure(result);

        // 组列表
        List groups = source.groups;

        // 若没有过滤条件，直接返回原结果
        if (!(!(includeIds.isEmpty() && excludeIds.isEmpty()))) {
            // The doubled negation above reduces to "both sets are empty", so this branch reuses
            // the input's group list itself.
            return new FilterResult(
                    source.config,
                    source.listState,
                    source.label,
                    groups,
                    source.extraItems,
                    keepAll && !source.disabled
            );
        } else {
            // 构建新组
            Collection resultGroups =
                    new ArrayList(
                            CoroutineResultUtil.collectionSizeOrDefault(groups, 10)
                    );

            // Runs once per group, so the result list has exactly as many groups as the input, in
            // the same order.
            for (Object groupObj : groups) {
                Group group = (Group) groupObj;
                List entries = group.entries;

                // Defaults to the original group, so a group with no matching entry, or with no
                // entries, is added unchanged.
                Group newGroup = group;

                // 组内任一条目命中时，重建该组的全部条目
                if (!(entries.isEmpty())) {
                    // This loop only looks for the first matching entry; the rebuild below then
                    // walks the whole group again from its start.
                    for (Object entryObj : entries) {
                        Entry entry = (Entry) entryObj;

                        if (!includeIds.contains(entry.id)
                                && !excludeIds.contains(entry.id)) {
                            continue;
                        }

                        // Rereads the full entry list so that entries before the first match are
                        // also copied into the rebuilt group, keeping their order.
                        Iterable entries2 =
                                group.entries;

                        Collection result3 =
                                new ArrayList(
                                        CoroutineResultUtil.collectionSizeOrDefault(entries2, 10)
                                );

                        for (Object entryObj2 : (Iterable) entries2) {
                            Entry entry2 = (Entry) entryObj2;

                            String id;
                            id = entry2.id;
                            // Only matching entries are replaced by copies; the rest are added as
                            // the same objects.
                            if (includeIds.contains(id) ||
                                    excludeIds.contains(id)) {

                                // An ID in both sets gets both flags set. Example: includeIds {a},
                                // excludeIds {a, b} gives a → (true, true), b → (false, true), and
                                // c unchanged.
                                boolean included =
                                        includeIds.contains(id);

                                boolean excluded =
                                        excludeIds.contains(id);

                                // Every other field is carried over; only the last two constructor
                                // arguments take the newly computed flags.
                                Entry copy =
                                        new Entry(
                                                id,
                                                entry2.label,
                                                entry2.kind,
                                                entry2.summary,
                                                entry2.number,
                                                entry2.order,
                                                entry2.extra,
                                                included,
                                                excluded
                                        );

                                entry2 = copy;
                            }

                            result3.add(entry2);
                        }

                        Collection result2 =
                                (List) result3;

                        newGroup = new Group(group.name, (List) result2);
                        // Stops the scan after one rebuild, so each group is rebuilt at most once
                        // however many of its entries match.
                        break;
                    }
                }

                resultGroups.add(newGroup);
            }

            List newGroups;
            newGroups = (List) resultGroups;

            return new FilterResult(
                    source.config,
                    source.listState,
                    source.label,
                    newGroups,
                    source.extraItems,
                    keepAll && !source.disabled
            );
        }
    }

    /**
     * Each call makes its own instance, so calls do not share fields; p3 must be a Boolean, which
     * is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        CoroutineFilter coroutineFilter =
                new CoroutineFilter(5, (Continuation) p5);

        coroutineFilter.source = (FilterInput) p1;
        coroutineFilter.includeIds = (Set) p2;
        coroutineFilter.keepAll = (boolean) p3;
        coroutineFilter.excludeIds = (Set) p4;

        // Passing Unit as the result means the throwOnFailure check at the start of invokeSuspend
        // does not throw.
        return coroutineFilter.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * invoke passes an arity of 5, matching its five parameters.
     */
    public CoroutineFilter(int arity, Continuation completion) {
        super(arity, completion);
    }

}
