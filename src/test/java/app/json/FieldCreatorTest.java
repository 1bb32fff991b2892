/*
 * Builds by hand a Parcel that FieldCreator reads back into a FastJsonResponse$Field. Each field
 * starts with a header int holding its id in the low 16 bits and its size in the high 16, followed
 * by its data. Blocks of unknown length use the begin and end pair to patch in the size
 * afterwards.
 */
package app.json;

import static org.junit.Assert.*;

import android.os.Parcel;

import com.google.android.gms.common.server.response.FastJsonResponse$Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldCreatorTest {
    @Test
    public void aFieldDescriptionIsReadBackFromItsParcel() {
        Parcel parcel = Parcel.obtain();
        // Everything written up to end(parcel, object) lies inside this outer block.
        int object = begin(parcel, 0x4F45);
        writeInt(parcel, 1, 1);
        writeInt(parcel, 2, 7);
        writeInt(parcel, 3, 1);
        writeInt(parcel, 4, 11);
        int extra = begin(parcel, 42); // an id the reader does not know is skipped
        parcel.writeLong(9);
        end(parcel, extra);
        int name = begin(parcel, 6);
        parcel.writeString("id");
        end(parcel, name);
        writeInt(parcel, 7, 5);
        end(parcel, object);
        // Rewinds so that the creator starts reading at the outer header.
        parcel.setDataPosition(0);

        FastJsonResponse$Field field = (FastJsonResponse$Field) new FieldCreator().createFromParcel(parcel);
        // Ids 1 to 4 give version, inType, inArray and outType, with the int 1 read as true; id 5
        // is never written, so outArray keeps false, and className and converter stay null.
        assertEquals("1 7 true 11 false id 5", field.version + " " + field.inType + " " + field.inArray + " "
                + field.outType + " " + field.outArray + " " + field.fieldName + " " + field.fieldId);
        assertNull(field.className);
        assertNull(field.converter);
    }

    // A header with size 0xFFFF is followed by the size, filled in by end.
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // Returns the position just after the placeholder, where the data starts; end measures the
        // length from there.
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the four-byte placeholder, writes the data length there, and returns to
        // the end.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeInt(Parcel parcel, int id, int value) {
        // Size 4 goes in the high half because the data is one four-byte int.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }
}
