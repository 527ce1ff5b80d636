/*
 * Tracks pending results in a weakly-held, synchronized set and passes each one a shared
 * ResultCallback via zan. releaseFinished passes null via zan to every tracked result and removes
 * those for which zam returns true.
 */
package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.google.android.gms.common.api.Result;

public final class PendingResultTracker
{
    public static final Status CONNECTION_LOST_STATUS;
    @VisibleForTesting
    public final Set<BasePendingResult<?>> pendingResults;
    private final ResultCallback callback;

    static 
    {
        // A single shared status with code 8 and a fixed message.
        CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost");
    }

    public PendingResultTracker()
    {
        // The WeakHashMap backing lets entries disappear once a result is otherwise unreachable;
        // the synchronized wrapper guards each individual call.
        pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
        callback = new ResultCallback(this);
    }

    public final void track(BasePendingResult<? extends Result> result) 
    {
        pendingResults.add(result);
        result.zan(callback);
    }

    public final void releaseFinished() 
    {
        Set<BasePendingResult<?>> pendingResults2 = pendingResults;
        // The loop works on an array snapshot so that removals inside it do not disturb the
        // iteration.
        BasePendingResult[] resultArray = pendingResults2.toArray(new BasePendingResult[0]);
        int arrayLength = resultArray.length;

        for (int i = 0; i < arrayLength; ++i) 
        {
            BasePendingResult result = resultArray[i];
            result.zan(null);

            if (result.zam()) 
            {
                pendingResults.remove(result);
            }
        }
    }
}
