/*
 * Runs the home screen. On start it requests the menu, whose response fills a primary grid with a
 * collapsible block of secondary items, the masked phone number, the VIP badge, a news line and an
 * image carousel, and then chains a version-info request. Every request is built and posted by
 * requestAPI and tagged with a request-type constant. Responses flow through
 * preprocessResponseResult, then handleErrorSituations, then processingResponseResult, which
 * branch on that same constant. A newer server version leads to an update dialog, then a download
 * with a progress bar, then an install that starts only after the archive's package name and
 * signatures match the running app.
 */
package com.drabebex.applications.activity;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.drabebex.applications.adapter.MenuAdapter;
import com.drabebex.applications.config.APIConfig;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.HomePagerResponseDTO;
import com.drabebex.applications.entity.HomeResponseDTO;
import com.drabebex.applications.entity.RedEnvelopeEntity;
import com.drabebex.applications.entity.RedPacketsEntity;
import com.drabebex.applications.entity.SearchMercRequestDTO;
import com.drabebex.applications.entity.UpdateVersion;
import com.drabebex.applications.entity.UpdateVersionRequestCodeDTO;
import com.drabebex.applications.entity.UpdateVersionRequestDTO;
import com.drabebex.applications.utils.ConfigManager;
import com.drabebex.applications.utils.DensityUtil;
import com.drabebex.applications.utils.DoubleClickExitHelper;
import com.drabebex.applications.utils.FastJsonUtils;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.ScreenUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.StringUtil;
import com.drabebex.applications.utils.ToastUtil;
import com.drabebex.applications.utils.xUtilsImageOption;
import com.drabebex.applications.view.CustomDialog;
import com.drabebex.applications.view.ImageCycleView;
import com.drabebex.applications.view.NoScrollGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

/**
 * 功能：主页面
 */
public class HomeActivity extends BaseActivity {

