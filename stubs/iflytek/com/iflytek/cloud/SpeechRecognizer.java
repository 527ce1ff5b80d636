// Stand-in for iFlytek MSC's SpeechRecognizer (SDK not served): keeps its parameters but has no speech engine, so initialisation reports an error.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 21001;
    private final Map<String, String> parameters = new HashMap<>();

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) listener.onInit(ERROR_ENGINE_NOT_AVAILABLE);
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        if (key == null || "params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }
}
