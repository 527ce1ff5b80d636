// Stand-in for iFlytek MSC's RecognizerDialog (SDK not served): with no speech engine, showing it reports an error at once.
package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

public class RecognizerDialog {
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        if (initListener != null) initListener.onInit(SpeechRecognizer.ERROR_ENGINE_NOT_AVAILABLE);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) listener.onError(new SpeechError(SpeechRecognizer.ERROR_ENGINE_NOT_AVAILABLE, "speech recognition not available"));
    }
}
