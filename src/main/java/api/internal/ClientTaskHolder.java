/*
 * Pairs an adapter key with a TaskCompletionSource of Boolean created in the constructor, so the
 * task for that key can be completed later through getTaskSource.
 */
package api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClientTaskHolder 
{
    private final adapter<?> apiKey;
    private final TaskCompletionSource<Boolean> taskSource;

    public ClientTaskHolder(adapter<?> apiKey) 
    {
        taskSource = new TaskCompletionSource<>();
        this.apiKey = apiKey;
    }

    public final adapter<?> getApiKey() 
    {
        return apiKey;
    }

    public final TaskCompletionSource<Boolean> getTaskSource() 
    {
        return taskSource;
    }
}
