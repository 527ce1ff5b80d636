/*
 * Contract for producing a DRM session from a DRM request object.
 */
package app.drm;

import app.media.DrmRequest;
import com.google.android.exoplayer2.drm.DrmSession;

public interface SessionFactory {

  DrmSession get(DrmRequest request);
}
