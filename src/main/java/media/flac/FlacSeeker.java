package media.flac;

import com.google.android.exoplayer2.extractor.FlacFrameReader;

import java.io.IOException;

import u6.b;
import u6.c;
import u6.l_2;
import u6.r_2;

/**
 * FLAC 提取器的搜索器
 *
 */
public final class FlacSeeker extends b {

  /**
   * Time bounds run from 0 to streamInfo.l. The minimum search range is never below 6.
   */
  public FlacSeeker(r_2 streamInfo, int firstFramePosition, long firstFrameSample, long inputLength) {
    super(
        streamInfo::getSampleNumber,
        new FlacTimestampSeeker(
            streamInfo,
            firstFramePosition),
        streamInfo.getDurationUs(),
        /* floorTimePosition= */ 0,
        /* ceilingTimePosition= */ streamInfo.l,
        /* floorBytePosition= */ firstFrameSample,
        /* ceilingBytePosition= */ inputLength,
        /* approxBytesPerFrame= */ streamInfo.getApproxBytesPerFrame(),
        /* minimumSearchRange= */ Math.max(6, streamInfo.e));
  }

  public static final class FlacTimestampSeeker implements b.f {

    private final r_2 flacStreamMetadata;
    private final int firstFramePosition;
    private final FlacFrameReader.SampleNumberHolder leftFrameSample;

    private FlacTimestampSeeker(
        r_2 flacStreamMetadata,
        int firstFramePosition) {
      this.flacStreamMetadata = flacStreamMetadata;
      this.firstFramePosition = firstFramePosition;
      this.leftFrameSample = new FlacFrameReader.SampleNumberHolder();
    }

    /**
     * Scans byte by byte until a frame header matches or fewer than 6 bytes remain. Reaching the
     * end returns streamInfo.l, the ceiling time used above.
     */
    private long getSampleNumberAtOrAfterPeekedPosition(l_2 input) throws IOException {
      while (input.getPeekPosition() < input.getLength() - 6L) {
        if (FlacFrameReader.checkFrameHeaderFromPeek(
            input, flacStreamMetadata, firstFramePosition, leftFrameSample)) {
          break;
        }
        input.advancePeekPosition(/* length= */ 1);
      }

      if (input.getPeekPosition() >= input.getLength() - 6L) {
        // Searched until the end of the stream without finding a frame. Advance to the end of the
        // stream so that the base seeker can identify the final samples.
        input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
        return flacStreamMetadata.l;
      }

      return leftFrameSample.sampleNumber;
    }

    @Override
    public b.e_2 searchForTimestamp(
        l_2 input, long targetSampleNumber) throws IOException {
      long initialPosition = input.getPosition();
      long sampleNumberAtOrAfterInputPosition = getSampleNumberAtOrAfterPeekedPosition(input);
      long positionAfterReadingLeftFrame = input.getPeekPosition();

      // Moves past the left frame before the second scan, so that scan finds a later frame.
      input.advancePeekPosition(Math.max(6, flacStreamMetadata.e));
      long sampleNumberAtOrAfterPositionAfterReadingLeftFrame =
          getSampleNumberAtOrAfterPeekedPosition(input);
      long positionAfterReadingRightFrame = input.getPeekPosition();

      // Example with left 4096, right 8192: target 5000 lies between them, so the frame is found.
      // Target 9000 is underestimated, and the search continues after the right frame. Target 1000
      // is overestimated, and the search continues before initialPosition.
      if (sampleNumberAtOrAfterInputPosition <= targetSampleNumber
          && sampleNumberAtOrAfterPositionAfterReadingLeftFrame > targetSampleNumber) {
        return b.e_2.targetFoundResult(positionAfterReadingLeftFrame);
      }

      return sampleNumberAtOrAfterPositionAfterReadingLeftFrame <= targetSampleNumber
          ? b.e_2.underestimatedResult(
          sampleNumberAtOrAfterPositionAfterReadingLeftFrame, positionAfterReadingRightFrame)
          : b.e_2.overestimatedResult(
          sampleNumberAtOrAfterInputPosition, initialPosition);
    }

    @Override
    public void onSeekFinished() {
      c.a(this);
    }

  }

}
