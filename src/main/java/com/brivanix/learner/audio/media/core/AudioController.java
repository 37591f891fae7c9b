/*
 * Keeps one queue, one index and at most one MediaPlayer. addAudio and setQueue move the index.
 * load replaces the player, prepares it asynchronously and starts it when it is ready. On
 * completion, playNext picks the following index from the play mode and loads again, so the queue
 * plays on until an error, a pause or a new queue. Every step is posted as an RxBus event, so
 * screens never query the player directly.
 */
package com.brivanix.learner.audio.media.core;

import android.media.MediaPlayer;
import android.util.Log;

import com.brivanix.learner.audio.media.event.AudioCompleteEvent;
import com.brivanix.learner.audio.media.event.AudioErrorEvent;
import com.brivanix.learner.audio.media.event.AudioLoadEvent;
import com.brivanix.learner.audio.media.event.AudioPauseEvent;
import com.brivanix.learner.audio.media.event.AudioPlayModeEvent;
import com.brivanix.learner.audio.media.event.AudioReleaseEvent;
import com.brivanix.learner.audio.media.event.AudioStartEvent;
import com.brivanix.learner.audio.media.exception.AudioQueueEmptyException;
import com.brivanix.learner.audio.media.model.AudioBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 播放队列的控制器：一个MediaPlayer依次播放队列中的音频，按播放模式决定下一首。
 * State changes are posted on RxBus as the audio.media.event classes.
 */
public class AudioController {
    private static final String TAG = "AudioController";

    /**
     * LOOP 列表循环，REPEAT 单曲循环，RANDOM 随机播放
     */
    public enum PlayMode {
        LOOP, REPEAT, RANDOM
    }

    /**
     * Created lazily on first use and never replaced, so the queue and the mode outlive any one
     * screen.
     */
    private static AudioController instance;

    private final List<AudioBean> mQueue = new ArrayList<>();
    /**
     * Position in mQueue of the current item; setQueue, addAudio and playNext keep it in range.
     */
    private int mQueueIndex;
    private PlayMode mPlayMode = PlayMode.LOOP;
    private MediaPlayer mMediaPlayer;
    private final Random mRandom = new Random();

    private AudioController() {
    }

    public static AudioController getInstance() {
        if (instance == null) {
            instance = new AudioController();
        }
        return instance;
    }

    /**
     * 替换播放队列；正在播放的音频被释放
     */
    public void setQueue(List<AudioBean> queue) {
        // Releasing first stops the old audio before the index is reset into the new list.
        release();
        mQueue.clear();
        mQueue.addAll(queue);
        mQueueIndex = 0;
    }

    /**
     * Returns the controller's own list, so a change made by a caller changes the queue.
     */
    public List<AudioBean> getmQueue() {
        return mQueue;
    }

    /**
     * 当前音频；队列为空时抛出 AudioQueueEmptyException
     */
    public AudioBean getNowPlaying() {
        if (mQueue.isEmpty()) {
            throw new AudioQueueEmptyException("The audio queue is empty");
        }
        return mQueue.get(mQueueIndex);
    }

    public PlayMode getmPlayMode() {
        return mPlayMode;
    }

    public void setmPlayMode(PlayMode playMode) {
        mPlayMode = playMode;
        RxBus.getDefault().post(new AudioPlayModeEvent(playMode));
    }

    /**
     * 播放这条音频：已在队列中（按id）就跳到它，否则插到当前音频之后
     */
    public void addAudio(AudioBean audioBean) {
        int index = -1;
        for (int i = 0; i < mQueue.size(); i++) {
            if (mQueue.get(i).id.equals(audioBean.id)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            // A new item goes right after the current one: [A,B,C] at index 0 plus D becomes
            // [A,D,B,C] with index 1.
            index = mQueue.isEmpty() ? 0 : mQueueIndex + 1;
            mQueue.add(index, audioBean);
        }
        mQueueIndex = index;
        load(mQueue.get(mQueueIndex));
    }

    /**
     * 暂停；没有在播放时什么也不做
     */
    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            RxBus.getDefault().post(new AudioPauseEvent());
        }
    }

    private void load(final AudioBean audioBean) {
        // Drops the previous player so that at most one exists.
        releasePlayer();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                RxBus.getDefault().post(new AudioStartEvent());
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                RxBus.getDefault().post(new AudioCompleteEvent());
                playNext();
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "play error " + what + "," + extra);
                releasePlayer();
                RxBus.getDefault().post(new AudioErrorEvent());
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, and playNext does not run for a failed item.
                return true;
            }
        });
        // Posted before the data source is set, so the name and time show even if loading then
        // fails.
        RxBus.getDefault().post(new AudioLoadEvent(audioBean));
        try {
            mMediaPlayer.setDataSource(audioBean.mUrl);
            // prepareAsync returns at once; playback begins in onPrepared.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "load failed", e);
            releasePlayer();
            RxBus.getDefault().post(new AudioErrorEvent());
        }
    }

    /**
     * 当前音频播完后按播放模式选下一首
     */
    private void playNext() {
        if (mQueue.isEmpty()) {
            releasePlayer();
            return;
        }
        switch (mPlayMode) {
            // The index is kept, so the same item is loaded again.
            case REPEAT:
                break;
            case RANDOM:
                if (mQueue.size() > 1) {
                    // nextInt(size - 1) draws among all indexes but one, and shifting draws at or
                    // above the current index up by one skips it. With size 4 and index 1, draws
                    // 0, 1 and 2 become 0, 2 and 3, so an item never plays twice in a row. A
                    // single-item queue stays on that item.
                    int next = mRandom.nextInt(mQueue.size() - 1);
                    mQueueIndex = next >= mQueueIndex ? next + 1 : next;
                }
                break;
            case LOOP:
            default:
                // Wraps to the start: index 2 of 3 becomes 0.
                mQueueIndex = (mQueueIndex + 1) % mQueue.size();
                break;
        }
        load(mQueue.get(mQueueIndex));
    }

    /**
     * Posts AudioReleaseEvent only when a player existed, unlike releasePlayer, which stays silent
     * and is used between items.
     */
    private void release() {
        if (mMediaPlayer != null) {
            releasePlayer();
            RxBus.getDefault().post(new AudioReleaseEvent());
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