    /**
     * Carousel fed from the "top" array of the menu response; a click on an image opens the
     * skipUrl of the entry at that position in homePagerResponseDTOList.
     */
    @BindView(R.id.ad_view)
    ImageCycleView adView;
    /**
     * Panel toggled by getMore; its height is animated between 0 and twice the pixel size of 96dp,
     * and its visibility tells getMore which way to go.
     */
    @BindView(R.id.more_menu_layout)
    LinearLayout more_menu_layout;
    /**
     * Shows primaryDTOList through menuAdapter; the click listener set in init expands and
     * collapses the secondary items inside this same list.
     */
    @BindView(R.id.gridView)
    NoScrollGridView gridView;
    @BindView(R.id.news_title)
    TextView news_title;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.vip)
    TextView vip;
    @BindView(R.id.ic_vip)
    ImageView ic_vip;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;

    /**
     * Request-type tags shared by requestAPI and processingResponseResult, so each value must stay
     * distinct; they are kept locally and never sent to the server.
     */
    private int REQUEST_MENU = 0;   //菜单
    private int REQUEST_AD = 1;    //广告
    private int REQUEST_SERVICE = 2;    //客服
    private int REQUEST_VERSION_INFO = 3;   //APP信息
    private int REQUEST_RED_ENVELOPE = 4;   //红包详情
    private int REQUEST_CHECK_STATUS = 5;   //检测商户状态

    /**
     * Grid contents: module1 items minus the first "1015" entry, then the "more" sentinel; while
     * expanded, the module2 items sit just before the sentinel.
     */
    private List<HomeResponseDTO> primaryDTOList;
    /**
     * Secondary items parsed from module2, inserted and removed as one block when the sentinel is
     * tapped.
     */
    private List<HomeResponseDTO> homeResponseDTOList;
    /**
     * Carousel entries; the position the carousel reports on a click indexes into this list, so it
     * must match the list passed to setImageResources.
     */
    private List<HomePagerResponseDTO> homePagerResponseDTOList;
    private MenuAdapter menuAdapter;
    private UpdateVersion updateVersion;
    private String fileName;
    private ProgressDialog pdialog;
    private DoubleClickExitHelper mDoubleClickExit;
    /**
     * Customer-service details cached from the first service response; while hotPhone is empty, a
     * tap on the service button fetches them again instead of opening the dialog.
     */
    private String hotPhone;
    private String nationalPhone;
    private String QQNum;
    private String serviceTime;
    private HomeResponseDTO more;
    private String address;
    private String verifyStatus;
    ArrayList<RedEnvelopeEntity> redEnvelopeEntityArrayList;
    /**
     * Starts at -1 and becomes 1 when the activity launched with request code 4103 returns
     * RESULT_OK.
     */
    private int hasOpened = -1;//红包是否已开启，1表示已开启

    /**
     * VIP说明
     */
    @OnClick(R.id.vip)
    public void toVIP() {
        Intent intent = new Intent(HomeActivity.this, WebPageActivity.class);
        // The stored user phone is appended to the query, and it falls back to an empty string
        // when nothing is stored.
        intent.putExtra("url", "http://app.payments.example/Drpay/request/upgradeVIPDetails?openId=&loginName=" + BaseApplication.get("user_phone", ""));
        intent.putExtra("title", "升级为VIP");
        intent.putExtra("head", false);
        intent.putExtra("vip", "vip");
        startActivity(intent);
    }

    /**
     * 扫一扫功能暂未开发
     */
    @OnClick(R.id.iv_scan)
    public void toScan() {
        // Only fires while ButterKnife's listener is in place, because the menu response calls
        // iv_scan.setOnClickListener and a view holds one click listener.
        ToastUtil.toastShort(this.context, "敬请期待");
        return;
    }

    /**
     * 头像点击
     */
    @OnClick(R.id.avatar)
    public void headClick() {
        Intent intent = new Intent();
        intent.setClass(HomeActivity.this.context, WebPageActivity.class);
        intent.putExtra("head", false);
        intent.putExtra("title", "下载");
        intent.putExtra("url", "http://a.app.qq.com/o/simple.jsp?pkgname=com.drabebex.applications&loginName=" + BaseApplication.get("user_phone", ""));
        HomeActivity.this.context.startActivity(intent);
    }

    /**
     * Screen width in pixels, captured once in init.
     */
    private int widthPixels;

    @OnClick(R.id.more_menu)
    public void getMore() {
        // A visible panel collapses from its full height to 0; any other state expands it from 0.
        // Because dismiss leaves the panel VISIBLE until the last frame, a tap during a collapse
        // starts another collapse instead of an expand.
        if (more_menu_layout.getVisibility() == View.VISIBLE) {
            dismiss(more_menu_layout, DensityUtil.dip2px(this.context, 96) * 2);
        } else {
            show(more_menu_layout, DensityUtil.dip2px(this.context, 96) * 2);
        }
    }

    @OnClick(R.id.service)
    public void toService(View view) {
        // First tap requests the details, and the response handler shows the dialog; later taps
        // reuse the cached strings without a network call.
        if (TextUtils.isEmpty(hotPhone)) {
            requestAPI(REQUEST_SERVICE);
        } else {
            new CustomDialog(this, R.style.mydialog, hotPhone, nationalPhone, QQNum, serviceTime, address).show();
        }
    }


    /**
     * Number of primary items before the sentinel is appended, which is also the sentinel's index
     * while the grid is collapsed.
     */
    private int primaryCount = 0;

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_home;
    }

    public void initStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        // FLAG_FULLSCREEN is set first and FLAG_FORCE_NOT_FULLSCREEN is added after it, so the
        // window keeps the status bar visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        widthPixels = ScreenUtils.getScreenW(this);
        Integer[] integers = {R.id.primary_0, R.id.primary_1, R.id.primary_2, R.id.primary_3};
        mDoubleClickExit = new DoubleClickExitHelper(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String menuNum = primaryDTOList.get(position).getMenuNum();
                String skipUrl = primaryDTOList.get(position).getSkipUrl();
                String menuName = primaryDTOList.get(position).getMenuName();
                // Sentinel tap toggles expansion. Example: 5 primary items give primaryCount 5 and
                // the sentinel at index 5. While collapsed, indexOf is 5, not greater than 5, so 3
                // module2 items are inserted at 5, the sentinel moves to 8 and extend becomes
                // true. The next tap sees 8 > 5, removes those items, and the sentinel returns to
                // 5 with extend false.
                if (primaryDTOList.get(position).getId().equals("999999")) {
                    if (primaryDTOList.indexOf(more) > primaryCount) {
                        primaryDTOList.removeAll(homeResponseDTOList);
                        primaryDTOList.get(primaryDTOList.indexOf(more)).setExtend(false);
                        menuAdapter.setDatas(primaryDTOList);
                    } else {
                        primaryDTOList.addAll(primaryCount, homeResponseDTOList);
                        primaryDTOList.get(primaryDTOList.indexOf(more)).setExtend(true);
                        menuAdapter.setDatas(primaryDTOList);
                    }
                    return;
                }
                // Refreshed on every non-sentinel click from the stored "verifyState"; the
                // navigation below does not branch on it.
                verifyStatus = BaseApplication.get("verifyState", null);
                // An item without a skipUrl only shows a toast; nothing is opened.
                if (TextUtils.isEmpty(skipUrl)) {
                    ToastUtil.toastShort(context, "敬请期待");
                    return;
                }
                // "1004" opens skipUrl unchanged. Every other menuNum, including "1002", appends
                // the stored user phone to skipUrl, so both remaining branches produce the same
                // intent.
                if (menuNum.equals("1004")) {
                    Intent intent = new Intent();
                    intent.setClass(HomeActivity.this.context, WebPageActivity.class);
                    intent.putExtra("head", true);
                    intent.putExtra("title", menuName);
                    intent.putExtra("url", skipUrl);
                    HomeActivity.this.context.startActivity(intent);
                } else if (menuNum.equals("1002")) {
                    Intent intent = new Intent();
                    intent.setClass(HomeActivity.this.context, WebPageActivity.class);
                    intent.putExtra("head", true);
                    intent.putExtra("title", menuName);
                    intent.putExtra("url", skipUrl + BaseApplication.get("user_phone", ""));
                    HomeActivity.this.context.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(HomeActivity.this.context, WebPageActivity.class);
                    intent.putExtra("head", true);
                    intent.putExtra("title", menuName);
                    intent.putExtra("url", skipUrl + BaseApplication.get("user_phone", ""));
                    HomeActivity.this.context.startActivity(intent);
                }
            }
        });
        // The menu request starts the chain; its success handler issues the version request.
        requestAPI(REQUEST_MENU);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 265 re-reads the stored verify state. 4103 matches the code used when
        // RedEnvelopeActivity is started, so its RESULT_OK marks the envelope as opened.
        if (requestCode == 265 && resultCode == RESULT_OK) {
            verifyStatus = BaseApplication.get("verifyState", null);
        } else if (requestCode == 4103 && resultCode == RESULT_OK) {
            hasOpened = 1;
        }

    }

    @Override
    public void requestAPI(int requestType, String... params) {
        // A fresh map for every call. paramsString and paramsSign are fields and are overwritten
        // by each request.
        paramsMap = new HashMap<>();
        // REQUEST_AD has no branch below, so for it the post would go to an empty url with an
        // empty map.
        String url = "";
        if (requestType == REQUEST_MENU) {
            // Only the menu and service requests show the loading indicator, but both callbacks
            // call hideLoading for every request type.
            showLoading();
            url = "http://203.0.113.10:8001/hl_apps/main.action";
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            // Each signed request wraps an operation code and an optional request map in
            // BaseRequestBean, serialises it with FastJson, signs the JSON string, and sends
            // requestData, sign and unitType as form fields.
            baseRequestBean.setCode("C0003");
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        } else if (requestType == REQUEST_SERVICE) {
            showLoading();
            url = "http://203.0.113.10:8001/hl_apps/main.action";
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            baseRequestBean.setCode("B0038");
            Map<String, Object> map = new HashMap<>();
            map.put("phone", BaseApplication.get("user_phone", ""));
            baseRequestBean.setRequest(map);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        } else if (requestType == REQUEST_VERSION_INFO) {
            // The version request is serialised with Gson, carries no sign or unitType field and
            // shows no loading indicator.
            url = APIConfig.VERSION_INFO;
            UpdateVersionRequestDTO updateVersionRequestDTO = new UpdateVersionRequestDTO();
            updateVersionRequestDTO.setAPPID("YOUR_APP_ID");
            UpdateVersionRequestCodeDTO updateVersionRequestCodeDTO = new UpdateVersionRequestCodeDTO();
            updateVersionRequestCodeDTO.setCode("Q0100");
            updateVersionRequestCodeDTO.setRequest(updateVersionRequestDTO);
            paramsString = GsonUtils.toJsonString(updateVersionRequestCodeDTO);
            paramsMap.put("requestData", paramsString);
        } else if (requestType == REQUEST_RED_ENVELOPE) {
            url = "http://203.0.113.10:8001/hl_apps/main.action";
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            baseRequestBean.setCode("B0044");
            Map<String, Object> map = new HashMap<>();
            map.put("phone", BaseApplication.get("user_phone", ""));
            baseRequestBean.setRequest(map);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        } else if (requestType == REQUEST_CHECK_STATUS) {
            url = "http://203.0.113.10:8001/hl_apps/main.action";
            SearchMercRequestDTO request = new SearchMercRequestDTO();
            request.setPhone(BaseApplication.get("user_phone", ""));
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            baseRequestBean.setCode("A0005");
            baseRequestBean.setRequest(request);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            // Same fields as the other signed requests, with the signature computed inline.
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        }
        LogUtils.i(TAG, "url:" + url + "?requestData=" + paramsMap.toString());
        // tag(this) groups the call under this activity. The callback captures requestType, so the
        // right handler runs even when several requests are in flight.
        OkGo.<String>post(url).tag(this).params(paramsMap).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.i(TAG, "onSuccess:" + response.body());
                hideLoading();
                preprocessResponseResult(requestType, response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.i(TAG, "onError:" + response.body());
                hideLoading();
                requestFailure();
            }
        });
    }

    @Override
    public void preprocessResponseResult(int requestType, String responseResult, String... params) {
        // An empty body or one that is not a JSON object counts as a failure. The constructor
        // either returns an object or throws, so the null branch below is not reached.
        if (TextUtils.isEmpty(responseResult)) {
            requestFailure();
        } else {
            try {
                JSONObject jsonObj = new JSONObject(responseResult);
                if (jsonObj != null) {
                    handleErrorSituations(requestType, jsonObj, params);
                } else {
                    requestFailure();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                requestFailure();
            }
        }
    }

    @Override
    public void handleErrorSituations(int requestType, JSONObject jsonObj, String... params) {
        try {
            // Code "0001" ends silently. Any other non-empty code except "0000" toasts the
            // server's "msg". "0000" or an empty code goes on to processing. A missing "code" or
            // "msg" key throws, and the exception is only printed.
            String errorCode = jsonObj.getString("code");
            if (!TextUtils.isEmpty(errorCode) && errorCode.equals("0001")) {

            } else if (!TextUtils.isEmpty(errorCode) && !errorCode.equals("0000")) {
                String message = jsonObj.getString("msg");
                ToastUtil.toastLong(this.context, message);
            } else {
                processingResponseResult(requestType, jsonObj, params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processingResponseResult(int requestType, JSONObject jsonObj, String... params) {
        if (requestType == REQUEST_MENU) {
            try {
                // getJSONObject, getJSONArray and getString throw on a missing key, which skips
                // the rest of this try block. The scroll reset, version request and news_title
                // selection after the catch still run.
                JSONObject response = jsonObj.getJSONObject("response");
                JSONArray module2 = response.getJSONArray("module2");
                JSONArray module1 = response.getJSONArray("module1");
                JSONArray top = response.getJSONArray("top");
                String content = response.getString("content");
                if (!TextUtils.isEmpty(content)) {
                    news_title.setText(Html.fromHtml(content));
                }
                // Finds the first "1015" entry, wires the scan icon to it and removes it from the
                // grid. Removing inside the for-each loop is followed at once by break, so the
                // iterator is not used again.
                primaryDTOList = FastJsonUtils.getList(module1.toString(), HomeResponseDTO.class);
                for (HomeResponseDTO homeResponseDTO : primaryDTOList) {
                    if (homeResponseDTO.getMenuNum().equals("1015")) {
                        String url = homeResponseDTO.getSkipUrl();
                        String title = homeResponseDTO.getMenuName();
                        if (TextUtils.isEmpty(url)) {
                            // Replaces the ButterKnife toScan listener. With no URL the tap only
                            // toasts; otherwise it opens the page with the user phone appended.
                            iv_scan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtil.toastShort(context, "敬请期待");
                                }
                            });
                        } else {
                            iv_scan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, WebPageActivity.class);
                                    intent.putExtra("url", url + BaseApplication.get("user_phone", ""));
                                    intent.putExtra("title", title);
                                    intent.putExtra("head", true);
                                    startActivity(intent);
                                }
                            });
                        }
                        primaryDTOList.remove(homeResponseDTO);
                        break;
                    }
                }
                // Counted after the "1015" entry is removed: 6 module1 items including one "1015"
                // give 5.
                primaryCount = primaryDTOList.size();
                // A new sentinel is made on every menu load and primaryDTOList is replaced, so a
                // reload always starts collapsed.
                more = new HomeResponseDTO();
                more.setId("999999");
                primaryDTOList.add(more);
                String phoneNumber = response.getString("phone");
                // Masks the middle four of any 11 consecutive digits: "12345678901" becomes
                // "123****8901". Shorter digit runs are left unchanged.
                String regex = "(\\d{3})\\d{4}(\\d{4})";
                phone.setText(phoneNumber.replaceAll(regex, "$1****$2"));
                vip.setText(response.getString("vipLevel"));
                // The gold badge is chosen when the level text contains "黄金"; every other level
                // gets the ordinary badge.
                if (vip.getText().toString().contains("黄金")) {
                    ic_vip.setImageResource(R.drawable.vip_hj);
                } else {
                    ic_vip.setImageResource(R.drawable.vip_pt);
                }
                homeResponseDTOList = FastJsonUtils.getList(module2.toString(), HomeResponseDTO.class);
                // The adapter is created on the first load only; later loads push the new list
                // into it.
                if (menuAdapter == null) {
                    menuAdapter = new MenuAdapter(this.context, primaryDTOList);
                    gridView.setAdapter(menuAdapter);
                } else {
                    menuAdapter.setDatas(primaryDTOList);
                }

                homePagerResponseDTOList = FastJsonUtils.getList(top.toString(), HomePagerResponseDTO.class);
                if (homePagerResponseDTOList != null) {
                    // One image URL per carousel entry, paired with an empty title, so list
                    // indices match homePagerResponseDTOList.
                    ArrayList<String> imageViews = new ArrayList<>();
                    ArrayList<String> imgTitle = new ArrayList<>();
                    for (int i = 0; i < homePagerResponseDTOList.size(); i++) {
                        imageViews.add(homePagerResponseDTOList.get(i).getMenuImg());
                        imgTitle.add("");
                    }
                    adView.setImageResources(imageViews, imgTitle, mAdCycleViewListener);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            scrollView.smoothScrollTo(0, 0);
            requestAPI(REQUEST_VERSION_INFO);
            news_title.setSelected(true);
        } else if (requestType == REQUEST_SERVICE) {
            try {
                JSONObject response = jsonObj.getJSONObject("response");
                // All five keys are read before the dialog is built. If a later key is missing,
                // the fields already assigned stay set and no dialog appears.
                hotPhone = response.getString("mobile");
                nationalPhone = response.getString("phone");
                QQNum = response.getString("qq");
                serviceTime = response.getString("serviceDay");
                address = response.getString("address");
                CustomDialog customDialog = new CustomDialog(this, R.style.mydialog, hotPhone, nationalPhone, QQNum, serviceTime, address);
                customDialog.show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType == REQUEST_VERSION_INFO) {
            try {
                JSONObject response = jsonObj.getJSONObject("response");
                updateVersion = GsonUtils.toBean(response.toString(), UpdateVersion.class);
                LogUtils.i(TAG, "apk url：" + updateVersion.getUrl());
                // showDownDialog decides whether anything is shown.
                showDownDialog(updateVersion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType == REQUEST_RED_ENVELOPE) {
            try {
                JSONObject response = jsonObj.getJSONObject("response");
                JSONObject redPackets = response.getJSONObject("redPackets");
                JSONArray getPersonlist = response.getJSONArray("getPersonlist");
                RedPacketsEntity redPacketsEntity = FastJsonUtils.getBean(redPackets.toString(), RedPacketsEntity.class);
                redEnvelopeEntityArrayList = (ArrayList<RedEnvelopeEntity>) FastJsonUtils.getList(getPersonlist.toString(), RedEnvelopeEntity.class);
                Intent intent = new Intent(context, RedEnvelopeActivity.class);
                intent.putExtra("entity", redPacketsEntity);
                intent.putExtra("list", redEnvelopeEntityArrayList);
                // The result comes back in onActivityResult under 4103, where it sets hasOpened.
                startActivityForResult(intent, 4103);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType == REQUEST_CHECK_STATUS) {
            try {
                JSONObject response = jsonObj.getJSONObject("response");
                String mercSts = response.getString("mercSts");
                // Only status "70" opens the recertify screen with the server's reason; any other
                // status does nothing. getString never returns null because it throws on a missing
                // key.
                if (mercSts != null && mercSts.equals("70")) {
                    String retMessage = response.getString("retMessage");
                    Intent intent = new Intent(context, RecertifyInfoActivity.class);
                    intent.putExtra("reason", retMessage);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 底部功能区展开动画
     */
    public void show(final View view, int end) {
        // The view is made visible before growing so that each frame's height is laid out. Over
        // 250 ms each frame writes the animated height into the existing LayoutParams and
        // reapplies them.
        view.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, end);
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                view.getLayoutParams().height = value;
                view.setLayoutParams(view.getLayoutParams());
                view.postInvalidate();
            }
        });
        valueAnimator.start();
    }

    /**
     * 底部功能区收起动画
     */
    public void dismiss(final View view, int begin) {
        // The view is set GONE only on the frame whose value is 0, so it stays VISIBLE for the
        // whole collapse.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(begin, 0);
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value == 0) {
                    view.setVisibility(View.GONE);
                }
                view.getLayoutParams().height = value;
                view.setLayoutParams(view.getLayoutParams());
            }
        });
        valueAnimator.start();
    }

    /**
     * 广告图
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(int position, View imageView) {
            // Entries with an empty skipUrl ignore the tap; others open the URL with the user
            // phone appended.
            String skipUrl = homePagerResponseDTOList.get(position).getSkipUrl();
            if (!TextUtils.isEmpty(skipUrl)) {
                Intent intent = new Intent();
                intent.setClass(HomeActivity.this.context, WebPageActivity.class);
                intent.putExtra("head", false);
                intent.putExtra("title", "下载");
                intent.putExtra("url", skipUrl + BaseApplication.get("user_phone", ""));
                HomeActivity.this.context.startActivity(intent);
            }
        }

        @Override
        public void displayImage(String imageURL, final ImageView imageView) {
            // xUtils loads the image into the view. onCache returning true accepts a cached
            // drawable, and a load error shows the launcher icon instead.
            x.image().bind(imageView, imageURL, xUtilsImageOption.getImageOptionsForViewPagerImage(), new Callback.CacheCallback<Drawable>() {
                @Override
                public boolean onCache(Drawable drawable) {
                    return true;
                }

                @Override
                public void onSuccess(Drawable drawable) {

                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    imageView.setImageResource(R.mipmap.ic_launcher);
                }

                @Override
                public void onCancelled(Callback.CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    };


    /**
     * 提示下载新版本Dialog
     */
    private void showDownDialog(UpdateVersion checkVersion) {
        final String downUrl = checkVersion.getUrl();
        String apkVerson = checkVersion.getVersion();
        String versionId = checkVersion.getVersionId();
        int updateFlag = checkVersion.getUpdateFlag();
        String content = checkVersion.getContent();
        int versionCode = new ConfigManager(HomeActivity.this).getVersionCode();
        String appVersionName = ConfigManager.getVersionName();
        // The prompt appears only when versionId is a non-empty integer string greater than the
        // installed versionCode. For example, "25" against 24 shows the dialog, while "24" or
        // "abc" shows nothing.
        if (versionId != null && !versionId.equals("") && StringUtil.isIntNumber(versionId)
                && (Integer.valueOf(versionId) > versionCode)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("更新");
            // Non-cancelable, so neither the back key nor an outside tap closes it; only its
            // buttons do.
            builder.setCancelable(false);
            builder.setMessage("发现新版本 v" + apkVerson
                    + "（使用移动网络升级将产生数据流量）" + "\n\n*" + content);
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    downloadAPKFile(downUrl);
                }
            });
            // Only updateFlag 0 adds a cancel button. Any other value leaves "立即更新" as the only
            // way out of the dialog.
            if (updateFlag == 0) {
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            builder.create().show();
        }
    }

    /**
     * 下载新版本
     */
    private void downloadAPKFile(String apkFileURL) {
        // Keeps the last path segment and lowercases its extension: ".../app-release.APK" becomes
        // "app-release.apk". The URL's last '.' must come after its last '/', otherwise substring
        // throws.
        fileName = apkFileURL.substring(apkFileURL.lastIndexOf("/") + 1, apkFileURL.lastIndexOf("."))
                + "." + apkFileURL.substring(apkFileURL.lastIndexOf(".") + 1, apkFileURL.length()).toLowerCase();
        pdialog = new ProgressDialog(this, 0);
        pdialog.setTitle("下载中...");
        pdialog.setCancelable(false);
        // The bar runs 0–100 to match the scaled fraction set in downloadProgress.
        pdialog.setMax(100);
        pdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pdialog.show();

        // Saves to the download folder under fileName, and onSuccess installs from that same path.
        // The field fileName is shared, so a second download would overwrite it.
        OkGo.<File>get(apkFileURL).tag(this).execute(new FileCallback("/sdcard/download/", fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                pdialog.dismiss();
                doInstall("/sdcard/download/" + fileName);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                pdialog.dismiss();
                requestFailure();
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // Progress fraction goes from 0 to 1 and is scaled to the bar's range: 0.437
                // becomes 43.
                pdialog.setProgress((int) (progress.fraction * 100));
            }
        });
    }

    /**
     * 安装apk
     */
    public void doInstall(String apkPath) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(apkPath);
        // Returns silently when the file is absent, empty or not a regular file.
        if (apkFile == null || apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
            return;
        }
        // The install intent is only built after the archive passes hasSameSigner; a mismatch
        // shows a toast instead.
        if (!hasSameSigner(apkPath)) {
            ToastUtil.toastShort(this.context, "安装包校验失败");
            return;
        }
        intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 校验安装包与当前应用的包名及签名是否一致
     */
    private boolean hasSameSigner(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            // Parses the archive's manifest and signatures without installing it. An unparseable
            // or unsigned archive, or one with a different package name, returns false.
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element with Signature.equals, so the count and
            // order of signatures must match the installed app's.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to DoubleClickExitHelper, whose return value is passed on; every other
        // key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return mDoubleClickExit.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
