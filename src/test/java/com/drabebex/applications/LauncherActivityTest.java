/*
 * Checks how the launcher routes on start. With no stored login it opens the login screen without
 * any request. With stored login details it signs in silently, saves the invite codes and verify
 * state from the reply, and opens the main screen. A refused reply, or an error reply with no
 * message, sends the user back to login with a toast.
 */
package com.drabebex.applications;

import com.drabebex.applications.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LauncherActivityTest extends AppTest {
    @Test
    public void storedLoginSignsInSilentlyOtherwiseLogin() {
        LauncherActivity none = launch(LauncherActivity.class);
        // Advancing the looper clock by 1500 ms lets the launcher's delayed start run.
        advance(1500);
        assertEquals(LoginActivity.class.getName(), next(none).getComponent().getClassName());
        // The backend received nothing, so without a stored login no request is sent.
        assertTrue(backend.received().isEmpty());

        BaseApplication.set("user_phone", "13800000002");
        BaseApplication.set("loginType", "MI");
        BaseApplication.set("openId", "5000000002");
        LauncherActivity stored = launch(LauncherActivity.class);
        advance(1500);
        // Waiting is needed because the sign-in reply arrives on OkHttp's threads, after the
        // delayed start.
        await(stored::isFinishing);
        assertEquals(MainForFragmentActivity.class.getName(), next(stored).getComponent().getClassName());
        List<JsonObject> got = backend.received();
        assertEquals("B0095", got.get(0).get("code").getAsString());
        // The backend records whether the request's sign verified.
        assertTrue(got.get(0).get("signOk").getAsBoolean());
        assertEquals("1", BaseApplication.get("verifyState", null));
        assertEquals("100001", BaseApplication.get("invitecode", null));
        assertEquals("100002", BaseApplication.get("invitecodeself", null));
        // The stored login id must not appear in any log message.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("5000000002"))); // the login id stays out of the log

        // Changing the stored openId makes the backend refuse the sign-in, as the toast checked
        // below shows.
        BaseApplication.set("openId", "5000000009");
        LauncherActivity refused = launch(LauncherActivity.class);
        advance(1500);
        await(refused::isFinishing);
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
        assertEquals(LoginActivity.class.getName(), next(refused).getComponent().getClassName());
    }

    @Test
    public void anErrorReplyWithoutMsgStillLeadsToLogin() throws IOException {
        // The regular backend is stopped so a bare server can take its port and answer every path
        // with a code but no msg field.
        backend.stop();
        HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), BackendStandIn.defaultPort()), 0);
        bare.createContext("/", ex -> {
            byte[] body = "{\"code\":\"1001\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        bare.start();
        try {
            BaseApplication.set("user_phone", "13800000002");
            BaseApplication.set("loginType", "MI");
            BaseApplication.set("openId", "5000000002");
            LauncherActivity a = launch(LauncherActivity.class);
            advance(1500);
            await(a::isFinishing);
            assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
            // With no message in the reply, the generic network-error toast is shown.
            assertEquals("请求错误, 请检查您的网络或稍后再试", toast());
        } finally {
            bare.stop(0);
            // Restarting the backend here gives the @After stop a running server to shut down.
            backend = BackendStandIn.start(BackendStandIn.defaultPort());
        }
    }
}
