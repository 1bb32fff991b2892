/*
 * Verifies that loading each encoder class builds, during its static initialisation, one Firebase
 * protobuf field descriptor per field in declaration order. Tags are numbered from 1 and use the
 * default integer encoding. FieldTags.built collects every descriptor created, so the helper
 * compares only the entries added by the load.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import org.junit.Test;

public class EncoderTagsTest {
    /**
     * Starts counting from the list's current size because FieldTags.built is shared and grows
     * across tests; the names must match the new entries in order.
     */
    private static void assertLoadBuilds(String encoder, String... names) throws Exception {
        int from = FieldTags.built.size();
        // Class.forName runs the static initialiser only on a class's first load, so a class
        // already loaded adds nothing and the count check fails.
        Class.forName(encoder);
        assertEquals(names.length, FieldTags.built.size() - from);
        for (int i = 0; i < names.length; i++) {
            FieldDescriptor field = FieldTags.built.get(from + i);
            assertEquals(names[i], field.getName());
            // The tag follows position, so the fourth name expects tag 4.
            assertEquals(i + 1, field.getProperty(Protobuf.class).tag());
            assertEquals(Protobuf.IntEncoding.DEFAULT, field.getProperty(Protobuf.class).intEncoding());
        }
    }

    @Test
    public void fieldTagsEncoderBuildsItsDescriptorsOnLoad() throws Exception {
        assertLoadBuilds("app.imaging.ObjectInfoEncoder",
                "inferenceCommonLogEvent", "imageInfo", "detectorOptions", "objectInfos");
    }

    @Test
    public void r8EncoderBuildsItsDescriptorsOnLoad() throws Exception {
        assertLoadBuilds("app.imaging.DetectorOptionsEncoder", "detectorOptions", "errorCode",
                "totalInitializationMs", "loggingInitializationMs", "otherErrors");
    }
}
