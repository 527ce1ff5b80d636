package player.subtitle;

import com.google.android.exoplayer2.text.Cue;

import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Has a single event at time 0. Its cues apply to every time from 0 onward.
 */
public final class SingleCueSubtitle implements Subtitle {

    private final List<Cue> cues;

    /**
     * Constructs a new Subtitle that only contains one Cue.
     *
     * @param cue the Cue to return
     */
    public SingleCueSubtitle(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        // Index 0 is the only valid index, matching getEventTimeCount of 1.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0. From 0 onward no event follows, hence -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
    /**
     * EMPTY still reports one event at time 0 but never returns any cues.
     */
    public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();

    /** Constructs a new Subtitle that doesn't contain any cues. */
    private SingleCueSubtitle() {
        this.cues = Collections.emptyList();
    }
}
