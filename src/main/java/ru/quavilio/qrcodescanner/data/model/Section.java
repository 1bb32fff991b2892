/*
 * Immutable value holding an int id, a long timestamp and a String title. Equality, hashing and
 * toString all work on the same three-element component array, so two sections are equal exactly
 * when all three values match and the class is exactly Section.
 */
package ru.quavilio.qrcodescanner.data.model;

import java.util.Arrays;

import com.android.tools.r8.RecordTag;

public final class Section extends RecordTag {

    private final int id;
    private final long timestamp;
    private final String title;

    public Section(int id, long timestamp, String title) {
        this.id = id;
        this.timestamp = timestamp;
        this.title = title;
    }

    private Object[] components() {
        // id and timestamp are boxed, so Arrays.equals compares them by value; title is compared
        // with equals, and two null titles count as equal.
        return new Object[]{id, timestamp, title};
    }

    @Override
    public final boolean equals(Object o) {
        Class c = o == null ? null : o.getClass();
        // Any other class, including null, gives false before the cast.
        return Section.class != c ? false : Arrays.equals(components(), ((Section) o).components());
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both use the same array; the array hash times 31 is added
        // to the class hash.
        int i = Arrays.hashCode(components()) * 31;
        return Section.class.hashCode() + i;
    }

    public int id() {
        return id;
    }

    public long timestamp() {
        return timestamp;
    }

    public String title() {
        return title;
    }

    @Override
    public final String toString() {
        Object[] os = components();
        // The non-empty literal always takes the split branch; names and values pair by index, for
        // example Section[id=1, timestamp=0, title=null].
        int length = "id;timestamp;title".length();
        int i = 0;
        String[] ss;
        if (length == 0) {
            ss = new String[0];
        } else {
            ss = "id;timestamp;title".split(";");
        }
        StringBuilder builder = new StringBuilder("Section[");
        for (; i < ss.length; i++) {
            builder.append(ss[i]);
            builder.append("=");
            builder.append(os[i]);
            if (i != ss.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

}
