/*
 * Renders content in two stages chosen by kind. Kind 0 provides TRUE for booleanLocal and nests a
 * kind-1 copy that shares the same state and content. Any other kind emits one layout node. Its
 * modifier chains an event sink and a scroll-state callback, plus a layer with value 0 when the
 * state cannot calculate position, and the content lambda is invoked inside that node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentLambda2 implements SuspendFunction {
	public final byte kind;
	public final ScrollState state;
	public final ContentState content;

	public ContentLambda2(ScrollState scrollState, ContentState contentState, byte kind) {
		this.kind = kind;
		this.state = scrollState;
		this.content = contentState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Event event = (Event) obj;
		int intValue = ((Integer) obj2).intValue();
		switch (this.kind) {
			case 0:
				// shouldExecute gets bit 0 of the flags and whether the low two bits differ from
				// 2. For flags 2 the second argument is false; for 0, 1 or 3 it is true. When it
				// declines, the whole group is skipped.
				if (event.shouldExecute(intValue & 1, (3 & intValue) != 2)) {
					LocalProviders.provide(ContentLocals.booleanLocal.provides(Boolean.TRUE), LambdaFactory.composableLambda(1022273628, new ContentLambda2(this.state, this.content, (byte) 1), event), event, 56);
				} else {
					event.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				if (event.shouldExecute(intValue & 1, (3 & intValue) != 2)) {
					Object remembered = event.rememberedValue();
					Sentinel empty = RememberDefaults.EMPTY;
					// The sink is built once: only the EMPTY sentinel in its remembered slot
					// triggers creation, and later passes reuse it.
					if (remembered == empty) {
						remembered = new SharedLambda((byte) 16);
						event.updateRememberedValue(remembered);
					}
					Function1 sink = (Function1) remembered;
					Session modifier = ModifierEvents.onEvent(EmptyModifier.INSTANCE, sink);
					boolean changed = event.changed(this.state);
					Object callback = event.rememberedValue();
					// Rebuilt when state differs from what the previous pass recorded or when
					// nothing is stored yet, so the callback follows the current state.
					if (changed || callback == empty) {
						callback = new ScrollStateLambda(this.state, (byte) 0);
						event.updateRememberedValue(callback);
					}
					Session placedModifier = LayoutModifiers.withCallback(modifier, (Function1) callback);
					float f;
					if (this.state.getCanCalculatePosition()) {
						f = 1.0f;
					} else {
						f = 0.0f;
					}
					// f is 1 when position is calculable and 0 otherwise, so the layer is added
					// only in the 0 case.
					if (f != 1.0f) {
						placedModifier = GraphicsLayers.layer(placedModifier, f, null, 1044475);
					}
					SuspendFunction value = (SuspendFunction) this.content.getValue();
					Object policy = event.rememberedValue();
					if (policy == empty) {
						policy = DefaultPolicies.box;
						event.updateRememberedValue(policy);
					}
					LayoutPolicy layoutPolicy = (LayoutPolicy) policy;
					int hashCode = Long.hashCode(event.compoundKeyHash);
					ScopeValues scopeValues = event.currentScopeValues();
					Session materialized = ObjectUtils.materializeModifier(event, placedModifier);
					UiNodes.COMPANION.getClass();
					// The node steps keep this order: start, create or reuse, set policy, locals
					// and key hash, finishUpdate, set modifier, run content, then endNode.
					event.startReusableNode();
					if (event.inserting) {
						event.createNode(NodeConstructors.LAYOUT_NODE);
					} else {
						event.useNode();
					}
					AppLogger.setProperty(NodeSetters.SET_MEASURE_POLICY, event, layoutPolicy);
					AppLogger.setProperty(NodeSetters.SET_LOCALS, event, scopeValues);
					Integer valueOf2 = Integer.valueOf(hashCode);
					AppLogger.setProperty(NodeSetters.SET_KEY_HASH, event, valueOf2);
					AppLogger.finishUpdate(event);
					AppLogger.setProperty(NodeSetters.SET_MODIFIER, event, materialized);
					value.invoke(event, 0);
					event.endNode(true);
				} else {
					event.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
