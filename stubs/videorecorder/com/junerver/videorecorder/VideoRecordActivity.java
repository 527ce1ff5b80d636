// Stand-in for VideoRecorder's VideoRecordActivity (library not served): no recorder, it closes at once with no result.
package com.junerver.videorecorder;

import android.app.Activity;
import android.os.Bundle;

public class VideoRecordActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
