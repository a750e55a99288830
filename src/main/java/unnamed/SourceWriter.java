package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SourceWriter extends BaseState implements Function1 {
    public final byte mode;
    public final LayerModifier modifier;
    @Override
    public final Object invoke(Object renderer) {
        Unit unit = Unit.INSTANCE;
        switch(mode){
            case 0:
                LayerRenderer.render((LayerRenderer)renderer, modifier, 0, 0);
                return unit;

            default:
                LayerRenderer.render((LayerRenderer)renderer, modifier, 0, 0);
                return unit;
        }
    }
    public SourceWriter(LayerModifier modifier, byte mode) {
        super(1);
        this.mode = mode;
        this.modifier = modifier;
    }
}
