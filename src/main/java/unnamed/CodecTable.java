/*
 * Holds eighteen lazily built codec values plus fourteen fields that expose some of them under
 * player-screen names. The static block creates each provider with its selector byte and wraps it
 * with kotlin.LazyKt.lazy. No provider is asked for a value until the first getValue call on its
 * Lazy, and that result is then cached. Each alias field holds the same Lazy object as its
 * DEFAULT_ field, so reading through either name triggers one initialization and returns the same
 * value.
 */
package unnamed;

/**
 * Every codec here is a lazy value (kotlin.Lazy) over a provider built with a byte selector.
 * Several codecs share one provider class and differ only in the selector, so a selector must not
 * be changed without checking every codec built from the same class.
 */
public abstract class CodecTable {

    public static final kotlin.Lazy DEFAULT_BOOLEAN;

    public static final kotlin.Lazy DEFAULT_BYTE_ARRAY;

    public static final kotlin.Lazy DEFAULT_CHAR;

    public static final kotlin.Lazy DEFAULT_CURRENCY;

    public static final kotlin.Lazy DEFAULT_DOUBLE;

    public static final kotlin.Lazy DEFAULT_FLOAT;

    public static final kotlin.Lazy DEFAULT_INSTANT;

    public static final kotlin.Lazy DEFAULT_INT;

    public static final kotlin.Lazy DEFAULT_LOCALE;

    public static final kotlin.Lazy DEFAULT_LONG;

    public static final kotlin.Lazy DEFAULT_SHORT;

    public static final kotlin.Lazy DEFAULT_STRING;

    public static final kotlin.Lazy DEFAULT_URI;

    public static final kotlin.Lazy DEFAULT_URL;

    public static final kotlin.Lazy DEFAULT_UUID;

    public static final kotlin.Lazy DEFAULT_VOID;

    public static final kotlin.Lazy DEFAULT_JAVA_TIME_DURATION;

    public static final kotlin.Lazy DEFAULT_JAVA_UTIL_DATE;

