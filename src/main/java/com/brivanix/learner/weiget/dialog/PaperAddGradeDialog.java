/*
 * Collects one round's result for a paper: score, full score, duration in minutes, date, a written
 * reflection and up to five photos. After checking that each field is filled, it passes the
 * strings and the image list to an OnClickBottomListener. Photos arrive through the
 * DocumentBitmapUtils singleton: initView registers the dialog as its listener, changeNotify moves
 * the singleton's bitmap into imageBeanList, and dismiss unregisters. The full score comes from
 * PaperSelectGradeDialog and the date from a lazily built date picker. A positive time given to
 * the constructor prefills the duration and today's date and hides two layout rows.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.InputAnswerFragment;
import com.brivanix.learner.utils.TimeUtils;
import com.brivanix.learner.weiget.PaperSelectGradeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 试卷成绩输入弹框
 */
public class PaperAddGradeDialog extends Dialog implements DocumentBitmapUtils.AddGradeDialogBitmapNotifyListener
{

    /**
     * Public and also settable through setOnClickBottomListener. While it is null, neither button
     * does anything, and since back and outside taps are disabled, nothing in the dialog can close
     * it.
     */
    public OnClickBottomListener onClickBottomListener;
    private TextView dialog_multi_tv_nagative;
    private TextView dialog_multi_tv_positive;
    private EditText dialog_edit_current_score;
    /**
     * Declared as a TextView rather than an EditText, because its value is written only by the
     * PaperSelectGradeDialog callback in showSelectGrade.
     */
    private TextView dialog_edit_full_score;
    private EditText dialog_edit_current_time;
    /**
     * Filled either with today's date in initView or by the picker's onTimeSelect, both through
     * TimeUtils.format_Time_date.
     */
    private TextView dialog_edit_current_date;
    private EditText dialog_multi_et_perception;
    private TextView titleTv;
    private RecyclerView recyclerView;
    /**
     * Image tiles in display order. Index 0 is the type-1 add-photo placeholder created in
     * initView, and photos from changeNotify are appended after it. The same list, placeholder
     * included, is handed to onPositiveClick, so receivers must skip entries of type 1.
     */
    private List<ImageBean> imageBeanList = new ArrayList<>();
    private ImageAdapter adapter;
    private boolean isSingle = false;
    /**
     * Built on the first date tap in initTimePicker and reused on later taps.
     */
    private TimePickerView pvTime;

    /**
     * Elapsed time in milliseconds; only values above zero switch initView into the prefilled
     * mode.
     */
    private long time;

    public PaperAddGradeDialog(Context context, long time)
    {
        super(context, R.style.CustomDialog);
        this.time = time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_grade_input);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        //设置属性
        //获取屏幕的宽度
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of the default display width, e.g. a 1080 px wide display gives 864 px; the height
        // follows the content.
        lp.width = (int) (display.getWidth() * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        // initView must run before initEvent, because initEvent attaches listeners to the button
        // views that initView looks up.
        initView();
        initEvent();
    }

    /**
     * Empties the list completely, removing the add-photo placeholder too, and does not notify the
     * adapter, so the grid changes only on its next refresh.
     */
    public void clearData()
    {
        imageBeanList.clear();
    }

