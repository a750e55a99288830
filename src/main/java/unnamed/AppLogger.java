/*
 * Packs a main byte array and named companion arrays into one length-prefixed bundle and recovers
 * the main array from it, converts a preference map to and from a protocol-buffer message, and
 * supplies small callbacks: a comparison that never reports equality, node creation and merging,
 * activity bounds read through hidden platform fields, unknown-field parsing and coroutine
 * launching. buildBundle, isBundle and unpackBundle agree on the MAGIC prefix, version byte 1 and
 * little-endian lengths, so a bundle from the first passes the second and yields its first entry
 * through the third. readFrom and writeTo cover the same eight value types in opposite directions.
 * An instance holds only its kind byte, and only launchBlock and toString branch on it.
 */
package unnamed;

import kotlin.Pair;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Each constant below is a separate instance that differs only in kind; every method except
 * launchBlock and toString gives the same result for all of them.
 */
public final class AppLogger implements ActivityBoundsProvider, CoroutineAdapter, NodeFactory, EquivalenceChecker, StoreCodec, Parcelable2, StateProvider, ModelCodec {
    public static final Helper HELPER;
    public static final AppLogger KIND_1;
    public static final AppLogger KIND_10;
    public static final AppLogger KIND_11;
    public static final AppLogger KIND_12;
    public static final AppLogger KIND_13;
    public static final AppLogger KIND_14;
    public static final AppLogger KIND_15;
    public static final AppLogger KIND_16;
    public static final AppLogger KIND_18;
    public static final AppLogger KIND_19;
    public static final AppLogger KIND_2;
    public static final AppLogger KIND_22;
    public static final AppLogger KIND_23;
    public static final AppLogger KIND_24;
    public static final AppLogger KIND_25;
    public static final AppLogger KIND_26;
    public static final AppLogger KIND_27;
    public static final AppLogger KIND_28;
    public static final AppLogger KIND_29;
    public static final AppLogger KIND_3;
    public static final AppLogger KIND_4;
    public static final AppLogger KIND_5;
    public static final AppLogger KIND_6;
    public static final AppLogger KIND_7;
    public static final AppLogger KIND_8;
    public static final AppLogger KIND_9;
    /**
     * Four-byte signature written at offset 0 of every bundle and compared byte by byte by
     * isBundle; the byte right after it holds the format version.
     */
    public static final byte[] MAGIC;
    public static final KindedValue VALUE_25;
    public static final KindedValue VALUE_26;
    public static final KindedValue VALUE_27;
    public static final KindedValue VALUE_28;
    public static final LocalDefaultProvider DEFAULT_PROVIDER;
    public static final KindedMarker MARKER_14;
    public static AppLogger instance;
    /** The never-equal state policy: isEqual is false for every pair. */
    public static final AppLogger INSTANCE = new AppLogger((byte) 0);
    /** The shared default instance (StateHolder starts from it): the kind-0 instance. */
    public static final AppLogger DEFAULT = INSTANCE;
    /**
     * Fixed at construction; launchBlock takes the remote path for 14 and toString names 12, while
     * every other value takes their default branch.
     */
    public final byte kind;

    static {
        KIND_1 = new AppLogger((byte) 1);
        KIND_2 = new AppLogger((byte) 2);
        KIND_3 = new AppLogger((byte) 3);
        DEFAULT_PROVIDER = new LocalDefaultProvider((byte) 2);
        VALUE_25 = new KindedValue((byte) 25);
        VALUE_26 = new KindedValue((byte) 26);
        VALUE_27 = new KindedValue((byte) 27);
        VALUE_28 = new KindedValue((byte) 28);
        MARKER_14 = new KindedMarker((byte) 14);
        KIND_4 = new AppLogger((byte)4);
        KIND_5 = new AppLogger((byte)5);
        KIND_6 = new AppLogger((byte)6);
        KIND_7 = new AppLogger((byte)7);
        KIND_8 = new AppLogger((byte)8);
        KIND_9 = new AppLogger((byte)9);
        KIND_10 = new AppLogger((byte)10);
        KIND_11 = new AppLogger((byte) 11);
        KIND_12 = new AppLogger((byte)12);
        KIND_13 = new AppLogger((byte)13);
        KIND_14 = new AppLogger((byte)14);
        KIND_15 = new AppLogger((byte)15);
        KIND_16 = new AppLogger((byte)16);
        MAGIC = new byte[]{70, 84, 83, 66};
        KIND_18 = new AppLogger((byte)18);
        KIND_19 = new AppLogger((byte)19);
        HELPER = new Helper();
        KIND_22 = new AppLogger((byte)22);
        KIND_23 = new AppLogger((byte)23);
        KIND_24 = new AppLogger((byte)24);
        KIND_25 = new AppLogger((byte)25);
        KIND_26 = new AppLogger((byte)26);
        KIND_27 = new AppLogger((byte)27);
        KIND_28 = new AppLogger((byte)28);
        KIND_29 = new AppLogger((byte)29);
    }

