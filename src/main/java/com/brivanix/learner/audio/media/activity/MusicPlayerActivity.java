/*
 * A player screen over the shared AudioController queue. Buttons only call into the controller.
 * The screen learns what happened from the audio events on RxBus, which update the name, duration,
 * play/pause label and play-mode label on the main thread. isPlaying mirrors the last start,
 * pause, completion, release or error event and decides whether the play button pauses or reloads.
 * On open the screen shows the current mode and starts the current item, or shows a toast when the
 * queue is empty.
 */
package com.brivanix.learner.audio.media.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivanix.learner.R;
import com.brivanix.learner.audio.media.AudioImpl;
import com.brivanix.learner.audio.media.core.AudioController;
import com.brivanix.learner.audio.media.event.AudioCompleteEvent;
import com.brivanix.learner.audio.media.event.AudioErrorEvent;
import com.brivanix.learner.audio.media.event.AudioLoadEvent;
import com.brivanix.learner.audio.media.event.AudioPauseEvent;
import com.brivanix.learner.audio.media.event.AudioPlayModeEvent;
import com.brivanix.learner.audio.media.event.AudioReleaseEvent;
import com.brivanix.learner.audio.media.event.AudioStartEvent;
import com.brivanix.learner.audio.media.model.AudioBean;
import com.brivanix.learner.audio.media.view.MusicBottomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Player of the queue AudioImpl handed to AudioController (a question list's recordings): play /
 * pause, previous / next, play mode, and the queue through MusicBottomDialog. Playback goes on
 * after the screen is left.
 */
public class MusicPlayerActivity extends AppCompatActivity {

    /**
     * No extras are passed, because the screen reads everything from AudioImpl and
     * AudioController.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MusicPlayerActivity.class));
    }

    private TextView tvName;
    private TextView tvTime;
    private TextView tvPlay;
    private TextView tvMode;
    /**
     * Set only by showPlaying in response to bus events, so it can lag briefly behind the player
     * between a button press and the event that follows.
     */
    private boolean isPlaying;
    /**
     * Holds the seven bus subscriptions so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        tvName = findViewById(R.id.music_tv_name);
        tvTime = findViewById(R.id.music_tv_time);
        tvPlay = findViewById(R.id.music_tv_play);
        tvMode = findViewById(R.id.music_tv_mode);
        ((TextView) findViewById(R.id.music_tv_title)).setText(AudioImpl.getInstance().getDirName());
        findViewById(R.id.music_rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While playing, this pauses. Otherwise the current item goes through addAudio,
                // which finds it by id and loads a fresh MediaPlayer, so playback starts from the
                // item's beginning. The empty check comes first because getNowPlaying throws on an
                // empty queue.
                if (isPlaying) {
                    AudioController.getInstance().pause();
                } else if (!isQueueEmpty()) {
                    AudioController.getInstance().addAudio(AudioController.getInstance().getNowPlaying());
                }
            }
        });
        findViewById(R.id.music_tv_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playOffset(-1);
            }
        });
        findViewById(R.id.music_tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playOffset(1);
            }
        });
        tvMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPlayMode();
            }
        });
        findViewById(R.id.music_tv_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list dialog opens only when the queue has something to show.
                if (isQueueEmpty()) {
                    ToastUtils.showShort("暂无音频文件");
                    return;
                }
                MusicBottomDialog.newInstance(AudioImpl.getInstance().getDirName()).show(getSupportFragmentManager(), "musicList");
            }
        });
        // Subscribing before any playback call means the first item's load and start events
        // already reach the labels.
        subscribeEvents();
        // The mode label is filled here because AudioPlayModeEvent is posted only when the mode
        // changes.
        showPlayMode(AudioController.getInstance().getmPlayMode());
        if (isQueueEmpty()) {
            ToastUtils.showShort("暂无音频文件");
        } else {
            // The caller has just set a new queue; playing starts from its first item.
            AudioController.getInstance().addAudio(AudioController.getInstance().getNowPlaying());
        }
    }

    /**
     * Guards every getNowPlaying call, which throws AudioQueueEmptyException when the queue is
     * empty.
     */
    private boolean isQueueEmpty() {
        return AudioController.getInstance().getmQueue().isEmpty();
    }

    /**
     * The item offset places from the current one, wrapping round the queue.
     */
    private void playOffset(int offset) {
        if (isQueueEmpty()) {
            return;
        }
        List<AudioBean> queue = AudioController.getInstance().getmQueue();
        // The current item is taken from this same queue, so indexOf finds it. AudioBean does not
        // override equals, so the match is by identity.
        int current = queue.indexOf(AudioController.getInstance().getNowPlaying());
        // Java's % keeps the sign of the dividend, so adding size before the second % makes a
        // negative result positive. With size 5, current 0 and offset -1, (-1 % 5 + 5) % 5 = 4,
        // the last item; with current 4 and offset 1, 5 % 5 = 0.
        int target = ((current + offset) % queue.size() + queue.size()) % queue.size();
        // The target is already in the queue, so addAudio only moves the index and loads it.
        AudioController.getInstance().addAudio(queue.get(target));
    }

    // 列表循环 -> 单曲循环 -> 随机播放
    private void switchPlayMode() {
        // No label is set here: setmPlayMode posts AudioPlayModeEvent, and its subscriber calls
        // showPlayMode. Any other value falls back to LOOP.
        switch (AudioController.getInstance().getmPlayMode()) {
            case LOOP:
                AudioController.getInstance().setmPlayMode(AudioController.PlayMode.REPEAT);
                break;
            case REPEAT:
                AudioController.getInstance().setmPlayMode(AudioController.PlayMode.RANDOM);
                break;
            case RANDOM:
            default:
                AudioController.getInstance().setmPlayMode(AudioController.PlayMode.LOOP);
                break;
        }
    }

    private void showPlayMode(AudioController.PlayMode playMode) {
        switch (playMode) {
            case REPEAT:
                tvMode.setText("单曲循环");
                break;
            case RANDOM:
                tvMode.setText("随机播放");
                break;
            case LOOP:
            default:
                tvMode.setText("列表循环");
                break;
        }
    }

    /**
     * The one place that keeps the flag and the button text in step.
     */
    private void showPlaying(boolean playing) {
        isPlaying = playing;
        tvPlay.setText(playing ? "暂停" : "播放");
    }

    private void subscribeEvents() {
        // Bus events can come from MediaPlayer callback threads, so each subscription switches to
        // the main thread before it touches views.
        disposables.add(RxBus.getDefault().toObservable(AudioLoadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioLoadEvent>() {
                    @Override
                    public void accept(AudioLoadEvent event) throws Exception {
                        tvName.setText(event.mAudioBean.name);
                        // The total time is shown as stored text, not measured from the media.
                        tvTime.setText(event.mAudioBean.getTotalTime());
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(AudioStartEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioStartEvent>() {
                    @Override
                    public void accept(AudioStartEvent event) throws Exception {
                        showPlaying(true);
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(AudioPauseEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioPauseEvent>() {
                    @Override
                    public void accept(AudioPauseEvent event) throws Exception {
                        showPlaying(false);
                    }
                }));
        // After completion the controller loads the next item at once, and that item's start event
        // sets the label back to playing.
        disposables.add(RxBus.getDefault().toObservable(AudioCompleteEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioCompleteEvent>() {
                    @Override
                    public void accept(AudioCompleteEvent event) throws Exception {
                        showPlaying(false);
                    }
                }));
        // Posted when a new queue replaces one whose player still existed.
        disposables.add(RxBus.getDefault().toObservable(AudioReleaseEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioReleaseEvent>() {
                    @Override
                    public void accept(AudioReleaseEvent event) throws Exception {
                        showPlaying(false);
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(AudioErrorEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioErrorEvent>() {
                    @Override
                    public void accept(AudioErrorEvent event) throws Exception {
                        showPlaying(false);
                        ToastUtils.showShort("播放失败");
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(AudioPlayModeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioPlayModeEvent>() {
                    @Override
                    public void accept(AudioPlayModeEvent event) throws Exception {
                        showPlayMode(event.mPlayMode);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing drops the subscriptions so destroyed views are no longer updated; the
        // controller itself is left untouched.
        disposables.clear();
    }
}
