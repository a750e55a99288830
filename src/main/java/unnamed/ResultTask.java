/*
 * Deferred action whose kind byte chooses between updating a player and building a text field
 * state from the stored payload and timestamp.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.ArrayList;

public final class ResultTask implements Function0 {
   public final byte kind;
   public final Object payload;
   public final long timestamp;

   public ResultTask(Object obj, long timestamp, byte kind) {
      this.kind = kind;
      this.payload = obj;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            long timestamp = this.timestamp;
            Object payload = this.payload;
            // Kind 0: the payload must be the player. The current playlist item gets the timestamp
            // only when the lookup finds one, but the playback state is set to 3 and pushed either
            // way.
            RetroTunesPlayer player = (RetroTunesPlayer)payload;
            Cursor2 queue = player.playlist;
            ArrayList items = (ArrayList)queue.items;
            int index = queue.currentIndex();
            Item item = (Item)CollectionUtils2.getOrNull(index, items);
            if (item != null) {
               item.timestamp = timestamp;
            }

            player.playbackState = 3;
            RetroTunesPlayer.updatePlayback(player);
            return Unit.INSTANCE;
         }
         default: {
            long timestamp = this.timestamp;
            Object payload = this.payload;
            // Any other kind treats the payload as text and builds a new state manager around it.
            String text = (String)payload;
            ez0 empty = ez0.p;
            return new TextFieldStateManager(text, timestamp, new StateSpec(null, new Range(100, empty, empty)));
         }
      }
   }
}
