/*
 * Produces one telemetry record per method invocation when its Task completes. The static create
 * factory consults ClientManager and the root and per-connection telemetry configurations, and
 * returns null when logging is off. Otherwise it records wall-clock and elapsed start times if
 * timing is enabled. The instance is an OnCompleteListener: onComplete reads the configurations
 * again, maps the task outcome to a status code and a connection error code, computes timing, and
 * hands a MethodInvocation to ClientManager.reportMethodInvocation with batching settings. Start
 * times are taken inside create, so measured durations span from create to onComplete.
 */
package api.internal;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.util.VisibleForTesting;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.util.ArrayUtils;

public final class MethodInvocationReporter<T> implements OnCompleteListener<T>
{
    private final ClientManager clientManager;
    private final int methodKey;
    private final adapter<?> apiKey;
    /**
     * Both start fields are 0 when timing is disabled, and onComplete reads startTimeMillis > 0 as
     * the sign that timing was on at creation.
     */
    private final long startTimeMillis;
    private final long startElapsedMillis;

    /**
     * Returns null whenever this invocation must not be logged; a missing root configuration
     * counts as telemetry and timing both enabled.
     */
    @Nullable
    public static <T> MethodInvocationReporter<T> create(ClientManager clientManager, int methodKey, adapter<?> apiKey) 
    {
        if (!clientManager.canReportTelemetry()) 
        {
            return null;
        }

        MethodInvocationReporter<T> reporter;
        RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
        boolean isMethodTimingTelemetryEnabled;
        
        if (config == null) 
        {
            isMethodTimingTelemetryEnabled = true;
        } 
        else if (!config.getMethodInvocationTelemetryEnabled()) 
        {
            return null;
        } 
        else 
        {
            isMethodTimingTelemetryEnabled = config.getMethodTimingTelemetryEnabled();
            // The per-connection checks apply only when a request exists for this key; without one
            // the root timing flag stands.
            ApiRequest<?> apiRequest = clientManager.getApiRequest(apiKey);
            
            if (apiRequest != null) 
            {
                if (!(apiRequest.getClient() instanceof TelemetryLoggingClient)) 
                {
                    return null;
                }

                TelemetryLoggingClient telemetryClient = (TelemetryLoggingClient) apiRequest.getClient();
                // The connection's own configuration is used only once the client has connection
                // info and is not still connecting; before that the root timing flag is kept.
                if (telemetryClient.hasConnectionInfo() && !telemetryClient.isConnecting()) 
                {
                    ConnectionTelemetryConfiguration telemetryConfiguration = getAllowedConfiguration(apiRequest, telemetryClient, methodKey);
                    if (telemetryConfiguration == null) 
                    {
                        return null;
                    }

                    // Counts this invocation against the logging cap: with a maximum of 3, counts
                    // 0, 1 and 2 pass, and the fourth create sees 3 < 3 fail and returns null.
                    apiRequest.incrementInvocationCount();
                    isMethodTimingTelemetryEnabled = telemetryConfiguration.getMethodTimingTelemetryEnabled();
                }
            }
        }

        // Zeros replace the timestamps when timing is off; the two identifier arguments are passed
        // as null.
        reporter = new MethodInvocationReporter<>(clientManager, methodKey, apiKey, isMethodTimingTelemetryEnabled ? System.currentTimeMillis() : 0L, isMethodTimingTelemetryEnabled ? SystemClock.elapsedRealtime() : 0L, null, null);
        return reporter;
    }

    // Returns the connection's telemetry configuration if this method key may still be logged.
    @Nullable
    private static ConnectionTelemetryConfiguration getAllowedConfiguration(ApiRequest<?> apiRequest, TelemetryLoggingClient telemetryClient, int methodKey) 
    {
        ConnectionTelemetryConfiguration telemetryConfiguration = telemetryClient.getTelemetryConfiguration();
        
        if (telemetryConfiguration != null && telemetryConfiguration.getMethodInvocationTelemetryEnabled()) 
        {
            int[] methodInvocationMethodKeyAllowlist = telemetryConfiguration.getMethodInvocationMethodKeyAllowlist();
            
            // An allowlist takes precedence and the disallowlist is then ignored; for example,
            // with allowlist {1, 2} the key 3 yields null even if no disallowlist exists.
            if (methodInvocationMethodKeyAllowlist == null) 
            {
                int[] methodInvocationMethodKeyDisallowlist = telemetryConfiguration.getMethodInvocationMethodKeyDisallowlist();
                
                if (methodInvocationMethodKeyDisallowlist != null && ArrayUtils.contains(methodInvocationMethodKeyDisallowlist, methodKey)) 
                {
                    return null;
                }
            } 
            else if (!ArrayUtils.contains(methodInvocationMethodKeyAllowlist, methodKey)) 
            {
                return null;
            }

            // The cap is checked but not incremented here; create performs the increment itself.
            if (apiRequest.getInvocationCount() < telemetryConfiguration.getMaxMethodInvocationsLogged()) 
            {
                return telemetryConfiguration;
            }
        }
        
        return null;
    }

