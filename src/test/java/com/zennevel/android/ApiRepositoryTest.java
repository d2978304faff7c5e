/*
 * Calls ApiRepository directly against a fresh test server, blocking on each Observable. One test
 * checks the dictionary and a login with the right and with a wrong password. The other checks
 * that an overdue-login reply triggers both a broadcast and onError.
 */
package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zennevel.android.bean.UserBean;
import com.zennevel.net.api.HttpResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ApiRepository;
import observer.BaseObserver;

/** The request path: ApiRepository → Retrofit → the stand-in server → HttpResult → BaseObserver. */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {

    @Before
    public void server() {
        // Starts a new server before each test, so server state from an earlier test doesn't carry
        // over.
        AppRunner.startServer();
    }

    @Test
    public void dictionaryAndLoginRoundTrip() {
        Map<String, Object> dict = ApiRepository.getInstance().getDictionary().blockingFirst().getContent();
        assertFalse(dict.isEmpty());

        HttpResult<UserBean> ok = ApiRepository.getInstance()
                .login("+86", "13000000000", "A123456a", "", "PWD", false).blockingFirst();
        assertTrue(ok.isSuccess());
        assertNotNull(ok.getContent().getToken());

        HttpResult<UserBean> wrong = ApiRepository.getInstance()
                .login("+86", "13000000000", "wrong", "", "PWD", false).blockingFirst();
        // A wrong password still gives a reply, just not a successful one.
        assertFalse(wrong.isSuccess());
    }

    @Test
    public void overdueCodeBroadcastsToTheLoginReceiver() {
        ApiRepository.getInstance().setToken("expired");
        List<String> errors = new ArrayList<>();
        // showToast false keeps toasts out. BaseObserver's onNext broadcasts the overdue action,
        // then onCodeError turns the message into the single onError call counted below.
        ApiRepository.getInstance().getCurrentUser().blockingSubscribe(new BaseObserver<UserBean>(false) {
            @Override
            protected void onSuccess(UserBean user) {
            }

            @Override
            protected void onError(String message) {
                errors.add(message);
            }
        });
        assertEquals(1, errors.size());
        // The first broadcast the application's shadow recorded is the overdue one.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(BaseObserver.ACTION_LOGIN_OVERDUE, sent.getAction());
    }
}
