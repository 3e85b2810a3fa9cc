/*
 * Hosts three child activities as tabs in one TabHost, and a bottom RadioGroup picks which one is
 * visible. Each radio button maps to a fixed tab index, so the order of the addTab calls must
 * match the indices used in the listener: home 0, explore 1, my 2. The screen adds itself to
 * BaseApplication.activityList when created and removes itself when destroyed, so
 * finishAllActivity can close it.
 */
package com.drabebex.applications;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabebex.applications.activity.AuditPageActivity;
import com.drabebex.applications.activity.HomeActivity;
import com.drabebex.applications.activity.MyActivity;

/**
 * 主页（TabHost 版）：首页、发现、我的 三个 tab，底部 RadioGroup 切换。
 */
public class MainActivity extends ActivityGroup {

    @BindView(R.id.tabhost)
    TabHost mTabHost;
    @BindView(R.id.radiogroup)
    RadioGroup mRadioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        BaseApplication.activityList.add(this);

        // The group's LocalActivityManager has to be passed in, because each tab's content is an
        // Intent that launches an activity inside this group.
        mTabHost.setup(getLocalActivityManager());
        mTabHost.addTab(mTabHost.newTabSpec("home").setIndicator("首页")
                .setContent(new Intent(this, HomeActivity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("explore").setIndicator("发现")
                .setContent(new Intent(this, AuditPageActivity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("my").setIndicator("我的")
                .setContent(new Intent(this, MyActivity.class)));

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_home:
                        mTabHost.setCurrentTab(0);
                        break;
                    case R.id.radio_explore:
                        mTabHost.setCurrentTab(1);
                        break;
                    case R.id.radio_my:
                        mTabHost.setCurrentTab(2);
                        break;
                }
            }
        });
        // The listener is attached first, so this check fires it and shows tab 0 at start-up.
        mRadioGroup.check(R.id.radio_home);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }
}
