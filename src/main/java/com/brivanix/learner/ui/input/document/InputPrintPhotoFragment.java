/*
 * Shows one page's printed, handwriting-free version, fetching it from a remote print service when
 * the shared DocumentBitmapUtils cache has nothing for this page index. initData registers this
 * fragment as a change listener. It then either shows the cached bitmap, or decodes the photo file
 * in the background, shows it and passes it to handlePhoto. handlePhoto posts the photo to the
 * service on an io thread, then stores and shows the result on the main thread. Change callbacks
 * for this index re-read the cache, so later updates to the page appear. The listener is removed
 * in onDestroy.
 */
package com.brivanix.learner.ui.input.document;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPrintInputPhotoBinding;
import com.brivanix.learner.entity.document.HandlePrintPhotoEntity;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.utils.BitmapUtils;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The printed (handwriting-free) version of the photo at photoPath, page index of the input. It is
 * converted by the print service once and kept in DocumentBitmapUtils as that page's printed
 * bitmap; isPrintedLoading is true while that runs.
 */
public class InputPrintPhotoFragment extends BaseFragment<FragmentPrintInputPhotoBinding, InputPrintPhotoViewModel> implements DocumentBitmapUtils.BitmapNotifyListener {

    /**
     * photoPath is set from the arguments in initParam and is read only when the cache has no
     * bitmap for this page.
     */
    private String photoPath;
    /**
     * Serves both as this page's key in the shared printed-bitmap map and as the filter for change
     * callbacks.
     */
    private int index;
    private boolean isPrintedLoading;
    /**
     * This Handler is bound to the looper of the thread that creates the fragment. showPrinted
     * uses it to move image updates onto that thread.
     */
    private Handler handler = new Handler();

