// Stands in for YImagePicker (com.ypx.imagepicker.data.OnImagePickCompleteListener): receives the picked pictures.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {

    /**
     * Called on the main thread with at least one item.
     */
    void onImagePickComplete(ArrayList<ImageItem> items);
}
