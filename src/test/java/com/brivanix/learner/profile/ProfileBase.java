package com.brivanix.learner.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.R;
import com.brivanix.learner.databinding.FragmentLoginBinding;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.ui.homepage.ProfileFragment;
import com.brivanix.learner.ui.login.LoginActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

/** Steps the profile tests share. */
abstract class ProfileBase extends AppTest {

    /** The view model a BaseFragment or BaseDialogFragment holds. */
    @SuppressWarnings("unchecked")
    static <T> T vm(Object fragment) {
        for (Class<?> c = fragment.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("viewModel");
                field.setAccessible(true);
                return (T) field.get(fragment);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no view model");
    }

    /**
     * As AppTest's, but bounded by a count of rounds: under the paused looper the code's clock only
     * moves when the test lets it.
     */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(lastToast()));
    }

    /** Lets the main looper's clock run on, for delayed posts and the dialogs' double-tap guard. */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tab(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.activity_main_bottombar)).getChildAt(position).performClick();
        idle();
    }

    static ProfileFragment profileTab(MainActivity main) {
        tab(main, 4);
        return main.profileFragment;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Whether a TextView under root shows the text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T shown(FragmentActivity activity, String tag) {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Opens the screen the profile tab's avatar leads to. */
    <T extends Fragment> T personalInfo(MainActivity main) {
        ProfileFragment profile = profileTab(main);
        click(profile.getView(), R.id.fragment_profile_siv);
        return hosted(openStarted(main));
    }

    /** Logs in through a fresh login screen, as a user who already has an account. */
    static LoginActivity logIn(String password) {
        LoginActivity login = startLogin();
        FragmentLoginBinding b = DataBindingUtil.getBinding(loginPage(login).getView());
        b.layoutLoginEtInputphone.setText(PHONE);
        b.layoutLoginEtInputpsw.setText(password);
        b.checkbox.performClick();
        b.layoutLoginBtLogin.performClick();
        idle();
        return login;
    }

    /** A small JPEG picture, as the camera or the gallery would hand over. */
    static byte[] jpeg() throws IOException {
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, x < 60 ? 0x3366cc : 0xeeeeee);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** Answers the camera app the activity started: the photo goes where the caller asked. */
    static void takePhoto(Activity activity) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        shadowOf(activity.getContentResolver()).registerInputStream(output, new java.io.ByteArrayInputStream(jpeg()));
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();
    }
}
