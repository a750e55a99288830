/*
 * Holds a message with a name, description, url, enabled flag and mode code, and tracks field
 * presence as bits in bitField. A single default instance is created and registered with
 * UnknownFieldHolder when the class loads. dispatch answers numbered requests by returning a
 * parser, that default instance, a wrapper, a fresh instance or a schema.
 */
package unnamed;

public final class ConfigMessage4 extends UnknownFieldHolder {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private String description;
    private boolean enabled;
    private int modeCode;
    private String name;
    private String url;

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ConfigMessage4() {
        // The string fields start empty rather than null, so the getters of a fresh instance
        // return empty strings.
        String str = "";
        this.name = str;
        this.description = str;
        this.url = str;
    }

    public final boolean hasUrl() {
        // Bit 16 marks the url. The other has methods test bits 1, 2, 4 and 8.
        return (this.bitField & 16) != 0;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getMode() {
        int n = this.modeCode;
        // Maps stored codes 0 to 4 onto 1 to 5. Any other code maps to 0, which the next check
        // turns into 1, so code 9 also reads as 1.
        n = n != 0 ? (n != 1 ? (n != 2 ? (n != 3 ? (n != 4 ? 0 : 5) : 4) : 3) : 2) : 1;
        if (n == 0) {
            n = 1;
        }
        return n;
    }

    static {
        ConfigMessage4 configMessage4;
        DEFAULT_INSTANCE = configMessage4 = new ConfigMessage4();
        UnknownFieldHolder.registerDefault(ConfigMessage4.class, configMessage4);
    }

    @Override
    public final Object dispatch(int n) {
        // Requests are numbered from 1. After the shift, 7 gives a parser, 6 the default instance,
        // 5 a wrapper and 4 a new instance. 3 falls out of the switch to the schema, and every
        // other number gives null.
        int n2 = n - 1;
        switch (n2) {
            default: {
                return null;
            }
            case 6: {
                return UnknownFieldHolder.createParser(ConfigMessage4.class);
            }
            case 5: {
                return ConfigMessage4.DEFAULT_INSTANCE;
            }
            case 4: {
                return new DelegatingWrapper(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigMessage4();
            }
            case 2: 
        }
        ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
        return new MessageSchema(configMessage4, "", new Object[]{"", "", EnumVerifier.ANY, "", "", "", ""});
    }

    public final boolean hasName() {
        int n = this.bitField;
        boolean bl = true;
        int n2 = 1;
        if ((n & n2) == 0) {
            bl = false;
        }
        return bl;
    }

    public final boolean hasLabel() {
        int n = this.bitField;
        boolean bl = true;
        int n2 = 2;
        if ((n & n2) == 0) {
            bl = false;
        }
        return bl;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasIcon() {
        int n = this.bitField;
        boolean bl = true;
        int n2 = 4;
        if ((n & n2) == 0) {
            bl = false;
        }
        return bl;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasDescription() {
        int n = this.bitField;
        boolean bl = true;
        int n2 = 8;
        if ((n & n2) == 0) {
            bl = false;
        }
        return bl;
    }

    public final String getDescription() {
        return this.description;
    }
}
