package quirks;

/**
 * Stand-in for a CameraX device quirk: a workaround a camera needs, looked up by its class.
 */
public class CameraQuirk {
}
