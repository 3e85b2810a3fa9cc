/*
 * Shows a dialog-sized red envelope screen: a list of earlier claims passed in by the launching
 * intent, and an open button that plays a frame animation while it posts a signed claim request.
 * The result is shown as either the claimed amount or a sold-out message. A tap starts the
 * animation, records a start time and sends the request. The network callback passes the body to
 * preprocessResponseResult, which parses the JSON; handleErrorSituations then checks the response
 * code, and only a success reaches processingResponseResult. The switch to the success layout is
 * held back until the animation has run for at least INTERVAL milliseconds.
 */
package com.drabebex.applications.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.RedEnvelopeEntity;
import com.drabebex.applications.entity.RedPacketsEntity;
import com.drabebex.applications.utils.FastJsonUtils;
import com.drabebex.applications.utils.FrameAnimation;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedEnvelopeActivity extends BaseActivity {

    @BindView(R.id.btn_open)
    ImageView kai;
    @BindView(R.id.tv_big_red_envelope)
    TextView tvBigRedEnvelope;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.amount_detail_layout)
    LinearLayout amount_detail_layout;
    @BindView(R.id.close)
    ImageView close;

    private AnimationDrawable animationDrawable;
    private RedEnvelopeAdapter redEnvelopeAdapter;
    /**
     * Comes from the "list" intent extra and may be null; the adapter then reports zero rows.
     */
    private ArrayList<RedEnvelopeEntity> redEnvelopeEntityList;
    /**
     * A non-null value marks that opening has already started; nothing in this class sets it back
     * to null, so the open button works once per screen instance.
     */
    private FrameAnimation mFrameAnimation;

    /**
     * Request codes pass through requestAPI into every callback and select both the request body
     * and how the response is handled.
     */
    public int REQUEST_INIT_RED_ENVELOPE = 1;
    public int REQUEST_RESULT = 2;

    /**
     * Both hold System.currentTimeMillis values: START is set on tap and END when a successful
     * claim response arrives.
     */
    private long START = 0;
    private long END = 0;
    /**
     * Minimum time in milliseconds that the open animation stays on screen before the success
     * layout replaces it.
     */
    private long INTERVAL = 2000;

    /**
     * Read from the "entity" extra; its id is sent as activityId, so it must be present before the
     * open button is tapped.
     */
    RedPacketsEntity redPacketsEntity;

    @OnClick(R.id.close)
    public void close() {
        finish();
    }

    @OnClick(R.id.btn_open)
    public void kaiClick() {
        // Ignores repeat taps so a second animation and a second claim request are never started.
        if (mFrameAnimation != null) {
            return;
        }
        START = System.currentTimeMillis();
        startAnim();
        requestAPI(REQUEST_RESULT);
    }

    @OnClick(R.id.tv_check)
    public void checkRedList() {
        Intent intent = new Intent();
        intent.setClass(context, WebPageActivity.class);
        intent.putExtra("head", true);
        intent.putExtra("title", "红包列表");
        // The page address carries the stored user phone as loginName, or an empty value if none
        // is stored.
        intent.putExtra("url", "http://app.example/Drpay/redenvelope/receivelist?openId=&loginName="+ BaseApplication.get("user_phone",""));
        context.startActivity(intent);

        // The screen finishes right after launching the list page, so it is not left behind under
        // it.
        finish();
    }


    /**
     * Array order is play order; entries repeat, so the sequence has 13 slots drawn from 11
     * distinct drawables.
     */
    private int[] mImgResIds = {
            R.drawable.icon_open_red_packet1,
            R.drawable.icon_open_red_packet2,
            R.drawable.icon_open_red_packet3,
            R.drawable.icon_open_red_packet4,
            R.drawable.icon_open_red_packet5,
            R.drawable.icon_open_red_packet6,
            R.drawable.icon_open_red_packet7,
            R.drawable.icon_open_red_packet7,
            R.drawable.icon_open_red_packet8,
            R.drawable.icon_open_red_packet9,
            R.drawable.icon_open_red_packet4,
            R.drawable.icon_open_red_packet10,
            R.drawable.icon_open_red_packet11,
    };

    /**
     * 开始播放动画帧
     */
    public void startAnim(){
        // The animation draws on the open button itself, which is why onAnimationPause restores
        // that button's first frame.
        mFrameAnimation = new FrameAnimation(kai, mImgResIds, 80, true);
        mFrameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                LogUtils.i("","start");
            }

            @Override
            public void onAnimationEnd() {
                LogUtils.i("","end");
            }

            @Override
            public void onAnimationRepeat() {
                LogUtils.i("","repeat");
            }

            @Override
            public void onAnimationPause() {
                kai.setBackgroundResource(R.drawable.icon_open_red_packet1);
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Centres the window, stretches it to full width, sizes it to its content, and removes
        // decor padding so the layout reaches both edges.
        LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        // Both extras are cast unchecked, so the caller must put a RedPacketsEntity and an
        // ArrayList of RedEnvelopeEntity under these keys.
        redPacketsEntity = (RedPacketsEntity) getIntent().getSerializableExtra("entity");
        redEnvelopeEntityList = (ArrayList<RedEnvelopeEntity>) getIntent().getSerializableExtra("list");

        setAdapter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_red_envelope;
    }

    @Override
    public boolean filter() {
        return false;
    }


    /**
     * Replaces the list and open button with the amount block and the close and check-list
     * controls.
     */
    public void switchSuccessStatus() {
        listview.setVisibility(View.GONE);
        kai.setVisibility(View.GONE);
        close.setVisibility(View.VISIBLE);
        tvBigRedEnvelope.setVisibility(View.VISIBLE);
        amount_detail_layout.setVisibility(View.VISIBLE);

        tvCheck.setVisibility(View.VISIBLE);
    }


    /**
     * Reuses the header text view for the sold-out message and hides the amount block that the
     * success layout would show.
     */
    public void switchFailedStatus() {
        listview.setVisibility(View.GONE);
        kai.setVisibility(View.GONE);
        tvBigRedEnvelope.setTextSize(20f);
        tvBigRedEnvelope.setText("手慢了，红包派送完了！");
        tvBigRedEnvelope.setVisibility(View.VISIBLE);
        close.setVisibility(View.VISIBLE);
        tvCheck.setVisibility(View.VISIBLE);
        amount_detail_layout.setVisibility(View.GONE);
    }

    public void setAdapter() {
        // Creates the adapter only once, so later calls rebind the same instance.
        if (redEnvelopeAdapter == null) {
            redEnvelopeAdapter = new RedEnvelopeAdapter();
        }
        listview.setAdapter(redEnvelopeAdapter);
    }

    @Override
    public void requestAPI(final int requestCode, String... param) {
        // A fresh map is built for each call, so parameters never carry over from an earlier
        // request.
        paramsMap = new HashMap<>();
        if (requestCode == REQUEST_INIT_RED_ENVELOPE) {
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            baseRequestBean.setCode("C0003");
            Map map = new HashMap();
            baseRequestBean.setRequest(map);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            // The signature is computed over the exact JSON string that is sent as requestData, so
            // both must come from the same paramsString.
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        } else if (requestCode == REQUEST_RESULT) {
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            baseRequestBean.setCode("B0042");
            Map map = new HashMap();
            map.put("phone",BaseApplication.get("user_phone",""));
            map.put("activityId", redPacketsEntity.getId());
            baseRequestBean.setRequest(map);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        }

        LogUtils.i(TAG, "url:http://203.0.113.10:8001/apps/main.action?requestData=" + paramsMap.toString());


        // Tagging with the activity lets OkGo requests be cancelled by this tag.
        OkGo.<String>post("http://203.0.113.10:8001/apps/main.action")
                .tag(this)
                .params(paramsMap)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i(TAG, "onSuccess:" + response.body());
                        hideLoading();
                        preprocessResponseResult(requestCode, response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.i(TAG, "onError:" + response.body());
                        hideLoading();
                        requestFailure();
                        // Only the claim request changes the layout on failure; the other request
                        // code just reports the failure.
                        if (requestCode == REQUEST_RESULT) {
                            switchFailedStatus();
                        }
                    }
                });
    }

    @Override
    public void preprocessResponseResult(int requestCode, String response, String... param) {
        // An empty body, unparseable JSON and an error code all end the claim request in the
        // sold-out layout.
        if (TextUtils.isEmpty(response)) {
            requestFailure();
            if (requestCode == REQUEST_RESULT) {
                switchFailedStatus();
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject != null) {
                    handleErrorSituations(requestCode, jsonObject, param);
                } else {
                    requestFailure();
                    if (requestCode == REQUEST_RESULT) {
                        switchFailedStatus();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                requestFailure();
                if (requestCode == REQUEST_RESULT) {
                    switchFailedStatus();
                }
            }
        }
    }

    @Override
    public void handleErrorSituations(int requestCode, JSONObject jsonObject, String... param) {
        try {
            String code = jsonObject.getString("code");
            // A0091 shows the sold-out layout for either request code and skips the toast that
            // other error codes get.
            if(!TextUtils.isEmpty(code) && code.equals("A0091")) {
                switchFailedStatus();
                return;
            }
            // An empty code is not treated as an error and falls through to normal processing, the
            // same as "0000".
            if (!TextUtils.isEmpty(code) && !code.equals("0000")) {
                if (requestCode == REQUEST_RESULT) {
                    switchFailedStatus();
                }
                String msg = jsonObject.getString("msg");
                ToastUtil.toastLong(context, msg);
                return;
            }

            processingResponseResult(requestCode, jsonObject, param);

        } catch (JSONException e) {
            e.printStackTrace();
            if (requestCode == REQUEST_RESULT) {
                switchFailedStatus();
            }
        }
    }

    @Override
    public void processingResponseResult(int requestCode, JSONObject jsonObject, String... param) {
        if (requestCode == REQUEST_INIT_RED_ENVELOPE) {
            try {
                final JSONObject response = jsonObject.getJSONObject("response");
                setAdapter();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (requestCode == REQUEST_RESULT) {
            try {
                final JSONObject response = jsonObject.getJSONObject("response");
                // If "response" or "redenvelopeMoney" is missing, the amount text stays unchanged,
                // but the result is still OK and the success layout is still shown.
                String redenvelopeMoney = response.getString("redenvelopeMoney");
                amount.setText(redenvelopeMoney);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Tells the launching activity that the claim succeeded.
            setResult(RESULT_OK);

            END = System.currentTimeMillis();
            long elapsed = END - START;

            // Example: a response 500 ms after the tap posts the switch 1500 ms later; one
            // arriving after 2500 ms switches at once.
            if (elapsed < INTERVAL) {
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchSuccessStatus();
                    }
                }, INTERVAL - elapsed);
            } else {
                switchSuccessStatus();
            }


        }

    }

    public class RedEnvelopeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The list extra may be null, so an empty list is shown instead of failing.
            if (redEnvelopeEntityList == null) {
                return 0;
            }
            return redEnvelopeEntityList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reuses recycled rows through a tag holder so views are looked up only once per
            // inflated row.
            Holder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.red_envelope_item, null);
                holder = new Holder();
                holder.name = convertView.findViewById(R.id.name);
                holder.amount = convertView.findViewById(R.id.amount);
                holder.time = convertView.findViewById(R.id.time);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            String name = redEnvelopeEntityList.get(position).getNickname();
            // Blank nicknames are shown as three asterisks.
            name = TextUtils.isEmpty(name) ? "***" : name;
            holder.name.setText(name);
            holder.amount.setText(redEnvelopeEntityList.get(position).getRedenvelopeMoney());
            holder.time.setText(getLogicTimeDate(redEnvelopeEntityList.get(position).getSecondsSum()));
            return convertView;
        }

        /**
         * Turns a count of elapsed seconds into a relative label. For example, 3700 falls below
         * one day, so it shows 3700 / 3600 = 1 hour. Values of 30 days (2,592,000 seconds) or
         * more, and empty input, give an empty string. The input must be a decimal integer string,
         * because parseInt throws otherwise.
         */
        public String getLogicTimeDate(String time) {

            String s = "";
            if (!TextUtils.isEmpty(time)) {
                int i = Integer.parseInt(time);
                // Zero, one and negative values all count as just now.
                if (i <= 1) {
                    s = "刚刚";
                } else if (i < 60) {
                    s = time + "秒前";
                } else if (i < 60 * 60) {
                    s = i / 60 + "分钟前";
                } else if (i < 60 * 60 * 24) {
                    s = i / (60 * 60) + "小时前";
                } else if (i < 60 * 60 * 24 * 30) {
                    s = i / (60 * 60 * 24) + "天前";
                }
            }

            return s;
        }

        class Holder {
            TextView name;
            TextView amount;
            TextView time;
        }
    }

}
