/*
 * Loads picker images with Glide, using the content Uri when there is one and the file path
 * otherwise. Full-screen previews load at their natural size, while grid cells are decoded to size
 * by size and center-cropped. The view passed in must be an ImageView.
 */
package com.brivanix.learner.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 图片选择器的presenter：用Glide加载图片，网格缩略图按格子大小加载
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fullScreen) {
        Object source = item.getUri() != null ? item.getUri() : item.getPath();
        if (fullScreen) {
            Glide.with(view).load(source).into((ImageView) view);
        } else {
            Glide.with(view).load(source).override(size).centerCrop().into((ImageView) view);
        }
    }
}
