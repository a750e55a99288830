package unnamed;

/** What reads composition locals where its layout node was composed (Compose's CompositionLocalConsumerModifierNode). */
public interface LocalScope {
    Object currentValueOf(CompositionLocal local);
}
