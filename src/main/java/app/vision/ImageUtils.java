package app.vision;

import com.android.billingclient.api.r_2;

/** Singleton for the ML Kit image utilities. */
public final class ImageUtils {
  public static final ImageUtils INSTANCE;

  static {
    // The logger built here is not kept. Only INSTANCE remains after the static block.
    new r_2("MLKitImageUtils", "");
    INSTANCE = new ImageUtils();
  }
}
