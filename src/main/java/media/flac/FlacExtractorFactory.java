package media.flac;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

import u6.o;
import u6.p;

/**
 * Has no fields, so one shared instance serves every caller.
 */
public final class FlacExtractorFactory implements p {

  public static final FlacExtractorFactory INSTANCE = new FlacExtractorFactory();

  @Override
  public final Extractor[] createExtractors() {
    return FlacExtractor.e();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return o.a(this, uri, responseHeaders);
  }
}
