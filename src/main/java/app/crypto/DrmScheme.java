package app.crypto;

/**
 * DRM 方案标记接口
 */
public interface DrmScheme {
}
