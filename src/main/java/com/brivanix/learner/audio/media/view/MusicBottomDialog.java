/*
 * Bottom-anchored dialog listing the playback queue from the AudioController singleton, under a
 * title passed through newInstance. On view creation it first snapshots the queue, current item
 * and play mode and subscribes to load and play-mode events. It then sizes the window and builds
 * the list adapter. Load events push the new current item into the adapter, while play-mode events
 * only refresh the cached mode. Both subscriptions are registered with RxSubscriptions and removed
 * in onDestroy.
 */
package com.brivanix.learner.audio.media.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.audio.media.adapter.MusicListAdapter;
import com.brivanix.learner.audio.media.core.AudioController;
import com.brivanix.learner.audio.media.event.AudioLoadEvent;
import com.brivanix.learner.audio.media.event.AudioPlayModeEvent;
import com.brivanix.learner.audio.media.model.AudioBean;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class MusicBottomDialog extends RxDialogFragment {
    public static MusicBottomDialog newInstance(String title) {
        // The title is kept in the arguments bundle so it survives fragment re-creation; initView
        // reads it back under the same key.
        Bundle args = new Bundle();
        args.putString("title", title);
        MusicBottomDialog fragment = new MusicBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tvSoundName;
    private RecyclerView recycler;
    private List<AudioBean> audioBeans;
    private AudioBean mCurBean;
    private AudioController.PlayMode mCurPlayModel; //循环模式： 随机，单曲，循环

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the default title bar and clears the window background, so only the inflated
        // layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.dialog_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAction must run before initView, because showMusicList builds the adapter from the
        // audioBeans and mCurBean that initAction fills in.
        initAction();
        initView(view);
    }

    private Disposable audioLoadSubscription;
    private Disposable playModeSubscription;

    private void initAction() {
        // Only the current item and the play mode are kept current afterwards by the subscriptions
        // below; the queue is read once.
        audioBeans = AudioController.getInstance().getmQueue();
        mCurBean = AudioController.getInstance().getNowPlaying();
        mCurPlayModel = AudioController.getInstance().getmPlayMode();
        // observeOn moves delivery to the main thread, which is needed because accept touches the
        // RecyclerView adapter.
        audioLoadSubscription = RxBus.getDefault().toObservable(AudioLoadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioLoadEvent>() {
                    @Override
                    public void accept(AudioLoadEvent event) throws Exception {
                        mCurBean = event.mAudioBean;
                        // The cast relies on the adapter installed by showMusicList; the new bean
                        // is handed to its updateCurrentAudio.
                        MusicListAdapter adapter = (MusicListAdapter) recycler.getAdapter();
                        adapter.updateCurrentAudio(event.mAudioBean);
                    }
                });
        // Registering it lets onDestroy remove it; without removal the bus would keep calling into
        // a destroyed dialog.
        RxSubscriptions.add(audioLoadSubscription);
        playModeSubscription = RxBus.getDefault().toObservable(AudioPlayModeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioPlayModeEvent>() {
                    @Override
                    public void accept(AudioPlayModeEvent event) throws Exception {
                        // Only cached here; switchPlayModel reads this value to choose the next
                        // mode.
                        mCurPlayModel = event.mPlayMode;
                    }
                });
        RxSubscriptions.add(playModeSubscription);
    }

    private void initView(View view) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Full screen width, and 85% of the screen height, e.g. a 2000-pixel-tall display gives a
        // 1700-pixel dialog pinned to the bottom.
        p.width = dm.widthPixels;
        p.height = (int) (dm.heightPixels * 0.85f);
        p.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(p);
        // Reads the argument stored by newInstance under the same "title" key.
        String title = getArguments().getString("title");
        tvSoundName = view.findViewById(R.id.mode_text_view);
        recycler = view.findViewById(R.id.recycler);
        tvSoundName.setText(title);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        showMusicList();
    }

    private void showMusicList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        // Built from the snapshot taken in initAction, so the list reflects the queue as it was
        // when the dialog opened.
        MusicListAdapter adapter = new MusicListAdapter(audioBeans, mCurBean);
        recycler.setAdapter(adapter);
    }


    private void switchPlayModel() {
        // Cycles LOOP to REPEAT to RANDOM and back to LOOP, writing the next mode to the
        // controller rather than to mCurPlayModel; the cached field changes only through the
        // play-mode subscription.
        switch(mCurPlayModel) {
            case LOOP:
                AudioController.getInstance().setmPlayMode(AudioController.PlayMode.REPEAT);
                break;
            case REPEAT:
                AudioController.getInstance().setmPlayMode(AudioController.PlayMode.RANDOM);
                break;
            case RANDOM:
                AudioController.getInstance().setmPlayMode(AudioController.PlayMode.LOOP);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the two RxSubscriptions.add calls in initAction, so neither subscription
        // outlives the fragment.
        RxSubscriptions.remove(audioLoadSubscription);
        RxSubscriptions.remove(playModeSubscription);
    }

}
