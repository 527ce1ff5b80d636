/*
 * Seeks in a FLAC stream by binary search over byte positions, with sample numbers standing in for
 * timestamps. Each probe from BinarySearchSeeker goes to FlacTimestampSeeker, which finds the next
 * valid frame header, reads its sample number, skips at least one minimal frame and reads the
 * following header. Comparing both numbers with the target tells the base seeker where to look
 * next.
 */
package media.flac;

import com.google.android.exoplayer2.extractor.FlacFrameReader;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

/**
 * FLAC 提取器的搜索器
 *
 */
public final class FlacSeeker extends BinarySearchSeeker {

  public FlacSeeker(FlacStreamMetadata streamInfo, int firstFramePosition, long firstFrameSample, long inputLength) {
    // getSampleNumber maps a target time in microseconds to a sample number, and the search stops
    // narrowing once the byte range is near max(6, minFrameSize).
    super(
        streamInfo::getSampleNumber,
        new FlacTimestampSeeker(
            streamInfo,
            firstFramePosition),
        streamInfo.getDurationUs(),
        /* floorTimePosition= */ 0,
        /* ceilingTimePosition= */ streamInfo.totalSamples,
        /* floorBytePosition= */ firstFrameSample,
        /* ceilingBytePosition= */ inputLength,
        /* approxBytesPerFrame= */ streamInfo.getApproxBytesPerFrame(),
        /* minimumSearchRange= */ Math.max(6, streamInfo.minFrameSize));
  }

  public static final class FlacTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {

    private final FlacStreamMetadata flacStreamMetadata;
    private final int firstFramePosition;
    private final FlacFrameReader.SampleNumberHolder leftFrameSample;

    private FlacTimestampSeeker(
        FlacStreamMetadata flacStreamMetadata,
        int firstFramePosition) {
      this.flacStreamMetadata = flacStreamMetadata;
      this.firstFramePosition = firstFramePosition;
      this.leftFrameSample = new FlacFrameReader.SampleNumberHolder();
    }

    /**
     * Peeks forward one byte at a time to the first valid frame header and returns its sample
     * number; when none appears before the last 6 bytes, it peeks to the end and returns
     * totalSamples.
     */
    private long getSampleNumberAtOrAfterPeekedPosition(ExtractorInput input) throws IOException {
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
        return flacStreamMetadata.totalSamples;
      }

      return leftFrameSample.sampleNumber;
    }

    @Override
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(
        ExtractorInput input, long targetSampleNumber) throws IOException {
      long initialPosition = input.getPosition();
      long sampleNumberAtOrAfterInputPosition = getSampleNumberAtOrAfterPeekedPosition(input);
      long positionAfterReadingLeftFrame = input.getPeekPosition();

      input.advancePeekPosition(Math.max(6, flacStreamMetadata.minFrameSize));
      long sampleNumberAtOrAfterPositionAfterReadingLeftFrame =
          getSampleNumberAtOrAfterPeekedPosition(input);
      long positionAfterReadingRightFrame = input.getPeekPosition();

      // The target is found when it falls between the two headers: target 5000 with samples 4096
      // and 8192 returns the left frame's position.
      if (sampleNumberAtOrAfterInputPosition <= targetSampleNumber
          && sampleNumberAtOrAfterPositionAfterReadingLeftFrame > targetSampleNumber) {
        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(positionAfterReadingLeftFrame);
      }

      // Otherwise a right sample at or below the target, say 8192 for target 9000, makes the right
      // frame the new floor; if not, the left sample and initialPosition become the new ceiling.
      return sampleNumberAtOrAfterPositionAfterReadingLeftFrame <= targetSampleNumber
          ? BinarySearchSeeker.TimestampSearchResult.underestimatedResult(
          sampleNumberAtOrAfterPositionAfterReadingLeftFrame, positionAfterReadingRightFrame)
          : BinarySearchSeeker.TimestampSearchResult.overestimatedResult(
          sampleNumberAtOrAfterInputPosition, initialPosition);
    }

    @Override
    public void onSeekFinished() {
      BinarySearchSeeker.TimestampSeeker.super.onSeekFinished();
    }

  }

}
