package speech;

import com.iflytek.cloud.InitListener;

import app.util3.Logger2;

/**
 * 科大讯飞听写引擎初始化结果：code 为 0 表示成功，否则记录错误码
 */
public class SpeechInitListener implements InitListener {

    @Override
    public void onInit(int code) {
        if (code != 0) {
            Logger2.e("科大讯飞初始化失败，错误码：" + code);
        } else {
            Logger2.i("科大讯飞初始化成功");
        }
    }
}
