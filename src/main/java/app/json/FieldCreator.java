/*
 * Rebuilds a FastJsonResponse$Field from a Parcel in a header-then-fields layout. A leading header
 * gives the end position, then each field arrives as an int header followed by its data, read
 * until that end. The low bits of each header pick the field. Unknown ids are skipped, so extra
 * fields still decode. Fields absent from the parcel keep the defaults set before the loop.
 */
package app.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;

import safeparcel.ParcelReader;

public final class FieldCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the absolute data position where this object's fields end; the loop
        // stops there.
        int end = ParcelReader.readHeader(parcel);
        String fieldName = null;
        String className = null;
        zaa converter = null;
        int version = 0;
        int inType = 0;
        boolean inArray = false;
        int outType = 0;
        boolean outArray = false;
        int fieldId = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header to select the case, while the
            // full header is still passed to each reader.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    inType = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    inArray = ParcelReader.readBoolean(header, parcel);
                    break;
                case 4:
                    outType = ParcelReader.readInt(header, parcel);
                    break;
                case 5:
                    outArray = ParcelReader.readBoolean(header, parcel);
                    break;
                case 6:
                    fieldName = ParcelReader.readString(header, parcel);
                    break;
                case 7:
                    fieldId = ParcelReader.readInt(header, parcel);
                    break;
                // Ids 8 and 9 are written as the char literals '\b' and '\t', which equal 8 and 9.
                case '\b':
                    className = ParcelReader.readString(header, parcel);
                    break;
                case '\t':
                    // Nested parcelable read with zaa.CREATOR; converter stays null when id 9 is
                    // not in the parcel.
                    converter = (zaa) ParcelReader.readParcelable(parcel, header, zaa.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        // Checks the parcel position against end once the loop has consumed every field.
        ParcelReader.ensureAtEnd(end, parcel);
        // Constructor arguments follow field ids 1 to 9 in order.
        return new FastJsonResponse$Field(version, inType, inArray, outType, outArray, fieldName, fieldId, className, converter);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // A typed array lets Parcel array reads hold FastJsonResponse$Field elements.
        return new FastJsonResponse$Field[size];
    }
}
