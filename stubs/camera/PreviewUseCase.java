package camera;

/**
 * Stand-in for CameraX's Preview use case: keeps the surface provider it is given; with no camera
 * device it never asks it for a surface, so the preview shows nothing.
 */
public final class PreviewUseCase {
    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    /**
     * Stand-in for Preview.SurfaceProvider.
     */
    public interface SurfaceProvider {
    }
}
