/*
 * Wraps one of four deferred actions as a Runnable, chosen by the kind given at construction and
 * read only when run executes. Case 2 does the real work for a scanner object. It builds a camera
 * selector from the lens facing in scan.f, and a preview that draws into the surface provider from
 * scan.c. It builds a YUV analysis use case with its analyzer on the scanner's own executor. It
 * then drops any earlier binding and binds all three to scan.b, keeping the result in scan.e. That
 * stored camera, and the executor in scan.j, persist across calls, so the next bind reuses the
 * executor and unbinds first.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.camera2.interop.f;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.ResolutionInfo;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import com.king.camera.scan.a_2;
import com.king.logx.LogX;

import java.util.concurrent.Executors;

/**
 * Runs one of several actions picked by kind; target must have the type that the chosen case casts
 * it to, or run() throws ClassCastException.
 */
public final class o_2 implements Runnable {
    public final int kind;
    public final Object target;

    public o_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TakePictureManager.b((TakePictureManager) this.target);
                return;
            case 1:
                BufferedAudioStream.a((BufferedAudioStream) this.target);
                return;
            case 2:
                {
                    // Bind preview and analysis use cases to the lifecycle
                    a_2 scan = (a_2) this.target;
                    try {
                        CameraSelector.Builder builder = new CameraSelector.Builder();
                        // A lensFacing of -1 skips requireLensFacing, so the selector is built
                        // with no lens filter.
                        int lensFacing = scan.f.lensFacing;
                        if (lensFacing != -1) {
                            builder.requireLensFacing(lensFacing);
                        }
                        CameraSelector selector = builder.build();
                        Preview preview = scan.f.buildPreview(new Preview.Builder());
                        preview.setSurfaceProvider(scan.c.getSurfaceProvider());
                        // KEEP_ONLY_LATEST makes CameraX drop frames that arrive while the
                        // analyzer is still busy instead of queueing them.
                        ImageAnalysis analysis = scan.f.buildImageAnalysis(new ImageAnalysis.Builder()
                                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST));
                        // One single-thread executor per scanner, made on the first bind and reused by
                        // later ones, so analyzer calls run one at a time.
                        if (scan.j == null) {
                            scan.j = Executors.newSingleThreadExecutor();
                        }
                        // Each bind installs a new f built around the scanner.
                        analysis.setAnalyzer(scan.j, new f(scan));
                        // A non-null scan.e means an earlier bind succeeded; unbindAll clears
                        // every use case on that provider, not only this scanner's, before
                        // rebinding.
                        if (scan.e != null) {
                            scan.d.get().unbindAll();
                        }
                        // Storing the bound camera here is what the null check above relies on
                        // next time.
                        scan.e = scan.d.get().bindToLifecycle(scan.b, selector, preview, analysis);
                        ResolutionInfo resolutionInfo = preview.getResolutionInfo();
                        // Resolution info can be null, and a null value is simply not logged.
                        if (resolutionInfo != null) {
                            LogX.d("Preview resolution: " + resolutionInfo.getResolution());
                        }
                        ResolutionInfo analysisResolutionInfo = analysis.getResolutionInfo();
                        if (analysisResolutionInfo != null) {
                            LogX.d("ImageAnalysis resolution: " + analysisResolutionInfo.getResolution());
                        }
                    } catch (Exception e) {
                        // Any exception in the bind is logged and swallowed, and run returns
                        // normally. If bindToLifecycle throws, scan.e keeps its earlier value.
                        LogX.e(e);
                    }
                    return;
                }
            default:
                // Every kind other than 0, 1 and 2 takes this PendingTask path.
                scheduling.PendingTask.execute((scheduling.PendingTask) this.target);
                return;
        }
    }
}
