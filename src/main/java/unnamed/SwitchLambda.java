/*
 * A single Function1 whose invoke chooses its behaviour by caseId, a byte fixed at construction,
 * and applies the argument to the receiver held by FunctionRef. Most cases cast the argument to an
 * event or action, then forward it, emit an effect on a view model's channel, or launch a
 * coroutine task on the view model's scope. Other cases wrap the argument as a continuation and
 * hand back the callee's result. An event that no branch matches calls Assertions.failUnmatched
 * and returns null if that call returns. Any caseId without its own case runs the same command
 * dispatch as cases 1 and 25.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class SwitchLambda extends FunctionRef implements Function1
{
    public final byte caseId;

    public SwitchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId)
    {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj)
    {
        byte caseId = this.caseId;
        // This marker is compared with callee results so that a suspension is passed up instead of
        // being replaced by Unit.
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        Object target = receiver;
        Object result = null;

        switch (caseId)
        {
        case 0:
            {
                boolean enabled = ((Boolean) obj).booleanValue();
                PlaybackSession session = (PlaybackSession) target;
                ObjectSet slots = session.entries;
                // Enabling only calls onEnabled. Disabling with a host first launches a teardown
                // EntryTask for each stored entry and one for current.
                if (enabled) {
                    session.onEnabled();
                } else {
                    if (session.host != null) {
                        Object[] slotValues = slots.elements;
                        long[] groups = slots.metadata;
                        // last is the metadata length minus 2, so an array of a single long skips
                        // the scan entirely.
                        int last = groups.length - 2;
                        if (last >= 0) {
                            int g = 0;
                            // Visits every occupied slot, eight metadata bytes per long
                            while (true) {
                                long group = groups[g];
                                // When the masked value equals the constant, the whole group is
                                // passed over; otherwise its bytes are checked one at a time from
                                // the low end.
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 while g is below last and 7 at last. For example,
                                    // with g 0 and last 2, ~(-2) is 1 and 1 >>> 31 is 0; at g
                                    // equal to last, ~0 is -1 and -1 >>> 31 is 1.
                                    int count = 8 - (~(g - last) >>> 31);
                                    for (int k = 0; k < count; k++) {
                                        // A low byte under 128 marks an occupied slot, and its
                                        // element sits at index g * 8 + k.
                                        if ((group & 0xffL) < 128L) {
                                            ItemEntry entry = (ItemEntry) slotValues[(g << 3) + k];
                                            Coroutines.launch(session.scope(), null, null, new EntryTask(session, entry, null, (byte) 0), 3);
                                        }
                                        group >>= 8;
                                    }
                                    // A short count means the final group has been handled, so the
                                    // scan ends.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (g == last) {
                                    break;
                                }
                                g++;
                            }
                        }
                        ItemEntry current = session.current;
                        if (current != null) {
                            Coroutines.launch(session.scope(), null, null, new EntryTask(session, current, null, (byte) 1), 3);
                        }
                    }
                    // entries and current are cleared and onDisabled runs even when host is null
                    // and no tasks were launched.
                    slots.clear();
                    session.current = null;
                    session.onDisabled();
                }
                return unit;
            }
        case 1:
            {
                Command command = (Command) obj;
                // getClass is called only to throw NullPointerException on a null argument; the
                // same check recurs in the cases below.
                command.getClass();
                ((CommandSink) target).dispatch(command);
                return unit;
            }
        case 2:
            {
                Holder2 continuation = Continuation.of(obj);
                // Returns the bundled names' result unchanged, including a suspended marker.
                return ((AssetRepository) target).remotePackageNames((Continuation) continuation);
            }
        case 3:
            {
                Holder2 continuation = Continuation.of(obj);
                // Cases 3, 4 and 5 behave the same way: a suspended result is passed up, and any
                // other result becomes Unit.
                Object outcome = ((Resolver) target).resolve(continuation);
                return outcome == suspended ? outcome : unit;
            }
        case 4:
            {
                Holder2 continuation = Continuation.of(obj);
                Object outcome = ((Resolver) target).resolve(continuation);
                return outcome == suspended ? outcome : unit;
            }
        case 5:
            {
                Holder2 continuation = Continuation.of(obj);
                Object outcome = ((Resolver) target).resolve(continuation);
                return outcome == suspended ? outcome : unit;
            }
        case 6:
            {
                NavigationEvent request = (NavigationEvent) obj;
                request.getClass();
                ((NavigationViewModel) target).handleEvent(request);
                return unit;
            }
        case 7:
            {
                Holder2 continuation = Continuation.of(obj);
                // Unlike cases 3 to 5, the callee's result is returned unchanged.
                return ((CallAdapter) (CallSource) target).call(continuation);
            }
        case 8:
            {
                LoginAction action = (LoginAction) obj;
                action.getClass();
                LoginViewModel viewModel = (LoginViewModel) target;
                ChannelBuffer completable = viewModel.effects;
                StateHolders.MutableHolder stateFlow = viewModel.state;
                // For a check action, the site check runs inside a compare-and-set loop, and
                // copyWith stores the negated result.
                if (action.equals(LoginCheckAction.INSTANCE)) {
                    Object previous;
                    LoginState state;
                    boolean allowed;
                    do {
                        Object value;
                        // The check runs again on every retry, because a competing state change
                        // makes compareAndSet fail.
                        previous = value = stateFlow.getValue();
                        state = (LoginState) value;
                        allowed = viewModel.siteChecker.check("https://www.homepage.example/");
                        state.getClass();
                    } while (!stateFlow.compareAndSet(previous, LoginState.copyWith(state, !allowed)));
                } else if (action.equals(LoginOpenAction.INSTANCE)) {
                    completable.emit(LoginOpenEffect.INSTANCE);
                } else if (action.equals(LoginResetAction.INSTANCE)) {
                    Object value;
                    // A reset retries until compareAndSet installs a copy whose flag is false.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), LoginState.copyWith((LoginState) value, false))) {}
                } else {
                    // Close is the last action accepted; anything else goes to failUnmatched.
                    if (!action.equals(LoginCloseAction.INSTANCE)) {
                        Assertions.failUnmatched();
                        return result;
                    }
                    completable.emit(LoginCloseEffect.INSTANCE);
                }
                result = unit;
                return result;
            }
        case 9:
            {
                ScreenEvent event = (ScreenEvent) obj;
                event.getClass();
                ScreenViewModel viewModel = (ScreenViewModel) target;
                viewModel.getClass();
                // Only CLOSE is handled; any other event leaves result null.
                if (event.equals(ScreenEvent.CLOSE)) {
                    viewModel.effects.emit(CloseScreenEffect.INSTANCE);
                    result = unit;
                } else {
                    Assertions.failUnmatched();
                }
                return result;
            }
        case 10:
            {
                byte[] bs = (byte[]) obj;
                bs.getClass();
                return ((AudioDecoder) target).readTrackInfo(bs);
            }
        case 11:
            {
                FolderEvent event = (FolderEvent) obj;
                event.getClass();
                FolderViewModel viewModel = (FolderViewModel) target;
                viewModel.getClass();
                // Open emits an effect, while select and clear set the selection. Task, update,
                // remove and import each launch a coroutine, told apart by task class and byte
                // code.
                if (event instanceof FolderOpenEvent) {
                    viewModel.effects.emit(new FolderOpenEffect(((FolderOpenEvent) event).value));
                } else if (event instanceof FolderSelectEvent) {
                    viewModel.select(((FolderSelectEvent) event).value);
                } else if (event.equals(FolderClearEvent.INSTANCE)) {
                    viewModel.select(null);
                } else if (event instanceof FolderTaskEvent) {
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new FolderTask(viewModel, event, null, (byte) 0), 3);
                } else if (event instanceof FolderUpdateEvent) {
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new FolderTask(viewModel, event, null, (byte) 1), 3);
                } else if (event instanceof FolderRemoveEvent) {
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new FolderTask(viewModel, event, null, (byte) 2), 3);
                } else {
                    // Import is tested last, so any other event type fails.
                    if (!(event instanceof FolderImportEvent)) {
                        Assertions.failUnmatched();
                        return result;
                    }
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new LaunchedTask(viewModel, event, null, (byte) 1), 3);
                }
                result = unit;
                return result;
            }
        case 12:
            {
                Throwable e = (Throwable) obj;
                ((ErrorListener) target).onError(e);
                return unit;
            }
        case 13:
            {
                String s = (String) obj;
                s.getClass();
                ((TextNormalizer) target).getClass();
                // Cases 13 and 14 only null-check the receiver and call the static normalize.
                return TextNormalizer.normalize(s);
            }
        case 14:
            {
                String s = (String) obj;
                s.getClass();
                ((TextNormalizer) target).getClass();
                return TextNormalizer.normalize(s);
            }
        case 15:
            {
                Request request = (Request) obj;
                request.getClass();
                ((RequestHandler) target).handle(request);
                return unit;
            }
        case 16:
            {
                ConsoleEvent event = (ConsoleEvent) obj;
                event.getClass();
                ChannelBuffer completable = ((ConsoleViewModel) target).effects;
                if (event instanceof OpenConsole) {
                    completable.emit(new NavigateToConsoleAction(((OpenConsole) event).console));
                } else {
                    if (!event.equals(DismissConsole.INSTANCE)) {
                        Assertions.failUnmatched();
                        return result;
                    }
                    completable.emit(DismissConsoleAction.INSTANCE);
                }
                result = unit;
                return result;
            }
        case 17:
            {
                MetadataEvent event = (MetadataEvent) obj;
                event.getClass();
                TrackMetadataSource source = (TrackMetadataSource) target;
                source.getClass();
                // Default-load and load launch the same LaunchedTask code 4 and differ only in the
                // id passed: null, or the event's id.
                if (event.equals(MetadataLoadDefaultEvent.INSTANCE)) {
                    Coroutines.launch(BooleanBase.scopeOf(source), null, null, new LaunchedTask(source, null, null, (byte) 4), 3);
                } else if (event instanceof MetadataLoadEvent) {
                    String id = ((MetadataLoadEvent) event).id;
                    Coroutines.launch(BooleanBase.scopeOf(source), null, null, new LaunchedTask(source, id, null, (byte) 4), 3);
                } else if (event.equals(MetadataClearEvent.INSTANCE)) {
                    Coroutines.launch(BooleanBase.scopeOf(source), null, null, new LoadTask(source, null, (byte) 2), 3);
                } else if (event instanceof MetadataSaveEvent) {
                    Coroutines.launch(BooleanBase.scopeOf(source), null, null, new EventTask(source, event, null, (byte) 5), 3);
                } else if (event.equals(MetadataRefreshEvent.INSTANCE)) {
                    Coroutines.launch(BooleanBase.scopeOf(source), null, null, new RefreshTask(source, null, (byte) 4), 3);
                } else if (event instanceof MetadataEditEvent) {
                    Coroutines.launch(BooleanBase.scopeOf(source), null, null, new LaunchedTask(source, event, null, (byte) 3), 3);
                } else {
                    if (!event.equals(MetadataCloseEvent.INSTANCE)) {
                        Assertions.failUnmatched();
                        return result;
                    }
                    // Close is the only branch that emits directly; every other branch launches a
                    // coroutine.
                    source.channel.emit(MetadataCloseEffect.INSTANCE);
                }
                result = unit;
                return result;
            }
        case 18:
            {
                Request request = (Request) obj;
                request.getClass();
                ((RequestHandler) target).handle(request);
                return unit;
            }
        case 19:
            {
                ListAction action = (ListAction) obj;
                action.getClass();
                ListViewModel viewModel = (ListViewModel) target;
                ChannelBuffer completable = viewModel.effects;
                if (action instanceof ListSelectAction) {
                    // A select action stores its value in selection, and an open action emits an
                    // effect carrying the value.
                    viewModel.selection.setValue(((ListSelectAction) action).value);
                } else if (action instanceof ListOpenAction) {
                    completable.emit(new ListOpenEffect(((ListOpenAction) action).value));
                } else if (action instanceof ListReorderAction) {
                    // Reorder works on the items of the current UI state.
                    List d = ((ListUiState) viewModel.uiState.flow.getValue()).items;
                    ArrayList list = LogUtils.reorder(((ListReorderAction) action).move, d);
                    // The queue is replaced, starting at index 0, only when reorder returns a
                    // list.
                    if (list != null) {
                        viewModel.queue.setQueue(list, 0, true);
                    }
                } else {
                    if (!action.equals(ListBackAction.INSTANCE)) {
                        Assertions.failUnmatched();
                        return result;
                    }
                    completable.emit(ListBackEffect.INSTANCE);
                }
                result = unit;
                return result;
            }
        case 20:
            {
                FilterAction action = (FilterAction) obj;
                action.getClass();
                FilterViewModel viewModel = (FilterViewModel) target;
                viewModel.getClass();
                if (action instanceof FilterReorderAction) {
                    // The reorder handling matches case 19 but reads FilterUiState items.
                    List c2 = ((FilterUiState) viewModel.uiState.flow.getValue()).items;
                    ArrayList list = LogUtils.reorder(((FilterReorderAction) action).move, c2);
                    if (list != null) {
                        viewModel.queue.setQueue(list, 0, true);
                    }
                } else if (action instanceof FilterSortAction) {
                    viewModel.sortOrder.setValue(((FilterSortAction) action).value);
                } else if (action instanceof FilterModeAction) {
                    viewModel.filterMode.setValue(((FilterModeAction) action).value);
                } else if (action instanceof FilterQueryAction) {
                    StateHolder query = viewModel.query;
                    String id = ((FilterQueryAction) action).text;
                    query.getClass();
                    // The query text goes to update with a null first argument.
                    query.update(null, id);
                } else if (action instanceof FilterApplyAction) {
                    // Apply and save each launch a task on the view model's scope with their own
                    // byte code.
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new EventTask(viewModel, action, null, (byte) 16), 3);
                } else {
                    if (!(action instanceof FilterSaveAction)) {
                        Assertions.failUnmatched();
                        return result;
                    }
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new FilterTask(viewModel, action, null, (byte) 3), 3);
                }
                result = unit;
                return result;
            }
        case 21:
            {
                float size = ((DpValue) obj).value;
                ((SizeScope) target).getClass();
                // The size is 36% of the input, clamped between 340 and 440. For example, 1000
                // gives 360, 800 gives 288 and is raised to 340, and 1500 gives 540 and is lowered
                // to 440.
                return (DpValue) IntRangeBuilder.clamp(new DpValue(size * 0.36F), new DpValue(340.0F), new DpValue(440.0F));
            }
        case 22:
            {
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                ((PlayerViewModel) target).onEvent(event);
                return unit;
            }
        case 23:
            {
                // Cases 22 and 23 are identical forwards to onEvent.
                PlayerEvent event = (PlayerEvent) obj;
                event.getClass();
                ((PlayerViewModel) target).onEvent(event);
                return unit;
            }
        case 24:
            {
                PlaybackEvent event = (PlaybackEvent) obj;
                event.getClass();
                PlaybackViewModel viewModel = (PlaybackViewModel) target;
                PlaybackController2 controller = viewModel.controller;
                ChannelBuffer completable = viewModel.effects;
                // Selection events set the track directly, and edit, info, save and restart launch
                // tasks on the view model's scope.
                if (event instanceof TrackSelectEvent) {
                    viewModel.selectTrack(((TrackSelectEvent) event).value);
                } else if (event.equals(TrackClearEvent.INSTANCE)) {
                    viewModel.selectTrack(null);
                } else if (event instanceof TrackEditEvent) {
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new LaunchedTask(viewModel, event, null, (byte) 22), 3);
                } else if (event instanceof TrackInfoEvent) {
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new PlaybackTask(viewModel, event, null, (byte) 1), 3);
                } else if (event instanceof TrackSaveEvent) {
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new EventTask(viewModel, event, null, (byte) 10), 3);
                } else if (event.equals(QueueRestartEvent.INSTANCE)) {
                    Coroutines.launch(BooleanBase.scopeOf(viewModel), null, null, new QueueTask(viewModel, null, (byte) 14), 3);
                } else if (event.equals(ShuffleToggleEvent.INSTANCE)) {
                    // Shuffle passes the negation of the current shuffleEnabled to
                    // setPlayWhenReady.
                    controller.setPlayWhenReady(!((PlayerState) controller.getQueue().flow.getValue()).shuffleEnabled);
                } else if (event.equals(RepeatCycleEvent.INSTANCE)) {
                    // Repeat maps the current repeatMode through ScopeLauncher.cycle and passes
                    // the result to setListener.
                    controller.setListener(ScopeLauncher.cycle(((PlayerState) controller.getQueue().flow.getValue()).repeatMode));
                } else if (event.equals(QueueRequestEvent.INSTANCE)) {
                    completable.emit(ShowQueueEffect.INSTANCE);
                } else if (event.equals(InfoRequestEvent.INSTANCE)) {
                    completable.emit(ShowInfoEffect.INSTANCE);
                } else {
                    if (!event.equals(BackRequestEvent.INSTANCE)) {
                        Assertions.failUnmatched();
                        return result;
                    }
                    completable.emit(NavigateBackEffect.INSTANCE);
                }
                result = unit;
                return result;
            }
        case 25:
            {
                Command command = (Command) obj;
                command.getClass();
                ((CommandSink) target).dispatch(command);
                return unit;
            }
        case 26:
            {
                // The pointer position travels as its packed long value.
                long timestamp = ((PointerPosition) obj).packedValue;
                GestureNode node = (GestureNode) target;
                node.getClass();
                // A gesture task is launched only when GestureLocal holds a handler for this node.
                GestureHandler handler = (GestureHandler) BooleanBase.readLocal(node, GestureLocal.KEY);
                if (handler != null) {
                    GestureCallback callback = new GestureCallback(node, timestamp);
                    Coroutines.launch(node.scope(), null, null, new GestureTask(node, timestamp, handler, callback, null), 3);
                }
                return unit;
            }
        case 27:
            {
                // The argument function is registered with the holder's delegate, and Unit is
                // returned.
                Function1 sink = (Function1) obj;
                ((SinkHolder) target).delegate.register(sink);
                return unit;
            }
        // The default case is identical to cases 1 and 25.
        default:
            {
                Command command = (Command) obj;
                command.getClass();
                ((CommandSink) target).dispatch(command);
                return unit;
            }
        }
    }
}
