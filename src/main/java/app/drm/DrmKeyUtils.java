/*
 * Gives a key-restore entry point whose body is empty, so the DRM, key set id and callback are
 * left untouched.
 */
package app.drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import app.playback.DrmCallback;

public final class DrmKeyUtils {

  // Intentionally does nothing.
  public static void restoreKeys(
      ExoMediaDrm drm, byte[] keySetId, DrmCallback callback) {
  }
}
