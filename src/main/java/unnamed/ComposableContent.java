/*
 * Captures the arguments of one ScopeLauncher.launch call and replays them each time it is invoked
 * as a two-argument function, taking the Composer from the first argument and ignoring the second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContent extends BaseState implements Function2 {
   public final Owner owner;
   public final Session state;
   public final Context2 onClick;
   public final ModifierChain modifier;
   public final Context2 onLoad;
   public final Context2 onDismiss;
   public final ColorSet colors;
   public final int flags;

   public ComposableContent(Owner owner, Session state, Context2 onClick, ModifierChain modifier, Context2 onLoad, Context2 onDismiss, ColorSet colors, int flags) {
      super(2);
      this.owner = owner;
      this.state = state;
      this.onClick = onClick;
      this.modifier = modifier;
      this.onLoad = onLoad;
      this.onDismiss = onDismiss;
      this.colors = colors;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      // Bit 1 is forced on before BooleanBase.updateFlags adjusts the stored flags, so each replay
      // passes the same adjusted value.
      int updatedFlags = BooleanBase.updateFlags(this.flags | 1);
      ScopeLauncher.launch(this.owner, this.state, this.onClick, this.modifier, this.onLoad, this.onDismiss, this.colors, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
