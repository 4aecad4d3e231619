package androidx.camera.video;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Resolver that hands the completer and recording record to Recorder.j. Its return value becomes
 * the future's debug tag.
 */
public final class e implements CallbackToFutureAdapter.Resolver {
    public final Recorder n;
    public final Recorder.RecordingRecord o;

    public e(Recorder recorder, Recorder.RecordingRecord recordingRecord) {
        this.n = recorder;
        this.o = recordingRecord;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Recorder.j(this.n, completer, this.o);
    }
}
