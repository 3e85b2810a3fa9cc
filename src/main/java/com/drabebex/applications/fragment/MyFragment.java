/*
 * Builds the merchant's "my" tab. Each time the tab becomes visible, it posts two signed requests,
 * one for account info (A0005) and one for draw limits (B0037), and processingResponseResult
 * branches on the request type. Info replies fill the invite, balance, VIP and avatar views and
 * may open a re-certification screen, while draw replies only store values that the withdrawal
 * entry later sends on. Most click handlers open WebPageActivity on a page path carrying the
 * stored user phone, and the stored verify state decides whether the certification entry is
 * enabled.
 */
package com.drabebex.applications.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.drabebex.applications.activity.AuthMercInfoActivity;
import com.drabebex.applications.activity.RecertifyInfoActivity;
import com.drabebex.applications.activity.UpdatePwdActivity;
import com.drabebex.applications.activity.WebPageActivity;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.SearchMercRequestDTO;
import com.drabebex.applications.utils.FastJsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.ToastUtil;
import com.drabebex.applications.view.CircleImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * “我的”页（MyActivity 的 Fragment 版，用于 MainForFragmentActivity）
 */
public class MyFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Request-type keys, 1 and 2 (1 shifted left once); requestAPI and processingResponseResult
     * both branch on them.
     */
    private static int REQUEST_INFO = 0x01;
    private static int REQUEST_DRAW = REQUEST_INFO << 1;

    @BindView(R.id.invite_man)
    TextView invite_man;

    @BindView(R.id.invite_code)
    TextView invite_code;

    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.vip_level)
    TextView vip_level;

    @BindView(R.id.vip_status_icon)
    ImageView vip_status_icon;

    @BindView(R.id.avatar)
    CircleImageView avatar;

    @BindView(R.id.sum)
    TextView sum;

    /**
     * These start at "0" until replies arrive: balance comes from the A0005 reply, and drawBalance
     * and minDrawMoney come from B0037, so a withdrawal click before that reply sends 0 values.
     */
    private String balance = "0";
    private String drawBalance = "0";
    private String minDrawMoney = "0";

    @BindView(R.id.tv_verify_status)
    TextView tv_verify_status;

    @BindView(R.id.authentication_layout)
    LinearLayout authentication_layout;

    private Context context;
    private String verifyState;
    private String mParam1;
    private String mParam2;

    public MyFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go into the Bundle so the framework can hand them back if it recreates the
     * fragment; onCreate reads them from there.
     */
    public static MyFragment newInstance(String param1, String param2) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cached once here and later used for every intent and toast this
        // fragment builds.
        context = getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my, container, false);
        // Binds the annotated views and click handlers; showVerifyState and the reply handling
        // touch these views, so they assume this bind has run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showVerifyState();
    }

    @OnClick(R.id.order_layout)
    public void order_layout(View v) {
    }

    @OnClick(R.id.authentication_layout)
    public void authentication(View v) {
        // Request code 265 is the one onActivityResult checks before it re-reads the verify state.
        startActivityForResult(new Intent(context, AuthMercInfoActivity.class), 265);
    }

    @OnClick(R.id.my_info)
    public void myInfo(View view) {
        // Each web entry appends the stored user phone as loginName, or an empty string if none is
        // stored, and leaves openId empty.
        openWeb("http://app.merchant-portal.example/Drpay/dragentinfo/MercInfo?openId=&loginName=" + BaseApplication.get("user_phone", ""), "我的信息");
    }

    @OnClick(R.id.coll_record)
    public void collRecord(View view) {
        openWeb("http://app.merchant-portal.example/Drpay/order/orderList?openId=&loginName=" + BaseApplication.get("user_phone", ""), "收款记录");
    }

    @OnClick(R.id.update_pwd)
    public void setUpdate_pwd(View view) {
        startActivity(new Intent(context, UpdatePwdActivity.class));
    }

    @OnClick(R.id.my_wealth)
    public void myWealth(View view) {
        openWeb("http://app.merchant-portal.example/Drpay/shopkeeperfamily/familyList?openId=&loginName=" + BaseApplication.get("user_phone", ""), "我的资产");
    }

    @OnClick(R.id.yjtx)
    public void yjtx(View view) {
        // Sends the values cached from the last B0037 reply; for example, balance 120.50 and
        // minimum 10 give "&balance=120.50&minDrawMoney=10".
        openWeb("http://app.merchant-portal.example/Drpay/shopkeeperfamily/draw?openId="
                + "&loginName=" + BaseApplication.get("user_phone", "")
                + "&balance=" + drawBalance
                + "&minDrawMoney=" + minDrawMoney, "佣金提现");
    }

    @OnClick(R.id.yjmx)
    public void yjmx(View view) {
        openWeb("http://app.merchant-portal.example/Drpay/shopkeeperfamily/earningsRecord?openId=&loginName=" + BaseApplication.get("user_phone", ""), "佣金明细");
    }

    @OnClick(R.id.txmx)
    public void txmx(View view) {
        openWeb("http://app.merchant-portal.example/Drpay/shopkeeperfamily/cashRecord?openId=&loginName=" + BaseApplication.get("user_phone", ""), "提现明细");
    }

    @OnClick(R.id.yjjsal)
    public void yjjsal(View view) {
        // Shows only a toast; no page opens.
        ToastUtil.toastShort(context, "敬请期待！");
    }

    @OnClick(R.id.ban_ka_ji_lu_layout)
    public void ban_ka_ji_lu_layout(View v) {
        openWeb("http://app.merchant-portal.example/Drpay/creditcard/CardOrder?openId=&loginName=" + BaseApplication.get("user_phone", ""), "办卡记录");
    }

    @OnClick(R.id.shou_kuan_ji_lu_layout)
    public void shou_kuan_ji_lu_layout(View v) {
        openWeb("http://app.merchant-portal.example/Drpay/order/quickorderList?openId=&loginName=" + BaseApplication.get("user_phone", ""), "收款记录");
    }

    @OnClick(R.id.vip_status_layout)
    public void vipStatusClick(View v) {
        // Builds its own intent instead of using openWeb so it can pass head false and an extra
        // "vip" value, which means its keys must stay in step with openWeb's.
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("url", "http://app.merchant-portal.example/Drpay/request/upgradeVIPDetails?openId=&loginName=" + BaseApplication.get("user_phone", ""));
        intent.putExtra("title", "升级为VIP");
        intent.putExtra("head", false);
        intent.putExtra("vip", "vip");
        startActivity(intent);
    }

    @OnClick(R.id.shen_ka_jin_du_layout)
    public void shen_ka_jin_du_layout(View v) {
        openWeb("http://app.merchant-portal.example/Drpay/creditcard/CardRate?openId=&loginName=" + BaseApplication.get("user_phone", ""), "申卡进度");
    }

    @OnClick(R.id.my_team_layout)
    public void onMyTeamLayoutClick() {
        openWeb("http://app.merchant-portal.example/Drpay/dragentinfo/team?openId=&loginName=" + BaseApplication.get("user_phone", ""), "我的团队");
    }

    @OnClick(R.id.credit_card_list_layout)
    public void creditCardListClick() {
        openWeb("http://app.merchant-portal.example/Drpay/request/getCreditCardList?openId="
                + "&phone=" + BaseApplication.get("user_phone", "")
                + "&loginName=" + BaseApplication.get("user_phone", ""), "信用卡");
    }

    //带标题栏打开网页
    private void openWeb(String url, String title) {
        // Every web entry except vipStatusClick goes through here with head true.
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("head", true);
        startActivity(intent);
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        //隐藏的 tab 不刷新（显示时由 onHiddenChanged 刷新）
        if (!isHidden()) {
            // The two requests are independent and may be answered in either order; each reply is
            // routed by the type its callback captured.
            requestAPI(REQUEST_INFO);
            requestAPI(REQUEST_DRAW);
            showVerifyState();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //切换到“我的”时刷新
        if (!hidden) {
            // A tab switch by hide and show does not call onResume, so this is the refresh path
            // for a tab that already exists.
            requestAPI(REQUEST_INFO);
            requestAPI(REQUEST_DRAW);
            showVerifyState();
        }
    }

    private void showVerifyState() {
        verifyState = BaseApplication.get("verifyState", null);
        // Only the exact value "2" shows the status label and disables the certification entry.
        // Null or any other value makes the label invisible, keeping its space, and enables the
        // entry.
        if (verifyState != null && verifyState.equals("2")) {
            tv_verify_status.setVisibility(View.VISIBLE);
            authentication_layout.setEnabled(false);
        } else {
            tv_verify_status.setVisibility(View.INVISIBLE);
            authentication_layout.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reacts only when the certification screen returns RESULT_OK for code 265, and can only
        // disable the entry. If the tab is shown, showVerifyState also runs on the resume that
        // follows and covers the other states.
        if (requestCode == 265
                && resultCode == Activity.RESULT_OK) {
            verifyState = BaseApplication.get("verifyState", "");
            if (verifyState != null && verifyState.equals("2")) {
                tv_verify_status.setVisibility(View.VISIBLE);
                authentication_layout.setEnabled(false);
            }
        }
    }

    @Override
    public void requestAPI(final int requestType, String... str) {
        // A new map is built on each call instead of clearing the shared one, so the map already
        // passed to OkGo is not altered when the second request follows immediately.
        paramsMap = new HashMap<>();

        if (requestType == REQUEST_INFO) {
            SearchMercRequestDTO request = new SearchMercRequestDTO();
            request.setPhone(BaseApplication.get("user_phone", ""));
            BaseRequestBean<SearchMercRequestDTO> bean = new BaseRequestBean<>();
            bean.setCode("A0005");
            bean.setRequest(request);
            //转成json传到服务器
            paramsString = FastJsonUtils.toJson(bean);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            // The sign is computed over the same JSON string that is sent as requestData, so the
            // payload must not change between these two puts.
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));

        } else if (requestType == REQUEST_DRAW) {
            // Here a plain one-entry map serves as the payload, where A0005 uses
            // SearchMercRequestDTO; both go into the same envelope.
            Map<String, String> request = new HashMap<>();
            request.put("phone", BaseApplication.get("user_phone", ""));
            BaseRequestBean<Map<String, String>> bean = new BaseRequestBean<>();
            bean.setCode("B0037");
            bean.setRequest(request);
            paramsString = FastJsonUtils.toJson(bean);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        }

        LogUtils.i(TAG, "paramsString------" + paramsString);
        LogUtils.i(TAG, "参数：" + paramsMap.toString());

        // requestType is final so this callback can capture it. Success and error both hide the
        // loading indicator before passing on the outcome.
        OkGo.<String>post("http://203.0.113.10:8001/hl_apps/main.action").tag(this).params(paramsMap).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.i(TAG, "onSuccess:" + response.body());
                hideLoading();
                // The body goes to the base class's preprocessResponseResult together with the
                // request type that produced it.
                preprocessResponseResult(requestType, response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.i(TAG, "onError:" + response.body());
                hideLoading();
                // On failure, the cached fields and views keep whatever the last successful reply
                // set.
                requestFailure();
            }
        });
    }

    @Override
    public void processingResponseResult(int requestType, JSONObject jsonOBJ, String... str) {
        try {
            if (requestType == REQUEST_INFO) {
                // getJSONObject and getString throw JSONException on a missing key, and the catch
                // swallows it. Views set before that key keep their new text, and later ones stay
                // as they were.
                JSONObject response_Object = jsonOBJ.getJSONObject("response");
                invite_code.setText(response_Object.getString("invitecode"));
                invite_man.setText(response_Object.getString("parentAgentName"));
                balance = response_Object.getString("balance");
                amount.setText(balance);
                sum.setText(response_Object.getString("inSum"));
                String vipStatus = response_Object.getString("agentTypeName");
                vip_level.setVisibility(View.VISIBLE);
                vip_level.setText(response_Object.getString("agentTypeName"));

                // An agent type containing 普通 gets the unvip icon, and any other non-null type
                // gets the vip icon.
                if (vipStatus != null && vipStatus.contains("普通")) {
                    vip_status_icon.setImageResource(R.drawable.unvip);
                } else if (vipStatus != null) {
                    vip_status_icon.setImageResource(R.drawable.vip);
                } else {
                    vip_level.setVisibility(View.GONE);
                }
                String headimg = response_Object.getString("headImgUrl");
                // An empty avatar path falls back to the launcher icon.
                if (!TextUtils.isEmpty(headimg)) {
                    Glide.with(this).load(headimg).into(avatar);
                } else {
                    avatar.setImageResource(R.mipmap.ic_launcher);
                }

                String mercSts = response_Object.getString("mercSts");
                // This runs on every info reply, so while mercSts stays "70", each resume or tab
                // show opens RecertifyInfoActivity again, passing retMessage as the reason.
                if (mercSts != null && mercSts.equals("70")) {
                    //认证失败
                    String retMessage = response_Object.getString("retMessage");
                    startActivity(new Intent(context, RecertifyInfoActivity.class)
                            .putExtra("reason", retMessage)
                    );
                }
            } else if (requestType == REQUEST_DRAW) {
                JSONObject response_Object = jsonOBJ.getJSONObject("response");
                // Stored only, not displayed; yjtx passes both values to the withdrawal page.
                drawBalance = response_Object.getString("balance");
                minDrawMoney = response_Object.getString("minDrawMoney");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