    public AppLogger(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isEqual(Object old, Object current) {
        // Returns false for every pair, even the same object passed twice; areEqual delegates here
        // and so gives the same answer.
        return false;
    }

    @Override
    public boolean areEqual(Object first, Object second) {
        return isEqual(first, second);
    }

    @Override
    public float nanValue() {
        return Float.NaN;
    }

    // Layout: magic, version byte 1, then per entry a 2-byte name length, the UTF-8 name,
    // a 4-byte data length and the data (all lengths little-endian).
    public static byte[] buildBundle(byte[] b, Map extras) {
        // The entry list starts with the main data under an empty name, followed by each extras
        // entry in the map's iteration order; unpackBundle depends on the main data coming first.
        ArrayList arr = CollectionUtils2.plus(Checks.toList(new Pair("", b)), MapBuilder.toPairs(extras));
        ArrayList formatStringList = new ArrayList<>(Checks.collectionSizeOrDefault(arr, 10));
        for (Object entry : arr) {
            // Names are encoded once into a list indexed like arr, so the size pass and the write
            // pass use the same bytes.
            formatStringList.add(StringParser.encodeUtf8((String) ((Pair) entry).getFirst()));
        }
        for (Object formatString : formatStringList) {
            // A name must fit the 2-byte length field, whose maximum is 65535; for a longer name
            // the error is reported and the method returns null without building the bundle.
            if (((byte[]) formatString).length > 65535) {
                ErrorHelper.reportError(LocaleSets.format("A companion's name of ", " bytes is too long", ((byte[]) formatString).length));
                return null;
            }
        }
        int length = 0;
        for (int entryIndex = 0; entryIndex < arr.size(); entryIndex++) {
            // Each entry costs its name bytes, 2 for the name length, 4 for the data length and
            // its data: a 3-byte name with 10 data bytes adds 3 + 6 + 10 = 19.
            length += ((byte[]) formatStringList.get(entryIndex)).length + 6 + ((byte[]) ((Pair) arr.get(entryIndex)).getSecond()).length;
        }
        int offset = 5;
        // The first 5 bytes hold MAGIC and the version byte, so entries start at offset 5.
        byte[] bundle = new byte[length + 5];
        CollectionUtils.copyInto(MAGIC, bundle, 0, 0, 0, 14);
        bundle[4] = 1;
        int index = 0;
        for (Object entry : arr) {
            int nextIndex = index + 1;
            if (index < 0) {
                Checks.throwIndexOverflow();
                throw null;
            }
            byte[] data = (byte[]) ((Pair) entry).getSecond();
            byte[] nameBytes = (byte[]) formatStringList.get(index);
            // The name length is stored low byte first; a 300-byte name gives 44 then 1, since 300
            // = 1 * 256 + 44.
            bundle[offset] = (byte) nameBytes.length;
            bundle[offset + 1] = (byte) (nameBytes.length >> 8);
            CollectionUtils.copyInto(nameBytes, bundle, offset + 2, 0, 0, 12);
            int sizeOffset = offset + (nameBytes.length + 2);

            for (int shift = 0; shift < 4; ++shift) {
                // The data length takes 4 bytes, low byte first: shift << 3 gives shifts of 0, 8,
                // 16 and 24 bits, so 70000 is written as 112, 17, 1, 0.
                bundle[sizeOffset + shift] = (byte) (data.length >> (shift << 3));
            }

            CollectionUtils.copyInto(data, bundle, sizeOffset + 4, 0, 0, 12);
            // Moves past both length fields, the name and the data; after the last entry offset
            // equals bundle.length, matching the size summed above.
            offset = sizeOffset + (data.length + 4);
            index = nextIndex;
        }

        return bundle;
    }

    public static byte[] buildPlainBundle(byte[] b) {
        // Same layout with only the main entry and no companions.
        return buildBundle(b, EmptyMap.INSTANCE);
    }

    public static boolean isBundle(byte[] b) {
        // More than 4 bytes are needed so that index 4 exists; an array of exactly 4 bytes
        // matching MAGIC has no version byte and is not a bundle.
        if (b.length > 4) {
            byte[] bytes = MAGIC;
            IndexRange indexRange = CollectionUtils.indices(bytes);

            Iterator iterator = indexRange.iterator();
            while (iterator.hasNext()) {
                int element = (Integer) iterator.next();

                if (b[element] != bytes[element]) {
                    return false;
                }
            }

            // Only version 1 is accepted; any other version byte makes the array plain data, which
            // unpackBundle then returns unchanged.
            return b[4] == 1;
        }
        return false;
    }

    // Returns the data of the first entry, or the input itself when it is no bundle.
    public static byte[] unpackBundle(byte[] b) throws PlaybackException {
        if (!isBundle(b)) {
            // Input that is not a bundle passes through untouched, so callers may hand in either a
            // bundle or raw data.
            return b;
        } else {
            // The 5 header bytes and the 2-byte name length must all be present before the name
            // length can be read.
            if (7 > b.length) {
                throw new PlaybackException("A bundle of files holds no song", null);
            } else {
                // Reads the first entry's name length little-endian, masking with 0xff so neither
                // byte is sign-extended; with nameLength 3 the data length sits at 10 and the data
                // starts at 14.
                int nameLength = b[5] & 0xff | (b[6] & 0xff) << 8;
                int sizeOffset = 7 + nameLength;
                int dataOffset = nameLength + 11;
                if (dataOffset > b.length) {
                    throw new PlaybackException("A bundle of files is cut short", null);
                } else {
                    // The size is built as an unsigned long, so a top byte of 128 or more cannot
                    // make it negative and slip past the bounds check below.
                    long size = 0L;

                    for (int shift = 0; shift < 4; ++shift) {
                        size |= (b[sizeOffset + shift] & 0xFFL) << (shift << 3);
                    }

                    // Compares against the bytes left after the data offset; only the first entry
                    // is returned, and any companions after it are ignored.
                    if (size > (long) (b.length - dataOffset)) {
                        throw new PlaybackException("A bundle of files is cut short", null);
                    } else {
                        return CollectionUtils.copyOfRange(b, dataOffset, (int) size + dataOffset);
                    }
                }
            }
        }
    }

    @Override
    public final long defaultLong() {
        int unused = ErrorHelper2.unusedInt;
        return ErrorHelper2.unusedLong;
    }

    @Override
    public Object createState() {
        // Each call builds a new SettingsEditor with flag true, the same flag readFrom gives its
        // finished result.
        return new SettingsEditor(true);
    }

    @Override
    public NodeImpl createNode(NodeParent parent, int index) {
        return new NodeImpl(parent, index);
    }

    @Override
    public Marker getDefaultOrNull() {
        return null;
    }

    @Override
    public void applyChange(NodeImpl node, NodeEntry entry, Object data) {
    }

    @Override
    public Rect getSafeBounds(Activity activity) {
        // Obtain the activity's bounds from its configuration
        Rect activityBounds = new Rect();
        Configuration config = activity.getResources().getConfiguration();
        try {
            // windowConfiguration is a hidden field of Configuration and is reached by reflection;
            // in multi-window mode its whole bounds are used, otherwise its app bounds.
            Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            Object windowConfiguration = windowConfigurationField.get(config);
            if (activity.isInMultiWindowMode()) {
                Method method = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                activityBounds.set((Rect) method.invoke(windowConfiguration));
            } else {
                Method method = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                activityBounds.set((Rect) method.invoke(windowConfiguration));
            }
        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException exception) {
            // If any reflective step fails, a warning is logged and the default display's rect
            // size is used instead, so bounds are still returned.
            Log.w(ActivityBoundsProviderCompanion.TAG, exception);
            activity.getWindowManager().getDefaultDisplay().getRectSize(activityBounds);
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point windowSize = new Point();
        // getRealSize gives the full display size, including areas under system decorations; the
        // checks below compare the bounds against it.
        display.getRealSize(windowSize);
        if (!activity.isInMultiWindowMode()) {
            Resources resources = activity.getResources();
            int navBarHeight;
            // navigation_bar_height is looked up by name in the platform resources; an id of 0
            // means it is absent and the height is taken as 0.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navBarHeight = resources.getDimensionPixelSize(resourceId);
            } else {
                navBarHeight = 0;
            }
            // Extend the bounds over a navigation bar that borders them.
            if (activityBounds.bottom + navBarHeight == windowSize.y) {
                // Only one edge is extended per call: with a 1080 x 2400 real size and a 126-pixel
                // bar, a bottom at 2274 becomes 2400 and the right and left tests are skipped.
                activityBounds.bottom += navBarHeight;
            } else if (activityBounds.right + navBarHeight == windowSize.x) {
                activityBounds.right += navBarHeight;
            } else if (activityBounds.left == navBarHeight) {
                // A bar on the left leaves the bounds starting at its height, so left is reset to
                // 0.
                activityBounds.left = 0;
            }
        }
        // Cutout insets are checked only when the bounds still fall short of the real size in
        // width or height and the activity is not in multi-window mode.
        if (activityBounds.width() < windowSize.x || activityBounds.height() < windowSize.y) {
            if (!activity.isInMultiWindowMode()) {
                DisplayCutout displayCutout = null;
                // Obtain DisplayInfo that contains DisplayCutout via Display#getDisplayInfo.
                try {
                    // Each step is reflective because the class and method are hidden; any failure
                    // is logged and leaves displayCutout null, which skips the inset step below.
                    Class<?> clazz = Class.forName("android.view.DisplayInfo");
                    Constructor<?> constructor = clazz.getConstructor();
                    constructor.setAccessible(true);
                    Object displayInfo = constructor.newInstance();
                    Method method = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                    method.setAccessible(true);
                    method.invoke(display, displayInfo);
                    Field field = displayInfo.getClass().getDeclaredField("displayCutout");
                    field.setAccessible(true);
                    Object cutoutObject = field.get(displayInfo);
                    if (cutoutObject instanceof DisplayCutout) {
                        displayCutout = (DisplayCutout) cutoutObject;
                    }
                } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException | InvocationTargetException | InstantiationException exception) {
                    Log.w(ActivityBoundsProviderCompanion.TAG, exception);
                }
                if (displayCutout != null) {
                    // An edge lying exactly one safe inset from the display edge is pushed out to
                    // it: a top of 80 with a safe top inset of 80 becomes 0.
                    if (activityBounds.left == displayCutout.getSafeInsetLeft()) {
                        activityBounds.left = 0;
                    }
                    if (windowSize.x - activityBounds.right == displayCutout.getSafeInsetRight()) {
                        activityBounds.right += displayCutout.getSafeInsetRight();
                    }
                    if (activityBounds.top == displayCutout.getSafeInsetTop()) {
                        activityBounds.top = 0;
                    }
                    if (windowSize.y - activityBounds.bottom == displayCutout.getSafeInsetBottom()) {
                        activityBounds.bottom += displayCutout.getSafeInsetBottom();
                    }
                }
            }
        }
        return activityBounds;
    }

