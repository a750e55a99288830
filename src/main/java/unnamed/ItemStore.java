package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds the playlist as one immutable list in a state holder. Each mutator reads the current list,
 * builds a new one, and loops until flow.i returns true for the value it read.
 */
public final class ItemStore implements CatalogDao {
   /**
    * Only ever incremented here. A retried attempt takes fresh ids again, so ids can skip but
    * never repeat.
    */
   public long nextId = 1L;
   public final oe4 state = wy5.a(ez0.p);
   public final g84 events;
   public final oe4 readOnlyState;
   public final lk3 eventFlow;

   public ItemStore() {
      this.events = xv4.b(1, qx.DROP_OLDEST);
      this.readOnlyState = this.state;
      this.eventFlow = new lk3(this.events, null);
   }

   @Override
   public p71 getState() {
      return this.readOnlyState;
   }

   // Moves the entry to the position of beforeId, or to the end when beforeId is null.
   @Override
   public Object moveItem(long entryId, Long beforeId, jh0 continuation) {
      oe4 flow = this.state;

      while (true) {
         Object current = flow.getValue();
         List<PlaylistEntry> updated = (List<PlaylistEntry>) current;
         PlaylistEntry moved = null;

         for (PlaylistEntry entry : updated) {
            if (entry.entryId == entryId) {
               moved = entry;
               break;
            }
         }

         // A missing entry, or a move before itself, leaves the list as read; that same list is
         // still written back through flow.i.
         if (moved != null && (beforeId == null || beforeId.longValue() != entryId)) {
            ArrayList<PlaylistEntry> rest = new ArrayList<>();

            for (PlaylistEntry entry : updated) {
               if (entry.entryId != entryId) {
                  rest.add(entry);
               }
            }

            int index;
            if (beforeId != null) {
               index = -1;
               for (int position = 0; position < rest.size(); position++) {
                  // Example: [A, B, C] moving C before A gives rest [A, B], index 0, result [C, A,
                  // B].
                  if (rest.get(position).entryId == beforeId.longValue()) {
                     index = position;
                     break;
                  }
               }
            } else {
               index = rest.size();
            }

            // An unknown beforeId leaves index at -1, so the list stays unchanged.
            if (index >= 0) {
               ArrayList<PlaylistEntry> reordered = new ArrayList<>(rest);
               updated = reordered;
               reordered.add(index, moved);
            }
         }

         if (flow.i(current, updated)) {
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public p71 getEvents() {
      return this.eventFlow;
   }

   @Override
   public Object getNames(jh0 continuation) {
      // Reads the state once without a retry loop and returns the trackId values in list order.
      Iterable entries = (Iterable)this.state.getValue();
      ArrayList names = new ArrayList<>(a90.k(entries, 10));

      for (Object item : entries) {
         PlaylistEntry entry = (PlaylistEntry)item;
         names.add(entry.trackId);
      }

      return names;
   }

   @Override
   public Object clearItems(jh0 continuation) {
      oe4 flow = this.state;

      while (true) {
         Object current = flow.getValue();
         if (flow.i(current, ez0.p)) {
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Replaces the whole list rather than appending: earlier entries and their ids are dropped. No
    * event is emitted.
    */
   @Override
   public Object addItems(ArrayList names, jh0 continuation) {
      oe4 flow = this.state;

      while (true) {
         Object current = flow.getValue();
         Iterable distinctNames = z80.Y(names);
         ArrayList<PlaylistEntry> entries = new ArrayList<>(a90.k(distinctNames, 10));

         for (Object item : distinctNames) {
            String s = (String)item;
            entries.add(new PlaylistEntry(this.nextId++, s));
         }

         if (flow.i(current, entries)) {
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public Object removeItem(long entryId, jh0 continuation) {
      oe4 flow = this.state;

      while (true) {
         Object current = flow.getValue();
         List<PlaylistEntry> old = (List<PlaylistEntry>)current;
         ArrayList<PlaylistEntry> remaining = new ArrayList<>();

         for (PlaylistEntry entry : old) {
            if (entry.entryId != entryId) {
               remaining.add(entry);
            }
         }

         if (flow.i(current, remaining)) {
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public Object removeNames(List names, jh0 continuation) {
      // Built once outside the loop, so retries reuse the same lookup set.
      HashSet nameSet = z80.w0(names);
      oe4 flow = this.state;

      while (true) {
         Object current = flow.getValue();
         List<PlaylistEntry> entries = (List<PlaylistEntry>)current;
         List<PlaylistEntry> result = new ArrayList<>();

         for (PlaylistEntry entry : entries) {
            if (!nameSet.contains(entry.trackId)) {
               result.add(entry);
            }
         }

         // Counted from the list this attempt read, so the event matches the swap that succeeded.
         // Nothing is sent when zero.
         int removed = entries.size() - result.size();
         if (flow.i(current, result)) {
            if (removed > 0) {
               ItemsRemoved event = new ItemsRemoved(removed);
               this.events.l(event);
            }

            return Unit.INSTANCE;
         }
      }
   }

   // Appends the names that are not present yet and reports how many were added.
   @Override
   public Object replaceNames(List names, jh0 continuation) {
      // Only empty input skips the event. Otherwise ItemsAdded is sent even when addedCount is 0.
      if (names.isEmpty()) {
         return Unit.INSTANCE;
      }

      oe4 flow = this.state;

      while (true) {
         Object current = flow.getValue();
         List<PlaylistEntry> entries = (List<PlaylistEntry>)current;
         HashSet<String> existing = new HashSet<>();

         for (PlaylistEntry entry : entries) {
            existing.add(entry.trackId);
         }

         Iterable candidates = z80.x0(z80.z0(names));
         ArrayList<String> added = new ArrayList<>();

         for (Object candidate : candidates) {
            if (!existing.contains((String)candidate)) {
               added.add((String)candidate);
            }
         }

         int addedCount = added.size();
         ArrayList<PlaylistEntry> newEntries = new ArrayList<>(a90.k(added, 10));

         for (String name : added) {
            newEntries.add(new PlaylistEntry(this.nextId++, name));
         }

         // Existing entries keep their order and ids; new entries go at the end.
         if (flow.i(current, z80.n0(entries, newEntries))) {
            ItemsAdded event = new ItemsAdded(addedCount);
            this.events.l(event);
            return Unit.INSTANCE;
         }
      }
   }
}
