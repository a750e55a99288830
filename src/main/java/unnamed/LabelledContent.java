/*
 * Renders one label string as composable text, choosing among six layouts by the type byte given
 * at construction. Each branch reads the Composer from the second argument and the change bits
 * from the third, then either emits text through ShareFlowBuilder.text or skips the group. Branch
 * 3 builds its own layout node around the text, and branch 4 also uses the first argument as a
 * BoxScope.
 */
package unnamed;

import kotlin.Unit;

public final class LabelledContent implements ComposeLambda3 {
   public final byte type;
   public final String label;

   public LabelledContent(String label, byte type) {
      this.type = type;
      this.label = label;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte type = this.type;
      Session modifier = Session.EMPTY;
      String label = this.label;
      Unit result = Unit.INSTANCE;
      switch (type) {
         case 0: {
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // The second test is false only when bit 16 is set and bit 1 clear, e.g. changed 16
            // gives 16 & 17 = 16; the same test guards branches 0 to 3 and the default.
            if (composer.shouldUpdate(changed & 1, (changed & 17) != 16)) {
               // Type 0 wraps the label in a SizeElement of 150 with NaN for the other dimension.
               ShareFlowBuilder.text(label, new SizeElement(150.0F, Float.NaN, false), null, 0L, 0, 0, composer, 48, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 1: {
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            if (composer.shouldUpdate(changed & 1, (changed & 17) != 16)) {
               ShareFlowBuilder.text(label, Session.EMPTY, null, 0L, 0, 0, composer, 48, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 2: {
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            if (composer.shouldUpdate(changed & 1, (changed & 17) != 16)) {
               // The text color is read from the current ContentKey.COLOR value instead of passing
               // 0.
               long color = ((ContentScheme) composer.consume(ContentKey.COLOR)).value;
               ShareFlowBuilder.text(this.label, null, null, color, 0, 0, composer, 0, 54);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 3: {
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            if (composer.shouldUpdate(changed & 1, (changed & 17) != 16)) {
               // Padding 4, 12, 4, 12 is added to the empty modifier, and the node uses the
               // top-start measure policy.
               Session padded = modifier.then(new PaddingElement(4.0F, 12.0F, 4.0F, 12.0F));
               MeasurePolicy row = Layouts.measurePolicy(Alignment.TOP_START, false);
               int compositeKeyHash = Long.hashCode(composer.currentKey);
               Registry registry = composer.current();
               Session resolved = ObjectUtils.materializeModifier(composer, padded);
               composer.beginDefaults();
               // When inserting, a new LayoutNode is created, otherwise the existing one is
               // reused; the setters below apply to whichever node was entered.
               if (composer.inserting) {
                  composer.createNode(LayoutNode.CONSTRUCTOR);
               } else {
                  composer.skipCurrent();
               }

               Checks.set(LayoutNode.SET_MEASURE_POLICY, composer, row);
               Checks.set(LayoutNode.SET_LOCALS, composer, registry);
               Integer keyHash = compositeKeyHash;
               Checks.set(LayoutNode.SET_KEY_HASH, composer, keyHash);
               Checks.initNode(composer);
               Checks.set(LayoutNode.SET_MODIFIER, composer, resolved);
               // The TITLE resource is formatted with the trimmed label, and the node's group is
               // closed after the text.
               ShareFlowBuilder.text(UiParcelHelpers.resolveFormattedString((StringResource) Strings.TITLE.getValue(), new Object[]{CharUtils.trim(label).toString()}, composer), null, null,
                       ((ContentScheme) composer.consume(ContentKey.COLOR)).value, 0, 0, composer, 0, 54);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 4: {
            BoxScope scope = (BoxScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // If neither bit 2 nor bit 4 is set, the scope's change state is added, 4 when changed
            // and 2 when not; e.g. 0 with an unchanged scope becomes 2, and 2 & 19 = 2 differs
            // from 18, so the second test passes.
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            if (composer.shouldUpdate(changed & 1, (changed & 19) != 18)) {
               TextStyle style = ((ThemeRef) composer.consume(LocalStyles.TEXT_STYLE)).bodyStyle;
               Session aligned = scope.align(modifier, Alignment.CENTER);
               // The label is centered in the box and uses the theme's body text style.
               ShareFlowBuilder.text(this.label, aligned, style, 0L, 1, 3, composer, 24576, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         default: {
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            if (composer.shouldUpdate(changed & 1, (changed & 17) != 16)) {
               // The default branch formats the Labels.TEXT resource with the untrimmed label.
               ShareFlowBuilder.text(UiParcelHelpers.resolveFormattedString((StringResource) Labels.TEXT.getValue(), new Object[]{label}, composer), null, null, 0L, 0, 0, composer, 0, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
      }
   }
}
