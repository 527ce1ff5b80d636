// Stand-in for RangeSeekBar v3's SeekBar, the state of one thumb (library not served).
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    public float getProgress() {
        return progress;
    }
}
