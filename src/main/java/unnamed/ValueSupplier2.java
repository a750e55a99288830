/*
 * Supplies one of many values chosen by the kind byte, as a no-argument function. Some kinds
 * return constants, markers or fixed resource descriptors. Others build a fresh collection,
 * serializer, pair of Huffman trees or reflected SQLite method on each call. The reflection kinds
 * return null instead of throwing when a lookup fails, while kind 18 always throws an
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ValueSupplier2 implements Function0 {
    public final byte kind;

    public ValueSupplier2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // Kinds 4 and 5 both wrap root in the same way. method stays null unless a reflection
        // lookup succeeds.
        RootLocale root = RootLocale.DEFAULT;
        Method method = null;
        switch (b) {
            case 0:
                return LoggerProvider.create("io.ktor.client.plugins.SaveBody");
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Boolean.TRUE;
            case 3:
                // Each resource descriptor pairs a resource id with a single entry for the root
                // locale. Every such entry receives the same two -1L arguments.
                return new DrawableResource("drawable:retrotunes_icon",
                        SetBuilders.single(new ResourceEntry(RootLocale.DEFAULT,
                        "composeResources/com.prirelin.retrotunes.feature.apps.resources/drawable/retrotunes_icon.webp",
                        -1L, -1L)));
            case 4:
                return LogUtils.wrap(root);
            case 5:
                return LogUtils.wrap(root);
            case 6:
                return Boolean.FALSE;
            case 7:
                return new FontResource("font:chrono_trigger",
                        SetBuilders.single(new ResourceEntry(RootLocale.DEFAULT,
                        "composeResources/com.prirelin.retrotunes.core.designsystem.resources/font/chrono_trigger.ttf",
                        -1L, -1L)));
            case 8:
                return new FontResource("font:dotgothic16_regular",
                        SetBuilders.single(new ResourceEntry(RootLocale.DEFAULT,
                        "composeResources/com.prirelin.retrotunes.core.designsystem.resources/font/dotgothic16_regular.ttf",
                        -1L, -1L)));
            case 9:
                return new FontResource("font:manaspace",
                        SetBuilders.single(new ResourceEntry(RootLocale.DEFAULT,
                        "composeResources/com.prirelin.retrotunes.core.designsystem.resources/font/manaspace.ttf",
                        -1L, -1L)));
            case 10:
                return new FontResource("font:megaman_2",
                        SetBuilders.single(new ResourceEntry(RootLocale.DEFAULT,
                        "composeResources/com.prirelin.retrotunes.core.designsystem.resources/font/megaman_2.ttf",
                        -1L, -1L)));
            case 11:
                return new FontResource("font:return_of_ganon",
                        SetBuilders.single(new ResourceEntry(RootLocale.DEFAULT,
                        "composeResources/com.prirelin.retrotunes.core.designsystem.resources/font/return_of_ganon.ttf",
                        -1L, -1L)));
            case 12:
                return new FontResource("font:sixtek_black",
                        SetBuilders.single(new ResourceEntry(RootLocale.DEFAULT,
                        "composeResources/com.prirelin.retrotunes.core.designsystem.resources/font/sixtek_black.ttf",
                        -1L, -1L)));
            case 13:
                return new FontResource("font:super_mario_bros_nes",
                        SetBuilders.single(new ResourceEntry(RootLocale.DEFAULT,
                        "composeResources/com.prirelin.retrotunes.core.designsystem.resources/font/super_mario_bros_nes.ttf",
                        -1L, -1L)));
            case 14:
                try {
                    // Looks up getThreadSession on SQLiteDatabase and makes it accessible. Any
                    // failure, such as the method being absent, leaves the result null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 15:
                try {
                    // Takes the method from KeyChordBuilder.THREAD_SESSION and looks up
                    // beginTransaction on its return type, with parameters int,
                    // SQLiteTransactionListener, int and CancellationSignal. A null value, a null
                    // return type or a failed lookup yields null.
                    Method method2 = (Method) KeyChordBuilder.THREAD_SESSION.getValue();
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 16:
                // Each call builds a new EnumSerializer over all WeekDay values. Kind 17 does the
                // same for Month.
                return new EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 17:
                return new EnumSerializer("io.ktor.util.date.Month", Month.values());
            case 18:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 19:
                return new ValueCell();
            case 20:
                // Kinds 20 and 21 each return a new empty ArrayList, and kind 22 a new
                // LinkedHashMap, so callers never share them.
                return new ArrayList();
            case 21:
                return new ArrayList();
            case 22:
                return new LinkedHashMap();
            case 23:
                return (ProviderBinding) DefaultProviders.LAZY_BINDING.getValue();
            case 24:
                return FlowFactory.create(1, 1, 0, 28);
            case 25:
                LocalKey key = DefaultLocals.KEY;
                return NoOpValue.INSTANCE;
            case 26:
                // One array of 318 = 288 + 30 code lengths feeds both trees. The first build reads
                // entries 0 to 287, and the second reads 288 to 317.
                int[] iArr = new int[318];
                for (int i = 0; i < 288; i++) {
                    // Indices 0-143 get 8, 144-255 get 9, 256-279 get 7 and 280-287 get 8. For
                    // example, index 200 falls in the second range and gets 9.
                    iArr[i] = i < 144 ? 8 : i < 256 ? 9 : i < 280 ? 7 : 8;
                }
                for (int i2 = 0; i2 < 30; i2++) {
                    // All 30 entries for the second tree get length 5.
                    iArr[i2 + 288] = 5;
                }
                HuffmanTree huffmanTree = new HuffmanTree(288);
                huffmanTree.build(iArr, 0, 288);
                HuffmanTree huffmanTree2 = new HuffmanTree(30);
                huffmanTree2.build(iArr, 288, 30);
                return new Pair(huffmanTree, huffmanTree2);
            case 27:
                // Kind 27 returns null and kind 28 the ready marker. Every other kind, including
                // negative bytes, returns the idle marker.
                return null;
            case 28:
                return ReadyMarker.INSTANCE;
            default:
                return IdleMarker.INSTANCE;
        }
    }
}