    @Override
    public Object readFrom(FileInputStream input) {
        try {
            PreferencesMessage preferences;
            try {
                if (false) {
                    throw (InvalidProtocolException) null;
                }
                // A parse failure is rethrown as a CorruptionException with the parse error as its
                // cause.
                preferences = PreferencesMessage.parseFrom(input);
            } catch (InvalidProtocolException exception) {
                throw new CorruptionException("Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.", exception);
            }

            Preference[] pairs = new Preference[0];
            // The working editor is built with flag false, unlike the finished result below, and
            // entries are put into it one by one.
            SettingsEditor editor = new SettingsEditor(false);
            Preference[] pairsCopy = Arrays.copyOf(pairs, 0);
            editor.reset();
            if (pairsCopy.length > 0) {
                Preference first = pairsCopy[0];
                throw null;
            }
            Map preferencesMap = preferences.getPreferencesMap();

            for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String name = (String) entry.getKey();
                ValueMessage value = (ValueMessage) entry.getValue();
                int valueCase = value.getValueCase();

                // A case number of 0 maps to -1 and counts as corrupt; other numbers are
                // translated through WhenMappings to a branch, where 1 to 8 store the typed value
                // under a key of the same name, 9 rejects an entry with no value set, and anything
                // else returns null.
                switch (valueCase == 0 ? -1 : WhenMappings.valueCaseMapping[ValueCase.ordinalOf(valueCase)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        editor.put(new PreferenceKey(name), value.getBoolean());
                        continue;
                    case 2:
                        editor.put(new PreferenceKey(name), value.getFloat());
                        continue;
                    case 3:
                        editor.put(new PreferenceKey(name), value.getDouble());
                        continue;
                    case 4:
                        editor.put(new PreferenceKey(name), value.getInt32());
                        continue;
                    case 5:
                        editor.put(new PreferenceKey(name), value.getInt64());
                        continue;
                    case 6:
                        editor.put(new PreferenceKey(name), value.getString());
                        continue;
                    case 7: {
                        PreferenceKey key = new PreferenceKey(name);
                        StringList strings = value.getStringSet().getValuesList();
                        // The repeated strings become a Set, the type writeTo checks for when
                        // writing them back.
                        editor.put(key, CollectionUtils2.toSet(strings));
                        continue;
                    }
                    case 8:
                        // Bytes are taken out as a plain array, the type writeTo accepts for this
                        // field.
                        editor.put(new PreferenceKey(name), value.getBytes().toByteArray());
                        continue;
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
            }

            Map editedMap = editor.asMap();
            // The result is a new editor, built with flag true, over a LinkedHashMap copy of the
            // working editor's entries.
            LinkedHashMap copy = new LinkedHashMap<>(editedMap);
            return new SettingsEditor(copy, true);
        } catch (Throwable thrown) {
            // Any failure, checked ones included, leaves through sneakyThrow unchanged, so the
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public NodeEntry createValue(NodeImpl node, Object data, int index, NodeEntry leafNode) {
        NodeImpl impl = (NodeImpl) node;
        LeafNode leaf = (LeafNode) leafNode;
        // A null leafNode starts a new single entry; otherwise the new entry wraps the existing
        // one in a BranchNode so both are kept, each owned by the node's owner.
        if (leaf == null) {
            return new LeafNode(impl.owner, data, index);
        }

        return new BranchNode(impl.owner, data, index, leaf);
    }

    @Override
    public void writeTo(Object a, ReadStream write) {
        // Each map entry becomes one ValueMessage keyed by the preference name; the type tests run
        // in a fixed order and the first match picks the field.
        Map map = ((SettingsEditor) a).asMap();
        MessageBuilder builder = PreferencesMessage.newBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            ValueMessage message;
            if (value instanceof Boolean) {
                MessageBuilder valueBuilder = ValueMessage.newBuilder();
                boolean booleanValue = (Boolean) value;
                valueBuilder.copyOnWrite();
                ((ValueMessage) valueBuilder.instance).setBool(booleanValue);
                message = (ValueMessage) valueBuilder.build();
            } else if (value instanceof Float) {
                // Float and Double, like Integer and Long, go to separate fields, so readFrom gets
                // back the same boxed type that was stored.
                MessageBuilder valueBuilder = ValueMessage.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.copyOnWrite();
                ((ValueMessage) valueBuilder.instance).setFloat(floatValue);
                message = (ValueMessage) valueBuilder.build();
            } else if (value instanceof Double) {
                MessageBuilder valueBuilder = ValueMessage.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.copyOnWrite();
                ((ValueMessage) valueBuilder.instance).setDouble(doubleValue);
                message = (ValueMessage) valueBuilder.build();
            } else if (value instanceof Integer) {
                MessageBuilder valueBuilder = ValueMessage.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.copyOnWrite();
                ((ValueMessage) valueBuilder.instance).setInt32(intValue);
                message = (ValueMessage) valueBuilder.build();
            } else if (value instanceof Long) {
                MessageBuilder valueBuilder = ValueMessage.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.copyOnWrite();
                ((ValueMessage) valueBuilder.instance).setInt64(longValue);
                message = (ValueMessage) valueBuilder.build();
            } else if (value instanceof String) {
                MessageBuilder valueBuilder = ValueMessage.newBuilder();
                String stringValue = (String) value;
                valueBuilder.copyOnWrite();
                ((ValueMessage) valueBuilder.instance).setString(stringValue);
                message = (ValueMessage) valueBuilder.build();
            } else if (value instanceof Set) {
                MessageBuilder valueBuilder = ValueMessage.newBuilder();
                MessageBuilder stringSetBuilder = StringSetMessage.newBuilder();
                Iterable strings = (Iterable) (Set) value;
                stringSetBuilder.copyOnWrite();
                ((StringSetMessage) stringSetBuilder.instance).addAllStrings(strings);
                valueBuilder.copyOnWrite();
                ((ValueMessage) valueBuilder.instance).setStringSet((StringSetMessage) stringSetBuilder.build());
                message = (ValueMessage) valueBuilder.build();
            } else {
                if (!(value instanceof byte[])) {
                    // A type outside the eight handled ones is logged and rejected with
                    // IllegalStateException; since writing starts only after the loop, nothing is
                    // written for the map.
                    Logger2.warn("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    throw new IllegalStateException("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                }

                MessageBuilder valueBuilder = ValueMessage.newBuilder();
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                LiteralByteString byteString;
                try {
                    if (false) {
                        throw (InvalidProtocolException) null;
                    }
                    byteString = ByteString.copyFrom(bytes, 0, length);
                } catch (InvalidProtocolException exception) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            exception);
                }
                valueBuilder.copyOnWrite();
                ((ValueMessage) valueBuilder.instance).setBytes(byteString);
                message = (ValueMessage) valueBuilder.build();
            }
            // A null key name fails here with NullPointerException before anything is put.
            Objects.requireNonNull(name);
            builder.copyOnWrite();
            ((PreferencesMessage) builder.instance).mutablePreferencesMap().put(name, message);
        }
        GeneratedMessageBase preferences = (PreferencesMessage) builder.build();
        // The buffer is the serialized size capped at 4096 and raised to at least 20: a 10000-byte
        // message gets 4096 bytes, a 7-byte one gets 20.
        int bufferSize = preferences.getSerializedSize(null);
        if (bufferSize > 4096) {
            bufferSize = 4096;
        }
        OutputBuffer bufferedOutputStream = new OutputBuffer();
        bufferedOutputStream.sink = write;
        if (bufferSize < 0) {
            Logger2.fail("bufferSize must be >= 0");
            throw null;
        } else {
            bufferSize = Math.max(bufferSize, 20);
            bufferedOutputStream.buffer = new byte[bufferSize];
            bufferedOutputStream.limit = bufferSize;
            preferences.writeTo(bufferedOutputStream);
            // What the last write left in the buffer is flushed to the sink; an empty buffer skips
            // the flush.
            if (bufferedOutputStream.position > 0) {
                bufferedOutputStream.flush();
            }
        }
    }

    @Override
    public long readVarintFrom(WireReader buffer, int offset) {
        // The reader's input must be a VarintSource, or the cast throws; the varint is read at the
        // given offset.
        return ((VarintSource) buffer.input).readVarint(offset);
    }

    @Override
    public NodeEntry mergeValue(NodeImpl node, NodeEntry leaf, NodeEntry other) {
        NodeImpl impl = (NodeImpl) node;
        LeafNode leafNode = (LeafNode) leaf;
        LeafNode otherLeaf = (LeafNode) other;
        Object data = leafNode.get();
        // An entry whose data is gone is dropped by returning null; otherwise its data and index
        // are kept in a new entry, linked to other when other is non-null.
        if (data == null) {
            return null;
        }
        int index = leafNode.index;
        if (otherLeaf == null) {
            return new LeafNode(impl.owner, data, index);
        } else {
            return new BranchNode(impl.owner, data, index, otherLeaf);
        }
    }

    @Override
    public Object provideExecutor(ResultProvider container) {
        // The lookup key pairs Executor2.class with Executor.class; whatever the container returns
        // for it is cast to Executor and wrapped by ResultFactory.
        TypedKey key = new TypedKey(Executor2.class, Executor.class);
        Object result = container.get(key);
        return ResultFactory.wrap((Executor) result);
    }

    @Override
    public void launchBlock(DataStoreHolder holder, SuspendLambda block) {
        // Kind 14 expects a ComposeLambda3 and launches it under CoroutineKeys.REMOTE; every other
        // kind expects a SuspendFunction and launches under LOCAL, and a block of the wrong type
        // fails its cast with ClassCastException.
        switch (kind) {
            case 14: {
                ComposeLambda3 remoteBlock = (ComposeLambda3) block;
                holder.scope.launch(CoroutineKeys.REMOTE, new RemoteLaunchLambda(remoteBlock, null, (byte) 1));
                return;
            }
            default: {
                SuspendFunction localBlock = (SuspendFunction) block;
                holder.scope.launch(CoroutineKeys.LOCAL, new LocalLaunchLambda(localBlock, null, (byte) 3));
                return;
            }
        }
    }

    public UnknownFieldSet getUnknownFields(Object a) {
        GeneratedMessageBase message = (GeneratedMessageBase) a;
        UnknownFieldSet unknownFields = message.unknownFields;
        // EMPTY is a shared constant and is never written to: the first call replaces it with a
        // new mutable set of capacity 8 stored on this message, and later calls return that same
        // set.
        if (unknownFields == UnknownFieldSet.EMPTY) {
            unknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
            message.unknownFields = unknownFields;
        }

        return unknownFields;
    }

    public boolean parseField(int depth, WireReader reader, Object fields) throws IOException {
        WireInput input = (WireInput) reader.input;
        int tag = reader.tag;
        // Tag 26 splits into field 3 and wire type 2, since 26 = 3 * 8 + 2; each branch stores its
        // value under fieldNumber << 3 | wireType, which rebuilds the tag just read.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        // Wire types follow protocol buffers: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3
        // group start, 4 group end, 5 fixed 32-bit; 6 and 7 are rejected.
        if (wireType != 0){
            if (wireType != 1){
                if (wireType != 2){
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType != 5) {
                                throw InvalidProtocolException.invalidWireType();
                            } else {
                                reader.setWireType(5);
                                int fixed32 = input.readFixed32();
                                ((UnknownFieldSet) fields).addField(fieldNumber << 3 | 5, fixed32);
                                return true;
                            }
                        } else {
                            // An end-group tag above depth 0 returns false to stop the enclosing
                            // group's loop; at the top level there is no group to close, so it is
                            // an error.
                            if (depth != 0) {
                                return false;
                            } else {
                                throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
                            }
                        }
                    } else {
                        // Group fields are collected into their own set and parsed recursively one
                        // level deeper; reaching depth 100 throws, which bounds the recursion.
                        UnknownFieldSet group = new UnknownFieldSet(0, new int[8], new Object[8], true);
                        int fieldTag = fieldNumber << 3;
                        int endTag = fieldTag | 4;
                        int nestedDepth = depth + 1;
                        if (nestedDepth >= 100) {
                            throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                        } else {
                            // Fields are read until peekTag reports Integer.MAX_VALUE or a nested
                            // call returns false at an end tag; that end tag must carry this
                            // group's field number, or the group is rejected.
                            while (reader.peekTag() != Integer.MAX_VALUE && parseField(nestedDepth, reader, group)) {
                            }

                            if (endTag != reader.tag) {
                                throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
                            } else {
                                // mutable is cleared before the group is added to its parent.
                                if (group.mutable) {
                                    group.mutable = false;
                                }

                                ((UnknownFieldSet) fields).addField(fieldTag | 3, group);
                                return true;
                            }
                        }
                    }
                } else {
                    ByteString bytes = reader.readBytes();
                    ((UnknownFieldSet) fields).addField(fieldNumber << 3 | 2, bytes);
                    return true;
                }
            } else {
                reader.setWireType(1);
                long fixed64 = input.readFixed64();
                ((UnknownFieldSet) fields).addField(fieldNumber << 3 | 1, fixed64);
                return true;
            }
        } else {
            reader.setWireType(0);
            long varint = input.readVarint64();
            ((UnknownFieldSet) fields).addField(fieldNumber << 3, varint);
            return true;
        }
    }

    @Override
    public String toString() {
        // Only kind 12 gets a readable name; every other kind uses Object's default class-and-hash
        // form.
        switch (kind) {
            case 12:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** Sets a property of the node being emitted (Checks.set). */
    public static void setProperty(SetterKey setter, Composer composer, Object value) {
        Checks.set(setter, composer, value);
    }

    /** Ends the first updates of a node being emitted (Checks.initNode). */
    public static void finishUpdate(Composer composer) {
        Checks.initNode(composer);
    }
}
