package proto;

import app.codec.ProtobufEncoderContext;

import java.io.OutputStream;

/**
 * Stand-in for ML Kit's third copy of firebase-encoders-proto's ProtobufDataEncoderContext.
 */
public class ProtoEncoderContext extends ProtobufEncoderContext {
    public ProtoEncoderContext(OutputStream output) {
        super(output);
    }
}
