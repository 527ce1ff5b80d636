package app.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * 应用默认的 Glide 请求选项
 */
public final class AppRequestOptions extends RequestOptions {
}
