package screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * 视图截图
 */
public class ScreenShotHelper {
    private static final ScreenShotHelper instance = new ScreenShotHelper();

    public static ScreenShotHelper getInstance() {
        return instance;
    }

    /**
     * 截取视图，透明处填白色（分享、保存为图片用）
     */
    public Bitmap takeScreenShotOfView(View view) {
        return draw(view, Color.WHITE);
    }

    /**
     * 只截取视图本身的绘制内容
     */
    public Bitmap takeScreenShotOfJustView(View view) {
        return draw(view, Color.TRANSPARENT);
    }

    private Bitmap draw(View view, int background) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        view.draw(canvas);
        return bitmap;
    }
}
