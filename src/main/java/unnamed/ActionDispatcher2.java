/*
 * Packs several unrelated callbacks into one Function1 object. Each instance keeps a branch
 * selector and four untyped captured values, and invoke casts those values and its single argument
 * to whatever the selected branch needs. The branches apply a computed state change and notify a
 * callback, add a key to a set and wrap it in an hp0, register item groups on a z22 scope, attach
 * a new em to a scroll state, advance one scroll step, publish up to two labelled file actions, or
 * run a close-then-notify sequence. Which constructor built the instance decides which captured
 * value sits in which field, so a branch's casts only line up when the matching overload was used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;
import java.util.Set;

/**
 * Each instance runs one of seven behaviors picked by kind. The four stored objects are cast to
 * whatever types that branch needs. Unless a branch returns its own object, a(...) returns Unit.INSTANCE.
 */
public final class ActionDispatcher2
    implements Function1
{
    /**
     * Branch selector, read once per invoke call. Values 0 through 6 have their own case, and
     * every other value, negatives included, runs the default branch.
     */
    public final byte kind;
    /**
     * Captured values in slot order. invoke copies them into locals: first becomes
     * closeTransition, second transitionInfo, third layoutConstraints and fourth transitionState.
     * Each branch then casts them to its own types, so a value of the wrong type fails with
     * ClassCastException when that branch starts.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * A call whose second argument is statically a Function1 resolves to this overload. It stores that
     * argument in third and the third argument in second. The other constructor keeps argument
     * order, so the same call shape fills the fields differently depending on the overload chosen.
     */
    public ActionDispatcher2(
        Object closeTransition,
        Function1 scrollCallback,
        Object layoutDirection,
        Object scrollOperator,
        byte index
    ) {
        this.kind = index;
        this.first = closeTransition;
        this.third = scrollCallback;
        this.second = layoutDirection;
        this.fourth = scrollOperator;
    }

    /**
     * Reads kind and the four slots into locals once, then runs one branch on targetState. The
     * result starts as Unit.INSTANCE. Cases 1 and 3 return their own objects directly, and every
     * other branch leaves the labeled block to return it.
     */
    @Override
    public final Object invoke(Object targetState) {
        byte kind =
            this.kind;
        Unit result =
            Unit.INSTANCE;
        boolean success = false;
        Object transitionState = this.fourth;
        Object layoutConstraints = this.third;
        Object transitionInfo = this.second;
        Object closeTransition =
            this.first;
        // Each branch that produces no object of its own breaks out of this labeled block, so all
        // of them share the single return of Unit.INSTANCE at the end.
        success:
        {
            switch (kind) {
                // Case 0: the qe in the first slot computes a candidate value from the current
                // value of the argument's state flow. The jl3 in the fourth slot and the optional
                // Function1 in the third slot then react to the outcome.
                case 0: {
                    qe closeTransition1 =
                        (qe) closeTransition;
                    vf effectsData =
                        (vf) transitionInfo;

                    Function1 scrollCallback =
                        (Function1) layoutConstraints;
                    jl3 closeReason =
                        (jl3) transitionState;
                    tf stateEntry =
                        (tf) targetState;
                    nm.J(
                        stateEntry,
                        closeTransition1.c
                    );
                    i33 stateFlow =
                        stateEntry.e;
                    // closeTransition1.b maps the current flow value to a candidate. The flow is
                    // read again for the comparison below instead of reusing this first read.
                    Object newState =
                        closeTransition1.b(
                            stateFlow.getValue()
                        );
                    // When vu1.f returns false for the candidate and the current value, the change
                    // is applied; otherwise only the callback runs. Either way, a non-null
                    // callback is invoked.
                    if (
                        !vu1.f(
                            newState,
                            stateFlow.getValue()
                        )
                    ) {
                        // The candidate is written to two holders, the qe's c.q and the vf's q,
                        // before the callback receives the qe, so the callback already sees both
                        // writes.
                        closeTransition1.c.q.setValue(
                            newState
                        );
                        effectsData.q.setValue(
                            newState
                        );
                        if (scrollCallback != null) {
                            scrollCallback.invoke(
                                closeTransition1
                            );
                        }
                        // stateEntry.a() and setting the jl3 flag come last, after the callback
                        // returns. If the callback throws, neither happens, while both holders
                        // keep the new value.
                        stateEntry.a();
                        closeReason.p = true;
                    } else if (scrollCallback != null) {
                        scrollCallback.invoke(
                            closeTransition1
                        );
                    }
                    break success;
                }
                // Case 1 adds the second slot's value to the first slot's Set. It then returns an
                // hp0 built from that set, the value, the third slot's Set and the fourth slot's
                // ns2. A value the set already holds leaves the set unchanged, but the hp0 is
                // still built.
                case 1: {
                    Set key =
                        (Set) closeTransition;
                    Set entries =
                        (Set) layoutConstraints;
                    ns2 entry =
                        (ns2) transitionState;
                    hu0 disposable =
                        (hu0) targetState;
                    key.add(
                        transitionInfo
                    );

                    return new hp0(
                        key,
                        transitionInfo,
                        entries,
                        entry
                    );
                }
                // Case 2 registers one item per entry of the RetryPolicy's items list on the z22
                // argument. The third, second and fourth slots' Function1 values go, in that
                // order, to the content lambda.
                case 2: {
                    RetryPolicy retryPolicy =
                        (RetryPolicy) closeTransition;
                    Function1 callback =
                        (Function1) layoutConstraints;

                    Function1 decision = (Function1) transitionInfo;

                    Function1 movement = (Function1) transitionState;
                    z22 scope =
                        (z22) targetState;
                    scope.getClass();
                    List players =
                        retryPolicy.items;
                    ItemKeyLambda handle =
                        new ItemKeyLambda((byte) 14);
                    // itemCount is taken once here, while the lambdas keep the list itself, so a
                    // later change in list size is not reflected in the count passed to q0.
                    int itemCount =
                        players.size();
                    // The ItemKeyLambda with selector 14 is wrapped by this ItemLambda, and
                    // selector 4 picks the wrapper's behavior over the list.
                    ItemLambda key =
                        new ItemLambda(
                            handle,
                            players,
                            (byte) 4
                        );
                    ListItemAccessor value =
                        new ListItemAccessor(
                            players,
                            (byte) 1
                        );
                    ItemContentLambda itemContent =
                        new ItemContentLambda(
                            players,
                            callback,
                            decision,
                            movement
                        );
                    scope.q0(
                        itemCount,
                        key,
                        value,
                        new yb0(
                            802480018,
                            true,
                            itemContent
                        )
                    );
                    break success;
                }
                // Case 3 replaces the m22's c with a new em built from the second, third and
                // fourth slots. It then returns a CleanupTask with selector 7 over the same m22
                // instead of Unit.INSTANCE.
                case 3: {
                    m22 scrollState =
                        (m22) closeTransition;
                    b22 layoutState =
                        (b22) transitionInfo;
                    th4 layoutMeasure =
                        (th4) layoutConstraints;
                    lg3 itemProvider =
                        (lg3) transitionState;
                    hu0 disposable =
                        (hu0) targetState;
                    scrollState.c =
                        new em(
                            layoutState,
                            layoutMeasure,
                            itemProvider
                        );
                    return new CleanupTask(
                        scrollState,
                        (byte) 7
                    );
                }
                // Case 4 fills the z22 argument from the FilterResult in the first slot, in this
                // order: an optional consoles section, the arrangement section, an optional
                // message item, and then, for each group, an optional heading followed by its
                // games.
                case 4: {
                    FilterResult state =
                        (FilterResult) closeTransition;
                    Function1 selectionCallback =
                        (Function1) layoutConstraints;
                    // searchText comes from the second slot and is only passed to the group
                    // headings. The message item uses the FilterResult's own query instead.
                    String searchText =
                        (String) transitionInfo;
                    ItemHandler errorHandler =
                        (ItemHandler) transitionState;
                    z22 scope =
                        (z22) targetState;
                    scope.getClass();
                    List filterTags =
                        state.consoles;
                    String searchText2 =
                        state.query;
                    int filterCount =
                        filterTags.size();
                    int groupCount =
                        0;
                    boolean filterCount1 =
                        filterCount > 1;
                    List filterTags1 =
                        state.groups;
                    // The consoles section appears only when there is more than one console. A
                    // list of size 1 gives 1 > 1, which is false, so nothing is added; a list of
                    // size 2 adds the section.
                    if (
                        filterCount1
                    ) {
                        LibrarySectionLambda filterContent =
                            new LibrarySectionLambda(
                                state,
                                selectionCallback,
                                (byte) 0
                            );
                        yb0 lambda =
                            new yb0(
                                -1942173838,
                                true,
                                filterContent
                            );
                        scope.o0(
                            "consoles",
                            LibraryItemType.CONSOLES,
                            lambda
                        );
                    }

                    // The arrangement section is added on every call. It follows the consoles
                    // section when that section is present, and it comes before any group.
                    LibrarySectionLambda searchBarContent =
                        new LibrarySectionLambda(
                            state,
                            selectionCallback,
                            (byte) 1
                        );
                    yb0 lambda =
                        new yb0(
                            128461271,
                            true,
                            searchBarContent
                        );
                    scope.o0(
                        "arrangement",
                        LibraryItemType.ARRANGEMENT,
                        lambda
                    );
                    // The message item is added only when loading is false, there are no groups,
                    // and zg4.z0 returns false for the query. With any group present it is
                    // skipped, even after loading ends.
                    if (
                        !state.loading
                        && filterTags1.isEmpty()
                        && !zg4.z0(
                            searchText2
                        )
                    ) {
                        FieldUpdaterBase.messageItem(
                            scope,
                            searchText2
                        );
                    }
                    for (
                        Object element
                            : filterTags1
                    ) {
                        int nextIndex =
                            groupCount + 1;
                        // groupCount can only be negative after wrapping past Integer.MAX_VALUE.
                        // In that case a90.L() runs and, if it returns, throw null raises a
                        // NullPointerException.
                        if (
                            groupCount
                                < 0
                        ) {
                            a90.L();
                            throw null;
                        }
                        Group sourceGroup =
                            (Group) element;
                        KeyMetadata
                            selectedKey =
                            state.sortKey;
                        // Headings are added for every sort key except KeyMetadata.TITLE. Sorting
                        // by title therefore gives each group's games with no heading in front of
                        // them.
                        boolean showGroup =
                            selectedKey
                                != KeyMetadata.TITLE;
                        if (
                            showGroup
                        ) {
                            // The heading key is built from the group's index and the fixed
                            // prefix, so groups at different positions get keys formed from
                            // different numbers.
                            String categoryTitle =
                                StringFormatter
                                    .concatIndex(
                                        groupCount,
                                        "heading:"
                                    );
                            HeadingContentLambda footer =
                                new HeadingContentLambda(
                                    sourceGroup,
                                    searchText,
                                    (byte) 6
                                );
                            yb0 headingLambda =
                                new yb0(
                                    -1094558450,
                                    true,
                                    footer
                                );
                            scope.o0(
                                categoryTitle,
                                LibraryItemType.HEADING,
                                headingLambda
                            );
                        }

                        // The key and content-type lambdas capture this games list, and its size
                        // at this moment is the count handed to q0.
                        List games =
                            sourceGroup.games;
                        GameLambda handle =
                            new GameLambda(
                                (byte) 15
                            );
                        GameLambda modeTransition =
                            new GameLambda(
                                (byte) 16
                            );
                        int itemCount =
                            games.size();
                        ItemLambda key =
                            new ItemLambda(
                                handle,
                                games,
                                (byte) 7
                            );
                        ItemLambda value =
                            new ItemLambda(
                                modeTransition,
                                games,
                                (byte) 8
                            );
                        // The content lambda gets the group's games, the whole FilterResult, the
                        // ItemHandler from the fourth slot and the selection callback from the
                        // third slot.
                        ItemContentLambda itemContent =
                            new ItemContentLambda(
                                games,
                                state,
                                errorHandler,
                                selectionCallback
                            );
                        scope.q0(
                            itemCount,
                            key,
                            value,
                            new yb0(
                                802480018,
                                true,
                                itemContent
                            )
                        );
                        // The index advances only after the group's items are registered, so the
                        // first group uses 0 in its heading key.
                        groupCount = nextIndex;
                    }

                    break success;
                }
                // Case 5 advances one scroll step. delta is the animation's current value minus
                // the amount already applied in scrolled.p. For example, with scrolled.p at 10 and
                // the animated value at 25, delta is 15.
                case 5: {
                    kl3 scrolled =
                        (kl3) closeTransition;
                    fp2 scrollHandler =
                        (fp2) transitionInfo;
                    xz3 scrollScope =
                        (xz3) layoutConstraints;
                    g4 shouldStop =
                        (g4) transitionState;
                    tf animationScope =
                        (tf) targetState;
                    float delta =
                        ((Number) animationScope.e.getValue()).floatValue()
                            - scrolled.p;
                    // When fq4.V returns true for delta, the consume step is skipped and only the
                    // stop check below runs.
                    if (
                        !fq4.V(
                            delta
                        )
                    ) {
                        // op is the part of delta that Q did not report back. If Q returns 12 of a
                        // delta of 15, op is 3.
                        float op =
                            delta
                                - scrollHandler.Q(
                                    scrollScope,
                                    delta
                                );
                        // When fq4.V returns false for the leftover, the animation is stopped
                        // through a() and the block exits. In that path delta is not added to
                        // scrolled.p and the stop check does not run.
                        if (
                            !fq4.V(
                                op
                            )
                        ) {
                            animationScope.a();
                            break success;
                        }
                        // The full delta is added, not what Q returned, so scrolled.p matches the
                        // animated value just read: 10 plus 15 gives 25.
                        scrolled.p += delta;
                    }
                    // The g4 receives the running total, and its Boolean result decides whether
                    // the animation stops. A null result fails with NullPointerException on
                    // unboxing.
                    boolean cleared =
                        (Boolean) shouldStop.a(
                            scrolled.p
                        );
                    if (
                        cleared
                    ) {
                        animationScope.a();
                    }
                    break success;
                }
                // Case 6 builds up to two ol0 entries, each pairing a label with a FileTaskFactory
                // around a Function0. It passes them as a list, together with o24.x, to the b34
                // argument's b.
                case 6: {
                    Function0
                        newLabel =
                        (Function0) closeTransition;
                    Function0
                        hasFile =
                        (Function0) transitionInfo;
                    String hasLabel =
                        (String) layoutConstraints;
                    String hasLabelQ =
                        (String) transitionState;
                    b34
                        availableResources =
                        (b34) targetState;
                    availableResources.getClass();
                    ol0 newItem;
                    // A null Function0 yields a null entry instead of an ol0, so the array passed
                    // to hk.Y can hold nulls. The first slot's function pairs with the third
                    // slot's label and selector 1; the second slot's function pairs with the
                    // fourth slot's label and selector 2.
                    if (
                        newLabel != null
                    ) {
                        newItem = new ol0(
                            hasLabel,
                            new FileTaskFactory(
                                newLabel,
                                (byte) 1
                            )
                        );
                    } else newItem = null;

                    ol0 qItem;
                    if (
                        hasFile != null
                    ) {
                        qItem = new ol0(
                            hasLabelQ,
                            new FileTaskFactory(
                                hasFile,
                                (byte) 2
                            )
                        );
                    } else qItem = null;

                    List labels =
                        hk
                            .Y(
                                new ol0[] {
                                    newItem,
                                    qItem
                                }
                            );
                    a34 googleNowLabels =
                        o24.x;
                    ly1 property =
                        z24.a[
                            31
                        ];
                    // This getClass() and the one on the argument above make a null value fail
                    // with NullPointerException before b is called.
                    googleNowLabels
                        .getClass();
                    availableResources
                        .b(
                            googleNowLabels,
                            labels
                        );
                    break success;
                }
                // The default case always runs currentActivity.invoke() first and
                // compositionContext.y(transport) last. Between them, settings is closed when
                // rejectFun is null or returns true.
                default: {
                    Function0
                        currentActivity =
                        (Function0) closeTransition;
                    qu rejectFun =
                        (qu) transitionInfo;
                    go4 compositionContext =
                        (go4) layoutConstraints;
                    yp4 transport =
                        (yp4) transitionState;
                    bm4 settings =
                        (bm4) targetState;
                    // currentActivity runs before the close decision, so it runs even when
                    // rejectFun then keeps settings open.
                    currentActivity
                        .invoke();
                    // rejectFun.b() must yield a Boolean. A null result fails on unboxing, and
                    // then neither settings.close() nor compositionContext.y runs.
                    if (
                        rejectFun
                            != null
                    ) success = (Boolean) rejectFun.b();
                    else
                        success =
                            true;
                    if (
                        success
                    ) {
                        settings.close();
                    }
                    compositionContext.y(
                        transport
                    );
                    break success;
                }
            }
        }

        return result;
    }

    /**
     * Unlike the Function1 overload, this constructor stores the arguments in their positional order.
     */
    public
        ActionDispatcher2(
            Object retryPolicy,
            Object callback,
            Object caller,
            Object errorHandler,
            byte closeTransition
    ) {
        this.kind = closeTransition;
        this.first =
            retryPolicy;
        this.second =
            callback;
        this.third =
            caller;
        this.fourth =
            errorHandler;
    }
}