    /**
     * Reads the current settings again instead of relying on the values seen in create, and drops
     * the record if any check now fails.
     */
    @Override
    @WorkerThread
    public final void onComplete(@NonNull Task<T> task) 
    {
        if (!clientManager.canReportTelemetry()) 
        {
            return;
        }

        RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
        if (config != null && !config.getMethodInvocationTelemetryEnabled()) 
        {
            return;
        }

        ApiRequest<?> apiRequest = clientManager.getApiRequest(apiKey);
        
        if (apiRequest == null || !(apiRequest.getClient() instanceof TelemetryLoggingClient)) 
        {
            return;
        }

        TelemetryLoggingClient telemetryClient = (TelemetryLoggingClient) apiRequest.getClient();
        boolean isTimingEnabled = startTimeMillis > 0L;
        int googleApiAvailabilityClientVersion = telemetryClient.getGCoreServiceId();
        int rootRequestId = 0;
        // These defaults apply only when there is no root configuration.
        int batchPeriodMillis = 5000;
        int maxMethodInvocationsInBatch = 100;

        if (config != null) 
        {
            isTimingEnabled &= config.getMethodTimingTelemetryEnabled();
            batchPeriodMillis = config.getBatchPeriodMillis();
            maxMethodInvocationsInBatch = config.getMaxMethodInvocationsInBatch();
            // The configuration version is passed as the first reporting argument after the
            // MethodInvocation.
            rootRequestId = config.getVersion();
            if (telemetryClient.hasConnectionInfo() && !telemetryClient.isConnecting()) 
            {
                ConnectionTelemetryConfiguration telemetryConfiguration = getAllowedConfiguration(apiRequest, telemetryClient, methodKey);

                if (telemetryConfiguration == null) {
                    return;
                }

                // A connected client's configuration overrides the timing flag, and its logging
                // cap replaces the batch size; this call does not increment the invocation count.
                isTimingEnabled = telemetryConfiguration.getMethodTimingTelemetryEnabled() && startTimeMillis > 0L;
                maxMethodInvocationsInBatch = telemetryConfiguration.getMaxMethodInvocationsLogged();
            }
        }

        ClientManager clientManager_local = clientManager;
        int statusCode;
        int connectionResultErrorCode;
        
        // Success maps to status 0 with connection error 0.
        if (task.isSuccessful()) 
        {
            statusCode = 0;
            connectionResultErrorCode = 0;
        } 
        else if (task.isCanceled()) 
        {
            // canceled task
            statusCode = 100;
            connectionResultErrorCode = -1;
        } 
        else 
        {
            Exception exception = task.getException();
            
            if (exception instanceof ApiException) 
            {
                Status status = ((ApiException) exception).getStatus();
                statusCode = status.getStatusCode();
                ConnectionResult connectionResult = status.getConnectionResult();
                // The connection error is -1 when the Status carries no ConnectionResult.
                connectionResultErrorCode = connectionResult == null ? -1 : connectionResult.getErrorCode();
            } 
            else 
            {
                // failure that is not an ApiException
                statusCode = 101;
                connectionResultErrorCode = -1;
            }
        }

        long methodStartTimeMillis = 0L;
        long methodEndTimeMillis = 0L;
        int methodDurationMicros = -1;
        
        if (isTimingEnabled) 
        {
            methodStartTimeMillis = startTimeMillis;
            methodEndTimeMillis = System.currentTimeMillis();
            // The duration is the elapsed-realtime difference, so it is unaffected by wall-clock
            // changes; for example, a start of 1000 and a current reading of 1250 give 250.
            methodDurationMicros = (int) (SystemClock.elapsedRealtime() - startElapsedMillis);
        }

        MethodInvocation methodInvocation = new MethodInvocation(methodKey, statusCode, connectionResultErrorCode, methodStartTimeMillis, methodEndTimeMillis, null, null, googleApiAvailabilityClientVersion, methodDurationMicros);
        // The batching values chosen above are passed along with the record.
        clientManager_local.reportMethodInvocation(methodInvocation, rootRequestId, batchPeriodMillis, maxMethodInvocationsInBatch);
    }

    /**
     * Stores the given values; create passes zero timestamps when timing is disabled.
     */
    @VisibleForTesting
    public MethodInvocationReporter(ClientManager clientManager, int methodKey, adapter<?> apiKey, long startTimeMillis, long startElapsedMillis, @Nullable String clientFilteredIdentifier, @Nullable String sdkFilteredIdentifier) 
    {
        this.clientManager = clientManager;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedMillis = startElapsedMillis;
    }
}
