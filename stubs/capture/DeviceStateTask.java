package capture;

import cameraimpl.CameraHandle;

/**
 * Stand-in for CameraX's merged camera-device state callbacks: the kind picks the role; it keeps
 * the holder it reports to and the device it watches.
 */
public final class DeviceStateTask {
    public final Object holder;
    public final int kind;
    public final CameraHandle device;

    public DeviceStateTask(Object holder, int kind, CameraHandle device) {
        this.holder = holder;
        this.kind = kind;
        this.device = device;
    }
}
