/*
 * Converts an AppsListJsonEntry to and from a structured format through a composite decoder and
 * encoder, using 18 optional elements indexed 0 to 17 in the order the static block registers
 * them. The static descriptor is shared by childSerializers, deserialize and serialize. The
 * element order in the descriptor, the array from childSerializers, the cases in deserialize's
 * switch and the indexes serialize writes must all match, so reordering one means reordering all
 * four. Decoding collects fields into locals and then builds the entry. Encoding skips each field
 * that holds its default unless the encoder asks for defaults.
 */
package unnamed;

public final class AppsListJsonEntrySerializer implements Codec {
    /**
     * Static initializers run in textual order, so INSTANCE is set before the static block passes
     * it to the descriptor; declaring it after that block would hand the descriptor null.
     */
    public static final AppsListJsonEntrySerializer INSTANCE = new AppsListJsonEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 18 must equal the number of addElement calls below.
        GeneratedDescriptor generatedDescriptor =
                new GeneratedDescriptor("com.prirelin.retrotunes.core.apps.AppsListJson.Entry", INSTANCE, 18);
        // Each element's index is its position in this sequence, from applicationId at 0 to ipaUrl
        // at 17, and the true argument marks every element as optional.
        generatedDescriptor.addElement("applicationId", true);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("titleJp", true);
        generatedDescriptor.addElement("titleKr", true);
        generatedDescriptor.addElement("versionCode", true);
        generatedDescriptor.addElement("version", true);
        generatedDescriptor.addElement("webUrl", true);
        generatedDescriptor.addElement("apkUrl", true);
        generatedDescriptor.addElement("imageUrl", true);
        generatedDescriptor.addElement("minVersionCode", true);
        generatedDescriptor.addElement("forceUpdate", true);
        generatedDescriptor.addElement("showApp", true);
        generatedDescriptor.addElement("messageEnglish", true);
        generatedDescriptor.addElement("messageJapanese", true);
        generatedDescriptor.addElement("messageKorean", true);
        generatedDescriptor.addElement("iosVersionCode", true);
        generatedDescriptor.addElement("iosMinVersionCode", true);
        generatedDescriptor.addElement("ipaUrl", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public LibraryHelper[] childSerializers() {
        // Holds one serializer per element index; every string element is wrapped with
        // ResultFactory.nullable so a null field can be written and read back.
        LibraryHelper field = StringSerializer.INSTANCE;
        field = ResultFactory.nullable(field);
        LibraryHelper field2 = StringSerializer.INSTANCE;
        field2 = ResultFactory.nullable(field2);
        LibraryHelper field3 = StringSerializer.INSTANCE;
        field3 = ResultFactory.nullable(field3);
        LibraryHelper field4 = StringSerializer.INSTANCE;
        field4 = ResultFactory.nullable(field4);
        LibraryHelper field5 = StringSerializer.INSTANCE;
        field5 = ResultFactory.nullable(field5);
        LibraryHelper field6 = StringSerializer.INSTANCE;
        field6 = ResultFactory.nullable(field6);
        LibraryHelper field7 = StringSerializer.INSTANCE;
        field7 = ResultFactory.nullable(field7);
        LibraryHelper field8 = StringSerializer.INSTANCE;
        field8 = ResultFactory.nullable(field8);
        LibraryHelper field9 = StringSerializer.INSTANCE;
        field9 = ResultFactory.nullable(field9);
        LibraryHelper field10 = StringSerializer.INSTANCE;
        field10 = ResultFactory.nullable(field10);
        LibraryHelper field11 = StringSerializer.INSTANCE;
        field11 = ResultFactory.nullable(field11);
        LibraryHelper field12 = StringSerializer.INSTANCE;
        field12 = ResultFactory.nullable(field12);
        // This helper serves the int elements: it fills indexes 4, 9, 15 and 16, which deserialize
        // reads with decodeIntElement.
        LibraryHelper field13 = ResourceLoader.INSTANCE;

        LibraryHelper field15 = ResourceLoader.INSTANCE;

        // One boolean serializer is shared by elements 10 and 11 (forceUpdate and showApp).
        LibraryHelper field17 = BooleanSerializer.INSTANCE;

        // Positions follow the descriptor: field13 sits at 4; field5 to field8 at 5 to 8; field15
        // at 9, 15 and 16; field17 at 10 and 11; field9 to field11 at the message elements 12 to
        // 14; field12 at 17.
        LibraryHelper[] fieldArr = new LibraryHelper[]{
                field,
                field2,
                field3,
                field4,
                field13,
                field5,
                field6,
                field7,
                field8,
                field15,
                field17,
                field17,
                field9,
                field10,
                field11,
                field15,
                field15,
                field12
        };
        return fieldArr;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The same descriptor object is returned on every call.
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        // Every element is read through this composite decoder, and it must be closed by the
        // endStructure call after the loop.
        SerialDecoder composite = decoder.beginStructure(descriptor2);
        String messageEnglish = null;
        String messageJapanese = null;
        String messageKorean = null;
        String applicationId = null;
        String title = null;
        String titleJp = null;
        String titleKr = null;
        String ipaUrl = null;
        String version = null;
        String webUrl = null;
        String apkUrl = null;
        String imageUrl = null;
        // Bit set of the elements that were present in the input.
        int mask = 0;
        boolean decoding = true;
        int versionCode = 0;
        int minVersionCode = 0;
        boolean forceUpdate = false;
        boolean showApp = false;
        int iosVersionCode = 0;
        int iosMinVersionCode = 0;
        // Elements may arrive in any order. Each one is decoded as it appears, and a key that is
        // never seen keeps the null, 0 or false set above.
        while (decoding) {
            // Returns the index of the next element present, or -1 once the structure has no more
            // elements.
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous value. The assignment keeps
                    // whatever the decoder returns, so if a key appears twice the later occurrence
                    // wins.
                    applicationId = (String) composite.decodeSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, applicationId);
                    // Each element sets bit 1 << index. For example, versionCode at index 4 sets
                    // 16 and ipaUrl at 17 sets 131072, and an input with all 18 keys gives a mask
                    // of 262143.
                    mask |= 1;
                    break;
                case 1:
                    title = (String) composite.decodeSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
                    mask |= 2;
                    break;
                case 2:
                    titleJp = (String) composite.decodeSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, titleJp);
                    mask |= 4;
                    break;
                case 3:
                    titleKr = (String) composite.decodeSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, titleKr);
                    mask |= 8;
                    break;
                case 4:
                    // Int elements are decoded straight into primitives, with no nullable wrapper.
                    versionCode = composite.decodeIntElement(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    version = (String) composite.decodeSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, version);
                    mask |= 32;
                    break;
                case 6:
                    webUrl = (String) composite.decodeSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, webUrl);
                    mask |= 64;
                    break;
                case 7:
                    apkUrl = (String) composite.decodeSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, apkUrl);
                    mask |= 128;
                    break;
                case 8:
                    imageUrl = (String) composite.decodeSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, imageUrl);
                    mask |= 256;
                    break;
                case 9:
                    minVersionCode = composite.decodeIntElement(descriptor2, 9);
                    mask |= 512;
                    break;
                case 10:
                    forceUpdate = composite.decodeBooleanElement(descriptor2, 10);
                    mask |= 1024;
                    break;
                case 11:
                    showApp = composite.decodeBooleanElement(descriptor2, 11);
                    mask |= 2048;
                    break;
                case 12:
                    messageEnglish = (String) composite.decodeSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, messageEnglish);
                    mask |= 4096;
                    break;
                case 13:
                    messageJapanese = (String) composite.decodeSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, messageJapanese);
                    mask |= 8192;
                    break;
                case 14:
                    messageKorean = (String) composite.decodeSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, messageKorean);
                    mask |= 16384;
                    break;
                case 15:
                    iosVersionCode = composite.decodeIntElement(descriptor2, 15);
                    mask |= 32768;
                    break;
                case 16:
                    iosMinVersionCode = composite.decodeIntElement(descriptor2, 16);
                    mask |= 65536;
                    break;
                case 17:
                    ipaUrl = (String) composite.decodeSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, ipaUrl);
                    mask |= 131072;
                    break;
                default:
                    // Any index other than -1 or 0 to 17 stops decoding with this exception
                    // instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        // The mask goes to the constructor, which receives it but stores only the field values.
        return new AppsListJsonEntry(mask, applicationId, title, titleJp, titleKr, versionCode, version, webUrl, apkUrl,
                imageUrl, minVersionCode, forceUpdate, showApp, messageEnglish, messageJapanese, messageKorean,
                iosVersionCode, iosMinVersionCode, ipaUrl);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object obj) {
        String messageKorean;
        String messageJapanese;
        String messageEnglish;
        boolean showApp;
        boolean forceUpdate;
        int minVersionCode;
        String imageUrl;
        String apkUrl;
        String webUrl;
        String version;
        int versionCode;
        String titleKr;
        String titleJp;
        String title;
        int iosVersionCode;
        int iosMinVersionCode;
        String ipaUrl;
        String applicationId2;
        // The object must be an AppsListJsonEntry; anything else fails with a ClassCastException
        // on this cast.
        AppsListJsonEntry value = (AppsListJsonEntry) obj;
        SerialDescriptor descriptor2 = descriptor;
        SerialEncoder composite = encoder.beginStructure(descriptor2);

        applicationId2 = value.applicationId;
        // A null string is the default. It is written only when the encoder asks for defaults, and
        // then it goes through the nullable encode call as an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor2) || applicationId2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, applicationId2);
        }

        title = value.title;
        if (composite.shouldEncodeElementDefault(descriptor2) || title != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
        }

        titleJp = value.titleJp;
        if (composite.shouldEncodeElementDefault(descriptor2) || titleJp != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, titleJp);
        }

        titleKr = value.titleKr;
        if (composite.shouldEncodeElementDefault(descriptor2) || titleKr != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, titleKr);
        }

        versionCode = value.versionCode;
        if (composite.shouldEncodeElementDefault(descriptor2) || versionCode != 0) {
            // The int encode call takes the index first and the descriptor last, which is the
            // reverse of the string and boolean calls. A zero value is left out unless defaults
            // are requested.
            composite.encodeIntElement(4, versionCode, descriptor2);
        }

        version = value.version;
        if (composite.shouldEncodeElementDefault(descriptor2) || version != null) {
            composite.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, version);
        }

        webUrl = value.webUrl;
        if (composite.shouldEncodeElementDefault(descriptor2) || webUrl != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, webUrl);
        }

        apkUrl = value.apkUrl;
        if (composite.shouldEncodeElementDefault(descriptor2) || apkUrl != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, apkUrl);
        }

        imageUrl = value.imageUrl;
        if (composite.shouldEncodeElementDefault(descriptor2) || imageUrl != null) {
            composite.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, imageUrl);
        }

        minVersionCode = value.minVersionCode;
        if (composite.shouldEncodeElementDefault(descriptor2) || minVersionCode != 0) {
            composite.encodeIntElement(9, minVersionCode, descriptor2);
        }

        forceUpdate = value.forceUpdate;
        // This ternary is the same as shouldEncodeElementDefault || forceUpdate, so false, the
        // default, is omitted unless defaults are requested.
        if ((composite.shouldEncodeElementDefault(descriptor2) ? true : forceUpdate)) {
            composite.encodeBooleanElement(descriptor2, 10, forceUpdate);
        }

        showApp = value.showApp;
        if ((composite.shouldEncodeElementDefault(descriptor2) ? true : showApp)) {
            composite.encodeBooleanElement(descriptor2, 11, showApp);
        }

        messageEnglish = value.messageEnglish;
        if (composite.shouldEncodeElementDefault(descriptor2) || messageEnglish != null) {
            composite.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, messageEnglish);
        }

        messageJapanese = value.messageJapanese;
        if (composite.shouldEncodeElementDefault(descriptor2) || messageJapanese != null) {
            composite.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, messageJapanese);
        }

        messageKorean = value.messageKorean;
        if (composite.shouldEncodeElementDefault(descriptor2) || messageKorean != null) {
            composite.encodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, messageKorean);
        }

        iosVersionCode = value.iosVersionCode;
        if (composite.shouldEncodeElementDefault(descriptor2) || iosVersionCode != 0) {
            composite.encodeIntElement(15, iosVersionCode, descriptor2);
        }

        iosMinVersionCode = value.iosMinVersionCode;
        if (composite.shouldEncodeElementDefault(descriptor2) || iosMinVersionCode != 0) {
            composite.encodeIntElement(16, iosMinVersionCode, descriptor2);
        }

        ipaUrl = value.ipaUrl;
        if (composite.shouldEncodeElementDefault(descriptor2) || ipaUrl != null) {
            composite.encodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, ipaUrl);
        }

        // Closes the composite encoder that beginStructure opened above.
        composite.endStructure(descriptor2);
    }

}
