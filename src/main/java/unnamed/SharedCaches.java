/*
 * Holds two shared ConnectionHolder slots. localList returns the ObjectList in LOCAL_CONTEXT,
 * creating and storing an empty one whenever get() yields null. createEffect wraps a resource
 * function in an Observable with a null second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SharedCaches {
    public static final ConnectionHolder LOCAL_STATE = new ConnectionHolder((byte) 16);
    public static final ConnectionHolder LOCAL_CONTEXT = new ConnectionHolder((byte) 16);

    public static final ObjectList localList() {
        ConnectionHolder holder = LOCAL_CONTEXT;
        ObjectList objectList = (ObjectList) holder.get();
        if (objectList == null) {
            objectList = new ObjectList(0, new Handler2[0]);
            holder.store(objectList);
        }
        return objectList;
    }

    public static final Observable createEffect(Function0 resource) {
        return new Observable(resource, null);
    }
}
