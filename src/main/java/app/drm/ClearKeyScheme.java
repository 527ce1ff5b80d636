/*
 * Immutable holder for a DRM scheme's UUID, its initialization data and a persistence flag, with a
 * static flag computed once at class load.
 */
package app.drm;

import java.util.UUID;

import app.crypto.DrmScheme;
import com.google.android.exoplayer2.util.Util;

public final class ClearKeyScheme implements DrmScheme {

  /**
   * True only when the reported manufacturer and one of two model strings both match exactly.
   */
  public static final boolean isAmazonFireTv =
          "Amazon".equals(Util.MANUFACTURER)
                  && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));

  public final UUID uuid;
  public final byte[] initData;
  public final boolean persistent;

  public ClearKeyScheme(UUID uuid, byte[] initData, boolean persistent) {
    this.uuid = uuid;
    this.initData = initData;
    this.persistent = persistent;
  }
}
