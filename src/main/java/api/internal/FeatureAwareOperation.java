/*
 * Operation that, for a given request, reports the features it requires (possibly null) and
 * whether it accepts that request.
 */
package api.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureAwareOperation extends ApiOperation {
    public FeatureAwareOperation(int hasResult) {
        super(hasResult);
    }

    @Nullable
    public abstract Feature[] getRequiredFeatures(ApiRequest<?> requestOwner);

    public abstract boolean accepts(ApiRequest<?> requestOwner);
}
