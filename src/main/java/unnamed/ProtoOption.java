/*
 * Generated protocol-buffer message class whose shared default instance is registered when the
 * class loads. Getters read private fields directly, and presence is read from the bits of zzb.
 * The s method answers the runtime's numbered requests: a schema, a new instance, a wrapper around
 * the default, the default itself, or a class lookup.
 */
package unnamed;

import java.util.List;

public final class ProtoOption extends mf5 {
    private static final ProtoOption DEFAULT_INSTANCE = new ProtoOption();
    private int zzb;
    private int zzd;
    private double zzi;
    private String zzf = "";
    private String zzg = "";
    private boolean zzh;
    private ProtoList zze = ProtoListBase.EMPTY;

    static {
        mf5.o(ProtoOption.class, DEFAULT_INSTANCE);
    }

    public final double getValue() {
        return this.zzi;
    }

    public final int getKind() {
        // Maps stored values 0 through 4 to 1 through 5. Any other stored value falls back to 1,
        // the same result as 0.
        int n = this.zzd;
        return switch (n) {
            case 0 -> 1;
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 4;
            case 4 -> 5;

            default -> 1;
        };
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object s(int n) {
        // Indices start at 1 because i is n minus 1. So n = 3 builds the schema and n = 7 calls m;
        // n of 1, 2 or above 7 yields null.
        int i = n - 1;
        Object[] fields;
        ProtoOption defaultInstance;
        return switch (i) {
            case 2 -> {
                fields = new Object[] {
                    "", "", EnumVerifier.ANY, "", ProtoOption.class, "", "", "", ""
                };
                defaultInstance = DEFAULT_INSTANCE;
                yield new MessageSchema(defaultInstance, "", fields);
            }
            case 3 -> new ProtoOption();
            case 4 -> new DelegatingWrapper(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> m(ProtoOption.class);
            default -> null;
        };
    }

    public final List getItems() {
        return this.zze;
    }

    public final String getName() {
        return this.zzf;
    }

    public final boolean hasLabel() {
        // Presence bits are 4 for label, 8 for hint and 16 for extra, each tested on its own.
        return (zzb & 4) != 0;
    }

    public final String getTitle() {
        return this.zzg;
    }

    public final boolean hasHint() {
        return (zzb & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.zzh;
    }

    public final boolean hasExtra() {
        return (zzb & 16) != 0;
    }
}
