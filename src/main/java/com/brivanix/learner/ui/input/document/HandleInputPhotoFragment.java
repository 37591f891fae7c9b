/*
 * Runs an image-editing screen that pages through document photos in a ViewPager of
 * InputPhotoFragment pages. When DocumentBitmapUtils.SHOW_PRINTED_PAGE is set, a second pager of
 * InputPrintPhotoFragment pages runs alongside it. The "from" argument selects the mode: 1 loads
 * existing paper images from a serialized list. Any other value takes local photo paths, has
 * DocumentBitmapUtils crop them asynchronously, and builds the pages in handleOriginalBitmapBack.
 * Toolbar actions arrive as LiveData events from the view model's changeObservable and act on the
 * pager's current position. The page lists and DocumentBitmapUtils' per-index data stay aligned by
 * position, so deletes go through updateDelFragment and onDestroy clears the shared singleton
 * data.
 */
package com.brivanix.learner.ui.input.document;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentHandleInputPhotoBinding;
import com.brivanix.learner.entity.InputPathEntity;
import com.brivanix.learner.entity.PaperChangeParams;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.entity.paper.PaperInfo;
import com.brivanix.learner.entity.question.PublishQuestionsRequestEntity;
import com.brivanix.learner.entity.question.UpdateQuestionInfoRequest;
import com.brivanix.learner.event.PaperImgEvent;
import com.brivanix.learner.ui.PhotoCropManageFragment;
import com.brivanix.learner.ui.PhotoGraffitiFragment;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.HandleBoxCropFragment;
import com.brivanix.learner.ui.question.QuestionViewpagerAdapter;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;
import com.brivanix.learner.weiget.dialog.NormalDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class HandleInputPhotoFragment extends BaseFragment<FragmentHandleInputPhotoBinding, HandleInputPhotoViewModel> {
    /**
     * Edit pages, one per image, in pager order; a page's position here is also its index into
     * DocumentBitmapUtils' per-index data.
     */
    private List<Fragment> fragments;
    /**
     * Created only when SHOW_PRINTED_PAGE is set, and stays null otherwise; it is kept parallel to
     * fragments by position.
     */
    private List<Fragment> printFragments;
    /**
     * Local photo paths, filled only when from is not 1; the delete handler treats a null list as
     * the server-image mode.
     */
    private List<String> photos;
    private InputPathEntity pathEntity;
    private QuestionViewpagerAdapter viewpagerAdapter;
    private QuestionViewpagerAdapter viewpagerPrintAdapter;
    /**
     * Page count shown as the denominator of the title; updateDelFragment recomputes it after each
     * removal.
     */
    private int photoSize;
    /**
     * Set once the user has confirmed leaving or no pages remain, so isBackPressed lets the next
     * back press through without asking again.
     */
    private boolean isAlert;
    /**
     * Mode read from the arguments, defaulting to 0; it selects how pages are loaded, saved and
     * deleted.
     */
    private int from;
    /**
     * Time of the last accepted rotate click, used by the 900 ms throttle in the rotate observer.
     */
    private long startTime;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_handle_input_photo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public HandleInputPhotoViewModel initViewModel() {
        // The view model comes from the application-wide factory and is scoped to this fragment
        // through ViewModelProviders.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(HandleInputPhotoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();
        // The main title is blanked because the page counter is shown in the center title instead.
        binding.header.headerTvTitle.setText("");
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        fragments = new ArrayList<>();
        if (DocumentBitmapUtils.SHOW_PRINTED_PAGE) {
            printFragments = new ArrayList<>();
        }
        // Without arguments no pages are built, and the pagers stay without adapters.
        if (getArguments() != null) {
            from = getArguments().getInt("from", 0);
            if (from == 1) {
                binding.tvRePhoto.setVisibility(View.GONE);
                // currentPos is used directly as an index into paperList below, so it must be a
                // valid position in that list.
                int currentPos = getArguments().getInt("currentPos");
                viewModel.course_id = getArguments().getInt("course_id");
                viewModel.grade_id = getArguments().getInt("grade_id");
                viewModel.user_archive_id = getArguments().getInt("user_archive_id");
                ArrayList<PaperInfo.PaperImg> paperList = (ArrayList<PaperInfo.PaperImg>) getArguments().getSerializable("paperImgList");
                photoSize = paperList.size();
                for (int i = 0; i < paperList.size(); i++) {
                    // paperId is overwritten on each pass, so after the loop it holds the last
                    // image's test paper id.
                    viewModel.paperId = paperList.get(i).getTest_paper_id();
                    InputPhotoFragment fragment = InputPhotoFragment.newInstance(from, i, paperList.get(i));
                    // A null slot is added per page so the singleton's original-bitmap list has
                    // the same length and indexing as fragments.
                    DocumentBitmapUtils.getInstance().getOriginalBitmap().add(null);
                    fragments.add(fragment);
                }

                // Keeps up to ten pages on either side of the current one attached, rather than
                // destroyed when scrolled away.
                binding.fragmentPhotoViewpager.setOffscreenPageLimit(10);
                binding.fragmentPhotoViewpager.setAdapter(viewpagerAdapter = new QuestionViewpagerAdapter(getChildFragmentManager(), fragments));
                binding.fragmentPhotoViewpager.setCurrentItem(currentPos, false);
                // The clear-note toggle starts on when the opened image has image_type 2 and a
                // non-empty print image path.
                if (paperList.get(currentPos).getImage_type() == 2 && !TextUtils.isEmpty(paperList.get(currentPos).getTest_paper_image_print())) {
                    viewModel.clearNoteField.set(true);
                }
                // The counter is one-based, e.g. currentPos 2 of 5 images shows "编辑3/5".
                binding.header.headerTvCenterTitle.setText(String.format("编辑%d/%d", currentPos + 1, photoSize));
            } else {
                photos = getArguments().getStringArrayList("photos");
                photoSize = photos.size();
                // The progress dialog is dismissed in handleOriginalBitmapBack once cropping of
                // all photos finishes.
                showDialog("处理图片中...");
                DocumentBitmapUtils.getInstance().useDefaultLoaderCrop(photos, 0, getContext(), handleOriginalBitmapBack);
            }
        }
    }

    @Override
    public boolean isBackPressed() {
        // Returning super's result lets the back press proceed; in server mode, or after
        // confirmation, no dialog is shown.
        if (isAlert || from == 1) {
            return super.isBackPressed();
        }
        NormalDialog dialog = new NormalDialog(getContext());
        dialog.setTitle("是否重新拍摄,文档和问题将不可找回？")
                .setPositive("确定")
                .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // This flag must be set before calling onBackPressed again, otherwise the
                        // re-entrant call would show this same dialog again.
                        isAlert = true;
                        getActivity().onBackPressed();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
        // Returning true consumes the first back press, so the screen stays open until the user
        // confirms.
        return true;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // The path entity is only forwarded to InputDocumentFragment when saving in mode 0.
            pathEntity = (InputPathEntity) getArguments().getSerializable("path");
        }
    }

    /**
     * Removes one position from every aligned list: the page list, the singleton's bitmaps and
     * bound print and mistake data, and the print pager. It then renumbers the remaining pages so
     * each index matches its position. Deleting position 1 of three pages shifts the old page 2 to
     * index 1 and leaves photoSize at 2.
     */
    private void updateDelFragment(int position) {
        fragments.remove(position);
        DocumentBitmapUtils.getInstance().removeOriginalBitmap(position, from);
        DocumentBitmapUtils.getInstance().removeBindOriginalWidthPrintAndMistakes(position);
        if (DocumentBitmapUtils.SHOW_PRINTED_PAGE) {
            printFragments.remove(position);
            viewpagerPrintAdapter.updateFragment(printFragments);
        }
        photoSize = fragments.size();
        for (int j = 0; j < fragments.size(); j++) {
            ((InputPhotoFragment) fragments.get(j)).setIndex(j);
        }
        viewpagerAdapter.updateFragment(fragments);
        // The title uses the pager's current item after the adapter update, e.g. "编辑2/2" if the
        // pager now sits on the last of two pages.
        binding.header.headerTvCenterTitle.setText(MessageFormat.format("编辑{0}/{1}", binding.fragmentPhotoViewpager.getCurrentItem() + 1, photoSize));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //页面滑动监听
        binding.fragmentPhotoViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.header.headerTvCenterTitle.setText(MessageFormat.format("编辑{0}/{1}", position + 1, photoSize));
                // The bounds check skips positions not present in fragments before casting.
                if (position < fragments.size()) {
                    // The toggle in the view model mirrors the newly shown page's own clear-note
                    // state.
                    viewModel.clearNoteField.set(((InputPhotoFragment) fragments.get(position)).isClearNote());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (DocumentBitmapUtils.SHOW_PRINTED_PAGE) {
            binding.fragmentPrintPhotoViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The print pager only updates the counter; it shares photoSize with the main
                    // pager because both lists have the same length.
                    binding.header.headerTvCenterTitle.setText(MessageFormat.format("编辑{0}/{1}", position + 1, photoSize));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        //返回页面
        viewModel.changeObservable.exitPageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                getActivity().onBackPressed();
            }
        });

        //旋转图片点击事件
        viewModel.changeObservable.rotatePageClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Clicks less than 900 ms after the last accepted one are rejected without moving
                // startTime. For example, clicks at 1000 and 1500 ms accept only the first, and a
                // click at 1950 ms is accepted.
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) < 900) {
                    ToastUtils.showShort("您点击过快");
                    return;
                }
                startTime = System.currentTimeMillis();
                // 0 rotates the current print page, and 1 rotates the current main page; only case
                // 1 also tells the page fragment to rotate its own display.
                switch (integer) {
                    case 0:
                        int printCurrentItem = binding.fragmentPrintPhotoViewpager.getCurrentItem();
                        // The index is checked against printFragments because the rotation targets
                        // the print pager's position.
                        if (printCurrentItem < 0 || printCurrentItem >= printFragments.size()) {
                            return;
                        }
                        //更新原始图片
                        DocumentBitmapUtils.getInstance().ratioAngle(printCurrentItem, from);
                        break;
                    case 1:
                        int currentItem = binding.fragmentPhotoViewpager.getCurrentItem();
                        if (currentItem < 0 || currentItem >= fragments.size()) {
                            return;
                        }
                        //更新原始图片
                        DocumentBitmapUtils.getInstance().ratioAngle(currentItem, from);
                        ((InputPhotoFragment) fragments.get(currentItem)).ratioAngle();
                        break;
                }
            }
        });

        //切换页面
        viewModel.changeObservable.onChangeTableEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The title follows whichever pager the selected tab shows: 0 reads the print
                // pager, 1 reads the main pager.
                switch (integer) {
                    case 0:
                        binding.header.headerTvCenterTitle.setText(MessageFormat.format("编辑{0}/{1}", binding.fragmentPrintPhotoViewpager.getCurrentItem() + 1, photoSize));
                        break;
                    case 1:
                        binding.header.headerTvCenterTitle.setText(MessageFormat.format("编辑{0}/{1}", binding.fragmentPhotoViewpager.getCurrentItem() + 1, photoSize));
                        break;
                }

            }
        });

        //清除笔记
        viewModel.changeObservable.onClearNoteEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                int currentItem = binding.fragmentPhotoViewpager.getCurrentItem();
                // The toggle is flipped on the page itself, then read back so the view model
                // reflects the page's actual state.
                if (currentItem < fragments.size()) {
                    ((InputPhotoFragment) fragments.get(currentItem)).changeClearNoteStatus();
                    viewModel.clearNoteField.set(((InputPhotoFragment) fragments.get(currentItem)).isClearNote());
                }

            }
        });
        //裁剪
        viewModel.changeObservable.onTailorEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                int currentItem = binding.fragmentPhotoViewpager.getCurrentItem();
                // Cropping is refused whenever the current page already has any boxed mistakes
                // stored in the singleton.
                List<MistakesBoxEntity> mistakesBoxs = DocumentBitmapUtils.getInstance().getMistakesBox(currentItem);
                if (mistakesBoxs != null && mistakesBoxs.size() > 0) {
                    ToastUtils.showLong("当前图片已存在框选错题，暂不支持裁剪");
                    return;
                }
                Bundle bundle = new Bundle();
                // The crop screen receives only the page index and mode, and looks up the image by
                // that index.
                bundle.putInt("index", currentItem);
                bundle.putInt(PhotoCropManageFragment.FROM_TYPE, from);
                startContainerActivity(PhotoCropManageFragment.class.getCanonicalName(), bundle);
            }
        });

        //框选错题
        viewModel.changeObservable.onSelectBoxEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                Bundle bundle = new Bundle();
                int currentItem = binding.fragmentPhotoViewpager.getCurrentItem();
                bundle.putInt("index", currentItem);
                // The current clear-note toggle is passed so the box-selection screen starts with
                // the same setting as this page.
                bundle.putBoolean("clearNote", viewModel.clearNoteField.get());
                startContainerActivity(HandleBoxCropFragment.class.getCanonicalName(), bundle);
            }
        });

        //涂鸦
        viewModel.changeObservable.onGraffitiEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                Bundle bundle = new Bundle();
                int currentItem = binding.fragmentPhotoViewpager.getCurrentItem();
                bundle.putInt("index", currentItem);
                // The graffiti screen receives the mode under "fromType", while the crop screen
                // uses PhotoCropManageFragment.FROM_TYPE.
                bundle.putInt("fromType", from);
                bundle.putBoolean("clearNote", viewModel.clearNoteField.get());
                startContainerActivity(PhotoGraffitiFragment.class.getCanonicalName(), bundle);
            }
        });
        //去噪
        viewModel.changeObservable.onDenoiseEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                int currentItem = binding.fragmentPhotoViewpager.getCurrentItem();
                // Denoise is toggled on the page, and the resulting state is copied into
                // isDenoiseField for the toolbar.
                if (currentItem < fragments.size()) {
                    ((InputPhotoFragment) fragments.get(currentItem)).onDenoiseAction();
                    viewModel.isDenoiseField.set(((InputPhotoFragment) fragments.get(currentItem)).isDenoise());
                }
            }
        });
        //删除页面
        viewModel.changeObservable.delPageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("本操作将一并删除关联问题，是否继续？")
                        .setPositive("继续")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                int currentItem;
                                // When selectTypeField is 0, the index comes from the print pager;
                                // otherwise it comes from the main pager.
                                if (viewModel.selectTypeField.get() == 0) {
                                    currentItem = binding.fragmentPrintPhotoViewpager.getCurrentItem();
                                } else {
                                    currentItem = binding.fragmentPhotoViewpager.getCurrentItem();
                                }
                                // In server mode nothing is removed here. The page is removed only
                                // when the delete request reports back through
                                // delFinishPhotoEvent.
                                if (photos == null || from == 1) {
                                    //请求删除服务端图片
                                    PaperInfo.PaperImg paperImg = ((InputPhotoFragment) fragments.get(currentItem)).getPaperImg();
                                    if (paperImg != null) {
                                        // Pages without a PaperImg send no request, so they are
                                        // never removed in this mode.
                                        viewModel.requestDelPaper(paperImg.getId());
                                    }
                                } else {
                                    //删除本地图片
                                    photos.remove(currentItem);
                                    if (photos.size() == 0) {
                                        isAlert = true;
                                        dialog.dismiss();
                                        getActivity().onBackPressed();
                                        return;
                                    }
                                    // Reached only while at least one photo remains, so the pagers
                                    // always keep a page after the update.
                                    updateDelFragment(currentItem);
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        //删除接口调用后，更新UI
        viewModel.changeObservable.delFinishPhotoEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The integer is the deleted image id. The matching page is found by scanning,
                // with the current item as fallback when no page matches; if several match, the
                // last one wins.
                if (integer != null) {
                    // Uses the position of the page whose delete was requested.
                    int position = binding.fragmentPhotoViewpager.getCurrentItem();
                    for (int j = 0; j < fragments.size(); j++) {
                        PaperInfo.PaperImg paperImg = ((InputPhotoFragment) fragments.get(j)).getPaperImg();
                        if (paperImg != null && paperImg.getId() == integer) {
                            position = j;
                        }
                    }
                    updateDelFragment(position);
                    // Subscribers on RxBus are told that the paper images changed after the local
                    // removal.
                    RxBus.getDefault().post(new PaperImgEvent());
                    // Once the last page is deleted, isAlert lets the screen close without the
                    // confirmation dialog.
                    if (fragments.size() == 0) {
                        isAlert = true;
                        getActivity().onBackPressed();
                    }
                }
            }
        });

        //获取上传七牛云的token完成
        viewModel.changeObservable.onUploadPicTokenFinish.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String token) {
                showDialog("正在上传中...");
                // Without original bitmaps there is nothing to upload, so the dialog shown just
                // above is closed at once.
                if (DocumentBitmapUtils.getInstance().getOriginalBitmap() == null || DocumentBitmapUtils.getInstance().getOriginalBitmap().size() == 0) {
                    dismissDialog();
                    ToastUtils.showShort("上传失败");
                    return;
                }
                // Only the bitmap at index 0 is uploaded through the Qiniu upload manager. Its key
                // joins the current "yyyy-MM-dd" date, the current milliseconds,
                // RandomUtils.randomFiveNum() and ".jpeg".
                UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(DocumentBitmapUtils.getInstance().getOriginalBitmap().get(0)), DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg", token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject responses) {
                        if (info.isOK()) {
                            // Only mode 2 returns a result: the file_url string resource plus the
                            // upload key, delivered as RESULT_OK before the screen closes.
                            if (from == 2) {
                                Intent intent = new Intent();
                                intent.putExtra("url", getString(R.string.file_url) + key);
                                getActivity().setResult(Activity.RESULT_OK, intent);
                            }
                            dismissDialog();
                            getActivity().onBackPressed();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }, null);
            }
        });

        //点击保存页面
        viewModel.changeObservable.savePageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // An empty bitmap store means no page was loaded, so neither save path runs.
                if (DocumentBitmapUtils.getInstance().getOriginalBitmap().size() == 0) {
                    ToastUtils.showShort("当前没有需要保存的图片");
                    return;
                }
                if (from == 0) {
                    Bundle bundle = new Bundle();
                    if (DocumentBitmapUtils.SHOW_PRINTED_PAGE) {
                        // Saving waits until no print page is still converting; one page still
                        // loading blocks the save with a toast.
                        for (Fragment fragment : printFragments) {
                            InputPrintPhotoFragment printPhotoFragment = (InputPrintPhotoFragment) fragment;
                            if (printPhotoFragment.isPrintedLoading()) {
                                ToastUtils.showShort("正在转换打印版，请稍后...");
                                return;
                            }
                        }

                    }
                    // One clear-note flag per page, in pager order, is handed to the save dialog
                    // together with the path entity.
                    boolean clearNotes[] = new boolean[fragments.size()];
                    for (int i = 0; i < fragments.size(); i++) {
                        clearNotes[i] = ((InputPhotoFragment) fragments.get(i)).isClearNote();
                    }
                    InputDocumentFragment.newInstance(pathEntity, clearNotes).show(getChildFragmentManager(), "saveDocumentDialog");
                } else if (from == 1) {
                    requestCreateQuestion();
                }
            }
        });
    }

    /**
     * Walks every page and queues three kinds of work into the view model: changed images, new
     * questions and edited questions. It then calls savePaperContent once if anything was queued.
     * Entries are appended to the view model's existing lists.
     */
    public void requestCreateQuestion() {
        //收集修改的图片和错题，请求保存
        for (int i = 0; i < fragments.size(); i++) {
            InputPhotoFragment fragment = (InputPhotoFragment) fragments.get(i);
            // A page counts as changed if its bitmap, its print bitmap or its clear-note state
            // changed; pages without a PaperImg are not queued.
            boolean isChange = fragment.isBitmapChange() || fragment.isPrintBitmapChange() || fragment.isClearNoteChange();
            if (isChange) {
                PaperInfo.PaperImg paperImg = fragment.getPaperImg();
                if (paperImg != null) {
                    PaperChangeParams paramsEntity = new PaperChangeParams();
                    paramsEntity.setId(paperImg.getId());
                    paramsEntity.setBitmapChange(fragment.isBitmapChange());
                    paramsEntity.setPrintBitmapChange(fragment.isPrintBitmapChange());
                    paramsEntity.setIndex(i);
                    paramsEntity.setClearNote(fragment.isClearNote());
                    viewModel.paperChangeParams.add(paramsEntity);
                }
            }
            List<MistakesBoxEntity> mistakesBoxs = DocumentBitmapUtils.getInstance().getMistakesBox(i);
            // Pages without a mistake-box list contribute no question requests.
            if (mistakesBoxs == null) continue;
            int box = 0;
            for (MistakesBoxEntity entity : mistakesBoxs) {
                // An id of 0 marks a box not yet saved, which becomes a new question. A nonzero id
                // is an existing question, sent only when isChange reports an edit.
                if (entity.getId() == 0) {
                    //新增问题
                    PublishQuestionsRequestEntity requestEntity = new PublishQuestionsRequestEntity();
                    requestEntity.setIndex(i);
                    requestEntity.setBoxIndex(box);
                    requestEntity.setCourse_id(String.valueOf(viewModel.course_id));
                    // Familiarity and reference answer fields are filled only when the box carries
                    // answer data.
                    if (entity.getAnswerWithMistakes() != null) {
                        requestEntity.setFamiliarity(String.valueOf(entity.getAnswerWithMistakes().getFamiliarity()));
                        requestEntity.setReference_answer(entity.getAnswerWithMistakes().getAnswerContent());
                        requestEntity.setReference_answer_img(entity.getAnswerWithMistakes().getAnswerImgUrl());
                    }
                    requestEntity.setGrade_id(String.valueOf(viewModel.grade_id));
                    requestEntity.setTest_paper_id(String.valueOf(viewModel.paperId));
                    requestEntity.setUser_archive_id(String.valueOf(viewModel.user_archive_id));
                    requestEntity.setTest_paper_image_id(String.valueOf(((InputPhotoFragment) fragments.get(i)).getPaperImg().getId()));
                    requestEntity.setImage_path_info(entity.getPointToString());
                    viewModel.requestEntities.add(requestEntity);
                } else {
                    if (entity.isChange()) {
                        UpdateQuestionInfoRequest request = new UpdateQuestionInfoRequest();
                        request.setBitmap(entity.getBitmap());
                        request.setQuestion_id(entity.getId());
                        request.setImage_path_info(entity.getPointToString());
                        request.setTest_paper_image_id(((InputPhotoFragment) fragments.get(i)).getPaperImg().getId());
                        viewModel.requestEditQuestionList.add(request);
                    }
                }
                // box counts every entity, unchanged ones included, so boxIndex is the entity's
                // position in the page's list. For example, in [id 7, id 0] the new question gets
                // boxIndex 1.
                box++;
            }
        }

        // When all three lists are empty, the user is told there is nothing to save and no request
        // is made.
        if (viewModel.requestEntities.size() == 0 && viewModel.paperChangeParams.size() == 0 && viewModel.requestEditQuestionList.size() == 0) {
            ToastUtils.showShort("没有可保存的内容");
            return;
        }
        viewModel.savePaperContent();
    }

    /**
     * Called when DocumentBitmapUtils finishes cropping the local photos. It builds one main page
     * per photo, plus a print page built from the same path when the flag is set. It then attaches
     * both adapters and starts the counter at "编辑1/n".
     */
    private DocumentBitmapUtils.HandleOriginalBitmapBack handleOriginalBitmapBack = new DocumentBitmapUtils.HandleOriginalBitmapBack() {
        @Override
        public void handleFinish() {
            dismissDialog();
            for (int i = 0; i < photos.size(); i++) {
                InputPhotoFragment fragment = InputPhotoFragment.newInstance(i);
                if (DocumentBitmapUtils.SHOW_PRINTED_PAGE) {
                    InputPrintPhotoFragment printPhotoFragment = InputPrintPhotoFragment.newInstance(photos.get(i), i);
                    printFragments.add(printPhotoFragment);
                }
                fragments.add(fragment);
            }

            // As in server mode, up to ten pages on each side stay attached.
            binding.fragmentPhotoViewpager.setOffscreenPageLimit(10);
            binding.fragmentPhotoViewpager.setAdapter(viewpagerAdapter = new QuestionViewpagerAdapter(getChildFragmentManager(), fragments));
            binding.header.headerTvCenterTitle.setText(String.format("编辑1/%d", photoSize));
            if (DocumentBitmapUtils.SHOW_PRINTED_PAGE) {
                binding.fragmentPrintPhotoViewpager.setOffscreenPageLimit(10);
                binding.fragmentPrintPhotoViewpager.setAdapter(viewpagerPrintAdapter = new QuestionViewpagerAdapter(getChildFragmentManager(), printFragments));
            }
        }
    };

    //销毁之前清除所有集合数据
    @Override
    public void onDestroy() {
        // DocumentBitmapUtils is reached through getInstance, so its per-index lists outlive this
        // fragment. They are cleared here, with the mode passed along, before the base class tears
        // down.
        DocumentBitmapUtils.getInstance().clearData(from);
        super.onDestroy();
    }

}
