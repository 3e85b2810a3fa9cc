/*
 * Checks the three-level region picker. Choosing a province, a city and a county by their listed
 * names finishes the activity with RESULT_OK and six extras naming each level and its id. A region
 * chosen in two steps comes back with empty county extras.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.drabebex.applications.AppTest;
import com.drabebex.applications.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProvinceListActivityTest extends AppTest {
    /**
     * Clicks the first row whose adapter item equals the name, and fails if none matches, so a
     * missing region shows up as an assertion rather than as a silent no-op.
     */
    static void choose(Activity p, String name) {
        ListView list = p.findViewById(R.id.region_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static String extras(Activity p) {
        StringBuilder s = new StringBuilder();
        // Joins the six result extras in fixed order, each followed by '|'; a null extra would
        // appear as the text null, so the trailing "||" means empty strings.
        for (String k : "province provinceId city cityID county countyId".split(" ")) s.append(shadowOf(p).getResultIntent().getStringExtra(k)).append('|');
        return s.toString();
    }

    @Test
    public void provinceCityCountyComeBackWithResultOk() {
        // flagId 1 starts the picker at province level, as the title check confirms.
        ProvinceListActivity p = launch(ProvinceListActivity.class, new Intent().putExtra("flagId", 1));
        assertEquals("选择省份", text(p, R.id.top_title));
        choose(p, "北京市");
        choose(p, "市辖区");
        choose(p, "东城区");
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertEquals("北京市|110000|市辖区|110100|东城区|110101|", extras(p));

        ProvinceListActivity hk = launch(ProvinceListActivity.class, new Intent().putExtra("flagId", 1));
        choose(hk, "香港特别行政区");
        choose(hk, "中西區");
        // Two choices finish this region: the activity returns after the second level with county
        // and countyId empty.
        assertEquals("香港特别行政区|810000|中西區|810001|||", extras(hk));
    }
}
