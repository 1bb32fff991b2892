package camera;

import frames.InputFrame;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis use case: hands each frame that CameraProvider.feed
 * delivers to the analyzer, on the analyzer's executor. Frames come as ML Kit input images.
 */
public final class AnalysisUseCase {
    private Executor executor;
    private Analyzer analyzer;

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    synchronized void deliver(InputFrame frame) {
        if (analyzer != null) {
            Analyzer target = analyzer;
            // Every frame is queued, even while one is still being analyzed, while CameraX's
            // default keep-only-latest strategy drops frames the analyzer can't keep up with.
            executor.execute(() -> target.analyze(frame));
        }
    }

    /**
     * Stand-in for ImageAnalysis.Analyzer.
     */
    public interface Analyzer {
        void analyze(InputFrame frame);
    }
}
