/*
 * Supplies ExoPlayer extractors for FLAC only. The no-argument form delegates to
 * FlacExtractor.FACTORY, and the URI form falls back to the interface default, which ignores the
 * URI and headers. INSTANCE can be shared because the class holds no state.
 */
package media.flac;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class FlacExtractorFactory implements ExtractorsFactory {

  public static final FlacExtractorFactory INSTANCE = new FlacExtractorFactory();

  @Override
  public final Extractor[] createExtractors() {
    return FlacExtractor.FACTORY.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }
}
