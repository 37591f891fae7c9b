/*
 * Covers the profile tab and the personal-info screens reached from it: name, grade and phone
 * display, avatar change through camera and crop, nickname, grade, password change with an SMS
 * code, logging out, closing the account, the sound switch and saving the QR code. Tests either
 * edit user fields in backend.store and wait for the views, or act in the UI and wait for the
 * store, because the app talks to the backend asynchronously. Failure paths replace an endpoint
 * with a handler that throws BackendServer.Reply.
 */
package com.brivanix.learner.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.ui.login.LoginActivity;
import com.brivanix.learner.ui.profile.changepsw.ChangePswFragment;
import com.brivanix.learner.ui.profile.info.PersonalInfoFragment;
import com.brivanix.learner.ui.homepage.ProfileViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import backend.BackendServer;
import backend.Store;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ProfileTabTest extends ProfileBase {

    @Test
    public void viewMyProfile() {
        MainActivity main = logInToMain();
        Store.User user = backend.store.userByPhone(PHONE);
        // Set before the tab opens, so the tab loads these values; grade id 8 is shown as "初二".
        user.username = "小明";
        user.gradeId = 8;
        View view = profileTab(main).getView();
        waitUntil(() -> "小明".equals(text(view, R.id.fragment_profile_tv_name)));
        assertEquals("初二", text(view, R.id.fragment_profile_tv_user_class));
        assertEquals(PHONE, text(view, R.id.fragment_profile_tv_user_number));
    }

    @Test
    public void personalInfoPage() {
        MainActivity main = logInToMain();
        // Grade id 10 is expected to show as "高一".
        backend.store.userByPhone(PHONE).gradeId = 10;
        PersonalInfoFragment info = personalInfo(main);
        waitUntil(() -> shows(info.getView(), "高一"));
        assertTrue(shows(info.getView(), PHONE));
    }

    @Test
    public void changeAvatarWithCamera() throws Exception {
        MainActivity main = logInToMain();
        PersonalInfoFragment info = personalInfo(main);
        FragmentActivity infoActivity = info.requireActivity();
        click(info.getView(), R.id.fragment_personal_rl_header);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView(), R.id.pop_tv_takephoto);
        // Answers the camera request by writing a JPEG to the Uri the app passed as EXTRA_OUTPUT.
        takePhoto(infoActivity);
        // After the photo, the info screen starts a crop screen for a result. The test builds that
        // ContainerActivity itself from the same intent.
        Intent crop = shadowOf(infoActivity).getNextStartedActivityForResult().intent;
        ContainerActivity cropper = Robolectric.buildActivity(ContainerActivity.class, crop).setup().get();
        // The confirm button is found by position: the second child of the root's second child. A
        // layout change there breaks this lookup.
        View ok = ((ViewGroup) ((ViewGroup) hosted(cropper).getView()).getChildAt(1)).getChildAt(1);
        // Clicks again in every round until the cropper finishes, instead of counting on a single
        // click.
        waitUntil(() -> {
            ok.performClick();
            return cropper.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Hands the cropper's result intent back to the info screen, which then uploads the
        // avatar.
        shadowOf(infoActivity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        Store.User user = backend.store.userByPhone(PHONE);
        waitUntil(() -> !user.pic.isEmpty());
        served(user.pic);
        // The avatar image is the header row's second child.
        ImageView avatar = (ImageView) ((ViewGroup) info.getView().findViewById(R.id.fragment_personal_rl_header)).getChildAt(1);
        waitUntil(() -> avatar.getDrawable() != null);
        // Finishing the info screen returns to main, whose tab avatar must also load the new
        // picture.
        infoActivity.finish();
        ImageView tabAvatar = main.findViewById(R.id.fragment_profile_siv);
        waitUntil(() -> tabAvatar.getDrawable() != null);
    }

    @Test
    public void changeNickname() {
        MainActivity main = logInToMain();
        PersonalInfoFragment info = personalInfo(main);
        click(info.getView(), R.id.fragment_personal_rl_nickname);
        type(dialog(), "新昵称");
        dialog().findViewById(R.id.dialog_normal_tv_positive).performClick();
        waitUntil(() -> "新昵称".equals(backend.store.userByPhone(PHONE).username));
        // The profile tab's name label also shows the change.
        waitUntil(() -> "新昵称".equals(text(main.profileFragment.getView(), R.id.fragment_profile_tv_name)));
    }

    @Test
    public void nicknameOverTheLimitStaysInTheDialog() {
        MainActivity main = logInToMain();
        PersonalInfoFragment info = personalInfo(main);
        click(info.getView(), R.id.fragment_personal_rl_nickname);
        // Sixteen characters trip the limit: a toast appears and the dialog stays open.
        type(dialog(), "一二三四五六七八九十一二三四五六");
        dialog().findViewById(R.id.dialog_normal_tv_positive).performClick();
        idle();
        assertEquals("超出字数限制", lastToast());
        assertTrue(dialog().isShowing());
    }

    /**
     * Types into a single-input dialog's field; the overload below types into a view by id.
     */
    private static void type(android.app.Dialog dialog, String text) {
        ((android.widget.EditText) dialog.findViewById(R.id.dialog_single_input_edittext)).setText(text);
        idle();
    }

    @Test
    public void setMyGrade() {
        MainActivity main = logInToMain();
        PersonalInfoFragment info = personalInfo(main);
        click(info.getView(), R.id.fragment_personal_rl_grade);
        androidx.fragment.app.DialogFragment wheel = shown(info.requireActivity(), "gradeSubject");
        ((WheelPicker) wheel.getView().findViewById(R.id.wp_task)).setSelectedItemPosition(7);
        click(wheel.getView(), R.id.dialog_normal_tv_positive);
        waitUntil(() -> backend.store.userByPhone(PHONE).gradeId == 8);
        waitUntil(() -> shows(info.getView(), "初二"));
        waitUntil(() -> "初二".equals(text(main.profileFragment.getView(), R.id.fragment_profile_tv_user_class)));
    }

    private ChangePswFragment changePassword(MainActivity main) {
        PersonalInfoFragment info = personalInfo(main);
        click(info.getView(), R.id.fragment_personal_rl_psw);
        // The password screen is started by the info activity, so that is the activity whose
        // started intent is read.
        return hosted(openStarted(info.requireActivity()));
    }

    /**
     * Types the code, the password and the repeat in that order, idling after each, then submits.
     */
    private static void fill(View view, String code, String password, String again) {
        type(view, R.id.fragment_change_psw_et_captcha, code);
        type(view, R.id.fragment_change_psw_et_psw, password);
        type(view, R.id.fragment_change_psw_et_pswagain, again);
        click(view, R.id.fragment_change_psw_bt_submit);
    }

    private static void type(View view, int id, String text) {
        ((android.widget.TextView) view.findViewById(id)).setText(text);
        idle();
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        MainActivity main = logInToMain();
        ChangePswFragment psw = changePassword(main);
        View view = psw.getView();
        assertEquals(PHONE, text(view, R.id.fragment_change_psw_et_phone));
        click(view, R.id.fragment_change_psw_bt_getcaptcha);
        // Waits until the backend has stored a code for the phone, then types that code.
        waitUntil(() -> backend.store.smsCodes.containsKey(PHONE));
        fill(view, backend.store.smsCodes.get(PHONE), "newpass1", "newpass1");
        waitForToast("修改成功!");
        assertEquals(LoginActivity.class.getName(), shadowOf(psw.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // Success logs out both locally and on the backend: the saved token is empty and the
        // user's token is null.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertNull(backend.store.userByPhone(PHONE).token);
        LoginActivity old = logIn(PASSWORD);
        // The old password is refused. Only the new one reaches the main screen, and the first
        // login screen started nothing.
        waitForToast("手机号或密码错误");
        LoginActivity login = logIn("newpass1");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(old).peekNextStartedActivity());
    }

    @Test
    public void changePasswordChecksTheEntries() {
        MainActivity main = logInToMain();
        View view = changePassword(main).getView();
        // The mismatch is checked first, then the length ("new" has three characters).
        fill(view, "123456", "newpass1", "newpass2");
        assertEquals("2次输入的密码不相同", lastToast());
        fill(view, "123456", "new", "new");
        assertEquals("密码不能少于6位", lastToast());
        fill(view, "123456", "newpass1", "newpass1");
        // Only with valid entries does the backend check the code. None was requested here, so it
        // is refused and the user stays logged in.
        waitForToast("验证码错误");
        assertNotNull(backend.store.userByPhone(PHONE).token);
    }

    @Test
    public void logOut() {
        MainActivity main = logInToMain();
        click(profileTab(main).getView(), R.id.fragment_profile_rl_item5);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(backend.store.userByPhone(PHONE).token);
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void closeMyAccount() {
        MainActivity main = logInToMain();
        click(profileTab(main).getView(), R.id.click_unsubscribe);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitForToast("账户已注销");
        waitUntil(main::isFinishing);
        assertNull(backend.store.userByPhone(PHONE));
        logIn(PASSWORD);
        // The deleted account can no longer log in.
        waitForToast("手机号或密码错误");
    }

    @Test
    public void refusedAccountClosingKeepsTheAccountAndThePage() {
        MainActivity main = logInToMain();
        // Replaces the log-off endpoint with one that refuses, so the account and the main screen
        // both remain.
        backend.signedIn("app/user/log_off", call -> {
            throw new BackendServer.Reply(0, "暂不能注销");
        });
        click(profileTab(main).getView(), R.id.click_unsubscribe);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitForToast("注销失败");
        assertFalse(main.isFinishing());
        assertNotNull(backend.store.userByPhone(PHONE));
    }

    @Test
    public void soundEffectsSwitch() {
        MainActivity main = logInToMain();
        View view = profileTab(main).getView();
        boolean before = SPUtils.getInstance().getBoolean("voice");
        click(view, R.id.fragment_profile_arrow2);
        // Gives the toggle's delayed post time to run.
        later(100);
        assertEquals(!before, SPUtils.getInstance().getBoolean("voice"));
        // After the click the arrow's selected state equals the old stored value, while the stored
        // "voice" flag is flipped.
        assertEquals(before, view.findViewById(R.id.fragment_profile_arrow2).isSelected());
    }

    @Test
    public void saveMyQrCode() {
        MainActivity main = logInToMain();
        View view = profileTab(main).getView();
        ProfileViewModel profile = vm(main.profileFragment);
        // The QR bitmap must be loaded before the download is clicked.
        waitUntil(() -> profile.qrField.get() != null);
        click(view, R.id.tv_down);
        waitUntil(() -> lastToast() != null);
        assertEquals("已保存至相册", lastToast());
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        // The first insert names the file learn_*.png under Pictures/DCIM. The first update then
        // sets IS_PENDING to 0.
        ContentValues added = resolver.getInsertStatements().get(0).getContentValues();
        assertTrue(added.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("learn_.*\\.png"));
        assertEquals("Pictures/DCIM", added.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        ContentValues published = resolver.getUpdateStatements().get(0).getContentValues();
        assertEquals(0, (int) published.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        // Saving the QR code leaves the main screen open.
        assertFalse(main.isFinishing());
    }
}
