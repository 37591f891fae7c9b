package com.brivanix.learner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.brivanix.learner.databinding.FragmentLoginBinding;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.ui.login.LoginActivity;
import com.bumptech.glide.request.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;

/** Base of the app's tests: runs the backend stand-in on the port of the app's setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;

    /** The app's singletons, which outlive one test's application in Robolectric's class loader. */
    private static final String[] SINGLETONS = {
            "com.brivanix.learner.application.AppViewModelFactory",
            "com.brivanix.learner.data.LearnerRepository",
            "com.brivanix.learner.data.source.http.HttpDataSourceimpl",
            "com.brivanix.learner.data.source.local.LocalDataSourceImpl",
            "com.brivanix.learner.ui.input.DocumentBitmapUtils",
            "com.brivanix.learner.audio.media.AudioImpl",
            "com.brivanix.learner.audio.media.core.AudioController",
            "com.brivanix.learner.utils.AudioPlayer",
            "com.brivanix.learner.utils.UploadPicService",
            "androidx.camera.lifecycle.ProcessCameraProvider",
    };

    /** The app's io work (its requests) that has not finished; waitUntil waits for none to be left. */
    private static final AtomicInteger IO_PENDING = new AtomicInteger();
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool();
    private static final Scheduler IO = Schedulers.from(command -> {
        IO_PENDING.incrementAndGet();
        IO_POOL.execute(() -> {
            try {
                command.run();
            } finally {
                IO_PENDING.decrementAndGet();
            }
        });
    });

    @Before
    public void startBackend() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(io -> IO);
        for (String name : SINGLETONS) {
            Class<?> type = Class.forName(name);
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((java.util.Stack<?>) stack.get(AppManager.getAppManager())).clear();
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(RxBus.getDefault(), PublishSubject.create().toSerialized());
        Context context = RuntimeEnvironment.getApplication();
        int port = Uri.parse(context.getString(R.string.base_url)).getPort();
        backend = new BackendServer().start(port);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "secret1";

    /** Starts the app from its launcher. */
    public static LoginActivity startLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The fragment the login screen's navigation shows. */
    public static Fragment loginPage(LoginActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return f.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("no navigation host");
    }

    /** Signs up a user, logs in through the login screen as a user would, and opens MainActivity. */
    protected MainActivity logInToMain() {
        backend.addUser(PHONE, PASSWORD);
        LoginActivity login = startLogin();
        FragmentLoginBinding b = DataBindingUtil.getBinding(loginPage(login).getView());
        b.layoutLoginEtInputphone.setText(PHONE);
        b.layoutLoginEtInputpsw.setText(PASSWORD);
        b.checkbox.performClick();
        b.layoutLoginBtLogin.performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The main screen's first requests are answered before a test seeds or refreshes.
        waitUntil(() -> true);
        return main;
    }

    /** Opens the activity that the given one started last (e.g. a ContainerActivity with its fragment). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openStarted(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment a ContainerActivity hosts. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T hosted(Activity container) {
        return (T) ((FragmentActivity) container).getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Runs the main looper until the app's requests have all been answered and handled, and the
     * condition holds (network answers arrive on other threads).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            idle();
            if (IO_PENDING.get() == 0) {
                idle();
                if (IO_PENDING.get() == 0 && condition.getAsBoolean()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * What an address the app saved answers with, checked to be the upload the stand-in stored:
     * the address is file_url plus the upload's key, and answers with its bytes.
     */
    protected byte[] served(String url) {
        String files = RuntimeEnvironment.getApplication().getString(R.string.file_url);
        byte[] stored = null;
        synchronized (backend.store) {
            for (Map.Entry<String, byte[]> file : backend.store.files.entrySet()) {
                stored = url.equals(files + file.getKey()) ? file.getValue() : stored;
            }
        }
        assertNotNull("no upload at " + url, stored);
        try (InputStream in = new URL(url).openStream()) {
            byte[] answer = in.readAllBytes();
            assertArrayEquals(stored, answer);
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the image view shows the picture it loads, not a placeholder in its stead. */
    public static boolean showsPicture(ImageView view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request instanceof Request && ((Request) request).isComplete();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /**
     * The view is shown with a size, no other view shown in its parent is laid out over it, and
     * no view that its ancestors draw after it (a panel or a mask) lies over it on the screen.
     */
    public static void assertUncovered(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError("not shown whole: " + view);
        }
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; child = (View) parent, parent = parent.getParent()) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = child == view ? 0 : group.indexOfChild(child) + 1; i < group.getChildCount(); i++) {
                View other = group.getChildAt(i);
                if (other != view && other.getVisibility() == View.VISIBLE && other.getWidth() > 0 && other.getHeight() > 0
                        && Rect.intersects(onScreen(view), onScreen(other))) {
                    throw new AssertionError(other + " covers " + view);
                }
            }
        }
    }

    public static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
