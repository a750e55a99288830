/*
 * One callback class serves two call shapes. The two-argument invoke needs the cache and the
 * entry, so only instances made by the three-argument constructor can take that path; the one-byte
 * constructor leaves both null. The five-argument invoke reads only id. In that path, each
 * argument adds a pair of change bits to the incoming mask. The render branches then run or skip
 * based on the combined mask.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * id 0 and id 1 run identical render bodies. Any other id starts a PROCESS_TEXT activity.
 * id 19 (two arguments) is the composable content of a lazy list item cached by CompositionCache.
 */
public final class DispatchLambda implements Function5Callback, Function2<Object, Object, Object> {
    /**
     * Read only by the five-argument invoke; the two-argument invoke ignores it.
     */
    public final byte id;
    public final CompositionCache cache;
    public final CacheEntry entry;

    public DispatchLambda(byte id) {
        this.id = id;
        this.cache = null;
        this.entry = null;
    }

    public DispatchLambda(CompositionCache cache, CacheEntry entry, byte id) {
        this.id = id;
        this.cache = cache;
        this.entry = entry;
    }

    /**
     * Composes the item of entry's key at its current index (found again when the items moved);
     * once the item leaves the composition its content is made anew the next time.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ItemProvider provider = (ItemProvider) cache.owner.invoke();
        // creationPackageHash holds the last index where entry.key was found. It is tried first so
        // that a search by key happens only when the items have moved.
        int index = entry.creationPackageHash;
        // The cached index is stale when it lies past the end or when the key at that position
        // differs. For example, a cached 5 with 4 items falls through to indexOf.
        if (index >= provider.itemCount() || !ValueComparer.areEqual(provider.keyAt(index), entry.key)) {
            index = provider.indexOf(entry.key);
            // indexOf gives -1 when the key is gone. In that case the stored index is kept and no
            // item content is composed.
            if (index != -1) {
                entry.creationPackageHash = index;
            }
        }
        if (index != -1) {
            provider.content(index, entry.key, composer, 0);
        }
        // A changed key or an empty slot stores a fresh observer in this group. The observer is
        // tied to the current entry.
        composer.startReplaceGroup(-1);
        boolean keyChanged = composer.changed(entry.key);
        if (keyChanged || composer.rememberedValue() == ComposerDefaults.EMPTY) {
            // Captured so that the observer, once forgotten, clears creationLambda on this exact
            // entry.
            CacheEntry cached = entry;
            composer.updateRememberedValue(new RememberObserver() {
                @Override
                public void onRemembered() {
                }

                @Override
                public void onForgotten() {
                    cached.creationLambda = null;
                }
            });
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        int mask6;
        switch (this.id) {
            case 0: {
                ContentScope scope = (ContentScope) arg1;
                ContentState state = (ContentState) arg2;
                Function0 resourceProvider = (Function0) arg3;
                Event event = (Event) arg4;
                int intValue = ((Integer) arg5).intValue();
                // Bits 1-2 (mask 6) being zero means the caller sent no change info for scope. Bit
                // 3 (8) then chooses changed over changedInstance. A change sets 4 and no change
                // sets 2. For example, intValue 0 with a changed scope gives mask6 = 4.
                if ((intValue & 6) == 0) {
                    mask6 = intValue
                            | (((intValue & 8) == 0 ? event.changedInstance(scope) : event.changed(scope)) ? 4 : 2);
                } else {
                    mask6 = intValue;
                }
                // state follows the same scheme in bits 4-5 (48), with 64 choosing the comparison.
                // A change sets 32 and no change sets 16.
                if ((intValue & 48) == 0) {
                    mask6 |= ((intValue & 64) == 0 ? event.changedInstance(state) : event.changed(state)) ? 32 : 16;
                }
                // resourceProvider uses bits 7-8 (384). A change sets 256 and no change sets 128.
                if ((intValue & 384) == 0) {
                    mask6 |= event.changed(resourceProvider) ? 256 : 128;
                }
                // mask6 & 1171 equals 1170 only when bits 2, 16, 128 and 1024 are set and bit 1 is
                // clear. Bit 1024 comes only from the caller. For example, intValue 1024 with
                // nothing changed gives mask6 1170, and the second argument becomes false.
                if (event.shouldRun(
                        mask6 & 1,
                        true ^ ((mask6 & 1171) == 1170))) {
                    // 1022 keeps bits 1 to 9 and drops bit 0 before passing the mask on.
                    ContentRenderer.render(scope, state, resourceProvider, event, mask6 & 1022);
                } else {
                    event.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentScope scope = (ContentScope) arg1;
                ContentState state = (ContentState) arg2;
                Function0 resourceProvider = (Function0) arg3;
                Event event = (Event) arg4;
                int intValue = ((Integer) arg5).intValue();
                if ((intValue & 6) == 0) {
                    mask6 = intValue
                            | (((intValue & 8) == 0 ? event.changedInstance(scope) : event.changed(scope)) ? 4 : 2);
                } else {
                    mask6 = intValue;
                }
                if ((intValue & 48) == 0) {
                    mask6 |= ((intValue & 64) == 0 ? event.changedInstance(state) : event.changed(state)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    mask6 |= event.changed(resourceProvider) ? 256 : 128;
                }
                if (event.shouldRun(
                        mask6 & 1,
                        true ^ ((mask6 & 1171) == 1170))) {
                    ContentRenderer.render(scope, state, resourceProvider, event, mask6 & 1022);
                } else {
                    event.skipRest();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) arg1;
                ResolveInfo resolveInfo = (ResolveInfo) arg2;
                boolean booleanValue = ((Boolean) arg3).booleanValue();
                CharSequence charSequence = (CharSequence) arg4;
                // The selection arrives packed in a long. getStart and getEnd unpack the bounds
                // used to cut the selected text.
                long range = ((TextRange) arg5).packedValue;
                String title = charSequence.subSequence(TextRange.getStart(range), TextRange.getEnd(range)).toString();
                Intent flags =
                        new Intent()
                                .setAction("android.intent.action.PROCESS_TEXT")
                                .setType("text/plain")
                                .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                // setClassName returns the same Intent, now aimed at the one activity named by
                // resolveInfo.
                Intent setFlags =
                        flags.setClassName(
                                resolveInfo.activityInfo.packageName,
                                resolveInfo.activityInfo.name);
                // The selected substring, not the whole CharSequence, is sent as the text to
                // process.
                setFlags.putExtra("android.intent.extra.PROCESS_TEXT", title);
                context.startActivity(setFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
