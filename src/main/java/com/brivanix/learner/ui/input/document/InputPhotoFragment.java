/*
 * Shows one page image, picked by index, in a box-drawing crop view, and keeps it in step with the
 * DocumentBitmapUtils singleton, which stores original bitmaps, printed bitmaps and mistake boxes
 * per index. When from is 1, Glide downloads the page's original image and, if it has one, its
 * printed image, and the singleton decodes each file. After both callbacks have finished, the
 * fragment registers as a listener and builds mistake boxes from the page's questions. For any
 * other from value it registers at once and shows the stored original. handlePhoto posts the
 * current bitmap to a remote service on an io thread, with a second service as fallback, and
 * stores the result as the printed bitmap.
 */
package com.brivanix.learner.ui.input.document;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentInputPhotoBinding;
import com.brivanix.learner.entity.document.HandleClearPhotoEntity;
import com.brivanix.learner.entity.document.HandlePrintPhotoEntity;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.entity.paper.PaperInfo;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.HandleBoxCropFragment;
import com.brivanix.learner.utils.BitmapUtils;
import com.brivanix.learner.weiget.crop.LearnShowBoxImageView;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InputPhotoFragment extends BaseFragment<FragmentInputPhotoBinding, InputPhotoViewModel> implements DocumentBitmapUtils.BitmapNotifyListener {

    /**
     * Bitmap now shown in ivCropView; handlePhoto and both network methods send this bitmap, so
     * whatever is shown is what gets processed.
     */
    private Bitmap currentBitmap;
    /**
     * Stays null until the first onDenoiseAction call; after that it holds whichever bitmap the
     * last denoise step swapped out.
     */
    private Bitmap replaceBitmap;
    /**
     * True while the printed variant is selected. It starts true when image_type is 2.
     * changeClearNoteStatus flips it only after branching, so inside that method it still holds
     * the old state.
     */
    private boolean isClearNote;
    private boolean isClearNoteChange;
    private boolean isDenoise = false;
    /**
     * -1 means unset. setImageData reads the index from the arguments only if setIndex has not
     * already set one.
     */
    private int index = -1;
    private boolean isBitmapChange;
    private boolean isPrintBitmapChange;
    private PaperInfo.PaperImg paperImg;
    /**
     * 1 selects loading from a PaperImg. Any other value, including 0 when the argument is absent,
     * uses bitmaps already held by the singleton.
     */
    private int from;
    /**
     * Created on the thread that constructs the fragment; listener callbacks post their view work
     * through it.
     */
    private Handler handler = new Handler();
    /**
     * Together with isBitmapFinish, gates listener registration and loadingMistakes. It is set
     * true up front whenever there is no printed image to wait for.
     */
    private boolean isLoadPrintFinish;
    private boolean isBitmapFinish;

    /**
     * No "from" argument is stored, so getInt returns 0 and setImageData takes the local path.
     */
    public static InputPhotoFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        InputPhotoFragment fragment = new InputPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static InputPhotoFragment newInstance(int from, int index, PaperInfo.PaperImg paperImg) {
        Bundle args = new Bundle();
        args.putInt("from", from);
        args.putInt("index", index);
        args.putSerializable("paperImg", paperImg);
        InputPhotoFragment fragment = new InputPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isBitmapChange() {
        return isBitmapChange;
    }

    public void setBitmapChange(boolean bitmapChange) {
        isBitmapChange = bitmapChange;
    }

    public boolean isPrintBitmapChange() {
        return isPrintBitmapChange;
    }

    public void setPrintBitmapChange(boolean printBitmapChange) {
        isPrintBitmapChange = printBitmapChange;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public InputPhotoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(InputPhotoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A tap on a mistake box opens HandleBoxCropFragment with this page index, the clear-note
        // state and the box's position in the singleton's list; indexOf gives -1 if the entity is
        // not in that list.
        binding.ivCropView.setOnItemBoxClickListener(new LearnShowBoxImageView.OnItemBoxClickListener() {
            @Override
            public void onItemClickListener(MistakesBoxEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                bundle.putBoolean("clearNote", isClearNote);
                bundle.putInt("boxIndex", DocumentBitmapUtils.getInstance().getMistakesBox(index).indexOf(entity));
                startContainerActivity(HandleBoxCropFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isClearNote() {
        return isClearNote;
    }

    public boolean isClearNoteChange() {
        return isClearNoteChange;
    }

    /**
     * If the printed variant was showing, this goes back to the stored original. Otherwise it
     * shows the cached printed bitmap, or, when none is cached and print loading has finished,
     * starts handlePhoto. The flag flips at the end in every case, even when handlePhoto is
     * skipped or still running.
     */
    public void changeClearNoteStatus() {
        isClearNoteChange = true;
        if (isClearNote) {
            currentBitmap = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
            binding.ivCropView.setImageBitmap(currentBitmap);
            binding.ivCropView.saveChangeCropBitmap();
        } else {
            Bitmap bitmap = DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index);
            if (bitmap != null) {
                currentBitmap = bitmap;
                binding.ivCropView.setImageBitmap(currentBitmap);
                binding.ivCropView.saveChangeCropBitmap();
            } else {
                if (isLoadPrintFinish) {
                    handlePhoto();
                }
            }
        }
        isClearNote = !isClearNote;
    }

    /**
     * First call with a bitmap shown: replaceBitmap is null, so the shown bitmap is kept there and
     * a gray copy is shown. Each later call passes replaceBitmap to updateDenoisingOriginalBitmap,
     * keeps the shown bitmap as the new replaceBitmap and shows the singleton's original for this
     * index. If nothing is shown and no denoise is active, only setImageBitmap(null) runs.
     */
    public void onDenoiseAction() {
        if (isDenoise && replaceBitmap != null) {
            isDenoise = false;
            DocumentBitmapUtils.getInstance().updateDenoisingOriginalBitmap(index, replaceBitmap);
            replaceBitmap = currentBitmap;
            currentBitmap = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
        } else if (currentBitmap != null) {
            isDenoise = true;
            if (replaceBitmap == null) {
                replaceBitmap = currentBitmap;
                // The dialog brackets a gray conversion that runs synchronously on the calling
                // thread.
                showDialog("处理中..,");
                currentBitmap = BitmapUtils.bitmap2Gray(currentBitmap);
                dismissDialog();
            } else {
                DocumentBitmapUtils.getInstance().updateDenoisingOriginalBitmap(index, replaceBitmap);
                replaceBitmap = currentBitmap;
                currentBitmap = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
            }
        }
        binding.ivCropView.setImageBitmap(currentBitmap);
    }

    public boolean isDenoise() {
        return isDenoise;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    /**
     * The crop save is posted 500 ms after the rotation call instead of running in the same step.
     */
    public void ratioAngle() {
        binding.ivCropView.ratioAngle();
        binding.ivCropView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivCropView.saveChangeCropBitmap();
            }
        }, 500);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            setImageData(getArguments());
        }
    }

    /**
     * Each question whose image_path_info holds exactly four ';'-separated "x,y" pairs becomes a
     * box. For example, "10,20;110,20;110,80;10,80" gives corners (10,20), (110,20), (110,80),
     * (10,80). Other shapes are skipped. A non-numeric part throws NumberFormatException, and a
     * pair without a comma throws ArrayIndexOutOfBoundsException, out of this method.
     */
    private void loadingMistakes() {
        if (paperImg.getQuestion() == null || paperImg.getQuestion().size() <= 0) {
            return;
        }

        for (PaperInfo.Question question : paperImg.getQuestion()) {
            if (!TextUtils.isEmpty(question.getImage_path_info()) && question.getImage_path_info().contains(";")) {
                String[] strings = question.getImage_path_info().split(";");
                if (strings.length == 4) {
                    Point[] points = new Point[4];
                    int pointIndex = 0;
                    for (String string : strings) {
                        String[] strings1 = string.split(",");
                        Point point = new Point();
                        point.x = Integer.parseInt(strings1[0]);
                        point.y = Integer.parseInt(strings1[1]);
                        points[pointIndex++] = point;
                    }
                    MistakesBoxEntity mistakesBoxEntity = new MistakesBoxEntity(null, points);
                    mistakesBoxEntity.setId(question.getQuestion_id());
                    // An answer is attached only when a text answer or an answer image string
                    // exists; image URLs are split on ','.
                    if (!TextUtils.isEmpty(question.getReference_answer()) || !TextUtils.isEmpty(question.getReference_answer_img())) {
                        MistakesBoxEntity.AnswerWithMistakes answerWithMistakes = new MistakesBoxEntity.AnswerWithMistakes();
                        answerWithMistakes.setAnswerContent(question.getReference_answer());
                        // 仅有文字答案时没有答案图片
                        if (!TextUtils.isEmpty(question.getReference_answer_img())) {
                            String[] answers = question.getReference_answer_img().split(",");
                            answerWithMistakes.setAnswerImgUrls(new ArrayList<String>(Arrays.asList(answers)));
                        }
                        answerWithMistakes.setFamiliarity(question.getFamiliarity());
                        mistakesBoxEntity.setAnswerWithMistakes(answerWithMistakes);
                    }
                    // Boxes are appended to the singleton's list for this index. The flags ensure
                    // this runs once per load, from whichever image callback finishes second.
                    DocumentBitmapUtils.getInstance().addMistakesBox(index, mistakesBoxEntity);
                }
            }

        }
    }

    private void setImageData(Bundle bundle) {
        if (index == -1) {
            index = bundle.getInt("index");
        }
        from = bundle.getInt("from");
        // paperImg is also handed to the view model, so both read the same page.
        if (from == 1) {
            paperImg = (PaperInfo.PaperImg) bundle.getSerializable("paperImg");
            viewModel.paperImg = paperImg;
            // The printed image is fetched only when its URL is non-empty. image_type 2 makes the
            // printed variant the first one shown.
            if (!TextUtils.isEmpty(paperImg.getTest_paper_image_print())) {
                if (paperImg.getImage_type() == 2) {
                    isClearNote = true;
                }
                // Glide resolves the URL to a local file using the current activity; the singleton
                // then decodes that path and reports through handlePrintBitmapBack.
                Glide.with(AppManager.getAppManager().currentActivity()).asFile().load(paperImg.getTest_paper_image_print()).into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        DocumentBitmapUtils.getInstance().useDefaultLoaderBitmap(resource.getAbsolutePath(), getContext(), handlePrintBitmapBack);
                    }
                });
            } else {
                isLoadPrintFinish = true;
            }

            // The original image is always fetched on this path; its decode reports through
            // handleOriginalBitmapBack.
            Glide.with(AppManager.getAppManager().currentActivity()).asFile().load(paperImg.getTest_paper_image()).into(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    DocumentBitmapUtils.getInstance().useDefaultLoaderBitmap(resource.getAbsolutePath(), getContext(), handleOriginalBitmapBack);
                }
            });

        } else {
            // Nothing needs downloading here, so the print flag is set at once. The stored
            // original is shown only if the list already has an entry at index.
            isLoadPrintFinish = true;
            DocumentBitmapUtils.getInstance().addNotifyListener(this);
            if (DocumentBitmapUtils.getInstance().getOriginalBitmap() != null && DocumentBitmapUtils.getInstance().getOriginalBitmap().size() > index) {
                currentBitmap = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
                binding.ivCropView.setImageBitmap(currentBitmap);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the singleton stops calling into this fragment once it is destroyed.
        DocumentBitmapUtils.getInstance().removeNotifyListener(this);
    }

    /**
     * The singleton notifies every listener with the index that changed; only the matching
     * fragment reacts. It prefers the stored printed bitmap in clear-note mode and otherwise uses
     * the original.
     */
    @Override
    public void changeNotify(int index) {
        if (this.index == index) {
            isBitmapChange = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isClearNote && DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index) != null) {
                        currentBitmap = DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index);
                    } else {
                        currentBitmap = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
                    }
                    binding.ivCropView.setImageBitmap(currentBitmap);
                    binding.ivCropView.saveChangeCropBitmap();
                }
            });
        }
    }

    /**
     * After a crop change the original is reloaded. In clear-note mode handlePhoto reprocesses the
     * new original, and its onNext later replaces the original shown below with the processed
     * result.
     */
    @Override
    public void changeCropNotify(int index) {
        if (this.index == index) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    isBitmapChange = true;
                    if (isClearNote) {
                        currentBitmap = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
                        handlePhoto();
                    } else {
                        currentBitmap = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
                    }
                    binding.ivCropView.setImageBitmap(currentBitmap);
                }
            });
        }
    }

    /**
     * Unlike the other callbacks, this updates the view directly on the calling thread, not
     * through handler.
     */
    @Override
    public void changeActionPrinted(int index) {
        if (this.index == index) {
            isPrintBitmapChange = true;
            currentBitmap = DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index);
            binding.ivCropView.setImageBitmap(currentBitmap);
            binding.ivCropView.saveChangeCropBitmap();
        }
    }

    /**
     * Redraws the view's boxes from the singleton's current list for this index.
     */
    @Override
    public void changeMistakesNotify(int index) {
        if (this.index == index) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    List<MistakesBoxEntity> boxEntities = DocumentBitmapUtils.getInstance().getMistakesBox(index);
                    binding.ivCropView.setErrorPoints(boxEntities);
                }
            });
        }
    }

    public PaperInfo.PaperImg getPaperImg() {
        return paperImg;
    }

    /**
     * Stores the decoded printed bitmap for this index and shows it only when clear-note mode is
     * on.
     */
    private DocumentBitmapUtils.HandleQuestionBitmapBack handlePrintBitmapBack = new DocumentBitmapUtils.HandleQuestionBitmapBack() {
        @Override
        public void handleFinish(Bitmap bitmap) {
            isLoadPrintFinish = true;

            if (isClearNote) {
                currentBitmap = bitmap;
                binding.ivCropView.setImageBitmap(currentBitmap);
            }
            DocumentBitmapUtils.getInstance().setPrintedBitmap(index, bitmap);

            // isLoadPrintFinish was just set, so this passes only if the original has already
            // finished.
            if (isBitmapFinish && isLoadPrintFinish) {
                DocumentBitmapUtils.getInstance().addNotifyListener(InputPhotoFragment.this);
                loadingMistakes();
            }
        }
    };

    /**
     * Stores the decoded original, passing from on to the singleton. It is shown when image_type
     * is 1 or there is no printed URL; otherwise the view keeps the printed variant.
     */
    private DocumentBitmapUtils.HandleQuestionBitmapBack handleOriginalBitmapBack = new DocumentBitmapUtils.HandleQuestionBitmapBack() {
        @Override
        public void handleFinish(Bitmap bitmap) {
            isBitmapFinish = true;
            DocumentBitmapUtils.getInstance().updateOriginalBitmap(index, bitmap, from);
            if (paperImg.getImage_type() == 1 || TextUtils.isEmpty(paperImg.getTest_paper_image_print())) {
                currentBitmap = bitmap;
                binding.ivCropView.setImageBitmap(currentBitmap);
            }

            if (isBitmapFinish && isLoadPrintFinish) {
                DocumentBitmapUtils.getInstance().addNotifyListener(InputPhotoFragment.this);
                loadingMistakes();
            }
        }
    };

    /**
     * The spinner's visibility doubles as a busy flag, so a call made while a request is running
     * returns at once.
     */
    public void handlePhoto() {
        if (binding.spinKit.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.spinKit.setVisibility(View.VISIBLE);

        // getBitmap runs on an io thread and its result arrives on the main thread. A null result
        // becomes onError, which hides the spinner and shows a toast; the onComplete after onError
        // is ignored by RxJava.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmap = getBitmap();
                if (bitmap == null) {
                    emitter.onError(new Throwable("loading print bitmap error"));
                } else {
                    emitter.onNext(bitmap);
                }
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        binding.ivCropView.setImageBitmap(bitmap);
                        currentBitmap = bitmap;
                        isPrintBitmapChange = true;
                        DocumentBitmapUtils.getInstance().setPrintedBitmap(index, currentBitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.spinKit.setVisibility(View.GONE);
                        ToastUtils.showShort("处理图片失败");
                    }

                    @Override
                    public void onComplete() {
                        binding.spinKit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sends currentBitmap as Base64 in a JSON "media_id" field to the URL from
     * handwriting_paper_url. It decodes the reply's data.media_id back into a bitmap. If that
     * yields no bitmap, or any exception is thrown, getBitmapProject is tried, so the result is
     * null only when both services fail.
     */
    private Bitmap getBitmap() {
        KLog.e("处理去手写:index = " + index);
        DataOutputStream out = null;
        Bitmap dataBitmap = null;
        BufferedReader reader = null;
        try {
            String imgstr = BitmapUtils.bitmapToBase64(currentBitmap);

            String jsonbuf = "{\"media_id\":\"" + imgstr + "\"}";

            URL url = new URL(LearnerApplication.instance.getString(com.brivanix.learner.R.string.handwriting_paper_url));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            // The Authorization header uses the APPCODE scheme, and the body is declared as UTF-8
            // JSON.
            connection.setRequestProperty("Authorization", "APPCODE " + "YOUR_APP_CODE");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setDoOutput(true);
            connection.setDoInput(true);

            connection.setRequestMethod("POST");
            connection.connect();

            out = new DataOutputStream(connection.getOutputStream());

            out.writeBytes(jsonbuf);
            out.flush();
            out.close();

            // For error status codes, getInputStream below throws IOException, which leads to the
            // catch and the fallback service.
            Log.e("status", "状态:" + connection.getResponseCode());

            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            // Lines are joined without separators, which Gson still parses as one JSON document.
            String result = "";
            String line;
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            Log.e("result", result);
            Gson gson = new Gson();
            HandlePrintPhotoEntity photoEntity = gson.fromJson(result, HandlePrintPhotoEntity.class);
            if (photoEntity != null && photoEntity.getData() != null) {
                dataBitmap = BitmapUtils.base64ToBitmap(photoEntity.getData().getMedia_id());
            }
            if (dataBitmap == null) {
                dataBitmap = getBitmapProject();
            }
        } catch (Exception e) {
            Log.e("load", "发送 POST 请求出现异常！" + e);
            e.printStackTrace();
            // 失败时改用备用接口处理
            dataBitmap = getBitmapProject();
        } finally {
            // out was already closed after writing; this close covers exceptions thrown before
            // that point, and the reader is closed here in every case.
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
     * Posts the raw bytes of currentBitmap as application/octet-stream to the URL from
     * handwriting_page_url, with app-id and secret headers. It Base64-decodes result.image from
     * the HandleClearPhotoEntity reply. Any exception is caught, including a missing result
     * object, and then null is returned.
     */
    private Bitmap getBitmapProject() {
        DataOutputStream out = null;
        Bitmap dataBitmap = null;
        BufferedReader reader = null;
        try {
            byte[] bytes = ImageUtils.bitmapToBytes(currentBitmap);  //将bitmap转byte[]
            URL url = new URL(LearnerApplication.instance.getString(com.brivanix.learner.R.string.handwriting_page_url));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("x-ti-app-id", "YOUR_TEXTIN_APP_ID");
            connection.setRequestProperty("x-ti-secret-code", "YOUR_TEXTIN_SECRET_CODE");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");

            out = new DataOutputStream(connection.getOutputStream());

            out.write(bytes);  //传入图片二进制数据流
            out.flush();
            out.close();

            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            String result = "";
            String line;
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            Log.e("result", result);
            Gson gson = new Gson();
            HandleClearPhotoEntity photoEntity = gson.fromJson(result, HandleClearPhotoEntity.class);
            // An empty image string leaves dataBitmap null; decodeByteArray also returns null for
            // bytes it cannot decode.
            if (photoEntity != null && !TextUtils.isEmpty(photoEntity.getResult().getImage())) {
                byte[] dataByte = Base64.decode(photoEntity.getResult().getImage(), Base64.DEFAULT);
                dataBitmap = BitmapFactory.decodeByteArray(dataByte, 0, dataByte.length);
            }
        } catch (Exception e) {
            Log.e("load", "发送 POST 请求出现异常！" + e);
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
        return dataBitmap;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout inflated by the base fragment for this screen.
        return com.brivanix.learner.R.layout.fragment_input_photo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
