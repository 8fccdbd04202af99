// Stands in for the old EaseUI kit's EaseVoiceRecorderView: records a voice message while the speak button is held.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Unlike the real recorder view, which is a RelativeLayout with a microphone image, this stub is a
 * bare TextView that shows only the hint text.
 */
public class EaseVoiceRecorderView extends TextView {

    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Drives the recording from the speak button's touches: pressing starts it, releasing sends
     * it to the callback, and releasing above the button drops it.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                File file = voiceFile;
                int seconds = stopRecording();
                if (file == null) {
                    return true;
                }
                boolean cancelled = event.getY() < 0;
                if (!cancelled && seconds > 0) {
                    callback.onVoiceRecordComplete(file.getAbsolutePath(), seconds);
                } else {
                    file.delete();
                    if (!cancelled) {
                        Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            default:
                v.setPressed(false);
                File dropped = voiceFile;
                stopRecording();
                if (dropped != null) {
                    dropped.delete();
                }
                return false;
        }
    }

    private void startRecording() {
        voiceFile = new File(getContext().getFilesDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(voiceFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // No microphone or no permission: nothing is recorded.
            recorder.release();
            recorder = null;
            voiceFile = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        setText("手指上滑，取消发送");
        setVisibility(VISIBLE);
    }

    /**
     * Ends the recording and returns its whole seconds, 0 if nothing usable was recorded.
     */
    private int stopRecording() {
        setVisibility(GONE);
        if (recorder == null) {
            return 0;
        }
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was taken.
            seconds = 0;
        }
        recorder.release();
        recorder = null;
        voiceFile = null;
        return seconds;
    }

    public interface EaseVoiceRecorderCallback {

        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
