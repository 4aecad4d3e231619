package androidx.camera.core.imagecapture;

import androidx.camera.camera2.interop.f;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.ResolutionInfo;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import com.king.camera.scan.a_2;
import com.king.logx.LogX;

import java.util.concurrent.Executors;

/**
 * Runs one of several actions picked by n; o must have the type that the chosen case casts it to,
 * or run() throws ClassCastException.
 */
public final class o_2 implements Runnable {
    public final int n;
    public final Object o;

    public o_2(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                TakePictureManager.b((TakePictureManager) this.o);
                return;
            case 1:
                BufferedAudioStream.a((BufferedAudioStream) this.o);
                return;
            case 2:
                {
                    // Bind preview and analysis use cases to the lifecycle
                    a_2 scan = (a_2) this.o;
                    try {
                        CameraSelector.Builder builder = new CameraSelector.Builder();
                        int lensFacing = scan.f.lensFacing;
                        // A lens facing of -1 adds no lens requirement, so the selector accepts
                        // whichever camera the provider picks.
                        if (lensFacing != -1) {
                            builder.requireLensFacing(lensFacing);
                        }
                        CameraSelector selector = builder.build();
                        // The builders go through scan.f so it can adjust them before they are
                        // built.
                        Preview preview = scan.f.buildPreview(new Preview.Builder());
                        preview.setSurfaceProvider(scan.c.getSurfaceProvider());
                        ImageAnalysis analysis = scan.f.buildImageAnalysis(new ImageAnalysis.Builder().setOutputImageFormat(1).setBackpressureStrategy(0));
                        // One single-thread executor per scanner, made on the first bind and reused by
                        // later ones, so analyzer calls run one at a time.
                        if (scan.j == null) {
                            scan.j = Executors.newSingleThreadExecutor();
                        }
                        analysis.setAnalyzer(scan.j, new f(scan));
                        // A non-null scan.e means a camera is already bound. unbindAll detaches
                        // every use case from the provider, not only this scanner's, before the
                        // new pair is bound.
                        if (scan.e != null) {
                            ((ProcessCameraProvider) scan.d.get()).unbindAll();
                        }
                        scan.e = ((ProcessCameraProvider) scan.d.get()).bindToLifecycle(scan.b, selector, new UseCase[]{preview, analysis});
                        // Resolution info can be null, so each resolution is logged only when it
                        // is present.
                        ResolutionInfo resolutionInfo = preview.getResolutionInfo();
                        StringBuilder sb;
                        if (resolutionInfo != null) {
                            sb = new StringBuilder("Preview resolution: ");
                            sb.append(resolutionInfo.getResolution());
                            LogX.d(sb.toString());
                        }
                        ResolutionInfo resolutionInfo2 = analysis.getResolutionInfo();
                        if (resolutionInfo2 != null) {
                            sb = new StringBuilder("ImageAnalysis resolution: ");
                            sb.append(resolutionInfo2.getResolution());
                            LogX.d(sb.toString());
                        }
                    } catch (Exception e) {
                        LogX.e(e);
                    }
                    return;
                }
            default:
                scheduling.PendingTask.execute((scheduling.PendingTask) this.o);
                return;
        }
    }
}
