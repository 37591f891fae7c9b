// Stands in for YImagePicker's camera route: a headless fragment that runs the device's camera app.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The camera app writes into a new gallery entry; the photo is then copied into the app's
 * pictures folder. Where no gallery entry can be made, the camera app's small preview bitmap is
 * saved instead.
 */
public class TakePhotoFragment extends Fragment {
    private static final int REQUEST_CODE = 1;

    private String imageName;
    private boolean keepInGallery;
    private OnImagePickCompleteListener listener;
    private Uri galleryUri;

    static void start(FragmentActivity activity, String imageName, boolean keepInGallery, OnImagePickCompleteListener listener) {
        TakePhotoFragment fragment = new TakePhotoFragment();
        fragment.imageName = imageName != null ? imageName : "IMG_" + System.currentTimeMillis();
        fragment.keepInGallery = keepInGallery;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system after the caller is gone: nobody waits for the photo.
        if (listener == null) {
            remove();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            galleryUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            galleryUri = null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (galleryUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, galleryUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            dropGalleryEntry();
            remove();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        File file = null;
        if (resultCode == Activity.RESULT_OK) {
            file = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName + ".jpg");
            try {
                save(data, file);
            } catch (IOException | RuntimeException e) {
                file.delete();
                file = null;
            }
        }
        if (file == null || !keepInGallery) {
            dropGalleryEntry();
        }
        OnImagePickCompleteListener pending = listener;
        listener = null;
        remove();
        // On a cancel, a failed save or a missing camera app, this stub calls no listener method
        // at all, whereas YImagePicker reports such outcomes through onPickFailed when the
        // listener is an OnImagePickCompleteListener2.
        if (file != null) {
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(new ImageItem(file.getAbsolutePath(), Uri.fromFile(file)));
            pending.onImagePickComplete(items);
        }
    }

    private void save(Intent data, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (galleryUri != null) {
                try (InputStream in = requireContext().getContentResolver().openInputStream(galleryUri)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                Bitmap preview = (Bitmap) data.getExtras().get("data");
                preview.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        }
    }

    private void dropGalleryEntry() {
        if (galleryUri != null) {
            try {
                requireContext().getContentResolver().delete(galleryUri, null, null);
            } catch (RuntimeException e) {
                // Already gone.
            }
            galleryUri = null;
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
