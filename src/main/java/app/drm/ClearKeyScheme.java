package app.drm;

import java.util.UUID;

import app.crypto.DrmScheme;
import app.device.DeviceInfo2;

public final class ClearKeyScheme implements DrmScheme {

  /**
   * Evaluated once at class load; true only for Amazon AFTM or AFTB models.
   */
  public static final boolean isAmazonFireTv =
          "Amazon".equals(DeviceInfo2.manufacturer)
                  && ("AFTM".equals(DeviceInfo2.model) || "AFTB".equals(DeviceInfo2.model));

  public final UUID uuid;
  public final byte[] initData;
  public final boolean persistent;

  public ClearKeyScheme(UUID uuid, byte[] initData, boolean persistent) {
    this.uuid = uuid;
    // The array is kept by reference, not copied.
    this.initData = initData;
    this.persistent = persistent;
  }
}
