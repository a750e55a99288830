/*
 * Tracks which scopes read which values and, when a set of values changes, decides which scopes
 * must be queued. Reads arrive through addBinding, which stamps the value in the scope's table and
 * binds the value to the scope. For a derived Observable it also caches the current value and
 * indexes its dependencies in reverseBindings. refreshAll walks the changed keys and queues the
 * scopes bound to each key. It also re-checks derived Observables that depend on a key against
 * their cached values, and re-records bindings for those whose value held. removeWhere and
 * removeBinding drop scopes, and they clear the reverse index and cache once an Observable has no
 * scope left.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ObservableRegistry {
  public final Context2 context;
  public final ObjectMap bindings; // read value -> scope or set of scopes
  public final ObjectMap subscribers; // scope -> values read in it, with the stamp of the read
  /**
   * Holds the scopes that refreshAll found stale; the shown code only adds to it.
   */
  public final ObjectSet queue;
  public IdentityEntries entry;
  public Object payload;
  /**
   * Holds derived Observables whose dependency changed but whose value still matches the cache; it
   * starts with room for 16 and is drained at the end of refreshAll.
   */
  public final ObjectList pending;
  public final Handler2 handler;
  public final ObjectMap reverseBindings; // dependency -> Observable or set of Observables
  /**
   * Is true only while refreshAll checks the derived Observables of one key, so a nested
   * refreshAll made during that check skips the check and leaves pending to the outer call.
   */
  public boolean dispatching;
  public final HashMap cache; // Observable -> value recorded at the last read
  /**
   * Counts nesting through handler: two nested calculations give 2, and addBinding records reads
   * again only after both have ended.
   */
  public int lockDepth;
  public int lastId;

  public ObservableRegistry(Context2 context) {
    this.context = context;
    this.lastId = -1;
    // MultiMaps keeps a single value bare and several values as an ObjectSet, which is why every
    // reader of bindings and reverseBindings tests for ObjectSet.
    this.bindings = MultiMaps.create();
    this.subscribers = new ObjectMap();
    this.queue = new ObjectSet();
    this.pending = new ObjectList(0, new Observable[16]);
    // Told when a derived Observable starts (true) and ends (false) its calculation: reads inside it are not bound.
    this.handler = (subject, starting) -> this.lockDepth += Boolean.TRUE.equals(starting) ? 1 : -1;
    this.reverseBindings = MultiMaps.create();
    this.cache = new HashMap<>();
  }

  /**
   * Queues every scope that read one of keys, either directly or through a derived Observable
   * whose value changed. Returns true if any scope was offered to queue, even one that was already
   * there.
   */
  public final boolean refreshAll(Set keys) {
    // Is the equivalence used for any derived Observable that has no policy of its own.
    Comparator2 cmp = Comparators.DEFAULT;
    boolean isDirty = false;
    // For a SetWrapper, the backing ObjectSet is scanned through its slot arrays; any other Set is
    // walked with its iterator in the else branch, using the same steps for each key.
    if (keys instanceof SetWrapper wrapper) {
      ObjectSet backing = wrapper.backingSet;
      Object[] elements = backing.elements;
      long[] meta = backing.metadata;
      // Slots are scanned in groups of eight, with one control byte per slot packed into a long;
      // since lastGroup is metadata.length - 2, a metadata array of fewer than two words scans
      // nothing.
      int lastGroup = meta.length - 2;
      if (lastGroup >= 0) {
        int group = 0;

        while (true) {
          long word = meta[group];
          // A group whose control word fails this test is skipped without looking at its slots.
          if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
            // Worked example with lastGroup 3: for group 0, 0 - 3 = -3, ~(-3) = 2 and 2 >>> 31 =
            // 0, so the size is 8; for group 3, ~0 = -1 and -1 >>> 31 = 1, so the size is 7. A
            // size below 8 thus marks the final group and ends the loop after it.
            int groupSize = 8 - (~(group - lastGroup) >>> 31);

            for (int slot = 0; slot < groupSize; ++slot, word >>= 8) {
              // The low byte is the current slot's control byte; only a value below 128 marks a
              // slot holding a key, and the shift of eight bits per slot brings up the next byte.
              if (!((word & 255L) < 128L)) {
                continue;
              }

              // The slot index is group * 8 + slot, so group 2, slot 5 reads elements[21].
              Object key = elements[(group << 3) + slot];

              // An Observer key counts only if isReadIn(2) holds, which addBinding arranges
              // through recordReadIn(2) when it binds an Observer or indexes one as a dependency.
              if (key instanceof Observer observer) {
                if (!observer.isReadIn(2)) {
                  continue;
                }
              }

              // The derived check runs only when no other call is already inside it.
              if (!this.dispatching && this.reverseBindings.containsKey(key)) {
                this.dispatching = true;

                try {
                  // Holds either one Observable or an ObjectSet of Observables that depend on key.
                  Object derived = this.reverseBindings.get(key);

                  if (derived != null) {
                    if (derived instanceof ObjectSet) {
                      ObjectSet derivedSet = (ObjectSet) derived;
                      Object[] derivedElements = derivedSet.elements;
                      long[] derivedMeta = derivedSet.metadata;
                      int derivedLast = derivedMeta.length - 2;
                      if (derivedLast >= 0) {
                        int derivedGroup = 0;
                        boolean changed = isDirty;

                        while (true) {
                          long derivedWord = derivedMeta[derivedGroup];
                          if (((~derivedWord << 7) & derivedWord & -9187201950435737472L) !=
                            -9187201950435737472L) {
                            int derivedSize = 8 - (~(derivedGroup - derivedLast) >>> 31);

                            for (int derivedSlot = 0; derivedSlot < derivedSize; ++derivedSlot) {
                              if ((derivedWord & 255L) < 128L) {
                                Observable observable = (Observable) derivedElements[(derivedGroup << 3) + derivedSlot];
                                Object cached = this.cache.get(observable);
                                Comparator2 policy = observable.policy;

                                if (policy == null) {
                                  policy = cmp;
                                }

                                // Compares the current value with the value cached at the last
                                // read. A difference queues every scope bound to the Observable;
                                // equality sends it to pending instead, so that its bindings are
                                // refreshed at the end.
                                if (!policy.equivalent(observable.currentMetadata().value, cached)) {
                                  Object scopes = this.bindings.get(observable);

                                  if (scopes != null) {
                                    if (!(scopes instanceof ObjectSet)) {
                                      // A single scope is stored bare rather than in a set.
                                      this.queue.add(scopes);
                                      changed = true;
                                    } else {
                                      ObjectSet scopeSet = (ObjectSet) scopes;
                                      Object[] scopeElements = scopeSet.elements;
                                      long[] scopeMeta = scopeSet.metadata;
                                      int scopeLast = scopeMeta.length - 2;
                                      if (scopeLast >= 0) {
                                        int scopeGroup = 0;

                                        while (true) {
                                          long scopeWord = scopeMeta[scopeGroup];

                                          if (((~scopeWord << 7) & scopeWord & -9187201950435737472L) !=
                                            -9187201950435737472L) {
                                            int scopeSize = 8 - (~(scopeGroup - scopeLast) >>> 31);

                                            for (int scopeSlot = 0; scopeSlot < scopeSize; ++scopeSlot) {
                                              if ((scopeWord & 255L) < 128L) {
                                                this.queue.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                                changed = true;
                                              }

                                              scopeWord >>= 8;
                                            }

                                            if (scopeSize != 8) {
                                              break;
                                            }
                                          }

                                          if (scopeGroup == scopeLast) {
                                            break;
                                          }

                                          ++scopeGroup;
                                        }
                                      }
                                    }
                                  }
                                } else {
                                  this.pending.add(observable);
                                }
                              }

                              derivedWord >>= 8;
                            }

                            if (derivedSize != 8) {
                              break;
                            }
                          }

                          if (derivedGroup == derivedLast) {
                            break;
                          }

                          ++derivedGroup;
                        }

                        // changed started from isDirty, so copying it back keeps the results of
                        // earlier keys.
                        isDirty = changed;
                      }
                    } else {
                      // Applies the same value check as the set branch to a lone derived
                      // Observable.
                      Observable observable = (Observable) derived;
                      Object cached = this.cache.get(observable);
                      Comparator2 policy = observable.policy;
                      if (policy == null) {
                        policy = cmp;
                      }

                      if (!policy.equivalent(observable.currentMetadata().value, cached)) {
                        Object scopes = this.bindings.get(observable);

                        if (scopes != null) {
                          if (!(scopes instanceof ObjectSet)) {
                            this.queue.add(scopes);
                            isDirty = true;
                          } else {
                            ObjectSet scopeSet = (ObjectSet) scopes;
                            Object[] scopeElements = scopeSet.elements;
                            long[] scopeMeta = scopeSet.metadata;
                            int scopeLast = scopeMeta.length - 2;
                            if (scopeLast >= 0) {
                              int scopeGroup = 0;

                              while (true) {
                                long scopeWord = scopeMeta[scopeGroup];
                                if (((~scopeWord << 7) & scopeWord & -9187201950435737472L) !=
                                  -9187201950435737472L) {
                                  int scopeSize = 8 - (~(scopeGroup - scopeLast) >>> 31);

                                  for (int scopeSlot = 0; scopeSlot < scopeSize; ++scopeSlot) {
                                    if ((scopeWord & 255L) < 128L) {
                                      this.queue.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                      isDirty = true;
                                    }

                                    scopeWord >>= 8;
                                  }

                                  if (scopeSize != 8) {
                                    break;
                                  }
                                }

                                if (scopeGroup == scopeLast) {
                                  break;
                                }

                                ++scopeGroup;
                              }
                            }
                          }
                        }
                      } else {
                        this.pending.add(observable);
                      }
                    }
                  }
                } finally {
                  // Is reset in finally so that an exception from a policy or from currentMetadata
                  // does not leave later calls skipping the derived check.
                  this.dispatching = false;
                }
              }

              // Scopes that read key directly are queued in every case, even when dispatching made
              // this call skip the derived check.
              Object keyScopes = this.bindings.get(key);

              if (keyScopes != null) {
                if (!(keyScopes instanceof ObjectSet)) {
                  this.queue.add(keyScopes);
                  isDirty = true;
                } else {
                  ObjectSet keyScopeSet = (ObjectSet) keyScopes;
                  Object[] keyScopeElements = keyScopeSet.elements;
                  long[] keyScopeMeta = keyScopeSet.metadata;
                  int keyScopeLast = keyScopeMeta.length - 2;
                  if (keyScopeLast >= 0) {
                    int keyScopeGroup = 0;

                    while (true) {
                      long keyScopeWord = keyScopeMeta[keyScopeGroup];

                      if (((~keyScopeWord << 7) & keyScopeWord & -9187201950435737472L) != -9187201950435737472L) {
                        int keyScopeSize = 8 - (~(keyScopeGroup - keyScopeLast) >>> 31);

                        for (int keyScopeSlot = 0; keyScopeSlot < keyScopeSize; ++keyScopeSlot) {
                          if ((keyScopeWord & 255L) < 128L) {
                            this.queue.add(keyScopeElements[(keyScopeGroup << 3) + keyScopeSlot]);
                            isDirty = true;
                          }

                          keyScopeWord >>= 8;
                        }

                        if (keyScopeSize != 8) {
                          break;
                        }
                      }

                      if (keyScopeGroup == keyScopeLast) {
                        break;
                      }

                      ++keyScopeGroup;
                    }
                  }
                }
              }
            }

            if (groupSize != 8) {
              break;
            }
          }

          if (group == lastGroup) {
            break;
          }

          ++group;
        }
      }
    } else {
      // Follows the same steps as the SetWrapper branch: the Observer filter, then the derived
      // check, then the direct scopes.
      Iterator iterator = keys.iterator();

      while (iterator.hasNext()) {
        Object key = iterator.next();

        if (key instanceof Observer observer &&
          !observer.isReadIn(2)) {
          continue;
        }

        if (!this.dispatching && this.reverseBindings.containsKey(key)) {
          this.dispatching = true;
          try {
            Object derived = this.reverseBindings.get(key);

            if (derived != null) {
              if (derived instanceof ObjectSet) {
                ObjectSet derivedSet = (ObjectSet) derived;
                Object[] derivedElements = derivedSet.elements;
                long[] derivedMeta = derivedSet.metadata;
                int derivedLast = derivedMeta.length - 2;
                if (derivedLast >= 0) {
                  int derivedGroup = 0;

                  while (true) {
                    long derivedWord = derivedMeta[derivedGroup];
                    if (((~derivedWord << 7) & derivedWord & -9187201950435737472L) != -9187201950435737472L) {
                      int derivedSize = 8 - (~(derivedGroup - derivedLast) >>> 31);

                      for (int derivedSlot = 0; derivedSlot < derivedSize; ++derivedSlot) {
                        if ((derivedWord & 255L) < 128L) {
                          Observable observable = (Observable) derivedElements[(derivedGroup << 3) + derivedSlot];
                          Object cached = this.cache.get(observable);
                          Comparator2 policy = observable.policy;
                          if (policy == null) {
                            policy = cmp;
                          }

                          if (!policy.equivalent(observable.currentMetadata().value, cached)) {
                            Object scopes = this.bindings.get(observable);

                            if (scopes != null) {
                              if (!(scopes instanceof ObjectSet)) {
                                this.queue.add(scopes);
                                isDirty = true;
                              } else {
                                ObjectSet scopeSet = (ObjectSet) scopes;
                                Object[] scopeElements = scopeSet.elements;
                                long[] scopeMeta = scopeSet.metadata;
                                int scopeLast = scopeMeta.length - 2;
                                if (scopeLast >= 0) {
                                  int scopeGroup = 0;

                                  while (true) {
                                    long scopeWord = scopeMeta[scopeGroup];

                                    if (((~scopeWord << 7) & scopeWord & -9187201950435737472L) !=
                                      -9187201950435737472L) {
                                      int scopeSize = 8 - (~(scopeGroup - scopeLast) >>> 31);

                                      for (int scopeSlot = 0; scopeSlot < scopeSize; ++scopeSlot) {
                                        if ((scopeWord & 255L) < 128L) {
                                          this.queue.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                          isDirty = true;
                                        }

                                        scopeWord >>= 8;
                                      }

                                      if (scopeSize != 8) {
                                        break;
                                      }
                                    }

                                    if (scopeGroup == scopeLast) {
                                      break;
                                    }

                                    ++scopeGroup;
                                  }
                                }
                              }
                            }
                          } else {
                            this.pending.add(observable);
                          }
                        }

                        derivedWord >>= 8;
                      }

                      if (derivedSize != 8) {
                        break;
                      }
                    }

                    if (derivedGroup == derivedLast) {
                      break;
                    }

                    ++derivedGroup;
                  }
                }
              } else {
                Observable observable = (Observable) derived;
                Object cached = this.cache.get(observable);
                Comparator2 policy = observable.policy;
                if (policy == null) {
                  policy = cmp;
                }

                if (!policy.equivalent(observable.currentMetadata().value, cached)) {
                  Object scopes = this.bindings.get(observable);

                  if (scopes != null) {
                    if (!(scopes instanceof ObjectSet)) {
                      this.queue.add(scopes);
                      isDirty = true;
                    } else {
                      ObjectSet scopeSet = (ObjectSet) scopes;
                      Object[] scopeElements = scopeSet.elements;
                      long[] scopeMeta = scopeSet.metadata;
                      int scopeLast = scopeMeta.length - 2;
                      if (scopeLast >= 0) {
                        int scopeGroup = 0;

                        while (true) {
                          long scopeWord = scopeMeta[scopeGroup];

                          if (((~scopeWord << 7) & scopeWord & -9187201950435737472L) !=
                            -9187201950435737472L) {
                            int scopeSize = 8 - (~(scopeGroup - scopeLast) >>> 31);

                            for (int scopeSlot = 0; scopeSlot < scopeSize; ++scopeSlot) {
                              if ((scopeWord & 255L) < 128L) {
                                this.queue.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                isDirty = true;
                              }

                              scopeWord >>= 8;
                            }

                            if (scopeSize != 8) {
                              break;
                            }
                          }

                          if (scopeGroup == scopeLast) {
                            break;
                          }

                          ++scopeGroup;
                        }
                      }
                    }
                  }
                } else {
                  this.pending.add(observable);
                }
              }
            }
          } finally {
            dispatching = false;
          }
        }

        Object keyScopes = this.bindings.get(key);
        if (keyScopes != null) {
          if (!(keyScopes instanceof ObjectSet)) {
            this.queue.add(keyScopes);
            isDirty = true;
          } else {
            var keyScopeSet = (ObjectSet) keyScopes;
            var keyScopeElements = keyScopeSet.elements;
            var keyScopeMeta = keyScopeSet.metadata;
            var keyScopeLast = keyScopeMeta.length - 2;
            if (keyScopeLast >= 0) {
              int keyScopeGroup = 0;

              while (true) {
                long keyScopeWord = keyScopeMeta[keyScopeGroup];
                if (((~(keyScopeWord << 7)) & keyScopeWord & -9187201950435737472L) != -9187201950435737472L) {
                  byte shift = 8;
                  int keyScopeSize = 8 - (~(keyScopeGroup - keyScopeLast) >>> 31);

                  for (byte keyScopeSlot = 0; keyScopeSlot < keyScopeSize; ++keyScopeSlot) {
                    if ((keyScopeWord & 255L) < 128L) {
                      this.queue.add(keyScopeElements[(keyScopeGroup << 3) + keyScopeSlot]);
                      isDirty = true;
                    }

                    keyScopeWord >>= shift;
                  }

                  if (keyScopeSize != shift) {
                    break;
                  }
                }

                if (keyScopeGroup == keyScopeLast) {
                  break;
                }

                ++keyScopeGroup;
              }
            }
          }
        }
      }
    }

    // dispatching has already been reset by this point, so it is true only when this call runs
    // inside another refreshAll's derived check, and draining is then left to that outer call.
    if (!this.dispatching) {
      ObjectList pendingList = this.pending;
      int pendingSize = pendingList.size;
      if (pendingSize != 0) {
        Object[] pendingContent = pendingList.content;
        int index = 0;

        while (index < pendingSize) {
          Observable observable = (Observable) pendingContent[index];

          // cycle is the hash of the current snapshot's id; passing it as the stamp makes
          // addBinding re-read the Observable's value and dependencies unless the entry already
          // carries this cycle.
          int cycle = Long.hashCode(Snapshots.current().getId());
          Object scopes = this.bindings.get(observable);

          if (scopes != null) {
            if (scopes instanceof ObjectSet) {
              ObjectSet scopeSet = (ObjectSet) scopes;
              Object[] scopeElements = scopeSet.elements;
              long[] scopeMeta = scopeSet.metadata;
              int scopeLast = scopeMeta.length - 2;
              if (scopeLast >= 0) {
                int scopeGroup = 0;

                while (true) {
                  long scopeWord = scopeMeta[scopeGroup];
                  if (((~(scopeWord << 7)) & scopeWord & -9187201950435737472L) != -9187201950435737472L) {
                    byte shift = 8;
                    int scopeSize = 8 - (~(scopeGroup - scopeLast) >>> 31);

                    for (byte scopeSlot = 0; scopeSlot < scopeSize; ++scopeSlot) {
                      if ((scopeWord & 255L) < 128L) {
                        Object scope = scopeElements[(scopeGroup << 3) + scopeSlot];
                        // Creates the scope's entry table on first use, so addBinding always
                        // receives a non-null table.
                        IdentityEntries entries = (IdentityEntries) this.subscribers.get(scope);

                        IdentityEntries created;
                        if (entries == null) {
                          created = new IdentityEntries();
                          this.subscribers.set(scope, created);
                          entries = created;
                        }

                        // Re-recording the binding brings cache and reverseBindings in line with
                        // the Observable's current dependencies instead of those from its last
                        // read.
                        addBinding(observable, cycle, scope, entries);
                      }

                      scopeWord >>= shift;
                    }

                    if (scopeSize != shift) {
                      break;
                    }
                  }

                  if (scopeGroup == scopeLast) {
                    break;
                  }

                  ++scopeGroup;
                }
              }
            } else {
              Observable current = observable;
              Object scope = scopes;
              IdentityEntries entries = (IdentityEntries) this.subscribers.get(scopes);
              IdentityEntries created;
              if (entries == null) {
                created = new IdentityEntries();
                this.subscribers.set(scopes, created);
                entries = created;
              }

              addBinding(current, cycle, scope, entries);
            }
          }

          ++index;
        }

        // addBinding never adds to pending, so the size read before the loop stays valid until the
        // list is cleared.
        this.pending.clear();
      }
    }
    return isDirty;
  }

  /**
   * Records that scope read value in the given cycle, using subscriptions as that scope's table of
   * stamps. A first read of an Observable in cycle 5 finds no entry, so the stamp is -1: the value
   * is cached, its dependencies are indexed and it is bound to scope. A second read in cycle 5
   * finds stamp 5 and only rewrites the entry. A read in cycle 6 refreshes the cache and
   * dependencies without binding again. Nothing is recorded while lockDepth is positive.
   */
  public final void addBinding(Object value, int cycle, Object scope, IdentityEntries subscriptions) {
    if (this.lockDepth <= 0) {
      int entry = subscriptions.findKeyIndex(value);
      int stamp;
      // A negative index encodes the insertion slot as its complement; entry ^= -1 equals ~entry,
      // so -4 becomes 3.
      if (entry < 0) {
        entry ^= -1;
        stamp = -1;
      } else {
        stamp = subscriptions.values[entry];
      }

      subscriptions.keys[entry] = value;
      subscriptions.values[entry] = cycle;
      if (value instanceof Observable && stamp != cycle) {
        Metadata metadata = ((Observable) value).currentMetadata();
        this.cache.put(value, metadata.value);
        IdentityEntries deps = metadata.dependencies;
        ObjectMap reverse = this.reverseBindings;
        // Old dependency links are removed before the current dependencies are added, so a
        // dependency that is no longer read stops pointing at value.
        MultiMaps.removeValue(reverse, value);

        Object[] keys = deps.keys;
        long[] stamps = deps.metadata;
        int last = stamps.length - 2;
        if (last >= 0) {
          for (int group = 0; group <= last; group++) {
            long word = stamps[group];
            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
              int groupSize = 8 - (~(group - last) >>> 31);

              for (int slot = 0; slot < groupSize; slot++) {
                if ((word & 255L) < 128L) {
                  Key key = (Key) keys[(group << 3) + slot];

                  if (key instanceof Observer observer) {
                    // Marks the dependency so that the isReadIn(2) filter in refreshAll does not
                    // skip it.
                    observer.recordReadIn(2);
                  }
                  MultiMaps.add(reverse, key, value);
                }

                word >>= 8;
              }

              if (groupSize != 8) {
                break;
              }
            }

            if (group == last) {
              break;
            }
          }
        }
      }

      // Binding to scope happens only when value is new to this scope's table; later cycles keep
      // the existing binding.
      if (stamp == -1) {
        if (value instanceof Observer) {
          ((Observer) value).recordReadIn(2);
        }
        MultiMaps.add(this.bindings, value, scope);
      }
    }
  }

  /**
   * Unbinds value from one scope. Once no scope holds the Observable, its dependency links and
   * cached value are dropped as well, so refreshAll stops checking it.
   */
  public final void removeBinding(Object scope, Object value) {
    ObjectMap bindings = this.bindings;
    MultiMaps.remove(bindings, value, scope);

    if (value instanceof Observable && !bindings.containsKey(value)) {
      MultiMaps.removeValue(this.reverseBindings, value);
      this.cache.remove(value);
    }
  }

  /**
   * Removes each scope for which dispatcher returns true, unbinding every value recorded in that
   * scope and then deleting its entry from subscribers. The dispatcher must return a non-null
   * Boolean, because the result is unboxed.
   */
  public final void removeWhere(ActionDispatcher3 dispatcher) {
    ObjectMap subscribers = this.subscribers;
    long[] stamps = subscribers.metadata;
    int last = stamps.length - 2;
    if (last < 0) {
      return;
    }

    int group = 0;

    while (true) {
      long word = stamps[group];
      long fullMask = ~(word << 7) & word & -9187201950435737472L;

      if (fullMask != -9187201950435737472L) {
        int groupSize = 8 - (~(group - last) >>> 31);

        for (int slot = 0; slot < groupSize; slot++) {
          if ((word & 255L) < 128L) {
            int index = (group << 3) + slot;

            Object scope = subscribers.keys[index];
            IdentityEntries entries = (IdentityEntries) subscribers.values[index];

            Boolean matches = (Boolean) dispatcher.invoke(scope);

            if (matches) {
              Object[] values = entries.keys;
              int[] entryStamps = entries.values;
              long[] entryMeta = entries.metadata;
              int entryLast = entryMeta.length - 2;
              if (entryLast >= 0) {
                int entryGroup = 0;

                while (entryGroup <= entryLast) {
                  long entryWord = entryMeta[entryGroup];
                  if ((~entryWord << 7 & entryWord & -9187201950435737472L) != -9187201950435737472L) {
                    byte shift = 8;
                    int entrySize = 8 - (~(entryGroup - entryLast) >>> 31);

                    for (int entrySlot = 0; entrySlot < entrySize; entrySlot++) {
                      if ((entryWord & 255L) < 128L) {
                        int entryIndex = (entryGroup << 3) + entrySlot;

                        Object value = values[entryIndex];
                        int stamp = entryStamps[entryIndex];
                        removeBinding(scope, value);
                      }
                      entryWord >>= shift;
                    }

                    if (entrySize != shift) break;
                  }
                  if (entryGroup == entryLast) break;
                  entryGroup++;
                }
              }
            }

            if (matches) {
              // The entry is deleted only after its values are unbound, because the unbinding loop
              // reads them from this same slot.
              subscribers.removeValueAt(index);
            }
          }
          word >>= 8;
        }

        if (groupSize != 8) break;
      }

      if (group == last) break;
      group++;
    }
  }
}
