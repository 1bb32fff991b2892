package app.vision;

import com.google.android.gms.common.internal.GmsLogger;

/** Singleton for the ML Kit image utilities. */
public final class ImageUtils {
  public static final ImageUtils INSTANCE;

  static {
    // The logger built here is not kept. Only INSTANCE remains after the static block.
    new GmsLogger("MLKitImageUtils", "");
    INSTANCE = new ImageUtils();
  }
}
