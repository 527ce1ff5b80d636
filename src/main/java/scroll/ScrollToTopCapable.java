package scroll;

/**
 * 可回到列表顶部的页面
 */
public interface ScrollToTopCapable {
    void scrollToTop();
}
