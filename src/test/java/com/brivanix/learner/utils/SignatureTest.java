/*
 * Checks that requests the app signs with its saved user id and token are accepted by the backend,
 * and that changing only the saved token gets them refused. The test puts the same token in the
 * backend store and in SPUtils instead of logging in. It then makes one request with no body and
 * one with several fields, and finally swaps the saved token.
 */
package com.brivanix.learner.utils;

import static org.junit.Assert.assertEquals;

import com.brivanix.learner.AppTest;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.document.GetDocumentListRequestEntity;
import com.brivanix.learner.entity.profile.PersonalInfoResponseEntity;

import org.junit.Test;

import backend.Store;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The signature LearnerSetHeaderIntercepter puts on each request is what the backend checks. */
public class SignatureTest extends AppTest {

    @Test
    public void signedRequestIsAcceptedAndOneWithAnotherTokenRefused() {
        startLogin();
        Store.User user = backend.addUser(PHONE, PASSWORD);
        // The token is set by hand on both sides so that they match without a login.
        user.token = "token-1";
        SPUtils.getInstance().put("userid", String.valueOf(user.id));
        SPUtils.getInstance().put("token", "token-1");
        LearnerRepository repository = AppViewModelFactory.getInstance(LearnerApplication.instance).getLearnerRepository();

        // blockingFirst waits for the first answer, so the assertions run after the response.
        PersonalInfoResponseEntity info = repository.getPersonalUserInfo().blockingFirst();
        assertEquals(1, info.getCode());
        assertEquals(user.username, info.getData().getUsername());

        // A body with several fields: its values are signed in key order.
        GetDocumentListRequestEntity list = new GetDocumentListRequestEntity();
        list.setTest_paper_name("x");
        list.setPage("1");
        list.setP_id("0");
        assertEquals(1, repository.getDocumentList(list).blockingFirst().getCode());

        // Only the app's saved token changes; the backend still holds token-1, so the request is
        // answered with code 401.
        SPUtils.getInstance().put("token", "token-2");
        assertEquals(401, repository.getPersonalUserInfo().blockingFirst().getCode());
    }
}