    public static InputPrintPhotoFragment newInstance(String photoPath, int index) {
        Bundle args = new Bundle();
        args.putString("photoPath", photoPath);
        args.putInt("index", index);
        InputPrintPhotoFragment fragment = new InputPrintPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true only between the start of a fetch in initData and the call to loadFinish.
     */
    public boolean isPrintedLoading() {
        return isPrintedLoading;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_print_input_photo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public InputPrintPhotoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(InputPrintPhotoViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            photoPath = getArguments().getString("photoPath");
            index = getArguments().getInt("index");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment registers even when a cached bitmap is shown, so later changes to this
        // page, such as a rotation, still reach changeNotify.
        DocumentBitmapUtils.getInstance().addNotifyListener(this);
        Bitmap printed = DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index);
        // A cache hit returns before the loading flag or spinner is touched, so no request is
        // sent.
        if (printed != null) {
            binding.ivShowView.setImageBitmap(printed);
            return;
        }
        isPrintedLoading = true;
        binding.spinKit.setVisibility(View.VISIBLE);
        // The same limit is passed as the largest width and height to decode, which keeps a large
        // photo from being loaded at full size.
        int maxSize = DocumentBitmapUtils.getInstance().getMaxBitmapSize(getContext());
        // One file uri is passed as both the input and the output; only the decoded bitmap is used
        // here.
        Uri uri = Uri.fromFile(new File(photoPath));
        BitmapLoadUtils.decodeBitmapInBackground(getContext(), uri, uri, maxSize, maxSize, new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputPath, Uri imageOutputPath) {
                // The original photo is shown first, so the page is not blank while the print
                // request runs.
                binding.ivShowView.setImageBitmap(bitmap);
                handlePhoto(bitmap);
            }

            @Override
            public void onFailure(Exception e) {
                // A decode failure ends loading without sending any request and leaves the cache
                // empty for this index, so the next initData tries again.
                loadFinish();
                ToastUtils.showShort("加载图片失败");
            }
        });
    }

    private void loadFinish() {
        isPrintedLoading = false;
        binding.spinKit.setVisibility(View.GONE);
    }

    private void handlePhoto(Bitmap bitmap) {
        // getBitmap does blocking network work, so the source is subscribed on the io scheduler
        // and results are delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap printBitmap = getBitmap(bitmap);
                // A null result from a network, parse or decode failure becomes onError, which
                // means onComplete never runs.
                if (printBitmap == null) {
                    emitter.onError(new Throwable("loading print bitmap error"));
                } else {
                    emitter.onNext(printBitmap);
                    emitter.onComplete();
                }
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap printBitmap) {
                        // The bitmap is cached before it is shown, so later visits to this index
                        // reuse it instead of sending another request.
                        DocumentBitmapUtils.getInstance().setPrintedBitmap(index, printBitmap);
                        binding.ivShowView.setImageBitmap(printBitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error, the original photo stays on screen.
                        loadFinish();
                        ToastUtils.showShort("处理图片失败");
                    }

                    @Override
                    public void onComplete() {
                        // loadFinish runs here, after onNext has stored and shown the bitmap.
                        loadFinish();
                    }
                });
    }

    // Posts the photo as base64 to the print service and decodes the image it returns; null on failure.
    private Bitmap getBitmap(Bitmap bitmap) {
        // The streams are declared outside the try block so that finally can close whichever ones
        // were opened.
        DataOutputStream out = null;
        BufferedReader reader = null;
        Bitmap dataBitmap = null;
        try {
            // The body is a one-field JSON object whose value is the whole JPEG as base64.
            String jsonbuf = "{\"media_id\":\"" + BitmapUtils.bitmapToBase64(bitmap) + "\"}";
            // The service address is read from a string resource.
            URL url = new URL(LearnerApplication.instance.getString(R.string.handwriting_paper_url));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Authorization", "APPCODE " + "YOUR_APP_CODE");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // setDoOutput(true) must be set before getOutputStream is called; the body is written
            // through that stream after connect.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.connect();
            out = new DataOutputStream(connection.getOutputStream());
            out.writeBytes(jsonbuf);
            out.flush();
            // getInputStream throws for an error HTTP status, and the catch turns that into a null
            // result.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder result = new StringBuilder();
            String line;
            // readLine drops line breaks, which JSON does not need between tokens.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            HandlePrintPhotoEntity photoEntity = new Gson().fromJson(result.toString(), HandlePrintPhotoEntity.class);
            // The reply's data.media_id holds the printed image as base64. A reply without data
            // leaves the result null.
            if (photoEntity != null && photoEntity.getData() != null) {
                dataBitmap = BitmapUtils.base64ToBitmap(photoEntity.getData().getMedia_id());
            }
        } catch (Exception e) {
            // Any exception, such as a failed connection or malformed JSON, is logged and gives
            // null.
            Log.e("load", "print request failed: " + e);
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
        return dataBitmap;
    }

    /**
     * Rotating this page (DocumentBitmapUtils.ratioAngle) turns its printed bitmap, then notifies.
     */
    @Override
    public void changeNotify(int index) {
        // Only notifications for this page's index refresh the view.
        if (this.index == index) {
            showPrinted();
        }
    }

    /**
     * Crop and mistake notifications do not change the printed image, so this page ignores them.
     */
    @Override
    public void changeCropNotify(int index) {

    }

    @Override
    public void changeActionPrinted(int index) {
        // Refreshes the page the same way changeNotify does, for a matching index.
        if (this.index == index) {
            showPrinted();
        }
    }

    @Override
    public void changeMistakesNotify(int index) {

    }

    private void showPrinted() {
        // The cache is read when the runnable runs, not when it is posted, so the newest bitmap is
        // shown. A missing entry leaves the current image in place.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap printed = DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index);
                if (printed != null) {
                    binding.ivShowView.setImageBitmap(printed);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment is unregistered so the shared singleton stops calling back into this
        // fragment after it is destroyed.
        DocumentBitmapUtils.getInstance().removeNotifyListener(this);
    }
}
