/*
 * Walks the user through a three-level region tree read from an asset and hands the picked codes
 * and names back as result extras. init parses the JSON once and shows the root list. Each tap
 * calls select, which stores the entry for the current level and advances level. It then either
 * lists the tapped code's children through show, or sets RESULT_OK and finishes.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省 → 市 → 区县 选择，结果以 province/provinceId/city/cityID/county/countyId 返回。
 * 数据：assets/regions.json，{"上级代码":{"代码":"名称"}}，"86" 为全国。
 */
public class ProvinceListActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView top_title;

    @BindView(R.id.region_list)
    ListView region_list;

    /**
     * Maps a parent code to an object of child code to name. It is left as an empty object when
     * reading or parsing fails, so every lookup misses and the list stays empty.
     */
    private JSONObject regions;
    private int level;//0 省，1 市，2 区县
    /**
     * Kept index-aligned with names, so a tapped position finds its code. names is the adapter's
     * own backing list, which is why show clears and refills it in place instead of replacing it.
     */
    private final List<String> codes = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Collects extras across all levels and is returned only once the walk ends.
     */
    private final Intent data = new Intent();

    @OnClick(R.id.top_back_tv)
    public void toBack(View view) {
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_province_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        try {
            regions = new JSONObject(readAsset("regions.json"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            regions = new JSONObject();
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        region_list.setAdapter(adapter);
        region_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(codes.get(position), names.get(position));
            }
        });
        show("86");
    }

    private void select(String code, String name) {
        if (level == 0) {
            data.putExtra("province", name);
            data.putExtra("provinceId", code);
        } else if (level == 1) {
            data.putExtra("city", name);
            data.putExtra("cityID", code);
        } else {
            data.putExtra("county", name);
            data.putExtra("countyId", code);
        }
        level++;
        // Trace: tapping a province whose code is a key moves level to 1 and lists its cities.
        // Tapping a city with no key moves level to 2, blanks county and finishes. Tapping a
        // county moves level to 3 and finishes without blanking.
        if (level > 2 || !regions.has(code)) {
            //没有下一级（如港澳）时区县为空
            if (level <= 2) {
                data.putExtra("county", "");
                data.putExtra("countyId", "");
            }
            setResult(RESULT_OK, data);
            finish();
        } else {
            show(code);
        }
    }

    private void show(String parentCode) {
        // Reads level after select has already advanced it, so the title names the level about to
        // be listed.
        top_title.setText(level == 0 ? "选择省份" : level == 1 ? "选择城市" : "选择区县");
        codes.clear();
        names.clear();
        JSONObject children = regions.optJSONObject(parentCode);
        if (children != null) {
            Iterator<String> keys = children.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                codes.add(key);
                names.add(children.optString(key));
            }
        }
        adapter.notifyDataSetChanged();
        // Scrolls back to the top, because the previous level's list may have been scrolled.
        region_list.setSelection(0);
    }

    private String readAsset(String name) throws IOException {
        InputStream in = getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decodes only after all bytes are collected, so a multi-byte character split across
            // two reads stays intact.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestAPI(int requestCode, String... params) {
    }

    @Override
    public void processingResponseResult(int requestCode, JSONObject response, String... params) {
    }
}
