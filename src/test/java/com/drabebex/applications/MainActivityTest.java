/*
 * Checks that each radio button in MainActivity switches its TabHost to the matching tab, and that
 * the tab's content intent names the Home, Audit or My activity.
 */
package com.drabebex.applications;

import android.widget.RadioGroup;
import android.widget.TabHost;

import com.drabebex.applications.activity.AuditPageActivity;
import com.drabebex.applications.activity.HomeActivity;
import com.drabebex.applications.activity.MyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowTabHost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {
    @Test
    public void radioGroupSwitchesBetweenHomeAuditAndMyTabs() {
        MainActivity main = launch(MainActivity.class);
        TabHost host = main.findViewById(R.id.tabhost);
        ShadowTabHost tabs = shadowOf(host);
        assertEquals(0, host.getCurrentTab());
        Class<?>[] screens = {HomeActivity.class, AuditPageActivity.class, MyActivity.class};
        int[] radios = {R.id.radio_home, R.id.radio_explore, R.id.radio_my};
        // Tabs are visited from the last one back to the first, so each check changes the current
        // tab and the loop ends on tab 0.
        for (int i : new int[]{2, 1, 0}) {
            ((RadioGroup) main.findViewById(R.id.radiogroup)).check(radios[i]);
            assertEquals(i, host.getCurrentTab());
            assertEquals(screens[i].getName(), shadowOf(tabs.getCurrentTabSpec()).getContentAsIntent().getComponent().getClassName());
        }
    }
}
