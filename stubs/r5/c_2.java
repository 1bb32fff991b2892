package r5;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * Stand-in for firebase-encoders' FieldDescriptor as ML Kit's R8 copy names it: builder is a.
 */
public final class c_2 {
    public static FieldDescriptor.Builder a(String name) {
        return FieldDescriptor.builder(name);
    }
}
