package app.playback;

/**
 * DRM 密钥恢复回调
 */
public interface DrmCallback {
}
