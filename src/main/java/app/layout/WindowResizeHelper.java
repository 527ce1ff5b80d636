/*
 * Resizes an activity's content view when the visible window area shrinks well below the root view
 * height, as when a soft keyboard opens, and restores it afterwards. The constructor reads the
 * status bar height, takes the first child of android.R.id.content and registers a global layout
 * listener on it. On each layout pass the listener records the child's natural height once, then
 * lets resizeContent compare the visible frame height with the last one seen and rewrite the
 * child's layout height.
 */
package app.layout;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 使用在 activity（非fragment）中，activity 中可能有 EditText 或者监听键盘事件
 * 解决这个页面中键盘遮挡输入框的问题
 * <p>
 */
public class WindowResizeHelper {

  /**
   * The registered listener keeps the helper alive, so the instance need not be stored; the
   * content frame must already have a child, since getChildAt(0) is used without a check.
   */
  public static void assistActivity(Activity activity) {
    new WindowResizeHelper(activity);
  }

  private int statusBarHeight;
  private View contentView;
  private int lastVisibleHeight;
  private FrameLayout.LayoutParams contentLayoutParams;
  private Activity activity;

  private WindowResizeHelper(Activity activity) {
    try {
      int resourceId = activity.getResources().getIdentifier("status_bar_height",
          "dimen", "android");
      statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
      this.activity = activity;
      FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
      this.contentView = content.getChildAt(0);

      this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // needsHeightUpdate starts true, so only the first pass stores the child's full height,
          // which is later used to restore it.
          if (isNeedsHeightUpdate(WindowResizeHelper.this)) {
            setContentHeight(WindowResizeHelper.this, getContentView(WindowResizeHelper.this).getHeight());
            setNeedsHeightUpdate(WindowResizeHelper.this, false);
          }
          onLayoutChanged(WindowResizeHelper.this);
        }
      });

      contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    } catch (Resources.NotFoundException ignored) {}
  }

  private boolean needsHeightUpdate = true;
  private int contentHeight;

  public static boolean isNeedsHeightUpdate(WindowResizeHelper WindowResizeHelper) {
    return WindowResizeHelper.needsHeightUpdate;
  }
  public static boolean setNeedsHeightUpdate(WindowResizeHelper WindowResizeHelper, boolean value) {
    return WindowResizeHelper.needsHeightUpdate = value;
  }
  public static int setContentHeight(WindowResizeHelper WindowResizeHelper, int height) {
    return WindowResizeHelper.contentHeight = height;
  }
  public static View getContentView(WindowResizeHelper WindowResizeHelper) {
    return WindowResizeHelper.contentView;
  }
  public static void onLayoutChanged(WindowResizeHelper WindowResizeHelper) {
    WindowResizeHelper.resizeContent();
  }

  private int computeVisibleHeight() {
    try {
      Rect rect = new Rect();
      contentView.getWindowVisibleDisplayFrame(rect);
      return rect.bottom - rect.top;
    } catch (Exception e) {
      return 0;
    }
  }
  private void resizeContent() {
    try {
      int visibleHeight = computeVisibleHeight();
      if (visibleHeight != this.lastVisibleHeight) {
        int rootViewHeight = contentView.getRootView().getHeight();
        int heightDifference = rootViewHeight - visibleHeight;
        // A hidden band larger than a quarter of the root height counts as a keyboard. For
        // example, root 2000 and visible 1200 give 800 > 500, so the height becomes 1200, plus the
        // status bar height from API 19; visible 1900 restores contentHeight.
        if (heightDifference > (rootViewHeight / 4)) {
          if (Build.VERSION.SDK_INT >= 19) {
            contentLayoutParams.height = rootViewHeight - heightDifference + statusBarHeight;
          } else {
            contentLayoutParams.height = rootViewHeight - heightDifference;
          }
        } else {
          contentLayoutParams.height = contentHeight;
        }
        contentView.requestLayout();
        // Recording this value stops later layout passes, including the one requestLayout causes,
        // from resizing again unless the visible height has changed.
        lastVisibleHeight = visibleHeight;
      }
    } catch (Exception e) {

    }
  }
}
