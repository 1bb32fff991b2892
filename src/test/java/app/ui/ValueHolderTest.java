/*
 * Exercises ValueHolder in three roles, chosen by the constructor argument. Over a ByteBuffer it
 * reads big-endian values. Over a SideSheetBehavior it computes sizes. Over an AppSetClient it
 * acts as a continuation that retries a failed app set ID request for some statuses and replaces
 * others with clearer errors.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import api.ApiStatusException;

import appset.AppSetClient;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.nio.ByteBuffer;

import org.junit.Test;

import q4.ResultTask;

public class ValueHolderTest {
    @Test
    public void readsBigEndianUnsignedIntsAndSkipsBytes() {
        ValueHolder reader = new ValueHolder(ByteBuffer.wrap(new byte[] {9, 9, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFE, 0, 0, 1, 0}));
        reader.skipBytes(2);
        // After skipping two bytes, FF FF FF FE reads as 4294967294, kept positive in a long; the
        // next four bytes, 00 00 01 00, give 256.
        assertEquals(4294967294L, reader.readUnsignedInt());
        assertEquals(256L, reader.readUnsignedInt());
    }

    @Test
    public void sideSheetRoomIsItsWidthLessBothOffsetsAndNeverNegative() {
        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.m = 300;
        sheet.l = 40;
        sheet.n = 20;
        ValueHolder sizes = new ValueHolder(sheet);
        assertEquals(300, sizes.getSideSheetWidth());
        // The room is m less l and n, so 300 - 40 - 20 = 240.
        assertEquals(240, sizes.computeAvailableSize());
        sheet.l = 400;
        // With l at 400 the difference is negative and is clamped to 0.
        assertEquals(0, sizes.computeAvailableSize());
    }

    @Test
    public void appSetIdRequestRetriesOnlyTheRetryableStatuses() {
        ResultTask retried = new ResultTask();
        // The client's supplier returns retried, so a retry shows up as that very task being
        // returned.
        ValueHolder continuation = new ValueHolder((Object) new AppSetClient(() -> retried));

        // Each of these status codes triggers a retry.
        for (int code : new int[] {43001, 43002, 43003, 17}) {
            assertSame(retried, continuation.then(failed(new ApiStatusException(code))));
        }
        // Status 43000 and status 15 are not retried but turned into failed tasks whose messages
        // are fixed strings.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((ResultTask) continuation.then(failed(new ApiStatusException(43000)))).c().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((ResultTask) continuation.then(failed(new ApiStatusException(15)))).c().getMessage());

        // Any other status, a non-API exception, a canceled task and a successful task are all
        // returned unchanged.
        ResultTask other = failed(new ApiStatusException(8));
        assertSame(other, continuation.then(other));
        ResultTask notApi = failed(new IllegalStateException());
        assertSame(notApi, continuation.then(notApi));
        ResultTask canceled = failed(new ApiStatusException(17));
        canceled.canceled = true;
        assertSame(canceled, continuation.then(canceled));
        ResultTask succeeded = new ResultTask();
        succeeded.setResult("id");
        assertSame(succeeded, continuation.then(succeeded));
    }

    private static ResultTask failed(Exception e) {
        ResultTask task = new ResultTask();
        task.setException(e);
        return task;
    }
}
