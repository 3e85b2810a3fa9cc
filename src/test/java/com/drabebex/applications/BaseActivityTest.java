/*
 * Checks that the login screen's response handler reports a reply rejected for a wrong sign, and
 * reports empty or non-JSON bodies, through the toasts it shows. The request is sent by hand
 * through OkGo so the test controls which sign goes with the data.
 */
package com.drabebex.applications;


import com.drabebex.applications.activity.LoginNewActivity;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BaseActivityTest extends AppTest {
    @Test
    public void wrongSignAndBadBodiesAreReported() {
        LoginNewActivity a = launch(LoginNewActivity.class);
        settle();

        String data = "{\"code\":\"B0001\",\"request\":{\"mobile\":\"13800000001\",\"type\":\"1\"}}";
        Map<String, String> form = new HashMap<>();
        form.put("requestData", data);
        // The sign is computed over the data with the phone number changed, so it does not match
        // the requestData that is actually sent.
        form.put("sign", SignatureAlgorithm.getSign(data.replace("13800000001", "13800000002")));
        form.put("unitType", "android");
        String[] body = new String[1];
        OkGo.<String>post("http://203.0.113.1:8001/hl_apps/main.action").params(form).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                body[0] = response.body();
            }
        });
        // await runs the main looper until the success callback has stored the reply body.
        await(() -> body[0] != null);
        a.preprocessResponseResult(1, body[0]);
        assertEquals("签名错误", toast());
        // The backend recorded no captcha for the number and the verify-code button is still
        // enabled, so the rejected reply leaves the screen able to ask again.
        assertNull(backend.captcha("13800000001"));
        assertTrue(a.findViewById(R.id.get_verify_code).isEnabled());

        // An empty body and an HTML error page both produce the generic network-error toast.
        for (String bad : new String[] {"", "<html>502 Bad Gateway</html>"}) {
            // Resetting the toasts makes each check see only the toast from its own call.
            ShadowToast.reset();
            a.preprocessResponseResult(1, bad);
            assertEquals("请求错误, 请检查您的网络或稍后再试", toast());
        }
    }
}
