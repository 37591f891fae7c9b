/*
 * Robolectric tests with native graphics for the input flow: the camera screen, gallery picking,
 * the paging editor with rotate, crop, doodle, grayscale and handwriting removal, box framing with
 * answers, and saving to a new or an existing paper. The tests give the device a back camera and a
 * media provider that lists generated page images, then reach each screen through the activity the
 * previous one started and drive its view model by reflective command and field names. settle
 * moves the main looper's clock forward in 100 ms steps for delays and animations, while the
 * inherited waitUntil covers backend replies. Edited pages and boxes are read back from the
 * DocumentBitmapUtils singleton, saved results from backend.store and the files it serves.
 */
package com.brivanix.learner.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.InputFragment;
import com.brivanix.learner.ui.input.document.InputPhotoFragment;
import com.brivanix.learner.weiget.dialog.InputAnswerSuccessDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** The input flow: camera, gallery, page editing, boxes, answers and saving papers (jobs I1-I16, D20, D21). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InputTest extends AppTest {
    /**
     * Dark gray print: its equal channels keep it gray under any grayscale step, unlike the blue
     * pen.
     */
    private static final int INK = Color.rgb(0x22, 0x22, 0x22);
    /**
     * Blue ink with unequal channels, so a gray check on its pixel tells whether grayscale was
     * applied.
     */
    private static final int PEN = Color.rgb(0x20, 0x40, 0xe0);

    // ---- helpers ----

    /** Runs the main looper's clock forward until the condition holds (delays and animations). */
    private static void settle(BooleanSupplier condition) {
        // Wall-clock limit of 20 seconds; each pass moves the looper's clock 100 ms and sleeps 10
        // ms so work on other threads can post its results.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view model bound to a data-binding screen. */
    @SuppressWarnings("unchecked")
    private static <T> T vm(Fragment fragment) {
        // Generated bindings with a view model variable expose getViewModel, so one reflective
        // call serves any screen; the unchecked cast only fails where the result is used.
        ViewDataBinding binding = DataBindingUtil.getBinding(fragment.getView());
        try {
            return (T) binding.getClass().getMethod("getViewModel").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Executes the public BindingCommand field with that name, then idles the looper so work the
     * command posted has run before return.
     */
    private static void run(Fragment fragment, String command) {
        Object model = vm(fragment);
        try {
            ((BindingCommand<?>) model.getClass().getField(command).get(model)).execute();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    private static Object field(Object model, String name) {
        try {
            // ObservableField values are unwrapped; any other field type comes back as the object
            // itself.
            Object value = model.getClass().getField(name).get(model);
            return value instanceof androidx.databinding.ObservableField ? ((androidx.databinding.ObservableField<?>) value).get() : value;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the activity the given one started last, keeping its controller. */
    private static ActivityController<? extends Activity> start(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Loads the class named in the intent's component and builds it with that intent, so
            // extras reach the new activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void confirm() {
        // Presses the positive button of the most recently shown normal dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_normal_tv_positive).performClick();
        idle();
    }

    /** A page of print with a line of blue handwriting between the second and third lines. */
    private static Bitmap pageBitmap() {
        // Ten 16 px print bars every 60 px from y=100 to y=640; the blue bar at y=180-196 lies
        // between the bars starting at 160 and 220.
        Bitmap page = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(INK);
        for (int y = 100; y < 700; y += 60) {
            canvas.drawRect(60, y, 540, y + 16, paint);
        }
        paint.setColor(PEN);
        canvas.drawRect(80, 180, 400, 196, paint);
        return page;
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 95.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** Puts n page images of the run's own into the device's gallery. */
    private static void gallery(int n) throws IOException {
        // Each page is written to the app's files directory and listed as a row with id i+1 and
        // the file path in _data.
        Context context = RuntimeEnvironment.getApplication();
        MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data"});
        for (int i = 0; i < n; i++) {
            File file = new File(context.getFilesDir(), "page" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(jpeg(pageBitmap()));
            }
            rows.addRow(new Object[]{i + 1, file.getPath()});
        }
        // The provider for the "media" authority answers every query with the same cursor whatever
        // the URI or selection, and reports every item as a JPEG.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return rows;
            }

            public String getType(Uri uri) {
                return "image/jpeg";
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /** Gives the device a back camera with its permission. */
    private static void camera() {
        Application app = RuntimeEnvironment.getApplication();
        // One back-facing camera offering a single JPEG output size of 1754x1240.
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics sc = Shadow.extract(cc);
        sc.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        sc.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21 /* the HAL format of JPEG */, new Size(1754, 1240)).build());
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", cc);
        // CAMERA permission is granted so the input screen can bind the camera; without this,
        // imageCapture stays null.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Waits until the camera screen has bound the camera. */
    private static Activity cameraReady(Activity input) {
        // imageCapture becomes non-null once the camera has been bound.
        settle(() -> ((InputFragment) hosted(input)).imageCapture != null);
        return input;
    }

    /** Logs in and opens the input tab. */
    private Activity openInput() {
        camera();
        MainActivity main = logInToMain();
        ((ViewGroup) main.findViewById(R.id.activity_main_bottombar)).getChildAt(2).performClick();
        return cameraReady(openStarted(main));
    }

    /** Presses the shutter and waits until the photo joins the counter. */
    private static void shoot(Activity input) {
        TextView count = input.findViewById(R.id.tv_photo_num);
        // Comparing the counter before and after means each call waits for its own photo only.
        String before = count.getText().toString();
        click(input, R.id.fragment_input_iv_take);
        settle(() -> !before.equals(count.getText().toString()));
    }

    /** Picks every picture of the gallery in the picker. */
    private static void pickAll(Activity input) {
        click(input, R.id.ll_select_photo);
        // The picker is the latest AlertDialog; its grid is found by searching the window's views.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView grid = findGrid(dialog.getWindow().getDecorView());
        settle(() -> grid.getAdapter().getCount() > 0);
        // Clicking every position selects all items; the positive button then hands them to the
        // input screen.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static GridView findGrid(View view) {
        // Depth-first search returning the first GridView, or null when there is none.
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    /** Hands the queued photos on to the editing screen and waits for its pages. */
    private static Activity edit(Activity input, int pages) {
        // ll_take_photo moves the queued photos to the editor; its pager must reach the expected
        // page count and the first page fragment must have a view before the tests use it.
        click(input, R.id.ll_take_photo);
        Activity edit = openStarted(input);
        ViewPager pager = edit.findViewById(R.id.fragment_photo_viewpager);
        settle(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == pages);
        settle(() -> page(edit, 0).getView() != null);
        return edit;
    }

    /** Logs in, picks n gallery pages and opens them for editing. */
    private Activity editGallery(int n) throws IOException {
        // Gallery images must exist before the input screen opens for the picker to list them.
        gallery(n);
        Activity input = openInput();
        pickAll(input);
        return edit(input, n);
    }

    private static InputPhotoFragment page(Activity edit, int i) {
        ViewPager pager = edit.findViewById(R.id.fragment_photo_viewpager);
        // The pager adapter is cast to QuestionViewpagerAdapter to get the page fragment at index
        // i.
        return (InputPhotoFragment) ((com.brivanix.learner.ui.question.QuestionViewpagerAdapter) pager.getAdapter()).getFragment(i);
    }

    private static String title(Activity edit) {
        return ((TextView) edit.findViewById(R.id.header_tv_center_title)).getText().toString();
    }

    private static List<Bitmap> pages() {
        // The editor's working list of page bitmaps, shared through the DocumentBitmapUtils
        // singleton, so edits made on screen show up here.
        return DocumentBitmapUtils.getInstance().getOriginalBitmap();
    }

    /** Where an image view shows the point at the given fractions of its picture. */
    private static float[] at(ImageView view, float fx, float fy) {
        // Takes the scale entries 0 and 4 of the image matrix and assumes the picture is centred:
        // a 600 px wide drawable at scale 0.5 in a 400 px view has w = 300, so fx = 0.5 lands at
        // (400 - 300) / 2 + 150 = 200.
        float[] m = new float[9];
        view.getImageMatrix().getValues(m);
        Drawable d = view.getDrawable();
        float w = m[0] * d.getIntrinsicWidth();
        float h = m[4] * d.getIntrinsicHeight();
        return new float[]{(view.getWidth() - w) / 2 + fx * w, (view.getHeight() - h) / 2 + fy * h};
    }

    /** Draws the view once (as the screen would) and drags a finger across it. */
    private static void drag(View view, float[] from, float[] to) {
        // Drawing once first lets views that work out their geometry while drawing have it before
        // the touches arrive.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // Five moves at 20 ms intervals split the path into fifths; the up lands on the target 200
        // ms after the down.
        for (int i = 1; i <= 5; i++) {
            float x = from[0] + (to[0] - from[0]) * i / 5;
            float y = from[1] + (to[1] - from[1]) * i / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to[0], to[1], 0));
        idle();
    }

    private static void tap(View view, float[] point) {
        // A drag that starts and ends at the same point.
        drag(view, point, point);
    }

    /** Opens box framing on the current page. */
    private static Activity frameScreen(Activity edit) {
        // tv_select_box starts the framing activity; the wait for a width lets at() map page
        // fractions to view points.
        click(edit, R.id.tv_select_box);
        Activity box = openStarted(edit);
        settle(() -> ((ImageView) box.findViewById(R.id.crop_photo)).getWidth() > 0);
        return box;
    }

    /** Frames a new box ending in the middle of the page's width and saves it. */
    private static void frameQuarter(Activity box) {
        ImageView crop = box.findViewById(R.id.crop_photo);
        // onAddBoxClick adds a box, narrow reshapes it, and savePaperClick stores it on the page.
        run(hosted(box), "onAddBoxClick");
        narrow(crop);
        run(hosted(box), "savePaperClick");
    }

    /** Drags the new box's lower-right corner to the middle of the page's width, 0.3 down. */
    private static void narrow(ImageView crop) {
        // Corner index 2 is taken as the lower-right one; its pixel coordinates are divided by the
        // drawable size to get the fractions that at() expects, then dragged to 0.5 across and 0.3
        // down.
        android.graphics.Point rb = ((com.brivanix.learner.weiget.crop.LearnBoxCropImageView) crop).getCropPoints()[2];
        Drawable d = crop.getDrawable();
        drag(crop, at(crop, (float) rb.x / d.getIntrinsicWidth(), (float) rb.y / d.getIntrinsicHeight()), at(crop, 0.5f, 0.3f));
    }

    /** Where the test page has handwriting and where it has print, as fractions of its size. */
    private static final float[] PEN_AT = {0.33f, 0.235f};
    /**
     * On the 600x800 page, x = 198 lies in both bars; 0.235 of 800 is y = 188, inside the blue bar
     * at 180-196, and 0.135 is y = 108, inside the first print bar at 100-116.
     */
    private static final float[] PRINT_AT = {0.33f, 0.135f};

    private static int px(Bitmap bitmap, float[] at) {
        // The fractions are scaled by the bitmap's size and truncated to whole pixels.
        return bitmap.getPixel((int) (bitmap.getWidth() * at[0]), (int) (bitmap.getHeight() * at[1]));
    }

    private static boolean isGray(int pixel) {
        // True only when red, green and blue are equal.
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    /** A saved one-page paper whose page the stand-in serves, with one framed question. */
    private Store.Paper savedPaper() {
        // Seeds one paper with grade 1 and course 1, one page of type 1 and sort 1 whose URL
        // points at a stored copy of the test page, and one question framed on that page.
        Store.User user = backend.store.userByPhone(PHONE);
        Store.Paper paper = new Store.Paper();
        paper.id = backend.store.nextId();
        paper.userId = user.id;
        paper.name = "期中试卷";
        paper.gradeId = 1;
        paper.courseId = 1;
        paper.createdAt = backend.store.now();
        backend.store.papers.add(paper);
        backend.store.files.put("seed/page.jpeg", jpeg(pageBitmap()));
        Store.Page page = new Store.Page();
        page.id = backend.store.nextId();
        page.paperId = paper.id;
        page.imageType = 1;
        page.sort = 1;
        page.image = RuntimeEnvironment.getApplication().getString(R.string.file_url) + "seed/page.jpeg";
        backend.store.pages.add(page);
        Store.Question q = new Store.Question();
        q.id = backend.store.nextId();
        q.userId = user.id;
        q.paperId = paper.id;
        q.pageId = page.id;
        // Four corners as x,y pairs separated by semicolons: a 400x200 rectangle from (100,100) to
        // (500,300).
        q.pathInfo = "100,100;500,100;500,300;100,300";
        q.createdAt = backend.store.now();
        backend.store.questions.add(q);
        return paper;
    }

    /** Logs in with a saved paper and opens it from the documents tab. */
    private Activity openSavedPaper() {
        camera();
        // The user is added before login and the paper only after the main screen is up, so the
        // documents tab's first load, triggered by the tab click, picks the paper up.
        backend.addUser(PHONE, PASSWORD);
        MainActivity main = logInToMainAgain();
        savedPaper();
        ((ViewGroup) main.findViewById(R.id.activity_main_bottombar)).getChildAt(1).performClick();
        idle();
        Object documents = vm(main.documentFragment);
        // observableList is read live: the wait checks for a paper row, then a copy of the list is
        // iterated to click each paper row.
        List<?> rows = (List<?>) field(documents, "observableList");
        waitUntil(() -> {
            for (Object row : rows) {
                if (row instanceof com.brivanix.learner.ui.document.DocumentPaperViewModel) {
                    return true;
                }
            }
            return false;
        });
        for (Object row : new ArrayList<>(rows)) {
            if (row instanceof com.brivanix.learner.ui.document.DocumentPaperViewModel) {
                ((com.brivanix.learner.ui.document.DocumentPaperViewModel) row).itemClick.execute();
            }
        }
        idle();
        Activity content = openStarted(main);
        // paperInfo becomes non-null once the paper's content has loaded.
        waitUntil(() -> field(vm(hosted(content)), "paperInfo") != null);
        return content;
    }

    /** logInToMain for a user added beforehand. */
    private MainActivity logInToMainAgain() {
        // Fills the phone and password, ticks the agreement box and logs in, then builds the main
        // activity from the intent the login started.
        com.brivanix.learner.ui.login.LoginActivity login = startLogin();
        com.brivanix.learner.databinding.FragmentLoginBinding b = DataBindingUtil.getBinding(loginPage(login).getView());
        b.layoutLoginEtInputphone.setText(PHONE);
        b.layoutLoginEtInputpsw.setText(PASSWORD);
        b.checkbox.performClick();
        b.layoutLoginBtLogin.performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    /** Opens the saved paper's page for editing (D21). */
    private Activity editSavedPage() {
        Activity content = openSavedPaper();
        // reviewPaperPhoto with the paper's first image URL opens that page in the editor; the
        // settle waits until its bitmap has loaded.
        Object model = vm(hosted(content));
        ((com.brivanix.learner.ui.homepage.PaperContentViewModel) model).reviewPaperPhoto(
                ((List<String>) field(model, "imgList")).get(0));
        idle();
        Activity edit = openStarted(content);
        settle(() -> page(edit, 0).getCurrentBitmap() != null);
        return edit;
    }

    // ---- jobs ----

    @Test
    public void photographPages() {
        Activity input = openInput();
        shoot(input);
        shoot(input);
        // Two shots give a counter of 2 and two files in the app's pictures directory.
        assertEquals("2", ((TextView) input.findViewById(R.id.tv_photo_num)).getText().toString());
        assertEquals(2, input.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles().length);
    }

    @Test
    public void pickPagesFromTheGallery() throws IOException {
        gallery(3);
        Activity input = openInput();
        pickAll(input);
        // Three picked pages show in the counter and make the continue control visible.
        assertEquals("3", ((TextView) input.findViewById(R.id.tv_photo_num)).getText().toString());
        assertEquals(View.VISIBLE, input.findViewById(R.id.ll_take_photo).getVisibility());
    }

    @Test
    public void startEditingThePages() {
        Activity input = openInput();
        shoot(input);
        shoot(input);
        Activity edit = edit(input, 2);
        // The title shows the current page out of the total.
        assertEquals("编辑1/2", title(edit));
        assertEquals(2, pages().size());
        assertNotNull(page(edit, 0).getCurrentBitmap());
    }

    @Test
    public void rotateAPage() throws IOException {
        Activity edit = editGallery(1);
        Bitmap before = pages().get(0);
        click(edit, R.id.tv_rotate);
        // One rotation swaps width and height.
        assertEquals(before.getWidth(), pages().get(0).getHeight());
        assertEquals(before.getHeight(), pages().get(0).getWidth());
        // A second tap right away is throttled with a too-fast toast.
        click(edit, R.id.tv_rotate);
        assertEquals("您点击过快", lastToast());
    }

    @Test
    public void cropAPage() throws IOException {
        Activity edit = editGallery(1);
        int width = pages().get(0).getWidth();
        click(edit, R.id.tv_tailor);
        Activity crop = openStarted(edit);
        ImageView image = crop.findViewById(R.id.crop_photo);
        settle(() -> image.getWidth() > 0);
        // The top-left and bottom-left handles are dragged to the middle of the width, so the kept
        // area is the right half.
        drag(image, at(image, 0, 0), at(image, 0.5f, 0));
        drag(image, at(image, 0, 1), at(image, 0.5f, 1));
        crop.findViewById(R.id.tv_right).performClick();
        settle(() -> pages().get(0).getWidth() < width);
        // The page fragment must show the very bitmap object now in the list, and its width must
        // be half the original within 5%.
        settle(() -> page(edit, 0).getCurrentBitmap() == pages().get(0));
        assertEquals(width / 2.0, pages().get(0).getWidth(), width * 0.05);
    }

    @Test
    public void cropIsRefusedOverFramedQuestions() throws IOException {
        Activity edit = editGallery(1);
        frameQuarter(frameScreen(edit));
        // A page that already has a framed box refuses cropping with a toast.
        click(edit, R.id.tv_tailor);
        assertEquals("当前图片已存在框选错题，暂不支持裁剪", lastToast());
    }

    @Test
    public void doodleAndUndo() throws IOException {
        Activity edit = editGallery(1);
        Bitmap before = pages().get(0);
        click(edit, R.id.tv_graffiti_action);
        Activity doodle = openStarted(edit);
        Fragment screen = hosted(doodle);
        // The drawing surface is the ImageView whose bitmap has the page's width.
        ImageView canvas = findImage(screen.getView(), before.getWidth());
        settle(() -> canvas.getWidth() > 0);
        // A stroke across at 0.6 of the height enables undo, and undo disables it again; a second
        // stroke is kept and confirmed.
        drag(canvas, at(canvas, 0.2f, 0.6f), at(canvas, 0.8f, 0.6f));
        assertEquals(true, field(vm(screen), "recallEnable"));
        run(screen, "onWithdrawClick");
        assertEquals(false, field(vm(screen), "recallEnable"));
        drag(canvas, at(canvas, 0.2f, 0.6f), at(canvas, 0.8f, 0.6f));
        doodle.findViewById(R.id.tv_right).performClick();
        // The confirmed page must be a new bitmap object with different pixels.
        settle(() -> pages().get(0) != before);
        assertTrue(!pages().get(0).sameAs(before));
    }

    private static ImageView findImage(View view, int bitmapWidth) {
        // Depth-first, returning the first match or null.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth() == bitmapWidth) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) view).getChildAt(i), bitmapWidth);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void grayscaleToggle() throws IOException {
        Activity edit = editGallery(1);
        click(edit, R.id.tv_denoise_action);
        // The toggle turns the blue pen pixel gray, and a second press restores its colour.
        assertTrue(isGray(px(page(edit, 0).getCurrentBitmap(), PEN_AT)));
        click(edit, R.id.tv_denoise_action);
        assertTrue(!isGray(px(page(edit, 0).getCurrentBitmap(), PEN_AT)));
    }

    @Test
    public void removeHandwriting() throws IOException {
        Activity edit = editGallery(1);
        // The result is stored under page index 0, so the wait watches that entry.
        click(edit, R.id.tv_clear_note);
        settle(() -> DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(0) != null);
        Bitmap clean = page(edit, 0).getCurrentBitmap();
        // The pen pixel becomes near white (red and blue above 0xe0) while the print pixel stays
        // dark (red below 0x60), and the page records that handwriting was cleared.
        assertTrue(Color.blue(px(clean, PEN_AT)) > 0xe0 && Color.red(px(clean, PEN_AT)) > 0xe0);
        assertTrue(Color.red(px(clean, PRINT_AT)) < 0x60);
        assertEquals(true, page(edit, 0).isClearNote());
    }

    @Test
    public void handwritingRemovalFallsBackWhenTheFirstServiceGivesNoImage() throws IOException {
        // The first handwriting service replies with code 0 and a message, so the app has to use
        // the other service; the pen line must still turn white.
        backend.open("handwriting/paper", call -> {
            throw new BackendServer.Reply(0, "图片无法识别");
        });
        Activity edit = editGallery(1);
        click(edit, R.id.tv_clear_note);
        settle(() -> DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(0) != null);
        Bitmap clean = page(edit, 0).getCurrentBitmap();
        assertTrue(Color.blue(px(clean, PEN_AT)) > 0xe0 && Color.red(px(clean, PEN_AT)) > 0xe0);
    }

    @Test
    public void failedHandwritingRemoval() throws IOException {
        // Both services fail, the first with code 0 and the second with a raw HTTP 400 reply, so
        // the app toasts a failure and stores no result for page 0.
        backend.open("handwriting/paper", call -> {
            throw new BackendServer.Reply(0, "图片无法识别");
        });
        backend.raw("handwriting/page", call -> {
            throw new BackendServer.Reply(400, "image cannot be read");
        });
        Activity edit = editGallery(1);
        click(edit, R.id.tv_clear_note);
        settle(() -> "处理图片失败".equals(lastToast()));
        assertEquals(null, DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(0));
    }

    @Test
    public void deleteAPage() throws IOException {
        Activity edit = editGallery(2);
        // After the confirm dialog one page is left and the title shows 1/1.
        click(edit, R.id.tv_del_photo);
        confirm();
        assertEquals("编辑1/1", title(edit));
        assertEquals(1, pages().size());
    }

    @Test
    public void frameQuestions() throws IOException {
        Activity edit = editGallery(1);
        Activity box = frameScreen(edit);
        ImageView crop = box.findViewById(R.id.crop_photo);
        // A reshaped but unsaved box blocks finishing with a toast; after saving it and framing
        // and saving a second box, finishing closes the screen with two boxes.
        narrow(crop);
        click(box, R.id.tv_right);
        assertEquals("先点击右下角保存问题再完成框题", lastToast());
        run(hosted(box), "savePaperClick");
        frameQuarter(box);
        box.findViewById(R.id.tv_right).performClick();
        assertTrue(box.isFinishing());
        List<MistakesBoxEntity> boxes = DocumentBitmapUtils.getInstance().getMistakesBox(0);
        assertEquals(2, boxes.size());
        // The first box's image is about 0.4 of the page width within 10 px, 240 px on the 600 px
        // page.
        assertEquals(pages().get(0).getWidth() * 0.4, boxes.get(0).getBitmap().getWidth(), 10);
    }

    @Test
    public void deleteAFramedQuestion() throws IOException {
        Activity edit = editGallery(1);
        frameQuarter(frameScreen(edit));
        Activity box = frameScreen(edit);
        ImageView crop = box.findViewById(R.id.crop_photo);
        // A tap inside the saved box at (0.3, 0.25) selects it and shows the delete control.
        tap(crop, at(crop, 0.3f, 0.25f));
        assertEquals(true, field(vm(hosted(box)), "isShowDel"));
        run(hosted(box), "onDelBoxClick");
        confirm();
        assertTrue(box.isFinishing());
        assertEquals(0, DocumentBitmapUtils.getInstance().getMistakesBox(0).size());
        // Saving the paper afterwards must create no questions.
        saveAsNewPaper(edit);
        assertTrue(backend.store.questions.isEmpty());
    }

    /** Opens the answer dialog for the box being framed. */
    private static DialogFragment answerDialog(Activity box) {
        run(hosted(box), "onInputAnswerClick");
        // The dialog is looked up by the tag inputAnswer in the framing fragment's child manager.
        return (DialogFragment) hosted(box).getChildFragmentManager().findFragmentByTag("inputAnswer");
    }

    /** Takes an answer photo from the dialog, optionally rotating it, and comes back to the dialog. */
    private static void answerPhoto(ActivityController<? extends Activity> box, DialogFragment dialog, boolean rotate) {
        List<?> items = (List<?>) field(vm(dialog), "observableList");
        // The list size before the photo lets the final wait detect the new answer item.
        int before = items.size();
        ((com.brivanix.learner.ui.input.InputAnswerDialogViewModel) vm(dialog)).startInputAnswer();
        idle();
        Activity camera = openStarted(box.get());
        Fragment cameraScreen = hosted(camera);
        settle(() -> {
            try {
                // imageCapture is read by reflection from whichever fragment class hosts this
                // camera screen.
                java.lang.reflect.Field f = cameraScreen.getClass().getDeclaredField("imageCapture");
                f.setAccessible(true);
                return f.get(cameraScreen) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        click(camera, R.id.fragment_input_iv_take);
        // The shot starts the photo-handling screen after a delay, so it is reached through
        // startLater.
        ActivityController<? extends Activity> handle = startLater(camera);
        if (rotate) {
            click(handle.get(), R.id.tv_rotate);
        }
        run(hosted(handle.get()), "savePaperClick");
        assertTrue(handle.get().isFinishing());
        // The framing activity is paused and resumed, as on returning from the camera, before
        // waiting for the new answer item.
        box.pause().resume();
        settle(() -> items.size() > before);
    }

    private static ActivityController<? extends Activity> startLater(Activity from) {
        // Uses settle rather than waitUntil so starts that need looper time to pass are reached.
        settle(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(from);
    }

    @Test
    public void enterAReferenceAnswer() throws IOException {
        Activity edit = editGallery(1);
        click(edit, R.id.tv_select_box);
        ActivityController<? extends Activity> box = start(edit);
        DialogFragment dialog = answerDialog(box.get());
        // Saving with neither text nor photo is refused.
        run(dialog, "saveAnswerClick");
        assertEquals("答案图片或者内容不能为空", lastToast());
        EditText text = findEdit(dialog.getDialog().getWindow().getDecorView());
        text.setText("x = 3");
        answerPhoto(box, dialog, false);
        run(dialog, "saveAnswerClick");
        // After the answer is saved, the framing screen's button label changes to viewing the
        // answer.
        assertEquals("查看答案", field(vm(hosted(box.get())), "inputOrLookAnswerField"));
        run(hosted(box.get()), "savePaperClick");
        MistakesBoxEntity.AnswerWithMistakes answer = DocumentBitmapUtils.getInstance().getMistakesBox(0).get(0).getAnswerWithMistakes();
        assertEquals("x = 3", answer.getAnswerContent());
        // The box keeps the typed text, and its answer image URL is passed to served.
        served(answer.getAnswerImgUrl());
    }

    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void takeAndEditAnAnswerPhoto() throws IOException {
        Activity edit = editGallery(1);
        click(edit, R.id.tv_select_box);
        ActivityController<? extends Activity> box = start(edit);
        DialogFragment dialog = answerDialog(box.get());
        answerPhoto(box, dialog, true);
        List<?> items = (List<?>) field(vm(dialog), "observableList");
        // The photo is read from item 1 of the answer list and fetched through served.
        String url = (String) field(items.get(1), "answerImg");
        byte[] stored = served(url);
        Bitmap photo = android.graphics.BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // After the rotate, the stored answer image is wider than tall.
        assertTrue(photo.getWidth() > photo.getHeight());
    }

    /** Fills the save dialog: first folder, first grade, first subject, a name. */
    private static void fillSaveDialog(Fragment save, String name) {
        // Opens the folder picker, clicks its first row and waits for a positive currentId before
        // submitting.
        run(save, "onSelectDocClick");
        DialogFragment select = (DialogFragment) save.getChildFragmentManager().findFragmentByTag("selectDocument");
        List<?> rows = (List<?>) field(vm(select), "observableList");
        waitUntil(() -> !rows.isEmpty());
        ((BindingCommand<?>) field(rows.get(0), "itemClick")).execute();
        waitUntil(() -> (int) field(vm(select), "currentId") > 0);
        idle();
        run(select, "submitClick");
        // Grade and subject each open a wheel dialog under their own tag; confirming takes the
        // wheel's current entry.
        for (String[] pick : new String[][]{{"onSelectGradeClick", "selectGrade"}, {"onSelectSubjectClick", "selectSubject"}}) {
            run(save, pick[0]);
            waitUntil(() -> save.getChildFragmentManager().findFragmentByTag(pick[1]) != null);
            idle();
            DialogFragment wheel = (DialogFragment) save.getChildFragmentManager().findFragmentByTag(pick[1]);
            wheel.getDialog().findViewById(R.id.dialog_normal_tv_positive).performClick();
            idle();
        }
        ((androidx.databinding.ObservableField<String>) observable(vm(save), "inputContent")).set(name);
    }

    private static Object observable(Object model, String name) {
        // Returns the field object itself rather than its value, so callers can set an
        // ObservableField.
        try {
            return model.getClass().getField(name).get(model);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void saveNewPagesAsAPaper() throws IOException {
        Activity edit = editGallery(1);
        frameQuarter(frameScreen(edit));
        run(hosted(edit), "savePaperClick");
        Fragment save = hosted(edit).getChildFragmentManager().findFragmentByTag("saveDocumentDialog");
        // Saving with no folder chosen is refused; after filling, an empty name is refused, and
        // then the name saves.
        run(save, "saveClick");
        assertEquals("请选择文件夹或者试卷", lastToast());
        fillSaveDialog(save, "单元测验");
        ((androidx.databinding.ObservableField<String>) observable(vm(save), "inputContent")).set("");
        run(save, "saveClick");
        assertEquals("请输入试卷名称", lastToast());
        ((androidx.databinding.ObservableField<String>) observable(vm(save), "inputContent")).set("单元测验");
        run(save, "saveClick");
        waitForToast("录入成功");
        Store.Paper paper = backend.store.papers.get(0);
        assertEquals("单元测验", paper.name);
        assertEquals(1, backend.store.questions.size());
        // Page and question images must both be served from the store.
        served(backend.store.pages.get(0).image);
        served(backend.store.questions.get(0).img);
        // A successful save opens the paper's content screen with one page and its thumbnail.
        Activity content = openStarted(edit);
        waitUntil(() -> field(vm(hosted(content)), "paperInfo") != null);
        assertEquals(1, ((List<?>) field(vm(hosted(content)), "imgList")).size());
        thumbnailsShown(content, 1);
    }

    /** Waits until the paper's screen shows n page thumbnails, each with its picture. */
    private static void thumbnailsShown(Activity content, int n) {
        // Each list child's first child is the thumbnail ImageView; all n must have a drawable.
        ViewGroup list = content.findViewById(R.id.rv_photo);
        settle(() -> list.getChildCount() == n && java.util.stream.IntStream.range(0, n)
                .allMatch(i -> ((ImageView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getDrawable() != null));
    }

    /** Saves the pages being edited as a new paper in the first folder. */
    private static void saveAsNewPaper(Activity edit) {
        // Opens the save dialog, fills it and waits for the success toast.
        run(hosted(edit), "savePaperClick");
        Fragment save = hosted(edit).getChildFragmentManager().findFragmentByTag("saveDocumentDialog");
        fillSaveDialog(save, "单元测验");
        run(save, "saveClick");
        waitForToast("录入成功");
    }

    @Test
    public void saveTwoPagesInPhotoOrder() throws IOException {
        Activity edit = editGallery(2);
        // The first of two 600x800 pages is rotated, so finding the first stored page landscape
        // shows pages are stored in photo order.
        click(edit, R.id.tv_rotate);
        saveAsNewPaper(edit);
        String url = backend.store.pages.get(0).image;
        // The file key is the URL's last path segment.
        byte[] first = backend.store.files.get(url.substring(url.lastIndexOf('/') + 1));
        Bitmap page = android.graphics.BitmapFactory.decodeByteArray(first, 0, first.length);
        assertTrue(page.getWidth() > page.getHeight());
    }

    @Test
    public void taskDialogWithOneTargetMet() throws IOException {
        Activity edit = editGallery(1);
        Store.User user = backend.store.userByPhone(PHONE);
        // With an input target of 2 and one already solved question from today, saving one framed
        // question brings input to 2 of 2, while answers show 1 of 5.
        user.questionTarget = 2;
        Store.Question solved = new Store.Question();
        solved.id = backend.store.nextId();
        solved.userId = user.id;
        solved.createdAt = solved.solvedAt = backend.store.now();
        backend.store.questions.add(solved);
        frameQuarter(frameScreen(edit));
        saveAsNewPaper(edit);
        openStarted(edit);
        // The task dialog is picked out of all shown dialogs by its type.
        Dialog task = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof InputAnswerSuccessDialog).findFirst().get();
        TextView title = task.findViewById(R.id.tv_title);
        assertEquals("解答第1/5个问题\n录入第2/2个问题", title.getText().toString());
    }

    @Test
    public void editASavedPage() {
        Activity edit = editSavedPage();
        assertEquals("编辑1/1", title(edit));
        // The saved question's pathInfo turns into one box on page 0 once loaded.
        settle(() -> DocumentBitmapUtils.getInstance().getMistakesBox(0) != null);
        assertEquals(1, DocumentBitmapUtils.getInstance().getMistakesBox(0).size());
    }

    @Test
    public void saveEditsToASavedPage() {
        Activity edit = editSavedPage();
        settle(() -> DocumentBitmapUtils.getInstance().getMistakesBox(0) != null);
        String image = backend.store.pages.get(0).image;
        // Rotating marks the page as changed, a new box is framed, and saving an existing paper
        // finishes the editor without a dialog.
        click(edit, R.id.tv_rotate);
        settle(() -> page(edit, 0).isBitmapChange());
        frameQuarter(frameScreen(edit));
        run(hosted(edit), "savePaperClick");
        waitUntil(() -> edit.isFinishing());
        // The changed page gets a new image URL, and the new question makes two questions with a
        // served image.
        assertNotEquals(image, backend.store.pages.get(0).image);
        served(backend.store.pages.get(0).image);
        assertEquals(2, backend.store.questions.size());
        served(backend.store.questions.get(1).img);
    }

    @Test
    public void nothingToSaveOnASavedPage() {
        Activity edit = editSavedPage();
        // With no changes, saving is refused with a toast.
        run(hosted(edit), "savePaperClick");
        assertEquals("没有可保存的内容", lastToast());
    }

    @Test
    public void addPagesToAnOpenPaper() {
        Activity content = openSavedPaper();
        // onStartInputClick opens the input screen for this paper; a page shot there is saved
        // straight into the paper without the save dialog.
        run(hosted(content), "onStartInputClick");
        Activity input = cameraReady(openStarted(content));
        shoot(input);
        Activity edit = edit(input, 1);
        run(hosted(edit), "savePaperClick");
        waitForToast("录入成功");
        // The second page belongs to the seeded paper, and the content screen then shows two
        // thumbnails.
        assertEquals(2, backend.store.pages.size());
        assertEquals(backend.store.papers.get(0).id, backend.store.pages.get(1).paperId);
        served(backend.store.pages.get(1).image);
        thumbnailsShown(content, 2);
    }

    @Test
    public void torchWaitsForTheCameraWithoutItsPermission() {
        // camera() is not called, so no permission is granted, imageCapture stays null and the
        // torch click must not end the activity.
        MainActivity main = logInToMain();
        ((ViewGroup) main.findViewById(R.id.activity_main_bottombar)).getChildAt(2).performClick();
        Activity input = openStarted(main);
        assertNull(((InputFragment) hosted(input)).imageCapture);
        click(input, R.id.tv_flash_mode);
        assertFalse(input.isFinishing());
    }

    @Test
    public void shootingTipsAndTorch() {
        Activity input = openInput();
        // The how-to-shoot link shows a dialog fragment tagged howShootDialog; the torch then
        // flips its selected state.
        click(input, R.id.fragment_input_tv_howtake);
        assertNotNull(((FragmentActivity) input).getSupportFragmentManager().findFragmentByTag("howShootDialog"));
        View torch = input.findViewById(R.id.tv_flash_mode);
        boolean before = torch.isSelected();
        torch.performClick();
        idle();
        assertNotEquals(before, torch.isSelected());
    }
}