    static {
        // kotlin.LazyKt.lazy with one argument uses the synchronized mode, so a provider runs once
        // per Lazy even when several threads read it first at the same moment, unless it throws.
        // Because lazy takes a Function0, every provider class used here must implement it.
        ValueProvider valueProvider = new ValueProvider((byte) 18);
        DEFAULT_STRING = kotlin.LazyKt.lazy(valueProvider);
        // StringResourceProvider7 is shared by DEFAULT_BYTE_ARRAY with selector 29 and
        // DEFAULT_CURRENCY with selector 12; only the byte tells them apart.
        StringResourceProvider7 stringResourceProvider7 = new StringResourceProvider7((byte) 29);
        DEFAULT_BYTE_ARRAY = kotlin.LazyKt.lazy(stringResourceProvider7);
        ValueProvider valueProvider2 = new ValueProvider((byte) 25);
        DEFAULT_CHAR = kotlin.LazyKt.lazy(valueProvider2);
        // StringResourceSource backs four codecs: DEFAULT_DOUBLE (7), DEFAULT_FLOAT (15),
        // DEFAULT_LONG (23) and DEFAULT_INSTANT (8).
        StringResourceSource stringResourceSource = new StringResourceSource((byte) 7);
        DEFAULT_DOUBLE = kotlin.LazyKt.lazy(stringResourceSource);
        StringResourceSource stringResourceSource2 = new StringResourceSource((byte) 15);
        DEFAULT_FLOAT = kotlin.LazyKt.lazy(stringResourceSource2);
        StringResourceSource stringResourceSource3 = new StringResourceSource((byte) 23);
        DEFAULT_LONG = kotlin.LazyKt.lazy(stringResourceSource3);
        // StringResourceProvider2 backs DEFAULT_INT, DEFAULT_SHORT, DEFAULT_BOOLEAN and
        // DEFAULT_VOID with selectors 0, 7, 14 and 20.
        StringResourceProvider2 stringResourceProvider2 = new StringResourceProvider2((byte) 0);
        DEFAULT_INT = kotlin.LazyKt.lazy(stringResourceProvider2);
        StringResourceProvider2 stringResourceProvider22 = new StringResourceProvider2((byte) 7);
        DEFAULT_SHORT = kotlin.LazyKt.lazy(stringResourceProvider22);
        StringResourceProvider2 stringResourceProvider23 = new StringResourceProvider2((byte) 14);
        DEFAULT_BOOLEAN = kotlin.LazyKt.lazy(stringResourceProvider23);
        StringResourceProvider2 stringResourceProvider24 = new StringResourceProvider2((byte) 20);
        DEFAULT_VOID = kotlin.LazyKt.lazy(stringResourceProvider24);
        StringResourceSource stringResourceSource4 = new StringResourceSource((byte) 8);
        DEFAULT_INSTANT = kotlin.LazyKt.lazy(stringResourceSource4);
        StringResourceProvider3 stringResourceProvider3 = new StringResourceProvider3((byte) 16);
        DEFAULT_JAVA_TIME_DURATION = kotlin.LazyKt.lazy(stringResourceProvider3);
        // Selector 8 is also used for DEFAULT_INSTANT, but there with StringResourceSource, so the
        // same byte in a different class yields a separate codec.
        StringResourceSource2 stringResourceSource2_2 = new StringResourceSource2((byte) 8);
        DEFAULT_UUID = kotlin.LazyKt.lazy(stringResourceSource2_2);
        StringResourceProvider5 stringResourceProvider5 = new StringResourceProvider5((byte) 22);
        DEFAULT_JAVA_UTIL_DATE = kotlin.LazyKt.lazy(stringResourceProvider5);
        StringResources stringResources = new StringResources((byte) 1);
        DEFAULT_URL = kotlin.LazyKt.lazy(stringResources);
        StringResourceProvider6 stringResourceProvider6 = new StringResourceProvider6((byte) 10);
        DEFAULT_URI = kotlin.LazyKt.lazy(stringResourceProvider6);
        StringResourceProvider6 stringResourceProvider62 = new StringResourceProvider6((byte) 25);
        DEFAULT_LOCALE = kotlin.LazyKt.lazy(stringResourceProvider62);
        StringResourceProvider7 stringResourceProvider72 = new StringResourceProvider7((byte) 12);
        DEFAULT_CURRENCY = kotlin.LazyKt.lazy(stringResourceProvider72);
    }

    // The player screen reads the same strings under their own names.
    public static final kotlin.Lazy stringCodec = DEFAULT_STRING;
    /**
     * These aliases must stay below the static block: Java runs static initializers in textual
     * order, so each DEFAULT_ field is already assigned when it is copied here, and above the
     * block every alias would copy null. DEFAULT_CHAR, DEFAULT_INSTANT, DEFAULT_UUID and
     * DEFAULT_VOID have no alias.
     */
    public static final kotlin.Lazy next = DEFAULT_BYTE_ARRAY;
    public static final kotlin.Lazy pause = DEFAULT_DOUBLE;
    public static final kotlin.Lazy play = DEFAULT_FLOAT;
    public static final kotlin.Lazy previous = DEFAULT_LONG;
    public static final kotlin.Lazy repeat = DEFAULT_INT;
    public static final kotlin.Lazy shuffle = DEFAULT_SHORT;
    public static final kotlin.Lazy stop = DEFAULT_BOOLEAN;
    public static final kotlin.Lazy title = DEFAULT_JAVA_TIME_DURATION;
    public static final kotlin.Lazy repeatAll = DEFAULT_JAVA_UTIL_DATE;
    public static final kotlin.Lazy repeatOff = DEFAULT_URL;
    public static final kotlin.Lazy repeatOne = DEFAULT_URI;
    public static final kotlin.Lazy shuffleOff = DEFAULT_LOCALE;
    public static final kotlin.Lazy shuffleOn = DEFAULT_CURRENCY;
}
