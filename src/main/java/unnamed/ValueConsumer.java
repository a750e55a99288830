/*
 * Implements l82 by passing the stored ls4 to n on the d93 that a receives.
 */
package unnamed;

public final
    class ValueConsumer
        implements
        l82 {
    public final byte
        kind;
    public final ls4
        value;

    public
        ValueConsumer(
            ls4 provider,
            byte kind
    ) {
        this.kind =
            kind;
        this.value =
            provider;
    }

    @Override
    public final
        void a(Object source) {
        byte b =
            this.kind;
        ls4 value =
            this.value;
        d93 consumer =
            (d93) source;
        // Both branches make the same n call, so kind does not change the outcome. A source that
        // is not a d93 fails with ClassCastException.
        switch(
            b
        ) {
            case 0: {
                consumer
                    .n(value);
                break;
            }
            default: {
                consumer
                    .n(value);
            }
        }
    }
}
