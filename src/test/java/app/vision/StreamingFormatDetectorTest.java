/*
 * Drives StreamingFormatDetector with frames fed at set intervals of the shadowed system clock. It
 * then counts the warnings logged under the StreamingFormatChecker tag.
 */
package app.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import image.VisionImage;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StreamingFormatDetectorTest {
    private final StreamingFormatDetector detector = new StreamingFormatDetector();

    private int feed(int format, long gapMs) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(gapMs));
        detector.checkFrameFormat(new VisionImage(format) {});
        // Returns the running total of warnings logged so far, so each expectation is cumulative.
        return ShadowLog.getLogsForTag("StreamingFormatChecker").size();
    }

    @Test
    public void warnsOnceInFiveSecondsWhenFiveBitmapFramesArriveWithinFive() {
        for (int i = 0; i < 6; i++) {
            // Frames of format 17 never warn, however closely they arrive.
            assertEquals(0, feed(17, 10));
        }
        // With format -1 frames one second apart, the fifth brings the first warning; the next
        // comes only at the tenth, five seconds later.
        int[] warnings = {0, 0, 0, 0, 1, 1, 1, 1, 1, 2};
        for (int expected : warnings) {
            assertEquals(expected, feed(-1, 1000));
        }
    }

    @Test
    public void fiveBitmapFramesSpanningFiveSecondsDoNotWarn() {
        for (int i = 0; i < 5; i++) {
            // At 1250 ms apart, the first and fifth frames are 5000 ms apart, and no warning is
            // logged.
            assertEquals(0, feed(-1, 1250));
        }
    }

    @Test
    public void mlKitHelpersInitialize() {
        assertNotNull(ImageUtils.INSTANCE);
        // call() is expected to return null.
        assertNull(VisionInitCallable.INSTANCE.call());
    }
}
