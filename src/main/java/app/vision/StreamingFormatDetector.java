package app.vision;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import image.VisionImage;

import util.Checks;

/**
 * Warns when camera frames are passed as bitmaps at a streaming rate.
 */
public final class StreamingFormatDetector {
  public static final GmsLogger logger = new GmsLogger("StreamingFormatChecker", "");

  public final LinkedList<Long> frameTimestamps = new LinkedList<>();
  /**
   * -1 means no warning has been logged yet.
   */
  public long lastWarningTime = -1;

  /**
   * Logs a warning, at most once every five seconds, when five bitmap frames arrive within five
   * seconds.
   */
  public void checkFrameFormat(VisionImage image) {
    // Only frames with format -1 are counted. Any other format returns before a timestamp is
    // recorded.
    if (image.format != -1) {
      return;
    }

    // This clock is monotonic, so changes to the wall clock cannot shrink or stretch the
    // five-second window.
    long currentTimestamp = SystemClock.elapsedRealtime();

    // Keeps the timestamps of the last five frames.
    if (!frameTimestamps.add(currentTimestamp) || frameTimestamps.size() > 5) {
      // Drops the oldest entry, so the list never holds more than five timestamps.
      frameTimestamps.removeFirst();
    }

    if (frameTimestamps.size() == 5) {
      Checks.checkNotNull(frameTimestamps.peekFirst());
      // Example: frames at 0, 1000, 2000, 3000 and 4500 ms span 4500 ms, which is under 5000. A
      // warning is then logged unless the previous one was less than 5000 ms earlier.
      if (currentTimestamp - frameTimestamps.peekFirst() < 5000
          && (lastWarningTime == -1
              || currentTimestamp - lastWarningTime >= TimeUnit.SECONDS.toMillis(5))) {
        lastWarningTime = currentTimestamp;
        if (logger.isLoggable(Log.WARN)) {
          Log.w(
              "StreamingFormatChecker",
              logger.prefixed(
                  "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. "
                      + "This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for "
                      + "(legacy) camera API and directly pass down the byte array to ML Kit."));
        }
      }
    }
  }
}
