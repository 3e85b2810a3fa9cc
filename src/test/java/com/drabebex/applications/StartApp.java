/*
 * Runs the app against the local backend from its guide screen, with install state reset, and
 * prints each screen it passes. It jumps to the last guide page and taps it, then keeps following
 * whatever activity the current one started until none is started, printing each class name with
 * its visible texts. texts walks the view tree depth first and turns each visible TextView into a
 * bracketed piece, using the hint when the text is empty.
 */
package com.drabebex.applications;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabebex.applications.activity.GuideActivity;

import org.junit.Test;

/**
 * The start command (README): the backend stand-in on this machine, then the app from its launcher with a fresh
 * install state, printing each screen it passes and what it shows.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        System.out.println("backend stand-in on 127.0.0.1:" + backend.defaultPort());
        Activity screen = launch(GuideActivity.class);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        System.out.println("== GuideActivity: " + pager.getAdapter().getCount() + " guide pages");
        // The index is count minus one, so three pages give item 2; advancing the clock lets the
        // pager lay that page out, so it is among the children tapped below.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        advance(1000);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        // follow returns null once the screen started nothing more, which ends the loop; each
        // screen gets two seconds of clock time before the next is followed.
        for (Activity next = follow(screen); next != null; next = follow(screen)) {
            screen = next;
            System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
            advance(2000);
        }
    }

    private static String texts(View v) {
        // A view that is not VISIBLE adds nothing, and neither does its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) {
            // Empty text falls back to the hint; a null or empty hint gives "" so blank fields
            // leave no brackets.
            CharSequence t = ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
            return t == null || t.length() == 0 ? "" : "[" + t + "] ";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
