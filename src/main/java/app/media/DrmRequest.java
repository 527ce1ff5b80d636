package app.media;

/**
 * DRM 会话请求
 */
public interface DrmRequest {
}
