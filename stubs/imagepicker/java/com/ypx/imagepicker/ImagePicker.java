// Stands in for YImagePicker (com.ypx.imagepicker.ImagePicker): picks pictures from the device or takes one with its camera.
package com.ypx.imagepicker;

import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /**
     * Opens the device's camera app; the photo is saved as a JPEG under the app's external
     * pictures folder (named imageName, or after the time when null) and handed over as one item.
     * With keepInGallery the camera's copy also stays in the device's gallery.
     */
    public static void takePhoto(FragmentActivity activity, String imageName, boolean keepInGallery, OnImagePickCompleteListener listener) {
        TakePhotoFragment.start(activity, imageName, keepInGallery, listener);
    }
}
