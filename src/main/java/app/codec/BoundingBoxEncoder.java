/*
 * Encodes a BoundingBox through the Firebase encoders API as five fields: xMin, yMin, xMax, yMax
 * and confidenceScore. One shared INSTANCE is used. The static initializer builds one
 * FieldDescriptor per field, passing each builder to StaticHelpers.q together with a number from 1
 * to 5 and the DEFAULT integer encoding. encode then hands these descriptors to the
 * ObjectEncoderContext in that same order.
 */
package app.codec;

import com.google.android.gms.internal.ads.StaticHelpers;

import java.io.IOException;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BoundingBoxEncoder implements ObjectEncoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldDescriptor xMinKey;
    public static final FieldDescriptor yMinKey;
    public static final FieldDescriptor xMaxKey;
    public static final FieldDescriptor yMaxKey;
    public static final FieldDescriptor confidenceScoreKey;

    static {
        FieldDescriptor.Builder xMinBuilder = FieldDescriptor.builder("xMin");
        IntEncoding format = IntEncoding.DEFAULT;
        // The numbers 1 to 5 follow the order in which encode adds the fields.
        xMinKey = StaticHelpers.q(1, format, xMinBuilder);
        yMinKey = StaticHelpers.q(2, format, FieldDescriptor.builder("yMin"));
        xMaxKey = StaticHelpers.q(3, format, FieldDescriptor.builder("xMax"));
        yMaxKey = StaticHelpers.q(4, format, FieldDescriptor.builder("yMax"));
        confidenceScoreKey = StaticHelpers.q(5, format, FieldDescriptor.builder("confidenceScore"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BoundingBox boundingBox = (BoundingBox) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // getClass() serves as a null check: a null value throws NullPointerException here, before
        // any field reaches the context.
        boundingBox.getClass();
        FieldDescriptor xMin = BoundingBoxEncoder.xMinKey;
        encoderContext.add(xMin, null);
        FieldDescriptor yMin = BoundingBoxEncoder.yMinKey;
        boundingBox.getClass();
        encoderContext.add(yMin, null);
        FieldDescriptor xMax = BoundingBoxEncoder.xMaxKey;
        boundingBox.getClass();
        encoderContext.add(xMax, null);
        FieldDescriptor yMax = BoundingBoxEncoder.yMaxKey;
        boundingBox.getClass();
        encoderContext.add(yMax, null);
        FieldDescriptor confidenceScore = BoundingBoxEncoder.confidenceScoreKey;
        boundingBox.getClass();
        encoderContext.add(confidenceScore, null);
    }
}
