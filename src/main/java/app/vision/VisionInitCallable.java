package app.vision;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that only reads the shared logger of {@link MobileVisionBase}.
 */
public final class VisionInitCallable implements Callable {
  public static final VisionInitCallable INSTANCE = new VisionInitCallable();
  @Override
  public final Object call() {
    // Reading this non-constant static field forces MobileVisionBase to be initialized. The call
    // always returns null.
    GmsLogger logger = MobileVisionBase.f;
    return null;
  }
}
