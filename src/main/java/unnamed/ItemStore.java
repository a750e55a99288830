/*
 * Keeps an in-memory playlist of entries that pair an entry id with a track id, and exposes it as
 * a flow. Each mutating method repeats a read, rebuild and compare-and-set pass on one
 * MutableStateFlow, so a write lands only if the list is still the one that was read. Entry ids
 * come from the synchronized takeId counter. deleteTracks and updateTracks, and addTracks and
 * removeTracks through them, also post TracksRemoved or TracksAdded counts on a one-slot shared
 * flow that getChangeFlow returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds the playlist as one immutable list in a state holder. Each mutator reads the current list,
 * builds a new one, and loops until flow.compareAndSet returns true for the value it read.
 */
public final class ItemStore implements CatalogDao {
   public long nextId = 1L;
   /**
    * Holds the whole list; it starts at ez0.p, and clear resets it to ez0.p.
    */
   public final MutableStateFlow state = StateFlowKt.MutableStateFlow(ez0.p);
   public final MutableSharedFlow events;
   public final MutableStateFlow readOnlyState;
   public final Flow eventFlow;

   public ItemStore() {
      // A replay of 1 with DROP_OLDEST overflow means tryEmit never suspends or fails: the newest
      // event replaces the buffered one and is replayed to later subscribers.
      this.events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
      // This is the same object as state, handed out as a plain Flow by getTracks.
      this.readOnlyState = this.state;
      this.eventFlow = FlowKt.asSharedFlow(this.events);
   }

   /**
    * Synchronized so that concurrent callers never get the same id; each call consumes one id even
    * if the compare-and-set pass around it is later retried.
    */
   private synchronized long takeId() {
      return this.nextId++;
   }

   @Override
   public Flow getTracks() {
      return this.readOnlyState;
   }

