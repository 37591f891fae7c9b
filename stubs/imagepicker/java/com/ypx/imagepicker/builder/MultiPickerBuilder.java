// Stands in for YImagePicker's multi-picker options: which pictures to offer and how many to take.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.PickerDialog;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.Arrays;
import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final Set<MimeType> mimeTypes = MimeType.ofImage();
    private int maxCount = 1;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        mimeTypes.retainAll(types);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        mimeTypes.removeAll(Arrays.asList(types));
        return this;
    }

    /**
     * One unless set.
     */
    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Shows the device's pictures of the chosen types; the listener is called only when the user
     * confirms at least one.
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        new PickerDialog(activity, presenter, mimeTypes, maxCount, listener).show();
    }
}
