package com.brivanix.learner.weiget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brivanix.learner.R;

/**
 * Full-screen popup with a bottom panel to take a photo or pick one from the gallery. Those two
 * views report to the caller's listener, which tells them apart by id (pop_tv_takephoto,
 * pop_tv_chosegalary) and dismisses the popup itself. Cancel and a tap on the dimmed area only
 * dismiss.
 */
public class AvatarPopWindow extends PopupWindow {

    public AvatarPopWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_avatar, null);
        view.findViewById(R.id.pop_tv_takephoto).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.pop_tv_chosegalary).setOnClickListener(itemsOnClick);
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        view.findViewById(R.id.pop_tv_cancel).setOnClickListener(dismissListener);
        view.setOnClickListener(dismissListener);
        // Taps on the panel's own background must not fall through to the dimmed area.
        view.findViewById(R.id.pop_ll_panel).setClickable(true);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the back key close the popup.
        setFocusable(true);
        setAnimationStyle(R.style.BottomToTopAnim);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