   // Moves the entry to the position of beforeId, or to the end when beforeId is null.
   @Override
   public Object moveTrack(long entryId, Long beforeId, Continuation continuation) {
      MutableStateFlow flow = this.state;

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
         // still written back through flow.compareAndSet.
         if (moved != null && (beforeId == null || beforeId.longValue() != entryId)) {
            ArrayList<PlaylistEntry> rest = new ArrayList<>();

            for (PlaylistEntry entry : updated) {
               if (entry.entryId != entryId) {
                  rest.add(entry);
               }
            }

            // Example: with ids [1,2,3], moving 3 before 2 gives rest [1,2], index 1 and the
            // result [1,3,2]. With beforeId null, index is rest.size() and the entry goes last. An
            // unknown beforeId leaves index at -1 and keeps the list as read.
            int index;
            if (beforeId != null) {
               index = -1;
               for (int position = 0; position < rest.size(); position++) {
                  if (rest.get(position).entryId == beforeId.longValue()) {
                     index = position;
                     break;
                  }
               }
            } else {
               index = rest.size();
            }

            if (index >= 0) {
               ArrayList<PlaylistEntry> reordered = new ArrayList<>(rest);
               updated = reordered;
               reordered.add(index, moved);
            }
         }

         // compareAndSet compares with equals against the value read at the top of this pass; on
         // failure the whole rebuild runs again from the newer list.
         if (flow.compareAndSet(current, updated)) {
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public Flow getChangeFlow() {
      return this.eventFlow;
   }

   @Override
   public Object getTrackIds(Continuation continuation) {
      // A single read with no loop, giving a snapshot of track ids in list order.
      Iterable entries = (Iterable)this.state.getValue();
      ArrayList names = new ArrayList<>(Checks.collectionSizeOrDefault(entries, 10));

      for (Object item : entries) {
         PlaylistEntry entry = (PlaylistEntry)item;
         names.add(entry.trackId);
      }

      return names;
   }

   @Override
   public Object clear(Continuation continuation) {
      MutableStateFlow flow = this.state;

      while (true) {
         Object current = flow.getValue();
         // Replaces the list without looking at it and posts no event; the loop repeats only if
         // another writer changed state between the read and the write.
         if (flow.compareAndSet(current, ez0.p)) {
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public Object insertTracks(ArrayList names, Continuation continuation) {
      MutableStateFlow flow = this.state;

      while (true) {
         Object current = flow.getValue();
         // The new list ignores current: the whole playlist is replaced by the distinct names,
         // first occurrences in order, each with a fresh id, and no event is posted. Example: [a,
         // b, a] gives entries for a and then b.
         Iterable distinctNames = CollectionsKt.distinct(names);
         ArrayList<PlaylistEntry> entries = new ArrayList<>(Checks.collectionSizeOrDefault(distinctNames, 10));

         for (Object item : distinctNames) {
            String s = (String)item;
            entries.add(new PlaylistEntry(this.takeId(), s));
         }

         if (flow.compareAndSet(current, entries)) {
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public Object deleteById(long entryId, Continuation continuation) {
      MutableStateFlow flow = this.state;

      while (true) {
         Object current = flow.getValue();
         List<PlaylistEntry> old = (List<PlaylistEntry>)current;
         ArrayList<PlaylistEntry> remaining = new ArrayList<>();

         for (PlaylistEntry entry : old) {
            // Drops the entry with this entry id and posts no event; an unknown id writes back an
            // equal list.
            if (entry.entryId != entryId) {
               remaining.add(entry);
            }
         }

         if (flow.compareAndSet(current, remaining)) {
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public Object deleteTracks(List names, Continuation continuation) {
      // Built once outside the loop, since it depends only on the argument.
      HashSet nameSet = CollectionsKt.toHashSet(names);
      MutableStateFlow flow = this.state;

      while (true) {
         Object current = flow.getValue();
         List<PlaylistEntry> entries = (List<PlaylistEntry>)current;
         List<PlaylistEntry> result = new ArrayList<>();

         for (PlaylistEntry entry : entries) {
            if (!nameSet.contains(entry.trackId)) {
               result.add(entry);
            }
         }

         // Example: entries a, b, a, c with names [a] leave [b, c], so removed is 2; every entry
         // with a listed track id is removed.
         int removed = entries.size() - result.size();
         if (flow.compareAndSet(current, result)) {
            // The event is emitted only after the write succeeded and something was removed, so a
            // failed pass never reports a count.
            if (removed > 0) {
               TracksRemoved event = new TracksRemoved(removed);
               this.events.tryEmit(event);
            }

            return Unit.INSTANCE;
         }
      }
   }

   // Appends the names that are not present yet and reports how many were added.
   @Override
   public Object updateTracks(List names, Continuation continuation) {
      // Empty input returns before any write or event.
      if (names.isEmpty()) {
         return Unit.INSTANCE;
      }

      MutableStateFlow flow = this.state;

      while (true) {
         Object current = flow.getValue();
         List<PlaylistEntry> entries = (List<PlaylistEntry>)current;
         HashSet<String> existing = new HashSet<>();

         for (PlaylistEntry entry : entries) {
            existing.add(entry.trackId);
         }

         // Example: a current list of a, b with names [b, c, c, d] gives added [c, d] and
         // addedCount 2, appended after the existing entries in that order.
         Iterable candidates = CollectionsKt.distinct(names);
         ArrayList<String> added = new ArrayList<>();

         for (Object candidate : candidates) {
            if (!existing.contains((String)candidate)) {
               added.add((String)candidate);
            }
         }

         int addedCount = added.size();
         ArrayList<PlaylistEntry> newEntries = new ArrayList<>(Checks.collectionSizeOrDefault(added, 10));

         for (String name : added) {
            newEntries.add(new PlaylistEntry(this.takeId(), name));
         }

         if (flow.compareAndSet(current, CollectionsKt.plus(entries, newEntries))) {
            // Posted after every successful write, including one where addedCount is 0 because all
            // names were already present.
            TracksAdded event = new TracksAdded(addedCount);
            this.events.tryEmit(event);
            return Unit.INSTANCE;
         }
      }
   }

   // The exporter's append (ErrorHandler) is the same append of names not present yet.
   @Override
   public Object addTracks(List ids, Continuation continuation) {
      return updateTracks(ids, continuation);
   }

   // The player screen's removal by track ids is the same removal.
   @Override
   public Object removeTracks(List ids, Continuation continuation) {
      return deleteTracks(ids, continuation);
   }
}
