/*
 * Declares state only, with no methods, so subclasses supply all behaviour; code that reads camera
 * must check it for null first.
 */
package app.camera;

import androidx.camera.core.Camera;

import app.ui.ValueHolder;

/**
 * The camera controller's fields under the name ResultActionListener uses; the class ScanPresenter
 * holds, controls.FlashController, extends it.
 */
public abstract class CameraController {
    // null while the camera is stopped
    public Camera camera;
    public ValueHolder callback;
}
