/*
 * Checks the fragment-based main screen. Home shows first, the radio buttons switch the visible
 * fragment, and two back presses within two seconds exit. After recreation, the screen keeps the
 * tab it was showing and has no duplicate fragments. A fragment exists only once its tab has been
 * shown, so recreation restores two fragments and opening explore adds the third.
 */
package com.drabebex.applications;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.drabebex.applications.fragment.ExploreFragment;
import com.drabebex.applications.fragment.HomeFragment;
import com.drabebex.applications.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainForFragmentActivityTest extends AppTest {
    @Test
    public void homeFirstTabsSwitchAndBackTwiceWithinTwoSecondsExits() {
        BaseApplication.set("user_phone", "13800000002");
        MainForFragmentActivity main = launch(MainForFragmentActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        click(main, R.id.radio_explore);
        assertTrue(shown(main) instanceof ExploreFragment);
        click(main, R.id.radio_my);
        assertTrue(shown(main) instanceof MyFragment);
        click(main, R.id.radio_home);
        assertTrue(shown(main) instanceof HomeFragment);

        // The first back press only shows the exit toast.
        back(main);
        assertEquals("再按一次退出程序", toast());
        // After 2500 ms the first press has expired, so this press counts as a new first press and
        // does not finish the activity.
        advance(2500);
        back(main);
        assertFalse(main.isFinishing());
        // Only 1900 ms after the previous press, this one falls inside the two-second window and
        // finishes the activity.
        advance(1900);
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedKeepsOneFragmentPerTabAndTheTabItShowed() {
        BaseApplication.set("user_phone", "13800000002");
        ActivityController<MainForFragmentActivity> c = Robolectric.buildActivity(MainForFragmentActivity.class).setup();
        click(c.get(), R.id.radio_my);
        settle();
        MainForFragmentActivity main = c.recreate().get();
        settle();
        assertTrue(shown(main) instanceof MyFragment);
        // Only home, created at launch, and my, created by the click, are restored. Explore has
        // not been created yet.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        click(main, R.id.radio_home);
        assertTrue(shown(main) instanceof HomeFragment);
        click(main, R.id.radio_explore);
        assertTrue(shown(main) instanceof ExploreFragment);
        click(main, R.id.radio_my);
        assertTrue(shown(main) instanceof MyFragment);
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
    }

    private static Fragment shown(MainForFragmentActivity a) {
        Fragment visible = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                // Fails if more than one fragment is visible at the same time.
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }

    private static void back(MainForFragmentActivity a) {
        // Only an ACTION_DOWN event is sent, and the activity reacts to it without a matching up
        // event.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
