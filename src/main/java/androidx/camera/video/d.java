/*
 * Adapts Recorder.d to CallbackToFutureAdapter.Resolver. When the adapter calls attachCompleter,
 * the recorder, completer and recording record go to Recorder.d, and its return value becomes the
 * future's debug tag.
 */
package androidx.camera.video;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class d implements CallbackToFutureAdapter.Resolver {
    public final Recorder recorder;
    public final Recorder.RecordingRecord recordingRecord;

    public d(Recorder recorder, Recorder.RecordingRecord recordingRecord) {
        this.recorder = recorder;
        this.recordingRecord = recordingRecord;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Recorder.d(this.recorder, completer, this.recordingRecord);
    }
}
