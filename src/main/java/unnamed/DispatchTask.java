/*
 * Wraps one of thirty payload operations in an object that can be called as a Function0 or posted
 * as a Runnable; kind picks the branch, and payload is cast to the type that branch expects. Some
 * branches compute and return a value, such as a File, a random UUID string, a state list, a
 * reflection check or a packed BigInteger. Others mutate the payload and return Unit.INSTANCE or
 * Boolean.TRUE. run discards the result, and execute casts it for callers that expect a
 * TimingPolicy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * Each instance runs the branch chosen by kind on its payload. Branches run only for side effects
 * return Unit.INSTANCE.
 */
public final class DispatchTask implements Function0, Runnable {
    /**
     * Values 0 through 28 select their own branch. Any other value runs the default, which packs
     * three fields of a u15 into a BigInteger.
     */
    public final byte kind;
    /**
     * Cast at the start of each branch, so a payload of the wrong type fails with
     * ClassCastException when the task is invoked, not when it is built.
     */
    public final Object payload;

    @Override
    public final Object invoke() {
        // Every branch yields a value. The catch of any Throwable lets checked exceptions, such as
        // those from class loading and reflection in kind 10, leave a method that declares none.
        try {
            return (Object) (
                switch (this.kind) {
                    case 0 -> nf3.m((nf3) this.payload);
                    case 1 -> {
                        // The path string comes from the x33 returned by the po0's b, read through
                        // its p.g(). new File does not touch the file system, so a missing file is
                        // not detected here.
                        String key =
                            ((x33) ((po0) this.payload).b()).p.g();
                        yield new File(key);
                    }
                    case 2 -> {
                        ((ServiceRecord) this.payload).getClass();
                        // The payload is only null-checked. The result is a fresh random version 4
                        // UUID in its 36-character text form.
                        UUID result = UUID.randomUUID();
                        result.getClass();
                        String uuid =
                            result.toString();
                        yield uuid;
                    }
                    case 3 -> {
                        fl3 owner =
                            (fl3) this.payload;
                        // owner.i is cleared before a() runs, so a() sees it cleared. The finally
                        // keeps Trace.beginSection and endSection paired on this thread even when
                        // a() throws.
                        owner.i = null;
                        Trace.beginSection(
                            "OnPositionedDispatch"
                        );
                        try {
                            owner.a();
                        } finally {
                            Trace.endSection();
                        }
                        yield
                            Unit.INSTANCE;
                    }
                    case 4 -> {
                        yt2[] elements =
                            (yt2[])
                                this.payload;
                        // The elements are copied into fresh arrays before the list is filled, so
                        // later writes to the payload array do not reach the SnapshotStateList
                        // wrapped in the kt2.
                        yt2[] result =
                            Arrays
                                .copyOf(
                                    elements,
                                    elements.length
                                );
                        Object[] newArray =
                            Arrays
                                .copyOf(
                                    result,
                                    result.length
                                );
                        SnapshotStateList stateList =
                            new SnapshotStateList();
                        stateList.addAll(
                            hk.g0(
                                newArray
                            )
                        );
                        yield new kt2<>(stateList);
                    }
                    case 5 -> {
                        ((t63) (pi1) this.payload).a(0);
                        yield
                            Unit.INSTANCE;
                    }
                    // Yields true exactly when selectedKey currently holds a non-null value.
                    case 6 -> {
                        Object value =
                            ((SelectionHelper) this.payload)
                                .selectedKey
                                .getValue();
                        yield value != null;
                    }
                    case 7 -> {
                        Object[]
                            arguments =
                            new Object[] {
                                (GroupInfo)
                                    this
                                        .payload
                            };
                        // The single GroupInfo goes into a vj with flag false and then into a new
                        // ArrayList, so the z23 built with 2 gets its own list.
                        vj list =
                            new vj(
                                arguments,
                                false
                            );
                        ArrayList l = new ArrayList<>(list);
                        yield new z23(2, l);
                    }
                    // Same shape as kind 7, except the list holds the key's gameId rather than the
                    // key object.
                    case 8 -> {
                        Object[] selectedKey =
                            new Object[] {
                                ((GameDetailKey) this.payload)
                                    .gameId
                            };
                        vj
                            mutableParameters =
                            new vj(
                                selectedKey,
                                false
                            );
                        yield new z23(
                            2,
                            new ArrayList<>(
                                mutableParameters
                            )
                        );
                    }
                    case 9 -> {
                        PreferencesRepository
                            features =
                            (PreferencesRepository) this
                                .payload;

                        PlaybackProgress value =
                            (PlaybackProgress)
                                features
                                    .service
                                    .playbackState
                                    .getValue();
                        // When playbackState holds null, a new default PlaybackProgress supplies
                        // position and duration.
                        PlaybackProgress features2 =
                            (value != null)
                                ? value
                                : new PlaybackProgress();

                        yield new TimingPolicy(
                            features2.position,
                            features2.duration
                        );
                    }
                    case 10 -> {
                        ClassLoader classLoader =
                            (ClassLoader)
                                ((we0)
                                    this.payload)
                                    .q;
                        // Both classes are loaded through the we0's class loader. A missing class
                        // or method throws ClassNotFoundException or NoSuchMethodException, which
                        // escapes through sneakyThrow instead of yielding false.
                        Class<?> kClass
                            = classLoader.loadClass(
                                "androidx.window.extensions.WindowExtensionsProvider"
                            );
                        // A null parameter-type array counts as no parameters, so only a
                        // zero-argument getWindowExtensions matches.
                        Method
                            targetFunc =
                            kClass
                                .getDeclaredMethod(
                                    "getWindowExtensions",
                                    (Class[])
                                        null
                                );
                        Class<?> result =
                            classLoader.loadClass(
                                "androidx.window.extensions.WindowExtensions"
                            );
                        // Yields true only when the method's return type is that exact
                        // WindowExtensions class from the same loader and the method is public.
                        boolean kClass2 =
                            targetFunc
                                .getReturnType()
                                .equals(result);
                        yield kClass2
                            && Modifier.isPublic(targetFunc.getModifiers());
                    }
                    case 11 -> {
                        Object refObj =
                            null;
                        mw3 holder =
                            (mw3) this.payload;
                        sx3 callback =
                            holder.p;
                        Object source =
                            holder.s;
                        // Without a source, v3.k is called with the message instead of q, and if
                        // it returns, the branch yields null.
                        if (source != null) {
                            refObj =
                                callback.q(
                                    holder,
                                    source
                                );
                        } else {
                            v3.k(
                                "Value should be initialized"
                            );
                        }
                        yield refObj;
                    }
                    case 12 -> {
                        uw3 event =
                            (uw3) this
                                .payload;
                        we3 semantics =
                            event.r;
                        Bundle diacriticEntry =
                            null;
                        if (semantics != null) {
                            // The bundle starts from an empty pair array and semantics.e fills it.
                            // An empty result becomes null, so callers get either null or a bundle
                            // with at least one entry; a null r also gives null.
                            Bundle newBundle =
                                d94
                                    .q(
                                        Arrays
                                            .copyOf(
                                                new p23[0],
                                                0
                                            )
                                    );
                            semantics.e(
                                newBundle
                            );
                            if (!newBundle.isEmpty())
                                diacriticEntry =
                                    newBundle;
                        }
                        yield diacriticEntry;
                    }
                    case 13 -> {
                        MutableItemsModelImpl
                            resultFactory =
                            (MutableItemsModelImpl)
                                this.payload;
                        Object result =
                            ht1
                                .B(
                                    resultFactory
                                );
                        yield result;
                    }
                    case 14 -> {
                        k62 split =
                            (ox3) this
                                .payload;
                        // Hands a new dl3 with selector 0 over the same payload to the a method of
                        // the object that f() returns.
                        split
                            .f()
                            .a(
                                new dl3(
                                    split,
                                    (byte) 0
                                )
                            );
                        yield
                            Unit.INSTANCE;
                    }
                    case 15 -> {
                        db refObj =
                            null;
                        kz3 node =
                            (kz3) this
                                .payload;
                        // P receives the eb that i42.k finds for d13.a, and Q gets a db copying
                        // that eb's four fields. After this branch, P and Q are therefore both
                        // null or both set.
                        eb source =
                            (eb) i42.k(
                                node,
                                d13.a
                            );
                        node.P =
                            source;
                        if (source != null) {
                            Context androidContext =
                                source.a;
                            gs0 density =
                                source.b;
                            long j =
                                source.c;
                            n13 jni =
                                source.d;
                            refObj = new db(
                                androidContext,
                                density,
                                j,
                                jni
                            );
                        }
                        node.Q =
                            refObj;
                        yield
                            Unit.INSTANCE;
                    }
                    case 16 -> {
                        i14 playbackTarget =
                            (i14) this
                                .payload;
                        nu4 channel =
                            playbackTarget.t;
                        // Without a channel, u falls back to 0.
                        long k = (channel != null)
                            ? ((Number)
                                channel
                                    .m
                                    .getValue())
                                .longValue()
                            : 0L;
                        playbackTarget.u = k;
                        yield Unit.INSTANCE;
                    }
                    case 17 -> {
                        // Returns the payload unchanged, null included.
                        Object preciseVolume = this.payload;
                        yield preciseVolume;
                    }
                    case 18 -> {
                        v34 scrollRect =
                            (v34) this.payload;
                        Object contentDraw =
                            vu1.s(
                                scrollRect,
                                scrollRect.k
                            );
                        yield contentDraw;
                    }
                    case 19 -> {
                        u74 paint =
                            (u74) this.payload;
                        i33 target =
                            paint.r;
                        Object width = null;
                        // width stays null unless the stored a differs from the fixed constant and
                        // wa4.b returns false for it. The state is read twice, once for each test.
                        long j = ((wa4) target.getValue()).a;
                        if (j != 9205357640488583168L
                            && !wa4.b(
                                ((wa4) target.getValue()).a
                            )
                        ) {
                            lx scroller =
                                paint.p;
                            width =
                                scroller.c;
                        }

                        yield width;
                    }
                    // Drains the dispatcher's registries under lock g, with flag c marking a pass
                    // in progress. For each pc4 in the manager's first r slots, its a callback is
                    // invoked on every occupied entry of its g table, and then that table's b()
                    // runs. The do-while repeats the pass while dispatcher.c() returns true.
                    case 20 -> {
                        qc4 dispatcher =
                            (qc4) this.payload;
                        do {
                            synchronized (dispatcher.g) {
                                // If c is already set, for example when a callback re-enters on
                                // the same thread, the pass is skipped and only the loop condition
                                // runs. The monitor is reentrant, so this happens without
                                // blocking.
                                if (!dispatcher.c
                                ) {
                                    dispatcher.c =
                                            true;
                                    try {
                                            rs2
                                                manager =
                                                dispatcher.f;
                                            Object[] plugins =
                                                manager.p;
                                            int pluginsLength =
                                                manager.r;
                                            int i = 0;
                                            while (
                                                i
                                                    < pluginsLength
                                            ) {
                                                pc4 observableRegistry =
                                                        (
                                                            pc4
                                                        )
                                                        plugins[
                                                            i
                                                        ];
                                                is2 eventQueue =
                                                        observableRegistry.g;
                                                Function1 savedState =
                                                        observableRegistry.a;
                                                Object[]
                                                    callbacks =
                                                    eventQueue.b;
                                                long[]
                                                    control =
                                                    eventQueue.a;
                                                // n is the index of the last control word scanned,
                                                // which is the array length minus 2. With 3 words,
                                                // the loop covers indexes 0 and 1.
                                                int n =
                                                    control.length - 2;
                                                if (
                                                    n
                                                        >= 0
                                                ) {
                                                    int i2 = 0;
                                                    while (
                                                        true
                                                    ) {
                                                        long j =
                                                                control[
                                                                    i2
                                                                ];
                                                        // A word whose masked expression equals the constant
                                                        // is passed over as a whole. Otherwise its bytes are
                                                        // examined one by one, starting from the lowest.
                                                        if (
                                                            (
                                                                (
                                                                    ~j
                                                                        << 7
                                                                ) & j
                                                                & -9187201950435737472L
                                                            )
                                                            != -9187201950435737472L
                                                        ) {
                                                            // i3 is 8 for every word before n and 7 for word n.
                                                            // With i2 < n, i2 - n is negative, its complement is
                                                            // non-negative and the shift gives 0; with i2 == n
                                                            // the complement is -1 and the shift gives 1.
                                                            int i3 = 8 - (~(i2 - n) >>> 31);
                                                            for (
                                                                int i4 = 0;
                                                                i4
                                                                    < i3;
                                                                i4++
                                                            ) {
                                                                // A byte below 128 marks an occupied slot whose
                                                                // element sits at word * 8 + byte. For example, word
                                                                // 1, byte 3 gives callbacks[11].
                                                                if (((j & 0xFF) < 128)
                                                                ) {
                                                                    Object key =
                                                                            callbacks[
                                                                                (i2
                                                                                    << 3)
                                                                                    + i4
                                                                            ];

                                                                    savedState
                                                                        .invoke(
                                                                            key
                                                                        );
                                                                }

                                                                j >>= 8;
                                                            }

                                                            // A word scanned with fewer than 8 bytes can only be
                                                            // word n, so the scan ends after it.
                                                            if (i3 != 8
                                                            ) {
                                                                break;
                                                            }
                                                        }

                                                        if (i2 == n
                                                        ) {
                                                            break;
                                                        } else {
                                                            i2++;
                                                        }
                                                    }
                                                }

                                                // eventQueue.b() runs after the scan for every
                                                // registry, whether or not any slot was occupied.
                                                eventQueue.b();
                                                i++;
                                            }
                                        } catch (
                                        Throwable th) {
                                        // c is reset before the rethrow so that a later call can
                                        // start a new pass instead of always skipping.
                                        dispatcher.c =
                                            false;
                                        throw th;
                                    }

                                    dispatcher.c =
                                        false;
                                }
                            }
                        } while (dispatcher.c());
                        yield
                            Unit.INSTANCE;
                    }
                    case 21 -> {
                        th4 context =
                            (th4) this.payload;
                        d12 stringResId =
                            (d12) context.a();
                        q02 strRes =
                            stringResId.p;
                        xr2 result =
                            (xr2) strRes.o();
                        int i = ((rs2) result.q).r;
                        // Acts only when the d12's C differs from the size r of the rs2 held by
                        // the xr2 from strRes.o(). When they match, nothing is marked or
                        // scheduled.
                        if (stringResId.C != i) {
                            hs2 bundle =
                                stringResId.u;
                            Object[] args =
                                bundle.c;
                            long[] text =
                                bundle.a;
                            int limit =
                                text.length - 2;
                            // Same control-word scan as kind 20. Here every occupied entry of the
                            // u table has its w02 d flag set to true.
                            if (limit >= 0) {
                                int string =
                                    0;
                                while (true) {
                                    long format =
                                            text[
                                                string
                                            ];
                                    if (
                                        (
                                            (~format
                                                << 7) & format
                                            & -9187201950435737472L
                                        )
                                            != -9187201950435737472L
                                    ) {
                                        int size =
                                            8 - (~(string - limit) >>> 31);
                                        for (
                                            int j =
                                                0;
                                            j
                                                < size;
                                            j++
                                        ) {
                                            if (
                                                (
                                                    (format & 255)
                                                        < 128
                                                )
                                            ) {
                                                Object event =
                                                        args[
                                                            (string
                                                                << 3)
                                                                + j
                                                        ];

                                                ((w02)
                                                    event).d =
                                                    true;
                                            }

                                            format >>= 8;
                                        }

                                        if (size
                                            != 8
                                        ) {
                                            break;
                                        }
                                    }

                                    if (
                                        string
                                            == limit
                                    ) {
                                        break;
                                    } else {
                                        string++;
                                    }
                                }
                            }

                            // After marking, q02.U is called when strRes.w is set and strRes.U.e
                            // is false. When w is null, q02.W is called only if strRes.q() is
                            // false. Both calls get false and 7.
                            if (
                                strRes.w
                                    != null
                            ) {
                                if (!strRes.U.e) {
                                    q02.U(
                                        strRes,
                                        false,
                                        7
                                    );
                                }
                            } else if (!strRes.q()
                            ) {
                                q02.W(
                                    strRes,
                                    false,
                                    7
                                );
                            }
                        }

                        yield
                            Unit.INSTANCE;
                    }
                    case 22 -> {
                        fl4 channel =
                            (fl4) this.payload;
                        // R is cleared first, and then vc2.w, a90.x and
                        // FieldUpdaterBase.refreshSemantics run in that order on the same object.
                        // Kind 27 runs the same sequence on an sp4 after clearing N.
                        channel.R = null;
                        vc2.w(channel);
                        a90.x(
                            channel
                        );
                        FieldUpdaterBase.refreshSemantics(
                            channel
                        );
                        yield Boolean.TRUE;
                    }
                    case 23 -> {
                        zn2 node =
                            (dm4) this.payload;
                        // A node with C false yields ll4.b without calling uu1.s.
                        yield node.C
                            ? uu1.s(
                                node
                            )
                            : ll4.b;
                    }
                    case 24 -> {
                        qn4 result =
                            (qn4) this.payload;
                        // b33.k combines F, G, H and the a of J's current du1 value into the long
                        // wrapped in the ay2.
                        long h =
                            b33.k(
                                result.F,
                                result.G,
                                result.H,
                                ((du1)
                                    result
                                        .J
                                        .getValue())
                                    .a
                            );
                        yield new ay2(h);
                    }
                    case 25 -> {
                        View view =
                            ((xo4) this.payload).a;
                        // The false argument makes this a connection that is not a full editor,
                        // attached to the xo4's view.
                        BaseInputConnection baseInputConnection =
                            new BaseInputConnection(
                                view,
                                false
                            );
                        yield baseInputConnection;
                    }
                    case 26 -> {
                        zt1 rangeLabel =
                            (zt1) this.payload;
                        long semanticsValue =
                            rangeLabel.b();
                        vt1 layoutResult =
                            new vt1(
                                semanticsValue
                            );
                        yield layoutResult;
                    }
                    case 27 -> {
                        sp4 scheduler =
                            (sp4) this.payload;
                        sp4 layoutNode =
                            scheduler;
                        layoutNode.N = null;
                        vc2.w(
                            layoutNode
                        );
                        a90.x(
                            layoutNode
                        );
                        FieldUpdaterBase.refreshSemantics(
                            layoutNode
                        );
                        yield Boolean.TRUE;
                    }
                    case 28 -> {
                        h15 visitor =
                            (h15) this.payload;
                        Unit unit =
                            Unit.INSTANCE;
                        // Writes the same Unit.INSTANCE instance it returns.
                        visitor.h
                            .setValue(unit);
                        yield unit;
                    }
                    // Packs p, q and r into one BigInteger, shifting left 32 bits before each OR.
                    // With p = 1, q = 2 and r = 3, the result is 1 * 2^64 + 2 * 2^32 + 3. Each
                    // value keeps its own 32-bit field only when it is non-negative and below
                    // 2^32.
                    default -> {
                        u15 oneField =
                            (u15) this.payload;
                        yield BigInteger
                            .valueOf(
                                oneField.p
                            )
                            .shiftLeft(32)
                            .or(
                                BigInteger
                                    .valueOf(
                                        oneField.q
                                    )
                            )
                            .shiftLeft(32)
                            .or(
                                BigInteger
                                    .valueOf(
                                        oneField.r
                                    )
                            );
                    }
                }
            );
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** The branch's result; kind 9 gives the TimingPolicy DurationLoader resolves track ranges with. */
    public final TimingPolicy execute() {
        // Only kind 9 returns a TimingPolicy. For any kind whose result is neither a TimingPolicy
        // nor null, the cast throws ClassCastException.
        return (TimingPolicy) invoke();
    }

    /** Runs the branch when posted to a handler. */
    @Override
    public final void run() {
        // The branch's value is dropped, so only branches with side effects have any effect when
        // run.
        invoke();
    }

    // Rethrows checked exceptions (reflection, class loading) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as it is, and the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }

    public
    DispatchTask(
        Object payload,
        byte kind
    ) {
        this.kind = kind;
        this.payload =
            payload;
    }
}
