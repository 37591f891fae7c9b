/*
 * Singleton that owns at most one MediaRecorder and one MediaPlayer and drives their callbacks
 * through a main-looper Handler. Starting either one first stops any earlier one of the same kind.
 * Progress runnables repost themselves every 200 ms until their recorder or player field is set to
 * null. Each callback is cleared as soon as it is taken, so any session reports onCompletion at
 * most once. mDuration is shared: stopRecord sets it from elapsed time and onPrepared sets it from
 * the player, so getDuration returns whichever happened last.
 */
package com.brivanix.learner.utils;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;

/**
 * 录音（MediaRecorder，AAC/m4a）与播放（MediaPlayer）。Callbacks run on the main thread: onSeek
 * every PROGRESS_INTERVAL ms with the elapsed recording time or the playback position, and
 * onCompletion once when recording or playback ends (true when it finished normally).
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final long PROGRESS_INTERVAL = 200;

    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static AudioPlayer instance;

    /**
     * Bound to the main looper, so every onSeek and every completion posted by stopPlay runs on
     * the main thread, whatever thread the caller is on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private Callback mRecordCallback;
    private Callback mPlayCallback;
    private String mPath;
    /**
     * Measured in milliseconds. stopRecord sets it from elapsedRealtime, and onPrepared sets it
     * from the player.
     */
    private long mDuration;
    private long mRecordStartTime;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /**
     * 开始录音，文件保存在应用缓存目录。A failure to start calls onCompletion(false) straight away.
     * A recording still running is dropped without a callback (re-recording).
     */
    public void startRecord(Activity activity, Callback callback) {
        mRecordCallback = null;
        stopRecord();
        mRecordCallback = callback;
        // The external cache directory is preferred, and the internal cache is used when it is
        // unavailable. Because the file name includes the current millisecond time, each recording
        // gets a new file.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        mPath = new File(dir, "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        // getDuration reads 0 until this recording stops or a playback prepares.
        mDuration = 0;
        mRecorder = new MediaRecorder();
        // MediaRecorder must be configured in this order: source, then format, then encoder and
        // file, then prepare and start. Any call out of order throws, and that lands in the catch.
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mPath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            Log.e(TAG, "startRecord failed", e);
            // The failed recorder is released and the callback cleared before the callback runs.
            // After that, isRecording is false and a later stopRecord reports nothing.
            mRecorder.release();
            mRecorder = null;
            mRecordCallback = null;
            callback.onCompletion(false);
            return;
        }
        // The start time is taken only after start succeeds. The progress runnable is posted at
        // once, so the first onSeek reports about 0.
        mRecordStartTime = SystemClock.elapsedRealtime();
        mHandler.post(mRecordProgress);
    }

    /**
     * 结束录音。The recording keeps its path and duration for getPath/getDuration; onCompletion
     * reports false when the recorder could not finish the file.
     */
    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        // Progress stops before stop() is called, so no onSeek arrives after onCompletion.
        mHandler.removeCallbacks(mRecordProgress);
        boolean success = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was captured, for
            // example when it is called right after start. The recorder is still released, and the
            // callback receives false.
            mRecorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stopRecord failed", e);
            success = false;
        }
        mRecorder.release();
        mRecorder = null;
        // The duration is measured even after a failure. For example, a start at 10 000 ms and a
        // stop at 13 500 ms give 3 500.
        mDuration = SystemClock.elapsedRealtime() - mRecordStartTime;
        // The callback is taken and cleared before it is called, so a callback that starts a new
        // recording does not have its new callback wiped afterwards.
        final Callback callback = mRecordCallback;
        mRecordCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public boolean isRecording() {
        return mRecorder != null;
    }

    /**
     * 播放本地文件或网络地址。getDuration returns this audio's length once it is prepared.
     */
    public void startPlay(String path, Callback callback) {
        // Any current playback is stopped first. Its callback receives onCompletion(false) later,
        // from a posted runnable, after this call has installed the new callback.
        stopPlay();
        mPlayCallback = callback;
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // MediaPlayer reports -1 here when the length is not available, for example for
                // some streams.
                mDuration = mp.getDuration();
                mp.start();
                mHandler.post(mPlayProgress);
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finishPlay(true);
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "play error " + what + "," + extra);
                finishPlay(false);
                return true;
            }
        });
        try {
            mPlayer.setDataSource(path);
            // prepareAsync returns at once, and playback starts in onPrepared, so a network path
            // does not block the caller.
            mPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "startPlay failed", e);
            // A bad path or data source ends the session straight away with onCompletion(false).
            // Unlike in stopPlay, this callback runs synchronously.
            finishPlay(false);
        }
    }

    /**
     * 停止播放。A playback that was running reports onCompletion(false) afterwards, posted to the
     * main thread, so callers that check their own "playing" flag right after this call still see
     * it set.
     */
    public void stopPlay() {
        if (mPlayer == null) {
            return;
        }
        mHandler.removeCallbacks(mPlayProgress);
        mPlayer.release();
        mPlayer = null;
        final Callback callback = mPlayCallback;
        mPlayCallback = null;
        if (callback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCompletion(false);
                }
            });
        }
    }

    /**
     * The shared end path for normal completion, player errors and failed starts. The null check
     * skips the release when no player is held.
     */
    private void finishPlay(boolean success) {
        mHandler.removeCallbacks(mPlayProgress);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        Callback callback = mPlayCallback;
        mPlayCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    /**
     * 最近一次录音的文件路径
     */
    public String getPath() {
        return mPath;
    }

    /**
     * 最近一次录音或播放的音频时长（毫秒）
     */
    public long getDuration() {
        return mDuration;
    }

    private final Runnable mRecordProgress = new Runnable() {
        @Override
        public void run() {
            if (mRecorder == null) {
                return;
            }
            if (mRecordCallback != null) {
                // Reports the time since start. For example, 1 000 ms after startRecord the
                // callback receives onSeek(1000).
                mRecordCallback.onSeek(SystemClock.elapsedRealtime() - mRecordStartTime);
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private final Runnable mPlayProgress = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once the player is released, so a runnable that was already
            // queued exits here.
            if (mPlayer == null) {
                return;
            }
            if (mPlayCallback != null) {
                mPlayCallback.onSeek(mPlayer.getCurrentPosition());
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public interface Callback {
        /**
         * 录音或播放结束
         */
        void onCompletion(Boolean success);

        /**
         * 进度（毫秒）
         */
        void onSeek(long time);
    }
}
