package cameraimpl;

import capture.DeviceStateTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's internal camera device handle: keeps the state callbacks added to it.
 */
public final class CameraHandle {
    public final List<DeviceStateTask> stateCallbacks = new ArrayList<>();

    public synchronized void addStateCallback(DeviceStateTask callback) {
        stateCallbacks.add(callback);
    }
}
