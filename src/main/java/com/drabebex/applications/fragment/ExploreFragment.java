/*
 * Fragment for a tab of sharing and promotional shortcuts. Each bound click opens a share panel or
 * a web page in WebPageActivity, with URLs built from values read through BaseApplication.get.
 * Once its activity is created, it posts a merchant status check with OkGo. The reply passes
 * through BaseFragment's preprocessing into processingResponseResult, which opens
 * RecertifyInfoActivity for one status value. The context field, set in onCreate, is shared by the
 * click handlers and the share listener, so none of them should run before onCreate.
 */
package com.drabebex.applications.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.drabebex.applications.activity.RecertifyInfoActivity;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.SearchMercRequestDTO;
import com.drabebex.applications.utils.FastJsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.ScreenUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ExploreFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Context context;

    private String mParam1;
    private String mParam2;

    /**
     * Request code that marks the merchant status check in both requestAPI and
     * processingResponseResult.
     */
    private int REQUEST_CHECK_STATUS = 0X000005;

    /**
     * Spacer view that onCreateView sizes to the status bar height.
     */
    @BindView(R.id.status_bar)
    View status_bar;

    public ExploreFragment() {
        // Required empty public constructor
    }

    @OnClick(R.id.fenxiang_layout)
    public void fenxiang_layout(View view){
        // Opens a share panel limited to four platforms, sharing the app name, a fixed text, the
        // launcher icon and a page link; the outcome is reported to umShareListener.
        new ShareAction(getActivity()).setDisplayList(
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTitle(getResources().getString(R.string.app_name))
                .withText("麻烦我来，方便给你！聚合金融+聚合支付，共享、共赢，赚钱“0”门槛......")

                .withMedia(new UMImage(context, R.mipmap.ic_launcher))
                .withTargetUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.drabebex.applications")
                .setCallback(umShareListener)
                .open();
    }

    @OnClick(R.id.poster_layout)
    public void onPosterClicked() {
        // Appends the stored phone number as loginName, or an empty string when none is saved.
        String url = "http://app.merchant-service.example/Drpay/" + "shopkeeperfamily/life?openId=&loginName=" +BaseApplication.get("user_phone", "");
        startWebActivity(context, false, "", url, "poster");
    }

    @OnClick(R.id.shipin)
    public void shipin() {
        startWebActivity(context, false, "", "https://v.qq.com/x/page/y0659ggk11s.html", "H5_VIDEO");
    }

    @OnClick(R.id.xuanchuan)
    public void downAnno() {
        String url = "http://app.merchant-service.example/Drpay/" + "materialinfo/materialdown?openId=&loginName=" +BaseApplication.get("user_phone", "");
        startWebActivity(context, true, "物料下载", url, null);
    }



    @OnClick(R.id.invite_reg)
    public void inviteReg() {
        // Uses the user's own invite code as the query value, rather than the phone number used by
        // the other pages.
        startWebActivity(context, true, "直接注册", "http://app.merchant-service.example/Drpay/" + "dragentinfo/InsteadRegisterMerc?openId=&inviteCode=" + BaseApplication.get("invitecodeself", ""), null);
    }

    @OnClick(R.id.red_envelope_layout)
    public void redEnvelopeClick() {
        startWebActivity(context, true, "红包列表", "http://app.merchant-service.example/Drpay/" + "redenvelope/receivelist?openId=&loginName=" + BaseApplication.get("user_phone", ""), null);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ExploreFragment.
     */
    public static ExploreFragment newInstance(String param1, String param2) {
        // The arguments go through the Bundle so they survive the system recreating the fragment
        // through its empty constructor.
        ExploreFragment fragment = new ExploreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because the click handlers and the share listener all use it.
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
        View view = inflater.inflate(R.layout.fragment_explore, container, false);

        // Binding must happen before status_bar is used below, since the field stays null until
        // then.
        ButterKnife.bind(this, view);
        //动态获取状态栏的高度
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        // For example, a status bar 72 px tall gives a spacer that is full width and 72 px high,
        // which pushes the content below the system bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        status_bar.setLayoutParams(params);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs each time the activity is created, including after recreation, and shows no loading
        // dialog first.
        requestAPI(REQUEST_CHECK_STATUS);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.i(TAG, "onHiddenChanged");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 请求数据
     */
    @Override
    public void requestAPI(final int requestCode, final String... params) {
        // A fresh map for each call, so parameters from an earlier request never carry into this
        // one.
        paramsMap = new HashMap<String, String>();
        String url = "";
        //验证商户状态
        if (requestCode == REQUEST_CHECK_STATUS) {
            url = "http://203.0.113.10:8001/hl_apps/main.action";
            SearchMercRequestDTO searchMercRequestDTO = new SearchMercRequestDTO();
            searchMercRequestDTO.setPhone(BaseApplication.get("user_phone", ""));
            BaseRequestBean<SearchMercRequestDTO> requestBean = new BaseRequestBean<>();
            requestBean.setCode("A0005");
            requestBean.setRequest(searchMercRequestDTO);

            // The sign is computed from the exact JSON string sent as requestData, so both must
            // come from this one serialization.
            paramsString = FastJsonUtils.toJson(requestBean);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType","android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        }

        LogUtils.i(TAG, "url:"+url+"?"+paramsMap.toString());
        // Tagging the request with this fragment lets OkGo find or cancel it by that tag.
        OkGo.<String>post(url).tag(this)
                .params(paramsMap )
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i(TAG, "响应 onSuccess:" + response.body());
                        // The dialog is hidden before parsing, so it does not stay up whatever the
                        // body turns out to hold.
                        hideLoading();
                        //response.body()响应主体返回的是String
                        preprocessResponseResult(requestCode, response.body());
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

    /**
     * 处理请求结果
     * @param requestCode
     * @param response
     * @param params
     */
    @Override
    public void processingResponseResult(int requestCode, JSONObject response, String... params) {
        // Reached only when the body parsed and its code passed BaseFragment's check.
        if (requestCode == REQUEST_CHECK_STATUS) { //检查商户状态
            try {
                // The status is expected inside a nested "response" object. A missing key throws,
                // and the result is dropped after the stack trace is printed.
                JSONObject jsonObject = response.getJSONObject("response");
                String status = jsonObject.getString("mercSts");
                if (status != null) {
                    // Only status "70" leads anywhere, passing its retMessage to
                    // RecertifyInfoActivity as the reason; every other status is ignored.
                    if (status.equals("70")) {
                        String reason = jsonObject.getString("retMessage");
                        Intent intent = new Intent(context, RecertifyInfoActivity.class);
                        intent.putExtra("reason", reason);
                        startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Each share callback shows a short toast naming the platform, using the context set in
     * onCreate.
     */
    private UMShareListener umShareListener = new UMShareListener() {


        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // Compares by enum name, so the favourites target gets a "saved" message and every
            // other platform a "shared" one.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(context, platform + "收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, platform + "分享成功啦", Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, platform + "分享失败啦", Toast.LENGTH_SHORT).show();
            // The error may arrive without a throwable, so one is logged only when it is present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

}
