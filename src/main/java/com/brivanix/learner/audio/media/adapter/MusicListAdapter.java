/*
 * Shows a list of audio items in a RecyclerView, one bottom-sheet row per AudioBean, and marks the
 * row whose id matches the current bean. Tapping a row passes its bean to the AudioController
 * singleton through addAudio. Both update methods replace shared state and then rebind every row.
 */
package com.brivanix.learner.audio.media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.audio.media.core.AudioController;
import com.brivanix.learner.audio.media.model.AudioBean;

import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.AudioViewHolder> {
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    private List<AudioBean> audioBeanList;
    /**
     * Must be non-null whenever rows are bound, because onBindViewHolder reads its id.
     */
    private AudioBean mCurrentBean;

    public MusicListAdapter(List<AudioBean> audioBeanList, AudioBean currentBean) {
        this.audioBeanList = audioBeanList;
        this.mCurrentBean = currentBean;
    }
    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_bottom_sheet_item, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AudioViewHolder holder, int position) {
        final AudioBean bean = audioBeanList.get(position);
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioController.getInstance().addAudio(bean);
            }
        });
        holder.time.setText(bean.getTotalTime());
        holder.name.setText(bean.name);
        // Alternates row backgrounds by index: position 0 takes the first selector, 1 the second,
        // 2 the first again.
        if (position % 2 == 0) {
            holder.mLayout.setBackgroundResource(R.drawable.item_ffffff_5e65f9_selector);
        } else {
            holder.mLayout.setBackgroundResource(R.drawable.item_f9f9f9_5e65f9_selector);
        }
        // Both branches set the tip and selection state because holders are recycled. Without the
        // else branch, a reused row would keep the marker from an earlier item.
        if (bean.id.equals(mCurrentBean.id)) {
            holder.tip.setVisibility(View.VISIBLE);
            holder.itemView.setSelected(true);
            holder.name.requestFocus();
        } else {
            holder.tip.setVisibility(View.GONE);
            holder.itemView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return audioBeanList == null ? 0 : audioBeanList.size();
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mLayout;
        private ImageView tip;
        private TextView name;
        private TextView time;
        public AudioViewHolder(View itemView) {
            super(itemView);
            mLayout = itemView.findViewById(R.id.item_layout);
            tip = itemView.findViewById(R.id.tip_view);
            name = itemView.findViewById(R.id.item_name);
            time = itemView.findViewById(R.id.item_time);
        }
    }

    public void updateCurrentAudio(AudioBean audioBean) {
        mCurrentBean = audioBean;
        // Rebinds every row so that both the previous and the new current rows refresh.
        notifyDataSetChanged();
    }

    /**
     * This overload replaces the whole list instead of the current bean; it leaves mCurrentBean
     * unchanged.
     */
    public void updateCurrentAudio(List<AudioBean> list) {
        audioBeanList = list;
        notifyDataSetChanged();
    }
}
