// Stands in for YImagePicker (com.ypx.imagepicker.presenter.IPickerPresenter): the app's part of the picker.
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

public interface IPickerPresenter {

    /**
     * Shows the item's picture in view (an ImageView); size is the cell's edge in pixels and
     * fullScreen is false for grid thumbnails.
     */
    void displayImage(View view, ImageItem item, int size, boolean fullScreen);
}