    private void initEvent()
    {
        dialog_multi_tv_positive.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onClickBottomListener != null)
                {
                    String score = dialog_edit_current_score.getText().toString();
                    String fullScore = dialog_edit_full_score.getText().toString();
                    String time = dialog_edit_current_time.getText().toString();
                    String date = dialog_edit_current_date.getText().toString();
                    String perception = dialog_multi_et_perception.getText().toString();
                    // Checks run in field order and stop at the first failure, so each tap shows
                    // at most one toast and the dialog stays open.
                    if (TextUtils.isEmpty(score))
                    {
                        ToastUtils.showShort("请输入本轮得分");
                        return;
                    }
                    if (TextUtils.isEmpty(fullScore))
                    {
                        ToastUtils.showShort("请输入本卷满分");
                        return;
                    }
                    if (TextUtils.isEmpty(time))
                    {
                        ToastUtils.showShort("请输入本轮刷卷时长");
                        return;
                    }
                    if (TextUtils.isEmpty(date))
                    {
                        ToastUtils.showShort("请输入本轮刷卷日期");
                        return;
                    }
                    if (TextUtils.isEmpty(perception))
                    {
                        ToastUtils.showShort("请输入心得");
                        return;
                    }
                    //最大输入500个字
                    if (perception.length() > 500)
                    {
                        ToastUtils.showShort("心得最多500个字");
                        return;
                    }
                    // The dialog does not dismiss itself on success; closing it is left to the
                    // listener.
                    onClickBottomListener.onPositiveClick(score, fullScore, time, date, perception, imageBeanList);

                }
            }
        });
        dialog_multi_tv_nagative.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onClickBottomListener != null)
                {
                    // Cancel likewise leaves closing to the listener.
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    @Override
    public void show()
    {
        super.show();
    }

    private void initView()
    {
        // With cancelling and outside taps both off, the dialog closes only when some code calls
        // dismiss, normally the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        dialog_multi_tv_nagative = (TextView) findViewById(R.id.dialog_multi_tv_nagative);
        dialog_multi_tv_positive = (TextView) findViewById(R.id.dialog_multi_tv_positive);
        dialog_edit_current_score = (EditText) findViewById(R.id.dialog_edit_current_score);
        dialog_edit_full_score = (TextView) findViewById(R.id.dialog_edit_full_score);
        dialog_edit_current_time = (EditText) findViewById(R.id.dialog_edit_current_time);
        dialog_edit_current_date = (TextView) findViewById(R.id.dialog_edit_current_date);
        dialog_multi_et_perception = (EditText) findViewById(R.id.dialog_multi_et_perception);

        dialog_edit_full_score.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showSelectGrade();
            }
        });
        //选择刷卷时间
        dialog_edit_current_date.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                initTimePicker();
            }
        });

        titleTv = findViewById(R.id.dialog_single_input_title);
        recyclerView = findViewById(R.id.recyclerView);
        // The placeholder tile of type 1, which opens the photo screen and carries no bitmap.
        ImageBean imageBean = new ImageBean();
        imageBean.setType(1);
        imageBeanList.add(imageBean);
        // Three columns, so the placeholder plus five photos fill exactly two rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);
        // Registers this dialog so the singleton can call changeNotify when a new bitmap is ready;
        // dismiss undoes this.
        DocumentBitmapUtils.getInstance().setAddGradeDialogBitmapNotifyListener(this);
        if (time > 0)
        {
            // Whole elapsed minutes, e.g. 200000 ms gives 3, and anything under a minute gives 0.
            int time = (int) (this.time / (60 * 1000));
            // Rounds a sub-minute duration up so the prefilled field is never 0, e.g. 30000 ms
            // gives 0 minutes above and becomes 1 here.
            if (time == 0)
            {
                time = 1;
            }
            dialog_edit_current_time.setText(String.valueOf(time));
            //进入部分隐藏，固定值
            findViewById(R.id.dialog_multi_rl_score).setVisibility(View.GONE);
            // Today's date in the same format that the picker writes.
            dialog_edit_current_date.setText(TimeUtils.format_Time_date(Calendar.getInstance().getTime()));
            findViewById(R.id.dialog_multi_rl_remark).setVisibility(View.GONE);
        }
    }

    @Override
    public void changeNotify()
    {
        if (imageBeanList != null)
        {
            // The type is left at its default of 0, so the new tile shows its bitmap together with
            // a delete button.
            ImageBean imageBean = new ImageBean();
            imageBean.setBitmap(DocumentBitmapUtils.getInstance().getSelfTestBitmap());
            //释放当前图片文件
            DocumentBitmapUtils.getInstance().setSelfTestBitmap(null);
            imageBeanList.add(imageBean);
            if (adapter != null && recyclerView != null)
            {
                // The refresh is posted to the RecyclerView's queue, so it runs on the UI thread
                // after the current work finishes.
                recyclerView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Returns this so the call can be chained between the constructor and show.
     */
    public PaperAddGradeDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener)
    {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * 界面按钮点击事件
     */
    public interface OnClickBottomListener
    {
        /**
         * Receives the raw field strings, unparsed, and the live image list including the
         * placeholder.
         */
        void onPositiveClick(String score, String fullScore, String time, String date, String perception, List<ImageBean> beanList);

        void onNegtiveClick();
    }

    /**
     * 显示选择分数
     */
    private void showSelectGrade()
    {
        // A new selection dialog is created on each tap.
        PaperSelectGradeDialog dialog = new PaperSelectGradeDialog(getContext());
        dialog.setListener(new PaperSelectGradeDialog.OnClickBottomListener()
        {
            @Override
            public void onPositiveClick(String msg)
            {
                //去掉分字
                String score = msg;
                if (!TextUtils.isEmpty(msg))
                {
                    // Strips every '分' so the field holds the number alone, e.g. '120分' becomes
                    // '120'; an empty or null choice is written as it is.
                    score = msg.replace("分", "");

                }
                dialog_edit_full_score.setText(score);

            }
        });
        dialog.show();
    }

    /**
     * One grid tile: type 1 is the add-photo placeholder, and any other type is a picture.
     */
    public static class ImageBean
    {
        //1 拍照 0 图片
        private int type;
        //本地图片
        private Bitmap bitmap;
        //服务器地址
        private String serviceUrl;

        public int getType()
        {
            return type;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public Bitmap getBitmap()
        {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap)
        {
            this.bitmap = bitmap;
        }

        public String getServiceUrl()
        {
            return serviceUrl;
        }

        public void setServiceUrl(String serviceUrl)
        {
            this.serviceUrl = serviceUrl;
        }

        public void clearBitmap()
        {
            if (bitmap != null && !bitmap.isRecycled())
            {
                // Drops only the reference; the Bitmap object itself is not recycled here.
                bitmap = null;
            }
        }
    }

    class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // Every position uses the same holder type, and the holder switches between
            // placeholder and picture when it is bound.
            return new ImageViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            if (holder instanceof ImageViewHolder)
            {
                ((ImageViewHolder) holder).onBindViewHolder(imageBeanList.get(position));
            }
        }

        @Override
        public int getItemCount()
        {
            // Counts the placeholder too, so a list with five photos reports six items.
            return imageBeanList.size();
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView riv_image;
        private ImageView img_delete;
        /**
         * The bean from the most recent bind; both click listeners read it, so they act on the
         * tile this holder currently shows.
         */
        private ImageBean imageBean;

        public ImageViewHolder(ViewGroup container)
        {
            super(LayoutInflater.from(container.getContext()).inflate(R.layout.item_img, container, false));
            riv_image = itemView.findViewById(R.id.riv_image);
            img_delete = itemView.findViewById(R.id.img_delete);
            img_delete.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    imageBean.clearBitmap();
                    // Removes by object identity, since ImageBean does not override equals, and
                    // then redraws the whole grid.
                    imageBeanList.remove(imageBean);
                    adapter.notifyDataSetChanged();
                }
            });
            riv_image.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Only the placeholder reacts to taps; picture tiles ignore them.
                    if (imageBean.getType() == 1)
                    {
                        // The size includes the placeholder, so a size of 6 means five photos are
                        // present and a sixth is refused.
                        if (imageBeanList.size() >= 6)
                        {
                            ToastUtils.showShort("最多只能选择5张图片");
                            return;
                        }
                        // Opens InputAnswerFragment inside ContainerActivity with fromType 1. No
                        // result is awaited, and images reach the list only through changeNotify.
                        Bundle bundle = new Bundle();
                        bundle.putInt("fromType", 1);
                        Intent intent = new Intent(getContext(), ContainerActivity.class);
                        intent.putExtra("fragment", InputAnswerFragment.class.getCanonicalName());
                        intent.putExtra("bundle", bundle);
                        getContext().startActivity(intent);
                    }
                }
            });
        }

        public void onBindViewHolder(ImageBean imageBean)
        {
            this.imageBean = imageBean;
            // The placeholder shows a camera icon with no delete button; picture tiles show their
            // bitmap and the delete button.
            if (imageBean.getType() == 1)
            {
                riv_image.setImageResource(R.mipmap.icon_suggest_takephoto);
                img_delete.setVisibility(View.GONE);
            }
            else
            {
                riv_image.setImageBitmap(imageBean.getBitmap());
                img_delete.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initTimePicker()
    {
        if (pvTime == null)
        {
            pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener()
            {
                @Override
                public void onTimeSelect(Date date, View v)
                {
                    // Writes the chosen date in the same format initView uses for today.
                    dialog_edit_current_date.setText(TimeUtils.format_Time_date(date));
                }
            })
                    .setLayoutRes(R.layout.pickerview_plan_time, new CustomListener()
                    {
                        @Override
                        public void customLayout(View v)
                        {
                            v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // Closes without calling returnData, so the field keeps its
                                    // previous date.
                                    pvTime.dismiss();
                                }
                            });
                            v.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // returnData fires onTimeSelect with the wheels' current date,
                                    // which fills the date field.
                                    pvTime.dismiss();
                                    pvTime.returnData();
                                }
                            });
                        }
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "")
                    .isDialog(true)
                    .setItemVisibleCount(7)
                    .setContentTextSize(13)
                    .setLineSpacingMultiplier(2)
                    .isAlphaGradient(true)
                    .build();

        }
        // Each opening resets the wheels to today, not to the date already in the field.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        // getDialog applies because the picker was built with isDialog(true); if it returns null,
        // the picker is not shown at all.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null)
        {
            // Stretches the picker content to full width and pins it to the bottom of its dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null)
            {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            mDialog.show();

        }

    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        // Unregistering stops the singleton from adding images to a dismissed dialog.
        DocumentBitmapUtils.getInstance().setAddGradeDialogBitmapNotifyListener(null);
    }
}
