package app.drm;

import app.media.DrmRequest;

public interface SessionFactory {

  /**
   * Single abstract method, so implementations can be written as lambdas.
   */
  DrmSession get(DrmRequest request);
}
