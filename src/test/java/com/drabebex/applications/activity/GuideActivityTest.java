package com.drabebex.applications.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.LauncherActivity;
import com.drabebex.applications.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GuideActivityTest extends AppTest {
    @Test
    public void firstRunShowsThreePagesThenLauncherAndSecondRunSkipsThem() {
        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        advance(1000);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        Intent next = next(guide);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        GuideActivity again = launch(GuideActivity.class);
        assertEquals(LauncherActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
