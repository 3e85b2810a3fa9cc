/*
 * On the first run the guide shows three pages with an indicator. Only the last page's tap opens
 * the launcher and finishes the guide. A second launch goes straight to the launcher, so the first
 * run is remembered.
 */
package com.drabebex.applications.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.LauncherActivity;
import com.drabebex.applications.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class GuideActivityTest extends AppTest {
    @Test
    public void firstRunShowsThreePagesThenLauncherAndSecondRunSkipsThem() {
        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.indicator_view).getVisibility());
        tapPages(pager);
        assertNull(next(guide)); // pages 1-2 (all that are laid out) open nothing
        // Moving to index 2 and advancing the clock lays out the last page, so its view becomes a
        // pager child the next tap can reach.
        pager.setCurrentItem(2);
        advance(1000);
        tapPages(pager);
        assertEquals(LauncherActivity.class.getName(), next(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());

        GuideActivity again = launch(GuideActivity.class);
        assertEquals(LauncherActivity.class.getName(), next(again).getComponent().getClassName());
    }

    private static void tapPages(ViewPager pager) {
        // Only the children the pager currently holds are tapped, and those without click
        // listeners are skipped.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
    }
}
