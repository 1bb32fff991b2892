package app.imaging;

import app.codec.ProtobufEncoderContext;

import java.io.OutputStream;

/**
 * Stand-in for ML Kit's second copy of firebase-encoders-proto's ProtobufDataEncoderContext.
 */
public class ImagingEncoderContext extends ProtobufEncoderContext {
    public ImagingEncoderContext(OutputStream output) {
        super(output);
    }
}
