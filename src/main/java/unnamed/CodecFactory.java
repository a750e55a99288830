package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of the shared lazy configs, by kind: 3 gives the default config
 * (ConfigHolder3.DEFAULT_CONFIG).
 */
public final class CodecFactory implements Function0 {
    public final byte kind;

    public CodecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return DefaultConfig.INSTANCE;
            default:
                throw new IllegalArgumentException("No config of kind " + kind);
        }
    }
}
