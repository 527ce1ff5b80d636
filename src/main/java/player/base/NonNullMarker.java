package player.base;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * Marker interface carrying the {@link NonNullApi} annotation.
 */
@NonNullApi
public interface NonNullMarker {
}
