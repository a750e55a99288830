/*
 * Keeps one CacheEntry per item key in an ObjectMap. An entry is reused only while the index and
 * the content type it was created with still match, and its ComposableLambda is built at most once
 * per entry. getCached falls back to the owner's ItemProvider for keys that have no entry.
 */
package unnamed;

/**
 * A lazy list's item contents: getOrCreate(key, index, contentType) gives the composable content of the item
 * with key, made once and kept while the item stays composed; owner gives the list's ItemProvider.
 */
public final class CompositionCache {
  public final StateRegistry state;

  public final kotlin.jvm.functions.Function0 owner;

  public final ObjectMap entries;

  public CompositionCache(StateRegistry state, kotlin.jvm.functions.Function0 owner) {
    this.state = state;
    this.owner = owner;
    long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
    entries = new ObjectMap();
  }

  public final Lambda2 getOrCreate(Object key, int index, Object value) {
    ObjectMap entries = this.entries;
    CacheEntry cached = (CacheEntry) entries.get(key);
    // A stored entry counts only if its index and its value both match the request; otherwise a
    // new entry replaces it below.
    if (cached != null && cached.creationPackageHash == index && ValueComparer.areEqual(cached.value, value)) {
      ComposableLambda lambda = cached.creationLambda;
      // The lambda is built lazily and stored on the entry, so repeated calls return the same
      // instance.
      if (lambda == null) {
        CompositionCache factory = cached.factory;
        DispatchLambda body = new DispatchLambda(factory, cached, (byte) 19);
        lambda = new ComposableLambda(818252804, true, body);
        cached.creationLambda = lambda;
      }
      return lambda;
    }
    // set overwrites any stale entry under the same key, so each key keeps at most one entry.
    CacheEntry create = new CacheEntry(this, index, key, value);
    entries.set(key, create);
    ComposableLambda lambda = create.creationLambda;
    if (lambda == null) {
      DispatchLambda body = new DispatchLambda(this, create, (byte) 19);
      return create.creationLambda = new ComposableLambda(818252804, true, body);
    }
    return lambda;
  }

  public final Object getCached(Object key) {
    if (key != null) {
      CacheEntry entry = (CacheEntry) this.entries.get(key);
      if (entry != null) {
        return entry.value;
      }
      // For a key with no entry, the provider's index is used; -1 means the key is unknown and the
      // result is null, as it is for a null key.
      ItemProvider functionCaches = (ItemProvider) owner.invoke();
      int index = functionCaches.indexOf(key);
      if (index != -1) {
        return functionCaches.contentTypeAt(index);
      }
    }
    return null;
  }
}
