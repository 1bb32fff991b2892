package app.codec;

/**
 * Stand-in for ML Kit's telemetry bounding box; R8 left it no members (its getters only returned
 * null).
 */
public final class BoundingBox {
}
