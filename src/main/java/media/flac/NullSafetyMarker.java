/*
 * Declares an empty interface annotated with ExoPlayer's NonNullApi marker.
 */
package media.flac;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NullSafetyMarker {}
