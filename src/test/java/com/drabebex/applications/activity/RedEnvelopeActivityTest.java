/*
 * Exercises the red envelope page reached from the home screen. It covers the list of earlier
 * openers with relative times, the open button's frame animation, the amount panel shown two
 * seconds after the click, and the sold-out and already-opened answers. The offer is the intent
 * the main screen starts, and the same intent is reused to launch the page several times. Feeding
 * the page's result code back to the main screen decides whether home offers the envelope again. A
 * third test checks the relative time text at each unit boundary.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainForFragmentActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.view.CustomDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The activity measures its two seconds with System.currentTimeMillis: instrumented, that reads the looper clock the test advances.
@Config(instrumentedPackages = "com.drabebex.applications.activity.RedEnvelopeActivity")
public class RedEnvelopeActivityTest extends AppTest {
    @Test
    public void homeOffersEnvelopeOpeningShowsAmountAfterTwoSecondsOrSoldOut() {
        // Changes made below to this state object are expected to show in the backend's later
        // answers.
        JsonObject envelope = backend.state().getAsJsonObject("redEnvelope");
        // on the stand-in's clock (the seed's second opener is 3700 s older than its start): 120 s before it started,
        // so "2分钟前" holds for the first minute of the test
        JsonArray openers = envelope.getAsJsonArray("openers");
        // If the second opener's openedAt is T, the start is T + 3700000 and the first opener
        // becomes T + 3580000.
        long started = openers.get(1).getAsJsonObject().get("openedAt").getAsLong() + 3700000;
        openers.get(0).getAsJsonObject().addProperty("openedAt", started - 120000);
        BaseApplication.set("user_phone", "13800000002");
        Intent offer = offer(launch(MainForFragmentActivity.class));
        RedEnvelopeActivity red = launch(RedEnvelopeActivity.class, offer);
        assertEquals("小陈 1.88 2分钟前", row(red, 0));
        // The second opener's name shows as *** and its age of just over 3700 s reads 1小时前.
        assertEquals("*** 0.66 1小时前", row(red, 1));

        long opened = SystemClock.uptimeMillis();
        click(red, R.id.btn_open);
        await(() -> !text(red, R.id.amount).isEmpty());
        // The amount shown is the one the backend recorded for this opener, the third entry.
        String won = envelope.getAsJsonArray("openers").get(2).getAsJsonObject().get("redenvelopeMoney").getAsString();
        assertEquals(won, text(red, R.id.amount));
        assertEquals(View.GONE, red.findViewById(R.id.amount_detail_layout).getVisibility());
        assertEquals(R.drawable.icon_open_red_packet1, shadowOf(red.findViewById(R.id.btn_open).getBackground()).getCreatedFromResId());
        // 80 ms later the button shows the next animation frame.
        advance(80);
        assertEquals(R.drawable.icon_open_red_packet2, shadowOf(red.findViewById(R.id.btn_open).getBackground()).getCreatedFromResId());
        advance(opened + 1999 - SystemClock.uptimeMillis()); // drawing the frames moved the clock a little
        assertEquals(View.GONE, red.findViewById(R.id.amount_detail_layout).getVisibility());
        // The panel appears exactly 2000 ms after the click, and the page's result is then
        // RESULT_OK.
        advance(1);
        assertEquals(View.VISIBLE, red.findViewById(R.id.amount_detail_layout).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(red).getResultCode());
        click(red, R.id.tv_check);
        assertEquals("http://app.example/Drpay/redenvelope/receivelist?openId=&loginName=13800000002", next(red).getStringExtra("url"));
        assertTrue(red.isFinishing());

        // The same user opening the same offer again gets a toast and the sold-out heading.
        RedEnvelopeActivity twice = launch(RedEnvelopeActivity.class, offer);
        click(twice, R.id.btn_open);
        await(() -> "您已领取过该红包".equals(toast()));
        assertEquals("手慢了，红包派送完了！", text(twice, R.id.tv_big_red_envelope));
        // With an empty pool, a new user's opening comes back sold out, with the check link shown
        // but no amount.
        envelope.add("pool", new JsonArray());
        BaseApplication.set("user_phone", "13800000003");
        RedEnvelopeActivity late = launch(RedEnvelopeActivity.class, offer);
        click(late, R.id.btn_open);
        await(() -> late.findViewById(R.id.tv_check).getVisibility() == View.VISIBLE);
        assertEquals("手慢了，红包派送完了！", text(late, R.id.tv_big_red_envelope));
        assertEquals(View.GONE, late.findViewById(R.id.amount_detail_layout).getVisibility());
    }

    @Test
    public void openedEnvelopeStopsHomeAskingAgainClosedOneDoesNot() {
        BaseApplication.set("user_phone", "13800000002");
        MainForFragmentActivity main = launch(MainForFragmentActivity.class);
        Intent offer = offer(main);
        RedEnvelopeActivity closed = launch(RedEnvelopeActivity.class, offer);
        click(closed, R.id.close);
        // Closing without opening hands the page's result code to the main screen, and leaving and
        // returning to home offers the envelope again.
        shadowOf(main).receiveResult(offer, shadowOf(closed).getResultCode(), null);
        click(main, R.id.radio_explore);
        click(main, R.id.radio_home);
        Intent again = offer(main);
        RedEnvelopeActivity red = launch(RedEnvelopeActivity.class, again);
        click(red, R.id.btn_open);
        await(() -> !text(red, R.id.amount).isEmpty());
        // After an opened envelope's result, the third visit to home makes no further B0044
        // request, which the count of two confirms once the service dialog shows home is
        // responding.
        shadowOf(main).receiveResult(again, shadowOf(red).getResultCode(), null);
        click(main, R.id.radio_explore);
        click(main, R.id.radio_home);
        click(main, R.id.service);
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertEquals(2, backend.received().stream().filter(r -> r.get("code").getAsString().equals("B0044")).count());
    }

    @Test
    public void openerTimeTextBySecondsAgo() {
        // The adapter is an inner class, so it is built on a launched page whose intent carries no
        // offer.
        RedEnvelopeActivity.RedEnvelopeAdapter adapter = launch(RedEnvelopeActivity.class, new Intent()).new RedEnvelopeAdapter();
        // Each value sits on a unit boundary: under 2 s reads 刚刚, 60 s reads 1分钟前, 3600 s reads
        // 1小时前, 86400 s reads 1天前, and 2591999 s, one second under 30 days, reads 29天前.
        String[] seconds = {"0", "1", "2", "59", "60", "3599", "3600", "86399", "86400", "2591999"};
        String[] texts = {"刚刚", "刚刚", "2秒前", "59秒前", "1分钟前", "59分钟前", "1小时前", "23小时前", "1天前", "29天前"};
        for (int i = 0; i < seconds.length; i++) assertEquals(texts[i], adapter.getLogicTimeDate(seconds[i]));
    }

    /**
     * Waits until the next activity the main screen started is RedEnvelopeActivity, then takes
     * that intent off the queue so it can be reused to launch the page.
     */
    private static Intent offer(Activity main) {
        await(() -> shadowOf(main).peekNextStartedActivity() != null
                && shadowOf(main).peekNextStartedActivity().getComponent().getClassName().equals(RedEnvelopeActivity.class.getName()));
        return next(main);
    }

    /**
     * Builds the row view straight from the adapter and joins its name, amount and time texts with
     * spaces.
     */
    private static String row(RedEnvelopeActivity red, int position) {
        ListView list = red.findViewById(R.id.listview);
        View v = list.getAdapter().getView(position, null, list);
        return ((TextView) v.findViewById(R.id.name)).getText() + " " + ((TextView) v.findViewById(R.id.amount)).getText()
                + " " + ((TextView) v.findViewById(R.id.time)).getText();
    }
}
