/*
 * Coroutine body that gathers an account, page selection, item list and filter into one
 * ListItemsState. invoke copies its arguments into a fresh instance and runs it at once, so each
 * call works on its own fields.
 */
package unnamed;

import kotlin.Unit;
import java.io.Serializable;
import java.util.List;

public final class ListItemsFunction extends SuspendLambda implements SixArgFunction {
    public Account account;

    public ItemFilter filter;

    public List items;

    public PageSelection pageInfo;

    public ListItemsFunction(Holder2 Holder2) {
        super(6, Holder2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        ((Number) obj5).intValue();
        // The sixth argument is the continuation given to the new instance. The fifth must be a
        // Number, but its value is not kept.
        Holder2 Holder2 = (Holder2) serializable;
        ListItemsFunction function = new ListItemsFunction(Holder2);
        function.account = (Account) obj;
        function.pageInfo = (PageSelection) obj2;
        function.items = (List) obj3;
        function.filter = (ItemFilter) obj4;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Account account2 = this.account;
        PageSelection pageInfo2 = this.pageInfo;
        List items2 = this.items;
        ItemFilter filter2 = this.filter;
        Checks.throwOnFailure(obj);
        // With no page selection the chosen string is null. Otherwise it is the entry at
        // currentIndex, fetched through getOrNull and cast to String.
        return new ListItemsState(
                account2, pageInfo2 != null ? (String) CollectionUtils2.getOrNull(pageInfo2.currentIndex, pageInfo2.items) : null, items2, filter2);
    }
}
