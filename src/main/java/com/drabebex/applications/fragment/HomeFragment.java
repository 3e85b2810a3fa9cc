/*
 * Drives the home tab. It fetches server payloads for the menu, banner, profile, service contacts,
 * red envelope, review status and app version, then fills the views or opens screens and dialogs
 * from them. Each call goes through requestAPI, whose callback passes the body to
 * preprocessResponseResult, then handleErrorSituations, then processingResponseResult, all keyed
 * by the same REQUEST_* value. The menu and status requests start once the host activity exists,
 * and a menu response chains the version check. The red-envelope request runs on first resume and
 * on each reshow until that screen returns RESULT_OK. Downloaded updates install only when their
 * signers match.
 */
package com.drabebex.applications.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.drabebex.applications.activity.RecertifyInfoActivity;
import com.drabebex.applications.activity.RedEnvelopeActivity;
import com.drabebex.applications.activity.WebPageActivity;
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
import com.drabebex.applications.view.NoScrollGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

/**
 * Also serves as the banner's click listener, so onItemClick below receives banner page positions,
 * not grid positions.
 */
public class HomeFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.ad_view)
    ConvenientBanner adView;
    @BindView(R.id.status_bar)
    View status_bar;
    @BindView(R.id.vip)
    TextView vip;
    @BindView(R.id.ic_vip)
    ImageView ic_vip;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.gridView)
    NoScrollGridView gridView;
    @BindView(R.id.news_title)
    TextView news_title;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.more_menu_layout)
    LinearLayout more_menu_layout;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;

    /**
     * Secondary menu items parsed from module2. They are inserted after the primary items when
     * "more" is expanded and removed again on collapse.
     */
    private List<HomeResponseDTO> homeResponseDTOList;
    /**
     * Banner entries parsed from top. Banner page positions index straight into this list in
     * onItemClick.
     */
    private List<HomePagerResponseDTO> homePagerResponseDTOList;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request type ids. The same value travels from requestAPI through the response callbacks to
     * pick the branch in processingResponseResult.
     */
    private int REQUEST_MENU = 0, REQUEST_AD = 1, REQUEST_SERVICE = 2, REQUEST_VERSION_INFO = 3,
            REQUEST_RED_ENVELOPE = 4,REQUEST_CHECK_STATUS = 5;
    private MenuAdapter menuAdapter;
    private String verifyStatus;
    /**
     * Name of the APK being downloaded. It is set in downloadAPKFile and reused by that download's
     * success callback to build the install path.
     */
    private String fileName;
    private ProgressDialog pdialog;
    /**
     * Customer-service details cached from a successful service response. While hotPhone is empty,
     * the service button fetches them again.
     */
    private String hotPhone;
    private String nationalPhone;
    private String QQNum;
    private String serviceTime;
    private String address;
    private UpdateVersion updateVersion;
    private int widthPixels;
    /**
     * Red-envelope state. It starts at -1 and becomes 1 only when RedEnvelopeActivity returns
     * RESULT_OK, after which neither onResume nor onHiddenChanged requests the red envelope again.
     */
    private int hasOpened = -1;
    ArrayList<RedEnvelopeEntity> redEnvelopeEntityArrayList;
    private DoubleClickExitHelper mDoubleClickExit;
    private Context context;
    /**
     * Sentinel "more" cell with id 999999, appended after the primary items. Its index in
     * primaryDTOList tells whether the secondary items are currently expanded.
     */
    private HomeResponseDTO more;
    /**
     * Number of primary items from module1, not counting the "more" cell. It is also the index
     * where the secondary items are inserted.
     */
    private int primaryCount = 0;
    /**
     * The exact list the grid adapter shows: primary items, then the secondary items when
     * expanded, then the "more" cell.
     */
    private List<HomeResponseDTO> primaryDTOList;
    /**
     * Makes onResume request the red envelope only on the first resume; later requests come from
     * onHiddenChanged.
     */
    private boolean isFirstLoadRedEnv = true;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Opens the VIP upgrade page with the stored user phone appended to the URL. It is launched
     * through the host activity with request code 4104, so this fragment's onActivityResult sees
     * that result only if the activity passes it on; a RESULT_OK there reloads the menu and with
     * it the VIP level.
     */
    @OnClick(R.id.ic_vip)
    public void toVIP() {
        Intent intent = new Intent();
        intent.setClass(context, WebPageActivity.class);
        intent.putExtra("head", false);
        intent.putExtra("title", "升级为VIP");
        intent.putExtra("url", "http://app.example/Drpay/request/upgradeVIPDetails?openId=&loginName="
                + BaseApplication.get("user_phone", "")
        );
        intent.putExtra("vip", "vip");
        getActivity().startActivityForResult(intent, 4104);
    }

    @OnClick(R.id.iv_scan)
    public void toService(View view) {
        // The first click has no cached details, so it requests them, and the REQUEST_SERVICE
        // branch shows the dialog. Later clicks build the dialog straight from the cached fields.
        if (TextUtils.isEmpty(hotPhone)) {
            requestAPI(REQUEST_SERVICE);
        } else {
            CustomDialog customDialog = new CustomDialog(getActivity(), R.style.mydialog, hotPhone,
                    nationalPhone, QQNum, serviceTime, address);
            customDialog.show();
        }

    }

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here and used by the dialogs, toasts, intents and package lookups further
        // down.
        context = getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        //将状态栏占位控件的高度设置为刚刚获取的状态栏高度
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, statusBarHeight);
        status_bar.setLayoutParams(lp);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Grid positions index primaryDTOList, which is the adapter's own data, so they count any
        // expanded secondary items and the "more" cell.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String menuNum = primaryDTOList.get(position).getMenuNum();
                String skipUrl = primaryDTOList.get(position).getSkipUrl();
                String menuName = primaryDTOList.get(position).getMenuName();
                //点击“更多”时展开或收起二级菜单
                if (primaryDTOList.get(position).getId().equals("999999")) {
                    // When collapsed, "more" sits at primaryCount. When expanded, the secondary
                    // items start at primaryCount and push it further along. Example: 7 primary
                    // and 5 secondary items put "more" at 7 when collapsed and at 12 when
                    // expanded, so 12 > 7 takes the collapse branch. With no secondary items the
                    // index stays at primaryCount, and every click takes the expand branch.
                    if (primaryDTOList.indexOf(more) > primaryCount) {
                        // removeAll drops every element equal to an item of homeResponseDTOList,
                        // leaving the primary items plus "more". setExtend then records the cell's
                        // state for the adapter.
                        primaryDTOList.removeAll(homeResponseDTOList);
                        primaryDTOList.get(primaryDTOList.indexOf(more)).setExtend(false);
                        menuAdapter.setDatas(primaryDTOList);
                    } else {
                        primaryDTOList.addAll(primaryCount, homeResponseDTOList);
                        primaryDTOList.get(primaryDTOList.indexOf(more)).setExtend(true);
                        menuAdapter.setDatas(primaryDTOList);
                    }
                } else {
                    verifyStatus = BaseApplication.get("verifyState", null);
                    // An item with an empty skipUrl only shows a coming-soon toast and opens
                    // nothing.
                    if (TextUtils.isEmpty(skipUrl)) {
                        ToastUtil.toastShort(context, "敬请期待");
                    } else {
                        //执行页面跳转逻辑
                        if (menuNum.equals("1004")) {
                            startWebActivity(context, true, menuName, skipUrl, null);
                        } else if (menuNum.equals("1002")) {
                            startWebActivity(context, true, menuName, skipUrl + BaseApplication.get("user_phone", ""), null);
                        } else {
                            startWebActivity(context, true, menuName, skipUrl + BaseApplication.get("user_phone", ""), null);
                        }
                    }
                }
            }
        });

        // Both requests run concurrently. Only the menu request shows the loading view, and its
        // success chains the version check.
        requestAPI(REQUEST_MENU);
        requestAPI(REQUEST_CHECK_STATUS);

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.i(TAG, "onHiddenChanged");
        if (hidden) {
            LogUtils.i(TAG, "隐藏：" + hidden);
        } else {
            //显示时若红包未打开则请求红包
            LogUtils.i(TAG, "显示：" + hidden);
            // Every time the tab becomes visible again, the red envelope is requested, until
            // RedEnvelopeActivity reports RESULT_OK.
            if (hasOpened != 1) {
                requestAPI(REQUEST_RED_ENVELOPE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume");
        // Covers the first display only. After it the flag stays false and onHiddenChanged handles
        // reshows.
        if (hasOpened != 1&&isFirstLoadRedEnv) {
            isFirstLoadRedEnv = false;
            requestAPI(REQUEST_RED_ENVELOPE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 265 only refreshes the cached verify state.
        if (requestCode == 265 && resultCode == Activity.RESULT_OK) {
            verifyStatus = BaseApplication.get("verifyState", null);
        } else if (requestCode == 4103 && resultCode == Activity.RESULT_OK) {
            // 4103 is the RedEnvelopeActivity launch in processingResponseResult. Marking it
            // opened stops further red-envelope requests.
            hasOpened = 1;
        } else if(requestCode == 4104 && resultCode == Activity.RESULT_OK){
            LogUtils.i(TAG,"for VIP callback");
            // Reloads the menu so the VIP level text and badge reflect the upgrade.
            requestAPI(REQUEST_MENU);
        }
    }

    @Override
    public void requestAPI(int requestType, String... extras) {
        // paramsMap, paramsString and paramsSign are inherited fields shared by all request types.
        // They are rebuilt from scratch on each call.
        paramsMap = new HashMap<>();
        String url = "";
        if (requestType == REQUEST_MENU) {
            // Only the menu and service requests show the loading view, yet hideLoading runs on
            // every response.
            showLoading();
            url = "http://203.0.113.10:8001/hl_apps/main.action";
            BaseRequestBean<Map<String, String>> bean = new BaseRequestBean<>();
            bean.setCode("C0003");
            paramsString = FastJsonUtils.toJson(bean);
            // The sign is computed over the exact JSON string sent as requestData, so both must
            // come from the same paramsString.
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        } else if (requestType == REQUEST_SERVICE) {
            showLoading();
            url = "http://203.0.113.10:8001/hl_apps/main.action";
            BaseRequestBean<Map<String, String>> bean = new BaseRequestBean<>();
            bean.setCode("B0038");
            Map<String, String> map = new HashMap<>();
            map.put("phone", BaseApplication.get("user_phone", ""));
            bean.setRequest(map);
            paramsString = FastJsonUtils.toJson(bean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        } else if (requestType == REQUEST_VERSION_INFO) {
            // Unlike the other requests, the version check uses its own endpoint, serializes with
            // Gson, and sends neither sign nor unitType.
            url = APIConfig.VERSION_INFO;
            UpdateVersionRequestDTO dto = new UpdateVersionRequestDTO();
            dto.setAPPID("YOUR_APP_ID");
            UpdateVersionRequestCodeDTO cdto = new UpdateVersionRequestCodeDTO();
            cdto.setCode("Q0100");
            cdto.setRequest(dto);
            paramsString = GsonUtils.toJsonString(cdto);
            paramsMap.put("requestData", paramsString);
        }else if(requestType == REQUEST_RED_ENVELOPE){
            url = "http://203.0.113.10:8001/hl_apps/main.action";
            BaseRequestBean<Map<String, String>> bean = new BaseRequestBean<>();
            bean.setCode("B0044");
            Map<String, String> map = new HashMap<>();
            map.put("phone", BaseApplication.get("user_phone", ""));
            bean.setRequest(map);
            paramsString = FastJsonUtils.toJson(bean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        }else if(requestType == REQUEST_CHECK_STATUS){
            /**
             * 功能描述：审核驳回时请求，调用A0005接口
             */
            url = "http://203.0.113.10:8001/hl_apps/main.action";
            SearchMercRequestDTO dto = new SearchMercRequestDTO();
            dto.setPhone(BaseApplication.get("user_phone", ""));
            BaseRequestBean bean = new BaseRequestBean<>();
            bean.setCode("A0005");
            bean.setRequest(dto);
            paramsString = FastJsonUtils.toJson(bean);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        }

        LogUtils.i(TAG, "url:" + url + "?" + paramsMap.toString());
        // Tagged with this fragment, so OkGo can cancel all of the fragment's requests together by
        // tag.
        PostRequest<String> postRequest = OkGo.<String>post(url).tag(this);
        postRequest.params(paramsMap);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.i(TAG, "响应 onSuccess:" + response.body());
                hideLoading();
                // requestType is captured by this callback. Each response is therefore routed to
                // the branch of the request that produced it, even when several requests are in
                // flight.
                preprocessResponseResult(requestType, response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.i(TAG, "响应 onError:" + response.body());
                hideLoading();
                requestFailure();
            }
        });
    }

    @Override
    public void preprocessResponseResult(int requestType, String response, String... extras) {
        // An empty body, or text that does not parse as a JSON object, ends in requestFailure.
        if (TextUtils.isEmpty(response)) {
            requestFailure();
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                if (jsonObject != null) {
                    handleErrorSituations(requestType, jsonObject, extras);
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
    public void handleErrorSituations(int requestType, JSONObject jsonObject, String... extras) {
        try {
            // A missing code key throws JSONException, which is only logged, so the response is
            // dropped with no message. Code 0001 is dropped silently. Any other non-empty code
            // except 0000 shows the server's msg as a long toast. 0000 or an empty code goes on to
            // processingResponseResult.
            String code = jsonObject.getString("code");
            if (!TextUtils.isEmpty(code) && code.equals("0001")) {
                // 0001 时不做处理
            } else if (!TextUtils.isEmpty(code) && !code.equals("0000")) {
                String errorMsg = jsonObject.getString("msg");
                ToastUtil.toastLong(context, errorMsg);
            } else {
                processingResponseResult(requestType, jsonObject, extras);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processingResponseResult(int requestType, JSONObject jsonObject, String... extras) {
        if (requestType == REQUEST_MENU) {
            try {
                // Any missing key throws and skips the rest of this try block, but the scroll,
                // version request and title selection after the catch still run.
                final JSONObject response = jsonObject.getJSONObject("response");
                final JSONArray module2 = response.getJSONArray("module2");
                final JSONArray module1 = response.getJSONArray("module1");
                final JSONArray top = response.getJSONArray("top");
                final String content = response.getString("content");
                if (!TextUtils.isEmpty(content)) {
                    news_title.setText(Html.fromHtml(content));
                }
                //一级菜单末尾追加“更多”项
                primaryDTOList = FastJsonUtils.getList(module1.toString(), HomeResponseDTO.class);
                // Counted before "more" is appended, so primaryCount is both the number of primary
                // items and the index where "more" first lands.
                primaryCount = primaryDTOList.size();
                more = new HomeResponseDTO();
                more.setId("999999");
                primaryDTOList.add(more);
                String phoneNumber = response.getString("phone");
                // Masks the middle four digits of an eleven-digit run, so "12345678901" becomes
                // "123****8901". Text with no such run is shown unchanged.
                phoneNumber = phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                phone.setText(phoneNumber);
                String level = response.getString("vipLevel");
                vip.setText(level);
                // The badge is chosen from the displayed level text: any level containing 普通 gets
                // vip_pt, and every other level gets vip_hj.
                if(vip.getText().toString().contains("普通")) {
                    ic_vip.setImageResource(R.drawable.vip_pt);
                } else {
                    ic_vip.setImageResource(R.drawable.vip_hj);
                }
                homeResponseDTOList = FastJsonUtils.getList(module2.toString(), HomeResponseDTO.class);
                // The adapter is created on the first menu response and reused on later ones, such
                // as the reload after a VIP upgrade.
                if (menuAdapter == null) {
                    menuAdapter = new MenuAdapter(context, primaryDTOList);
                    gridView.setAdapter(menuAdapter);
                } else {
                    menuAdapter.setDatas(primaryDTOList);
                }
                homePagerResponseDTOList = FastJsonUtils.getList(top.toString(), HomePagerResponseDTO.class);
                if (homePagerResponseDTOList != null) {
                    // Image URLs are collected in list order, so a banner page position matches
                    // the same index in homePagerResponseDTOList.
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < homePagerResponseDTOList.size(); i++) {
                        images.add(homePagerResponseDTOList.get(i).getMenuImg());

                    }
                    //初始化Banner
                    adView.setPages(
                            new CBViewHolderCreator<LocalImageHolderView>() {
                                @Override
                                public LocalImageHolderView createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, images)
                            .setOnItemClickListener(this);
                    //多于1张再初始化 Banner 的指标与自动翻页
                    if (images.size() > 1) {
                        adView.setPageIndicator(new int[]{R.drawable.dot_blur, R.drawable.dot_focus})
                                //设置指示器的方向
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                //设置3.5秒切换
                                .startTurning(3500);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs whether or not parsing succeeded. The version check is therefore requested
            // after every menu response that reaches this branch.
            scrollView.smoothScrollTo(0, 0);
            requestAPI(REQUEST_VERSION_INFO);
            // A TextView's marquee scrolling only runs while the view is selected.
            news_title.setSelected(true);
        } else if (requestType == REQUEST_SERVICE) {
            try {
                JSONObject response = jsonObject.getJSONObject("response");
                // Stored in fields so that later service-button clicks can show the dialog without
                // another request.
                hotPhone = response.getString("mobile");
                nationalPhone = response.getString("phone");
                QQNum = response.getString("qq");
                serviceTime = response.getString("serviceDay");
                address = response.getString("address");
                CustomDialog customDialog = new CustomDialog(context, R.style.mydialog, hotPhone,
                        nationalPhone, QQNum, serviceTime, address);
                customDialog.show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType == REQUEST_VERSION_INFO) {
            try {
                updateVersion = GsonUtils.toBean(jsonObject.getJSONObject("response").toString(), UpdateVersion.class);
                LogUtils.i(TAG, "apk url：" + updateVersion.getUrl());
                // showDownDialog compares the versions itself and may show nothing.
                showDownDialog(updateVersion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(requestType == REQUEST_RED_ENVELOPE){
            try {
                JSONObject response = jsonObject.getJSONObject("response");
                JSONObject redPackets = response.getJSONObject("redPackets");
                JSONArray getPersonlist = response.getJSONArray("getPersonlist");
                RedPacketsEntity redPacketsEntity = FastJsonUtils.getBean(redPackets.toString(),RedPacketsEntity.class);
                // A missing redPackets or getPersonlist key throws before the activity is started,
                // so nothing opens.
                redEnvelopeEntityArrayList = (ArrayList<RedEnvelopeEntity>) FastJsonUtils.getList(getPersonlist.toString(),RedEnvelopeEntity.class);
                Intent intent = new Intent(context, RedEnvelopeActivity.class);
                intent.putExtra("entity",redPacketsEntity);
                intent.putExtra("list",redEnvelopeEntityArrayList);
                // Started from the fragment itself, so the 4103 result comes back to this
                // fragment's onActivityResult.
                startActivityForResult(intent, 4103);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }else if (requestType == REQUEST_CHECK_STATUS) {
            /**
             * A0005 审核驳回时请求接口,展示驳回信息
             */
            try {
                JSONObject response = jsonObject.getJSONObject("response");
                String mercSts = response.getString("mercSts");
                // Only mercSts "70" opens RecertifyInfoActivity, with retMessage passed as the
                // "reason" extra; other statuses do nothing.
                if(mercSts != null && mercSts.equals("70") ){
                    String retMessage = response.getString("retMessage");
                    Intent intent = new Intent(context,RecertifyInfoActivity.class);
                    intent.putExtra("reason",retMessage);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * On a banner click, page 0 opens its skipUrl as given with an empty title. Other pages get
     * the stored user phone appended, the title 下载 and a "back" extra.
     */
    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            startWebActivity(context, false, "", homePagerResponseDTOList.get(position).getSkipUrl(), "");
        } else {
            startWebActivity(context, false, "下载", homePagerResponseDTOList.get(position).getSkipUrl() + BaseApplication.get("user_phone", ""), "back");
        }
    }

    /**
     * 展开
     */
    public void show(final View v, final int count) {
        // Makes the view visible first, then grows its layout height from 0 to count pixels over
        // 250 ms. The params are reapplied on each frame so the layout is redone.
        v.setVisibility(View.VISIBLE);
        ValueAnimator va = ValueAnimator.ofInt(0, count);
        va.setDuration(250);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                v.getLayoutParams().height = h;
                v.setLayoutParams(v.getLayoutParams());
                v.postInvalidate();
            }
        });
        va.start();
    }

    /**
     * 收起
     */
    public void dismiss(final View v, final int count) {
        // Shrinks the height from count to 0 over 250 ms. The view is set GONE only on the frame
        // where the value reaches 0, so it stays visible while it animates.
        ValueAnimator va = ValueAnimator.ofInt(count, 0);
        va.setDuration(250);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                if (h == 0)
                    v.setVisibility(View.GONE);
                v.getLayoutParams().height = h;
                v.setLayoutParams(v.getLayoutParams());
            }
        });
        va.start();
    }

    private void showDownDialog(UpdateVersion version) {
        final String downUrl = version.getUrl();
        String versionName = version.getVersion();
        String versionCode = version.getVersionId();
        int updateFlag = version.getUpdateFlag();
        String content = version.getContent();
        int appVersionCode = new ConfigManager(context).getVersionCode();
        String appVersionName = ConfigManager.getVersionName();
        // Prompts only when the server's version id is a non-empty integer string greater than the
        // installed version code. For example, server "12" against installed 11 prompts, while
        // "11" or "1.2" does not.
        if (null != versionCode && !versionCode.equals("") && StringUtil.isIntNumber(versionCode)) {
            if (Integer.valueOf(versionCode) > appVersionCode) {
                AlertDialog.Builder build = new AlertDialog.Builder(context);
                build.setTitle("更新");
                // Back and outside touches cannot close the dialog. With updateFlag 0 a cancel
                // button is added. Any other value leaves only the update button, so closing the
                // dialog starts the download.
                build.setCancelable(false);
                build.setMessage("发现新版本 v" + versionName + "（使用移动网络升级将产生数据流量）\n\n*" + content);
                build.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        downloadAPKFile(downUrl);
                    }
                });
                if (0 == (updateFlag)) {
                    build.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                build.create().show();
            }
        }
    }

    private void downloadAPKFile(String downurl) {
        // Takes the text after the last slash up to the last dot and lowercases the extension, so
        // ".../files/App-2.APK" gives "App-2.apk". It expects the last dot to come after the last
        // slash; otherwise the substring bounds are invalid.
        fileName = downurl.substring(downurl.lastIndexOf("/") + 1, downurl.lastIndexOf(".")) + "." + downurl.substring(downurl.lastIndexOf(".") + 1, downurl.length()).toLowerCase();
        pdialog = new ProgressDialog(context, 0);
        pdialog.setTitle("下载中...");
        pdialog.setCancelable(false);
        pdialog.setMax(100);
        pdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pdialog.show();
        // Saved under /sdcard/download/ as fileName, and success installs from that same path.
        OkGo.<File>get(downurl).tag(this).execute(new FileCallback("/sdcard/download/", fileName) {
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
                // fraction runs from 0 to 1, so 0.375 shows as 37 on the 0–100 bar.
                pdialog.setProgress((int) (progress.fraction * 100));//设置进度
            }
        });
    }

    /**
     * 安装下载好的APK
     */
    public void doInstall(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        // If any check fails (an empty or missing file, not a regular file, or a signer mismatch),
        // installation is skipped without notice.
        if (file != null && file.length() > 0 && file.exists() && file.isFile() && hasSameSigner(path)) {
            // Hands the APK to the system installer through ACTION_VIEW with the package-archive
            // MIME type. NEW_TASK starts it as its own task.
            intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Returns true only when the archive declares this app's package name and its set of signing
     * certificates equals the installed app's set. Signature order is ignored.
     */
    private boolean hasSameSigner(String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        // An unreadable archive, one without signatures, or one for a different package fails
        // before the installed package is queried.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] own = installed.signatures;
            // Signature equality compares certificate bytes, so the sets match only when every
            // certificate appears on both sides.
            return own != null && new HashSet<>(Arrays.asList(own)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Banner page holder. createView builds one center-cropped ImageView per page, and UpdateUI
     * loads that page's image URL into it.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // Loads the image through xUtils. Returning true from onCache accepts a cached image,
            // and on a load error the launcher icon is shown instead.
            x.image().bind(imageView, data, xUtilsImageOption.getImageOptionsForViewPagerImage(),
                    new Callback.CacheCallback<Drawable>() {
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
                        public void onCancelled(CancelledException e) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });

        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
