/*
 * Saves the photos the user has checked to the public DCIM folder one at a time, optionally first
 * sending each one to a remote service that returns a print version. The save click calls
 * saveBitmap with index 0, which copies the checked bitmaps from the item view models into list.
 * Each photo then goes through handlePhoto followed by saveBitmapWithPhoto, or through
 * saveBitmapWithPhoto alone. Each step runs on an IO thread, and its main-thread callback
 * increments handleIndex and calls saveBitmap again. The chain ends when the index reaches the
 * list size. list, handleIndex and saveFailed are shared by every step of that chain, so starting
 * a new run with index 0 while one is in progress resets them partway through.
 */
package com.brivanix.learner.ui.export;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.document.HandlePrintPhotoEntity;
import com.brivanix.learner.utils.BitmapUtils;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExportPaperPhotoViewModel extends BaseViewModel<LearnerRepository> {

    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;

    private int mCompressQuality = 100;

    /**
     * Each ExportPhotoItemViewModel in observableList is bound into the item_export_paper_photo
     * layout under variable id 1.
     */
    public ItemBinding<ExportPhotoItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_export_paper_photo);
    public ObservableList<ExportPhotoItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * When true, saveBitmap sends each photo through handlePhoto to get its print version before
     * saving; when false, the loaded bitmap is saved as it is.
     */
    public ObservableField<Boolean> checkStatus = new ObservableField<>(false);

    public BindingCommand closeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Always starts at index 0, which rebuilds list from the current selection and clears
     * saveFailed.
     */
    public BindingCommand saveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveBitmap(0);
        }
    });

    /**
     * Flipping with !get() relies on the field starting as false, so get() is never null here.
     */
    public BindingCommand OnCheckedChange = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkStatus.set(!checkStatus.get());
        }
    });

    public ExportPaperPhotoViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
    }

    /**
     * Index into list of the photo being processed; the async callbacks increment it and pass it
     * back to saveBitmap.
     */
    private int handleIndex;
    /**
     * Set when a photo of the run could not be saved, so the run ends with a failure toast.
     */
    private boolean saveFailed;
    /**
     * Snapshot of the checked bitmaps taken at index 0; later indices read from it, so checking or
     * unchecking items during a run does not change what is saved.
     */
    List<Bitmap> list = new ArrayList<>();

    // Saves the selected photos one after another; each finished save calls this again with the next index.
    private void saveBitmap(final int handleIndex) {
        // Only the first call of a run builds the snapshot; for example, with three items of which
        // two are checked, list holds two bitmaps.
        if (handleIndex == 0) {
            saveFailed = false;
            list.clear();
            for (ExportPhotoItemViewModel viewModel : observableList) {
                if (viewModel.getPhotoWithBitmap() != null)
                    list.add(viewModel.getPhotoWithBitmap());
            }
            // With nothing checked the method shows a toast and returns before any dialog is
            // shown, so there is nothing to dismiss.
            if (list.size() == 0) {
                ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u9700\u8981\u4fdd\u5b58\u7684\u6587\u4ef6");
                return;
            }
        }
        // Stored in the field so the callbacks of the next async step can advance from it.
        this.handleIndex = handleIndex;
        // Termination check: with two photos, calls with 0 and 1 do the saving, and the call with
        // 2 closes the dialog and shows one of two toasts, chosen by saveFailed.
        if (handleIndex >= list.size()) {
            dismissDialog();
            ToastUtils.showShort(saveFailed ? "\u4fdd\u5b58\u5931\u8d25" : "\u4fdd\u5b58\u6210\u529f");
            return;
        }

        if (checkStatus.get()) {
            // The progress text uses the zero-based index, so the first of two photos shows 0/2.
            showDialog("\u6b63\u5728\u4fdd\u5b58\u6253\u5370\u7248.." + handleIndex + "/" + list.size());
            handlePhoto(list.get(handleIndex));
        } else {
            showDialog("\u6b63\u5728\u4fdd\u5b58.." + handleIndex + "/" + list.size());
            saveBitmapWithPhoto(list.get(handleIndex));
        }
    }

    public void createPhotoItem(List<String> paths) {
        for (String path : paths) {
            ExportPhotoItemViewModel viewModel = new ExportPhotoItemViewModel(this, path);
            observableList.add(viewModel);
        }
    }

    private void handlePhoto(Bitmap bitmap) {
        // getBitmap blocks on the network, so subscribeOn runs it on an IO thread, while observeOn
        // delivers the callbacks on the main thread, where they update shared state and the
        // dialog.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap newImage = getBitmap(bitmap);
                // A null result, from a failed request or a response without data, becomes an
                // error so that this photo counts as failed and is skipped.
                if (newImage == null)
                    emitter.onError(new Throwable("loading print bitmap error"));
                else
                    emitter.onNext(newImage);
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap printBitmap) {
                        // The print version is saved the same way as an original, and that save's
                        // callback advances the index, so this step must not advance it.
                        saveBitmapWithPhoto(printBitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed conversion marks the run as failed and moves on without saving
                        // anything for this photo.
                        saveFailed = true;
                        handleIndex++;
                        saveBitmap(handleIndex);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void saveBitmapWithPhoto(Bitmap bitmap) {
        // The file write and the MediaStore insert run on an IO thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // saveImageToGallery returns false when no file was written.
                emitter.onNext(saveImageToGallery(bitmap));
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean saved) {
                        // A false result marks the run as failed, but the chain still continues
                        // with the next photo.
                        if (!saved)
                            saveFailed = true;
                        handleIndex++;
                        saveBitmap(handleIndex);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception during saving also moves on, so the chain still reaches its
                        // end and dismisses the dialog.
                        handleIndex++;
                        saveBitmap(handleIndex);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Posts the photo as base64 to the print-version service and decodes the returned image.
    private Bitmap getBitmap(Bitmap bitmap) {
        // Sends the photo as base64 inside a JSON media_id field, then decodes data.media_id from
        // the JSON reply back into a bitmap; any exception or missing data makes it return null.
        Bitmap resBitmap = null;
        BufferedReader reader = null;
        String result = "";
        DataOutputStream out = null;
        try {
            // The endpoint comes from the handwriting_paper_url string resource.
            URL url = new URL(getApplication().getString(R.string.handwriting_paper_url));
            String code = "YOUR_APPCODE";
            String urlParameters = "{\"media_id\":\"" + BitmapUtils.bitmapToBase64(bitmap) + "\"}";
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Authorization", "APPCODE " + code);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.connect();
            out = new DataOutputStream(connection.getOutputStream());
            // writeBytes keeps only the low byte of each char, which is enough because base64 text
            // and the JSON punctuation are all ASCII.
            out.writeBytes(urlParameters);
            out.flush();
            out.close();
            InputStream is = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(is));
            String strRead = null;
            // Response lines are joined without separators, which does not affect JSON parsing.
            while ((strRead = reader.readLine()) != null) {
                result += strRead;
            }
            Log.e("result", result);
            // Gson returns null for an empty body, and a reply without a data object also leaves
            // resBitmap null.
            HandlePrintPhotoEntity entity = new Gson().fromJson(result, HandlePrintPhotoEntity.class);
            if (entity != null && entity.getData() != null)
                resBitmap = BitmapUtils.base64ToBitmap(entity.getData().getMedia_id());
        } catch (Exception e) {
            Log.e("load", "\u53d1\u9001 POST \u8bf7\u6c42\u51fa\u73b0\u5f02\u5e38\uff01" + e);
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return resBitmap;
    }

    private void saveImage(Bitmap bitmap, String path) {
        Context context = BaseApplication.getInstance();
        OutputStream outputStream = null;
        ByteArrayOutputStream baos = null;
        try {
            outputStream = context.getContentResolver().openOutputStream(Uri.fromFile(new File(path)));
            baos = new ByteArrayOutputStream();
            bitmap.compress(mCompressFormat, mCompressQuality, baos);
            outputStream.write(baos.toByteArray());
            bitmap.recycle();
        } catch (IOException e) {
            Log.e("PhotoCropFragment", e.getLocalizedMessage());
        } finally {
            BitmapLoadUtils.close(outputStream);
            BitmapLoadUtils.close(baos);
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into DCIM under a name built from the current time
     * in milliseconds, then registers it with MediaStore and the media scanner. It returns true
     * once the file is written, even if the MediaStore insert fails.
     */
    public boolean saveImageToGallery(Bitmap bitmap) {
        // Without mounted external storage the method returns false before writing anything.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort("sdcard\u672a\u4f7f\u7528");
            return false;
        }
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File appDir = file.getAbsoluteFile();
        // mkdir creates only the final level, DCIM, under the storage root.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File destFile = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(destFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        try {
            // A FileNotFoundException from the insert is only logged, so the result stays true
            // because the file itself was written.
            MediaStore.Images.Media.insertImage(getApplication().getContentResolver(), destFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the new file so gallery apps can find it.
        getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(destFile)));
        return true;
    }

}
