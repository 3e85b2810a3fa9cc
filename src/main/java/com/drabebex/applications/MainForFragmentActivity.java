/*
 * Hosts the main screen, with three tab fragments (home, explore, my) sharing one container and
 * switched by a bottom radio group. Fragments are added lazily, then hidden or shown instead of
 * replaced, and each is tagged with its array index so a recreated activity can find it.
 * lastShowFragment holds the visible tab's index and currentFrg the fragment itself, and
 * onActivityResult forwards results to the current one. The activity registers itself in
 * BaseApplication.activityList on create and removes itself on destroy. The back key goes through
 * a double-press exit helper.
 */
package com.drabebex.applications;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabebex.applications.fragment.ExploreFragment;
import com.drabebex.applications.fragment.HomeFragment;
import com.drabebex.applications.fragment.MyFragment;
import com.drabebex.applications.utils.DoubleClickExitHelper;
import com.drabebex.applications.utils.LogUtils;

public class MainForFragmentActivity extends AppCompatActivity {
    private Context context;

    private String TAG = this.getClass().getSimpleName();
    //声明fragment
    private Fragment currentFrg;
    /**
     * Index 0 is home, 1 is explore and 2 is my, matching the fragment tags and the radio cases.
     */
    private Fragment[] fragments;
    /**
     * Index into fragments of the visible tab. It is always 0 to 2 and is updated only after a
     * switch.
     */
    private int lastShowFragment;//用于记录上个选择的Fragment
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    private ExploreFragment exploreFragment;


    @BindView(R.id.radiogroup)
    RadioGroup mRadioGroup;
    //点击两次退出处理
    private DoubleClickExitHelper mDoubleClickExit;


    /**
     * Window flags are set before setContentView, and ButterKnife.bind must run before init
     * because init uses mRadioGroup.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initStatusBar();
        }
        setContentView(R.layout.activity_main_for_fragment);
        context = this;
        //绑定 ButterKnife
        ButterKnife.bind(this);
        //将该Activity加入集合
        BaseApplication.activityList.add(this);
        init();
    }

    public void initStatusBar() {
        WindowManager.LayoutParams attrs = getWindow()
                .getAttributes();
        // ORs fullscreen into the existing flags so other window flags are kept.
        attrs.flags = (WindowManager.LayoutParams.FLAG_FULLSCREEN | attrs.flags);
        getWindow().setAttributes(attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    public void init() {
        //初始化点击两次退出处理
        mDoubleClickExit = new DoubleClickExitHelper(this);
        // initFragments runs before the listener is set, so its mRadioGroup.check call triggers no
        // switch.
        initFragments();
        //实现RadioGroup的点击监听
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_home:
                        // Each case switches only when the tab changes. For example, from home
                        // (0), tapping explore calls switchFrament(1, 0), then lastShowFragment
                        // becomes 1. Unknown ids are ignored.
                        if (lastShowFragment != 0) {
                            switchFrament(0, lastShowFragment);
                            lastShowFragment = 0;
                        }
                        break;
                    case R.id.radio_explore:
                        if (lastShowFragment != 1) {
                            switchFrament(1, lastShowFragment);
                            lastShowFragment = 1;
                        }
                        break;
                    case R.id.radio_my:
                        if (lastShowFragment != 2) {
                            switchFrament(2, lastShowFragment);
                            lastShowFragment = 2;
                        }
                        break;

                }
            }
        });
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        //重建时复用系统恢复的 Fragment（tag 为下标），所在的 tab 由 RadioGroup 恢复选中时切回
        FragmentManager fm = getSupportFragmentManager();
        // Uses the fragment the manager already holds under tag "0" if there is one, otherwise
        // creates a new one with empty arguments.
        homeFragment = fm.findFragmentByTag("0") != null ? (HomeFragment) fm.findFragmentByTag("0") : HomeFragment.newInstance("", "");
        exploreFragment = fm.findFragmentByTag("1") != null ? (ExploreFragment) fm.findFragmentByTag("1") : ExploreFragment.newInstance("", "");
        myFragment = fm.findFragmentByTag("2") != null ? (MyFragment) fm.findFragmentByTag("2") : MyFragment.newInstance("", "");

        fragments = new Fragment[]{homeFragment, exploreFragment, myFragment};
        lastShowFragment = 0;
        currentFrg = homeFragment;
        mRadioGroup.check(R.id.radio_home);
        // A restored home fragment is already added, and adding it again would throw, so it is
        // added only when new.
        if (!homeFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, homeFragment, "0").show(homeFragment).commit();
        }
    }

    /**
     * 切换Fragment
     */
    private void switchFrament(int index, int lastIndex) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.hide(fragments[lastIndex]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.container, fragments[index], String.valueOf(index));
        }
        currentFrg = fragments[index];
        transaction.show(fragments[index]).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume");

        LogUtils.i(TAG, "isHome:" + (currentFrg instanceof HomeFragment));
        LogUtils.i(TAG, "isMy:" + (currentFrg instanceof MyFragment));
        LogUtils.i(TAG, "isExplorer:" + (currentFrg instanceof ExploreFragment));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment currently shown gets the result. The field used is the same object as
        // currentFrg.
        if (currentFrg instanceof HomeFragment) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        } else if (currentFrg instanceof MyFragment) {
            myFragment.onActivityResult(requestCode, resultCode, data);
        } else if (currentFrg instanceof ExploreFragment) {
            exploreFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps BaseApplication.activityList from holding a destroyed activity.
        BaseApplication.activityList.remove(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The helper's return value decides whether back is consumed, which lets a first press
            // be intercepted.
            return mDoubleClickExit.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
