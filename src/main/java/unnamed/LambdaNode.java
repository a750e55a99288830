package unnamed;

/** A modifier node that measures its content through a lambda (Compose's Modifier.layout): the lambda gets the measure context, the content and the constraints. */
public final class LambdaNode extends ModifierNode implements MeasuringNode {
    public ComposeLambda3 lambda;

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableChild content, long constraints) {
        return (MeasureOutcome) lambda.invoke(context, content, constraints);
    }
}
