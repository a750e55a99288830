/*
 * Many unrelated callbacks live behind one class, and the byte kind picks the behaviour wherever a
 * method switches on it. The static typeface helpers feed createDefault and createNamed, which
 * first tries a weight-suffixed family and falls back to the plain one. get() reads one
 * configuration flag per kind, always touching a supplier singleton before asking a flag factory.
 * save and restore turn a RangeEntry into an eight-element list and back again, splitting and
 * repacking its two long ranges. The remaining methods log profile-installer outcomes, trim
 * repeated stack frames, commit input content and build the analytics component.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MultiTypeHandler implements StackTraceTrimmer, TypefaceProvider, ValueSaver, ExceptionResolver, InstallDiagnostics, ComponentCreator, StringCombiner, CoroutineAdapter, FlagSupplier {
    /**
     * One shared instance per kind from 16 to 29, built in the static block; kinds 16, 17 and 29
     * have no case of their own in get() and reach its default branch.
     */
    public static final MultiTypeHandler KIND_16;
    public static final MultiTypeHandler KIND_17;
    public static final MultiTypeHandler KIND_18;
    public static final MultiTypeHandler KIND_19;
    public static final MultiTypeHandler KIND_20;
    public static final MultiTypeHandler KIND_21;
    public static final MultiTypeHandler KIND_22;
    public static final MultiTypeHandler KIND_23;
    public static final MultiTypeHandler KIND_24;
    public static final MultiTypeHandler KIND_25;
    public static final MultiTypeHandler KIND_26;
    public static final MultiTypeHandler KIND_27;
    public static final MultiTypeHandler KIND_28;
    public static final MultiTypeHandler KIND_29;
    public final byte kind;

    public MultiTypeHandler(byte b) {
        this.kind = b;
    }

    /**
     * The plain default typeface is returned only when no family is named, the style is 0 and the
     * weight equals FontWeight.Normal. With no name in any other case, it asks for the default
     * family in the style derived by FieldUpdaterBase.typefaceStyle; with a name, it creates that
     * family in the same style. A null name and an empty name are treated alike.
     */
    public static Typeface createTypeface(String familyName,FontWeight fontWeight,int fontStyle){
        if (fontStyle == 0 && ObjectUtils.areEqual(fontWeight, FontWeight.Normal)) {
            if (familyName == null || familyName.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        if (familyName == null || familyName.length() ==0){
            return Typeface.defaultFromStyle(FieldUpdaterBase.typefaceStyle(fontWeight,fontStyle));
        }
        return Typeface.create(familyName,FieldUpdaterBase.typefaceStyle(fontWeight,fontStyle));
    }


    /**
     * Walks FileFormat.getEntries() in order and returns the first format whose main, alternate or
     * extra extension, prefixed with a dot, ends the given name; a name ending in ".gz" matches a
     * format listing "gz". No match gives null, and getClass() makes a null name throw
     * NullPointerException at once.
     */
    public static FileFormat findByExtensionList(String extension) {
        extension.getClass();
        Iterator iterator = FileFormat.getEntries().iterator();
        while (iterator.hasNext()){
            FileFormat builtins = (FileFormat) iterator.next();
            ArrayList list = CollectionUtils2.plus(CollectionUtils.listOf(new String[]{builtins.getExtension(), builtins.getAltExtension()}), builtins.getExtraExtensions());
            if (!list.isEmpty()){
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()){
                    String next2 = (String) iterator2.next();
                    if (StringParser.endsWith(extension, '.' + next2, true)) {
                        return builtins;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same suffix test, but only against each format's optional extension; formats whose
     * optional extension is null are skipped.
     */
    public static FileFormat findByExtension(String extension) {
        extension.getClass();
        Iterator iterator = FileFormat.getEntries().iterator();
        while (iterator.hasNext()){
            FileFormat builtins = (FileFormat) iterator.next();
            String str = builtins.getOptionalExtension();
            if (str == null) {
                continue;
            }
            if (StringParser.endsWith(extension, '.' + str, true)) {
                return builtins;
            }
        }
        return null;
    }

    /**
     * Each case first calls a supplier singleton, then returns the current value of one flag that
     * the factory builds from a key, a default and an extra int.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 18: {
                FeatureFlags primary = (FeatureFlags) FeatureFlagsSupplier.instance.supplier.getValue();
                return new Boolean(((Boolean) FeatureFlags.flag.get()).booleanValue());
            }
            case 19: {
                MeasurementFlagsSupplier.instance.get();
                return new Boolean(((Boolean) MeasurementFlags.factory.createBoolean("45816274", false, 4).get()).booleanValue());
            }
            case 20: {
                MeasurementFlagsSupplier.instance.get();
                return new Boolean(((Boolean) MeasurementFlags.factory.createBoolean("45835040", false, 7).get()).booleanValue());
            }
            case 21: {
                MeasurementFlagsSupplier.instance.get();
                return new Boolean(((Boolean) MeasurementFlags.factory.createBoolean("45770413", true, 16).get()).booleanValue());
            }
            case 22: {
                MeasurementFlagsSupplier.instance.get();
                return new Boolean(((Boolean) MeasurementFlags.factory.createBoolean("45770416", true, 19).get()).booleanValue());
            }
            case 23: {
                FeatureFlags secondary = (FeatureFlags) FeatureFlagsSupplier.instance.supplier.getValue();
                return new Boolean(((Boolean) FeatureFlags.flag.get()).booleanValue());
            }
            case 24: {
                List flags = FlagRegistry.FLAGS;
                AttributionFlagsSupplier.instance.get();
                return (Boolean) AttributionFlags.FACTORY.createBoolean("measurement.rb.attribution.uuid_generation", true, 6).get();
            }
            case 25: {
                List flags = FlagRegistry.FLAGS;
                AttributionFlagsSupplier.instance.get();
                return (Boolean) AttributionFlags.FACTORY.createBoolean("measurement.rb.attribution.service.trigger_uris_high_priority", true, 1).get();
            }
            case 26: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsSupplier.instance.get();
                // The Long flag is narrowed to int, so the default 50000 comes back as Integer
                // 50000; the cast keeps only the low 32 bits of larger values.
                return (int) ((Long) MeasurementFlags.factory.longFlag(50000L, 77, "measurement.upload.max_public_events_per_day").get()).longValue();
            }
            case 27: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsSupplier.instance.get();
                return (String) MeasurementFlags.factory.stringFlag("measurement.upload.url", "https://app-measurement.com/a", 83).get();
            }
            case 28: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsSupplier.instance.get();
                return (String) MeasurementFlags.factory.stringFlag("measurement.sgtm.upload.backoff_http_codes", "404,429,503,504", 49).get();
            }
            // Every kind without its own case lands here, including 16, 17 and 29, and gets a Long
            // whose default is 120000.
            default: {
                List flags = FlagRegistry.FLAGS;
                MeasurementFlagsSupplier.instance.get();
                return (Long) MeasurementFlags.factory.longFlag(120000L, 40, "measurement.sgtm.batch.retry_interval").get();
            }
        }
    }

    @Override
    public final String combine(String str, String str2) {
        return null;
    }

    /**
     * Never returns normally: the ResolveException is rethrown unchecked through sneakyThrow.
     */
    @Override
    public final Object resolve(ResolveException exception) {
        throw sneakyThrow(exception);
    }

    /**
     * Each code is logged under its constant name with the ProfileInstaller tag; 0, 9 and anything
     * above 11 log an empty message.
     */
    @Override
    public final void onResult(int code, Serializable obj) {
        String str;
        switch (code){
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;

            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
        }
        // Codes 6, 7 and 8 are logged as errors with obj as the cause, so for them obj must be a
        // Throwable or null, or the cast throws ClassCastException; every other code logs at debug
        // level and ignores obj.
        if (code != 6 && code != 7 && code != 8){
            Log.d("ProfileInstaller",str);
        }else{
            Log.e("ProfileInstaller",str,(Throwable) obj);
        }


    }

    @Override
    public final Typeface createDefault(FontWeight fontWeight, int fontStyle) {
        Typeface typeface;
        typeface = createTypeface(null, fontWeight, fontStyle);
        return typeface;
    }

    /**
     * A suffixed variant of the named family is tried first, and the plain family is used when
     * that variant does not resolve to a font of its own.
     */
    @Override
    public final Typeface createNamed(NamedFontFamily nameResolver, FontWeight weight, int style) {
        Typeface typeface;

        String familyName = nameResolver.name;
        // weight/100 of 0 or 1 adds -thin, 2 or 3 adds -light, 5 adds -medium, and 8 to 10 adds
        // -black; 4, 6, 7 and other values add nothing. So "sans-serif" at weight 300 becomes
        // "sans-serif-light".
        int weightClass = weight.weight / 100;
        if (0 <= weightClass && weightClass < 2) {
            familyName = familyName + "-thin";
        } else if (2 <= weightClass && weightClass < 4) {
            familyName = familyName + "-light";
        } else if (weightClass != 4) {
            if (weightClass != 5) {
                if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                    familyName = familyName + "-black";
                }
            } else {
                familyName = familyName + "-medium";
            }
        }
        if (familyName.length() != 0) {
            typeface = createTypeface(familyName, weight, style);
            Typeface create = Typeface.create(Typeface.DEFAULT, FieldUpdaterBase.typefaceStyle(weight, style));
            // A result equal either to the default family in this style or to the unnamed typeface
            // from createTypeface counts as a miss and is cleared to null.
            typeface = (ObjectUtils.areEqual(typeface, create) || ObjectUtils.areEqual(typeface, createTypeface(null, weight,style))) ? null : typeface;
        } else {
            typeface = null;
        }
        if (typeface == null) {
            return createTypeface(nameResolver.name, weight, style);
        }
        return typeface;
    }

    /**
     * A frame whose earlier position begins a run that repeats right here is handled as a whole
     * run, kept or skipped; any other frame is kept singly and resets the streak. For A B repeated
     * 15 times (30 frames), A and B are kept singly, the next nine A B runs are copied as repeats
     * climbs from 1 to 10, and the last five are skipped, leaving 20 frames.
     */
    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        HashMap lastSeen = new HashMap();
        StackTraceElement[] buffer = new StackTraceElement[stackTrace.length];
        int size = 0;
        int repeats = 1;
        int lastIndex;
        // A run of frames that repeats is copied again only while fewer than ten copies were kept
        for (int index = 0; index < stackTrace.length; index = lastIndex + 1) {
            StackTraceElement element = stackTrace[index];
            Integer previous = (Integer) lastSeen.get(element);
            repeated:
            {
                single:
                {
                    if (previous != null) {
                        int start = previous.intValue();
                        int distance = index - start;
                        // The candidate run spans from the earlier position up to here, and it
                        // counts only if an equal span fits before the end and matches frame by
                        // frame.
                        if (index + distance <= stackTrace.length) {
                            for (int offset = 0; offset < distance; offset++) {
                                if (!stackTrace[start + offset].equals(stackTrace[index + offset])) {
                                    break single;
                                }
                            }
                            int runLength = index - previous.intValue();
                            if (repeats < 10) {
                                System.arraycopy(stackTrace, index, buffer, size, runLength);
                                size += runLength;
                                repeats++;
                            }
                            // Jumping to the run's last frame makes the loop's lastIndex + 1
                            // resume right after the run, whether it was copied or dropped.
                            lastIndex = index + (runLength - 1);
                            break repeated;
                        }
                    }
                }
                buffer[size] = stackTrace[index];
                size++;
                repeats = 1;
                lastIndex = index;
            }
            // Only the frame that starts the step is recorded; frames inside a run keep their
            // older positions.
            lastSeen.put(element, Integer.valueOf(index));
        }
        StackTraceElement[] trimmed = new StackTraceElement[size];
        System.arraycopy(buffer, 0, trimmed, 0, size);
        StackTraceElement[] result;
        // When nothing was dropped, the input array itself is returned.
        if (size < stackTrace.length) {
            result = trimmed;
        } else {
            result = stackTrace;
        }
        return result;
    }

    /**
     * Rebuilds a RangeEntry from the list that save produces. The list holds the id, the text and
     * the label, then two int pairs, each passed to UtilsKt.packRange in the order save wrote
     * them, then a Long value; false and 64 are passed as given.
     */
    @Override
    public final Object restore(Object item) {
        RangeEntry entry;
        List list = (List)item;
        Object packRange =  list.get(0);
        // Each getClass() makes a null element throw NullPointerException; a list shorter than
        // eight fails in List.get, and a wrong type fails its cast.
        packRange.getClass();

        Object packRangeS2 = list.get(1);
        packRangeS2.getClass();

        Object packRangeS3 = list.get(2);
        packRangeS3.getClass();

        Object packRangeS4 = list.get(3);
        packRangeS4.getClass();

        Object packRangeS5 = list.get(4);
        packRangeS5.getClass();

        Object packRangeS6 = list.get(5);
        packRangeS6.getClass();

        Object packRangeS7 = list.get(6);
        packRangeS7.getClass();

        Object packRangeS8 = list.get(7);
        packRangeS8.getClass();

        entry = new RangeEntry(((Integer)packRange).intValue(), (String)packRangeS2, (String)packRangeS3,
                UtilsKt.packRange(((Integer)packRangeS4).intValue(), ((Integer)packRangeS5).intValue()),
                UtilsKt.packRange(((Integer)packRangeS6).intValue(), ((Integer)packRangeS7).intValue()),
                ((Long)packRangeS8), false, 64);
        return entry;
    }

    public boolean matches(CharSequence charSequence) {
        return false;
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * With flag bit 0 set on API 25 or newer, the content is first asked to request permission,
     * and its platform parcel is added to a copy of the extras.
     */
    public final void commitContent(ContentInfoWrapper inputContentInfoCompat, int flags, Bundle bundle) {
        Bundle extras = bundle;
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentInfoImpl) inputContentInfoCompat.impl).requestPermission();
            } catch (Exception e) {
                // A failed permission request ends the commit here, before the extras are copied.
                e.toString();
                return;
            }
            Object inputContentInfo = ((InputContentInfoImpl) inputContentInfoCompat.impl).getInputParcel();
            inputContentInfo.getClass();
            Parcelable parcelable = (Parcelable) inputContentInfo;
            Bundle copy;
            // The caller's bundle is copied rather than changed, and a null bundle becomes a new
            // empty one before the parcel goes in under EXTRA_INPUT_CONTENT_INFO.
            if (extras != null) {
                copy = new Bundle(extras);
            } else {
                copy = new Bundle();
            }
            copy.putParcelable("EXTRA_INPUT_CONTENT_INFO", parcelable);
            extras = copy;
        }

        new ClipData(((InputContentInfoImpl) inputContentInfoCompat.impl).getDescription(), new ClipData.Item(((InputContentInfoImpl) inputContentInfoCompat.impl).getContentUri()));
        InputContentInfoImpl contentInfo = (InputContentInfoImpl) inputContentInfoCompat.impl;
        contentInfo.getDescription();
        contentInfo.getLinkUri();
        if (extras == null) {
            Bundle empty = Bundle.EMPTY;
        }
    }

    /**
     * Hands the container to AnalyticsConnectorRegistrar.zza and returns its result unchanged.
     */
    @Override
    public final Object create(ComponentSource container) {
         return AnalyticsConnectorRegistrar.zza(container);
    }

    @Override
    public final Object save(Saver scope, Object obj) {
        Object[] values = new Object[8];
        RangeEntry entry = (RangeEntry) obj;
        values[0] = entry.id;
        values[1] = entry.text;
        values[2] = entry.label;
        long firstRange = entry.firstRange;
        // The high half comes from an arithmetic shift and the low half from masking the bottom 32
        // bits. So (5L << 32) | 7 stores 5 and 7, and low bits 0xFFFFFFFF become -1 after the int
        // cast.
        values[3] = Integer.valueOf((int) (firstRange >> 32));
        values[4] = Integer.valueOf((int) (firstRange & 4294967295L));
        long secondRange = entry.secondRange;
        values[5] = Integer.valueOf((int) (secondRange >> 32));
        values[6] = Integer.valueOf((int) (secondRange & 4294967295L));
        values[7] = entry.value;
        return CollectionUtils.listOf(values);
    }

    /**
     * Kind 13 passes CreationExtras.Key@, the hash in radix 16 and the simple name of String in
     * angle brackets to StringFormatter.concatFive. A hash of 255 gives ff, and a negative hash
     * keeps its minus sign; every other kind uses Object.toString().
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 13:
                int hash = hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                String hex = Integer.toString(hash, 16);
                hex.getClass();
                return StringFormatter.concatFive("CreationExtras.Key@", hex, "<", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class).getSimpleName(), ">");
            default:
                return super.toString();
        }

    }

    static {
        KIND_16 = new MultiTypeHandler((byte) 16);
        KIND_17 = new MultiTypeHandler((byte) 17);
        KIND_18 = new MultiTypeHandler((byte) 18);
        KIND_19= new MultiTypeHandler((byte) 19);
        KIND_20 = new MultiTypeHandler((byte) 20);
        KIND_21 = new MultiTypeHandler((byte) 21);
        KIND_22 = new MultiTypeHandler((byte) 22);
        KIND_23 = new MultiTypeHandler((byte) 23);
        KIND_24 = new MultiTypeHandler((byte) 24);
        KIND_25 = new MultiTypeHandler((byte) 25);
        KIND_26 = new MultiTypeHandler((byte) 26);
        KIND_27 = new MultiTypeHandler((byte) 27);
        KIND_28 = new MultiTypeHandler((byte) 28);
        KIND_29 = new MultiTypeHandler((byte) 29);
    }
    public MultiTypeHandler(Object obj, byte b) {
        this.kind = b;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception escapes unchecked; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
