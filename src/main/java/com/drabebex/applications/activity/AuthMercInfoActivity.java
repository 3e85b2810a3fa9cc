/*
 * Drives a real-name merchant verification form: on start it asks the server for the record
 * already on file (SEARCH_CODE), then fills and locks each field the server returned and leaves
 * the rest editable. Picker dialogs for province, city, head bank, branch, liquidation type,
 * industry code and terminal SN each fetch a list, show it, and write the pick into fields that
 * later requests read, such as proCode, cityId, bankId, banknum and mcc_cd. Photos from camera or
 * gallery are Base64-encoded and uploaded under the action number held in allType. Most requests
 * go through requestAPI, which posts a signed JSON envelope, and their parsed replies come back in
 * processingResponseResult, whose branches use the same type numbers and sometimes start the next
 * request. Submitting runs filter() and then sends either B0002 followed by B0005, or B0005 alone,
 * depending on flagMer.
 */
package com.drabebex.applications.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.drabebex.applications.adapter.BankSelectAdapter;
import com.drabebex.applications.adapter.BranchSelectAdapter;
import com.drabebex.applications.adapter.CardStringAdapter;
import com.drabebex.applications.adapter.CityAdapterForOpenBusiness;
import com.drabebex.applications.adapter.PosSnAdapter;
import com.drabebex.applications.adapter.ProVinceAreaAdapter;
import com.drabebex.applications.entity.AddBankCardRequestEntity;
import com.drabebex.applications.entity.AuthSubmitBean;
import com.drabebex.applications.entity.BankCardRequestDTO;
import com.drabebex.applications.entity.BankCardResponseDTO;
import com.drabebex.applications.entity.BankInformationRequestDTO;
import com.drabebex.applications.entity.BankInformationResposeDTO;
import com.drabebex.applications.entity.BankRequestCodeDTO;
import com.drabebex.applications.entity.BankResponseDTO;
import com.drabebex.applications.entity.BankSubmitRequestDTO;
import com.drabebex.applications.entity.BankValidationResponseDTO;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.BranchResponseDTO;
import com.drabebex.applications.entity.CityRequestDTO;
import com.drabebex.applications.entity.CityResponseDTO;
import com.drabebex.applications.entity.FindPosRequestDTO;
import com.drabebex.applications.entity.FindPosResponseDTO;
import com.drabebex.applications.entity.GetVerCodeRequestChildBean;
import com.drabebex.applications.entity.IdCardResponseDTO;
import com.drabebex.applications.entity.IndustryNumChildResponseDTO;
import com.drabebex.applications.entity.IndustryNumResponseDTO;
import com.drabebex.applications.entity.LiquidationTypeRequestDTO;
import com.drabebex.applications.entity.LiquidationTypeResponseDTO;
import com.drabebex.applications.entity.ProvinceResponseDTO;
import com.drabebex.applications.entity.QrCodeGetiLeftDTO;
import com.drabebex.applications.entity.QrCodeRequestDTO;
import com.drabebex.applications.entity.QrCodeResponseRightDTO;
import com.drabebex.applications.entity.SearchAgentFeeResponseDTO;
import com.drabebex.applications.entity.SearchMercRequestDTO;
import com.drabebex.applications.entity.SearchMercResponseDTO;
import com.drabebex.applications.entity.SearchResponseDTO;
import com.drabebex.applications.entity.UploadRequestDTO;
import com.drabebex.applications.utils.CountDownTimer;
import com.drabebex.applications.utils.FastJsonUtils;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.StringTools;
import com.drabebex.applications.utils.ToastUtil;
import com.drabebex.applications.view.QrCodeDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements QrCodeDialog.Callback so the two-pane category dialog can report the chosen category
 * text and code through btnInClick, and the left and right positions and left list through the
 * other callbacks. showDialog passes those saved values back into the next dialog it builds.
 */
public class AuthMercInfoActivity extends BaseActivity implements QrCodeDialog.Callback {
    /**
     * Activity request code for the gallery pick started in selectPicFromLocal; onActivityResult
     * only takes that branch when the returned Intent also carries a data Uri.
     */
    private static final int IMAGE_REQUEST_CODE = 3;
    /**
     * These ints and the static ones below name request types for requestAPI. Most select one
     * body-building branch there and one handling branch in processingResponseResult. The literal
     * types 1, 2 and 3 used in both methods form a separate set of scan uploads, so new constants
     * must not reuse 1 to 14 or 1001 to 1006.
     */
    private int UPLOAD_IMG = 1001;
    private int REQUEST_VERCODE = 1002;
    /**
     * Filled by the PROVINCE response and indexed by list position in showProvinceDialog, so it
     * must not be replaced while that dialog is open.
     */
    List<ProvinceResponseDTO> provinceResponseDTOList;
    private int REQUEST_BUSINESS_TYPE = 1003;
    /**
     * Left-pane list for the second company type in businessTypeArray. It is filled by
     * REQUEST_BUSINESS_TYPE and replaced by btnListClick when QrCodeDialog reports its current
     * list.
     */
    List<QrCodeGetiLeftDTO> getiLeftDTOList;
    private int REQUEST_SUBMIT = 1004;
    private int REQUEST_ASYNC_ONLINE = 1005;
    private int SEARCH_CODE = 1006;
    /**
     * Requested after a SUBMIT_CODE reply; its response refills and locks the form from a
     * SearchResponseDTO.
     */
    private static final int AUTHMER_CODE = 14;
    /**
     * Terminal lookup by serial number; the text typed in showSNDialog reaches requestAPI as the
     * first vararg.
     */
    private static final int ZDSN_CODE = 12;
    private static final int SEARCH_AGENT_CODE = 13;
    private static final int CITY_CODE = 9;
    private static final int PROVINCE = 8;
    /**
     * Head-bank list request. Its result stays in bankResponseDTOList, so bankSelectOnclick asks
     * again only while that list is null or empty.
     */
    private static final int bankCode = 7;
    /**
     * INFORMATION_CODE looks up bank details for a card number, BANKCARD_CODE sends a four-element
     * card check and SUBMIT_CODE the full bank form. Their replies chain BANKCARD_CODE, then
     * SUBMIT_CODE, then AUTHMER_CODE.
     */
    private static final int INFORMATION_CODE = 4;
    private static final int BANKCARD_CODE = 5;
    private static final int SUBMIT_CODE = 6;
    /**
     * Fetches liquidation types (type clear_type) that showLiquidationTypeDialog lists.
     */
    private static final int SEARCH_QS_TYPE = 10;
    /**
     * Same A0006 body as REQUEST_BUSINESS_TYPE, but its reply fills industryDTOList and opens the
     * searchable industry list instead of QrCodeDialog.
     */
    private static final int INDUSTRY_NUM = 11;
    /**
     * Record from the SEARCH_CODE reply; whether its settle name and card number are both non-null
     * decides flagMer.
     */
    private SearchMercResponseDTO searchMercResponseDTO;
    SearchAgentFeeResponseDTO searchAgentFeeResponseDTO;
    private SearchResponseDTO searchResponseDTO;
    private QrCodeDialog qrCodeDialog;
    private List<CityResponseDTO> cityResponseDTOList;
    private List<BankResponseDTO> bankResponseDTOList;
    private List<BranchResponseDTO> childList;
    /**
     * Filtered view of childList. It is cleared and refilled rather than reallocated, so the
     * adapter and flag_fen keep referring to one list.
     */
    private List<BranchResponseDTO> newchildBankList;
    private List<LiquidationTypeResponseDTO> responseDTOList;
    private List<FindPosResponseDTO> findPosList;
    private List<IndustryNumResponseDTO> industryDTOList;
    private List<IndustryNumChildResponseDTO> industryNumChildResponseDTOList;
    /**
     * Filtered view of industryDTOList, used by showIndustryNumDialog while flag is 1.
     */
    private List<IndustryNumResponseDTO> newChildList;
    /**
     * Filtered view of bankResponseDTOList, used by showBankDialog while headBranchFlag is 1.
     */
    private List<BankResponseDTO> filterResultBankList;
    /**
     * Assigned only when showSNDialog inflates its layout. The ZDSN_CODE reply writes into them,
     * so that request must come from a search inside an open SN dialog.
     */
    LinearLayout no_orderSn;
    ListView listViewSn;
    /**
     * Last serialized request envelope. The signature is computed over this exact string, so
     * requestData and sign must both come from one value.
     */
    private String paramsString;
    private CardStringAdapter cardStringAdapter;
    private BankSelectAdapter bankAdapter;
    private BranchSelectAdapter branchSelectAdapter;
    private CityAdapterForOpenBusiness cityAdapter;
    private ProVinceAreaAdapter proVinceAdapter;
    private CountDownTimer countDownTimer;
    private Dialog dialog;
    /**
     * Base64 strings for the six photo slots, set in onActivityResult and sent by UPLOAD_IMG. Each
     * slot keeps only its latest image.
     */
    private String shenfenz_zheng;
    private String shenfenz_fan;
    private String bank_zheng;
    private String yingyezhiz;
    private String handled_card;
    private String bank_fan;
    private String proName;
    private String cityName;
    /**
     * Head-bank id from showBankDialog or from the INFORMATION_CODE reply; requestBranch sends it
     * as mainbank.
     */
    private String bankId;
    private String headquarterName;
    private String branchName;
    private String customertype;
    /**
     * Key of the chosen liquidation type; the text view shows its display value instead.
     */
    private String naturebusiness;
    private String registeredaddress;
    private String startbusinessdate;
    private String normalbusinessdate;
    private String tax_cert_id;
    private String commerce_name;
    /**
     * Province code from showProvinceDialog or INFORMATION_CODE. CITY_CODE sends it, and the
     * submit bodies join it with cityId as proCode-cityId.
     */
    private String proCode;
    /**
     * Allied bank code of the chosen branch, or banknum from INFORMATION_CODE; both submit paths
     * send it as banksysnumber.
     */
    private String banknum;
    /**
     * Industry code set by showIndustryNumDialog and sent by SUBMIT_CODE.
     */
    private String mcc_cd;
    /**
     * Category code reported through btnInClick; REQUEST_ASYNC_ONLINE sends it as the category
     * code, so it stays null until a QrCodeDialog pick.
     */
    private String categoryCodeName;
    private String bankFanImage;
    /**
     * Hyphen-joined id string built from the area picker result under request code 262.
     * REQUEST_ASYNC_ONLINE and SUBMIT_CODE send it.
     */
    private String province_city;
    /**
     * Raw validity text from an ID scan reply, split on a hyphen into the two date views.
     */
    private String valid_period;
    private BankCardResponseDTO bankCardResponseDTO;
    private BankInformationResposeDTO bankInformationResposeDTO;
    private String idCardImage;
    private String bankImage;
    /**
     * 用于标记当前的图片名称
     */
    private String currentPhotoName;
    /**
     * Camera request code. The capture intent writes to EXTRA_OUTPUT, so the photo is read back
     * from DCIM by currentPhotoName rather than from the result Intent.
     */
    private int RESULT_FOR_ID = 4099;
    /**
     * Request code whose result carries a text blob under the key result, which onActivityResult
     * splits by label into license fields.
     */
    private int YINGYEZHIZHAO_CODE = 2;
    /**
     * City code from showCityDialog or INFORMATION_CODE; requestBranch sends it as citycode.
     */
    String cityId;
    /**
     * Card type code picked in showDebitCardDialog; init starts it at types[0].
     */
    private String transCardType;
    /**
     * Id returned by the scan replies (types 1, 2 and 3). Later scan uploads attach it when
     * non-null, and SUBMIT_CODE sends it, or an empty string while it is null or empty.
     */
    private String biaoshiId;
    int id;
    private IdCardResponseDTO idCardResponseDTO;
    String businessType;
    /**
     * Holds 1 when the SEARCH_CODE record already had both a settle name and a card number,
     * otherwise 2. Submit then sends B0005 alone for 1 and B0002 first for 2. It is null until
     * that reply arrives.
     */
    String flagMer;
    /**
     * Positions last reported by QrCodeDialog: num and rightQiyeNum for the first company type,
     * getiNum and rightGetiNum for the second. showDialog passes the pair for the current type
     * into the next dialog.
     */
    int num = 0, getiNum = 0, rightGetiNum = 0, rightQiyeNum = 0;

    @OnClick(R.id.back)
    public void onclick(View view) {
        finish();

    }

    /**
     * Sends B0001 with the phone shown in telephone; the reply disables this button and starts a
     * countdown on it.
     */
    @OnClick(R.id.yanzhengma)
    public void getVerCode(View view) {
        requestAPI(REQUEST_VERCODE);
    }

    /**
     * Opens the date picker in DATE_REGISTER mode, which writes into valid_kaishi; valid_jieshu
     * below uses DATE_GET_CERT.
     */
    @OnClick(R.id.valid_kaishi)
    public void valid_kaishi(View view) {
        dateSetDialog(DATE_REGISTER);
    }

    @OnClick(R.id.valid_jieshu)
    public void valid_jieshu(View view) {
        dateSetDialog(DATE_GET_CERT);
    }

    @OnClick(R.id.rela_liquidation_type)
    public void rela_liquidation_type(View view) {
        requestAPI(SEARCH_QS_TYPE);
    }

    /**
     * Opens the area picker with flagId 1 and request code 262. onActivityResult builds both the
     * shown name and province_city from the extras it returns.
     */
    @OnClick(R.id.select_business_area)
    public void select_business_area(View view) {
        Intent intent = new Intent(AuthMercInfoActivity.this, ProvinceListActivity.class);
        intent.putExtra("flagId", 1);
        startActivityForResult(intent, 262);
    }

    @OnClick(R.id.rela_industry_number)
    public void rela_industry_number(View view) {
        // A company type must be chosen first, because REQUEST_BUSINESS_TYPE sends businessType as
        // categoryLevel1 and its reply picks the target list by that value.
        if (TextUtils.isEmpty(select_company_type.getText().toString())) {
            ToastUtil.toastShort(AuthMercInfoActivity.this, "请选择公司类型");
            return;
        }
        requestAPI(REQUEST_BUSINESS_TYPE);
    }

    @OnClick(R.id.rela_terminal_number)
    public void setrela_terminal_number(View view) {
        showSNDialog();
    }

    @OnClick(R.id.province)
    public void setTv_province(View view) {
        // City and branch depend on the province, so both are cleared before the list request.
        // proCode and cityId keep their old values until new picks replace them.
        tv_city.setText("");
        tv_branch_bank.setText("");
        requestAPI(PROVINCE);
    }

    @OnClick(R.id.city)
    public void setTv_city(View view) {
        // The branch belongs to a city, so it is cleared. The CITY_CODE request sends proCode,
        // hence the province check.
        tv_branch_bank.setText("");
        if (tv_province.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择开户省份", Toast.LENGTH_SHORT).show();
            return;
        }

        requestAPI(CITY_CODE);
    }

    @OnClick(R.id.bank_select)
    public void bankSelectOnclick(View view) {

        // The branch belongs to a head bank, so it is cleared. The bank list is fetched once and
        // reused: the dialog opens at once when the list is cached, or from the bankCode reply
        // otherwise.
        tv_branch_bank.setText("");
        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            requestAPI(bankCode);

        } else {
            showBankDialog();
        }
    }

    @OnClick(R.id.branch_select)
    public void branchSelectOnclick(View view) {
        // requestBranch sends cityId and bankId, so city and head bank must be chosen first. The
        // checks test the displayed text, not the ids.
        if (tv_city.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择开户城市", Toast.LENGTH_SHORT).show();
        } else if (tv_head_bank.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择总行名称", Toast.LENGTH_SHORT).show();
        } else {
            requestBranch();
        }

    }

    // 绑定银行卡正面
    @OnClick(R.id.bank_zheng)
    public void bank_zheng(View view) {
        // allType holds the upload action number of the slot being filled; both onActivityResult
        // and the UPLOAD_IMG body branch on it, so it must be set before the picture dialog opens.
        allType = 22;
        // Each slot has its own fixed file name, so a new camera shot for the same slot replaces
        // the earlier file in DCIM.
        selectPicDilog("bank_zheng.png", -1);
    }

    //绑定银行卡反面
    @OnClick(R.id.bank_fan)
    public void bank_fan(View view) {
        allType = 25;
        selectPicDilog("bank_fan.png", -1);
    }

    //绑定身份正面
    @OnClick(R.id.shenfenz_zheng)
    public void shenfenz_zheng(View view) {
        allType = 12;
        selectPicDilog("shenfenz_zheng.png", -1);
    }

    //绑定身份证反面
    @OnClick(R.id.shenfenz_fan)
    public void shenfenz_fan(View view) {
        allType = 15;
        selectPicDilog("shenfenz_fan.png", -1);
    }

    //绑定营业执照
    @OnClick(R.id.yingyezhiz)
    public void setyingyezhiz(View view) {
        allType = 30;
        selectPicDilog("yingyezhiz.png", -1);
    }

    //手持身份证
    @OnClick(R.id.hand_idCard)
    public void hand_idCard(View view) {
        allType = 11;
        selectPicDilog("hand_idCard.png", -1);
    }

    //公司类型
    @OnClick(R.id.comp_type_layout)
    public void compTypeSelect(View view) {
        selectBusinessTypeDialog();
    }

    /**
     * Company types. The chosen text itself is sent as categoryLevel1 and compared in showDialog,
     * in the REQUEST_BUSINESS_TYPE reply and in the QrCodeDialog callbacks, so those comparisons
     * must use exactly these strings.
     */
    String[] businessTypeArray = new String[]{"企业用户", "个体工商户"};

    private void selectBusinessTypeDialog() {
        // setItems closes the dialog on a pick. With cancel and outside-touch disabled, a pick is
        // the only way out, so businessType and select_company_type are always set once this
        // dialog opens.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setItems(businessTypeArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        businessType = businessTypeArray[which];
                        select_company_type.setText(businessType);
                    }
                }).create();
        dialog.setTitle("请选择");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void selectPicDilog(String photoName, int index) {
        String[] items = {"相机拍摄", "手机相册"};
        // Item 0 starts the camera with the slot's file name and item 1 the gallery. The gallery
        // path needs no name, because onActivityResult reads the picked file's own path.
        AlertDialog dialog = new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        takePhoto(photoName, index);
                        break;
                    case 1:
                        selectPicFromLocal();
                        break;
                }
            }
        }).create();
        dialog.setTitle("选择");
        dialog.show();
    }

    /**
     * Zero until a photo slot is tapped. The values 11, 12, 15, 22, 25 and 30 pick the target
     * field, preview and upload action. It is saved in onSaveInstanceState because the camera
     * round trip can recreate this activity.
     */
    int allType = 0;

    /**
     * 如果要拍自己的图片，打开系统相机并保存照片
     */
    private void takePhoto(String currentPhotoName, int index) {
        // 激活系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有SD卡
        if (StringTools.hasSdcard()) {
            // 将当前的文件名复制一份给成员变量
            this.currentPhotoName = currentPhotoName;
            // 将SD卡下的图片目录放到File对象中
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // 在SD卡设置存放照片的目录中，利用当前的系统名称，创建一个照片文件
            File file = new File(dir, currentPhotoName);
            // 经照片uri进行处理，使其成为连接形式
            Uri pictureUri = Uri.fromFile(file);
            // 将激活意图所保存的信息，设置为刚创建的照片文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            // 激活相机，并传递请求码
            startActivityForResult(intent, RESULT_FOR_ID);
        } else {
            // 没有SD卡给出提示
            Toast.makeText(this, "未找到存储卡，无法存储照片！",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 从本地选择
     */
    public void selectPicFromLocal() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    /**
     * 生成照片的名称
     */
    private String getPhotoFileName() {
        // The quoted IMG is literal, so the name is IMG_ followed by an 8-digit date, an
        // underscore, a 6-digit time and .jpg. Two calls within the same second give the same
        // name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return format.format(date) + ".jpg";
    }

    @OnClick(R.id.submit)
    public void submit(View view) {
        // filter() shows a toast for the first empty field and stops. With flagMer 1 only B0005 is
        // sent; with 2 B0002 goes first, and its reply sends B0005. While flagMer is still null,
        // neither request is sent.
        if (filter()) {
            Log.e("aa", "dddddddddddddddd" + flagMer);
            if ("1".equals(flagMer)) {
                requestAPI(REQUEST_ASYNC_ONLINE);
            } else if ("2".equals(flagMer)) {
                requestAPI(REQUEST_SUBMIT);
            }
        }

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Fills the login phone and invite code from stored values, defaults the card type,
        // restores the photo slot after a recreation, then requests the merchant record; the
        // locked or open state of the rest of the form comes from that reply.
        top_title.setText("实名认证");
        telephone.setText(BaseApplication.get("user_phone", ""));
        tv_invite_code.setText(BaseApplication.get("invitecode", ""));
        transCardType = types[0];
        id = getIntent().getIntExtra("id", -1);
        if (savedInstanceState != null) {
            //拍照时页面被系统回收后重建：恢复照片名和照片类型
            currentPhotoName = savedInstanceState.getString("currentPhotoName");
            allType = savedInstanceState.getInt("allType");
        }
        // Starts the flow that sets flagMer and the field locks; before its reply arrives, submit
        // sends nothing.
        requestAPI(SEARCH_CODE);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones init reads; without them a camera result after recreation
        // would have neither a file name nor a slot.
        outState.putString("currentPhotoName", currentPhotoName);
        outState.putInt("allType", allType);
    }

    public void requestBranch() {
        // Fetches branches for the chosen city and head bank with code A0007. Unlike requestAPI,
        // it parses the reply itself and calls handleDataBranch. It writes into paramsMap without
        // creating a new map and overwrites the same three keys requestAPI uses.
        showLoading();
        BankRequestCodeDTO bankRequestCodeDTO = new BankRequestCodeDTO();
        bankRequestCodeDTO.setCitycode(cityId);
        bankRequestCodeDTO.setMainbank(bankId);
        BaseRequestBean<BankRequestCodeDTO> baseRequestBean = new BaseRequestBean<BankRequestCodeDTO>();
        baseRequestBean.setCode("A0007");
        baseRequestBean.setRequest(bankRequestCodeDTO);
        // requestData and sign must come from this one string; serializing again between the two
        // steps could give a signature that does not match the body.
        paramsString = FastJsonUtils.toJson(baseRequestBean);
        String sign = SignatureAlgorithm.getSign(paramsString);
        paramsMap.put("requestData", paramsString);
        paramsMap.put("unitType", "android");
        paramsMap.put("sign", sign);
        OkGo.<String>post("http://203.0.113.1:8001/app/main.action")
                .tag(this)
                .params(paramsMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i(TAG, "onSuccess:" + response.body());
                        hideLoading();
                        // An empty body returns after hideLoading, so no branch dialog opens and
                        // childList keeps its previous contents.
                        if (response.body() == null || response.body().equals("")) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject == null) {
                                return;
                            } else {
                                handleDataBranch(jsonObject);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.i(TAG, "onError:" + response.body());
                        hideLoading();
                        // On a network error only the loading view is hidden and the shared
                        // failure handling runs; childList is not touched.
                        requestFailure();
                    }
                });
    }

    /**
     * Modes for dateSetDialog: 0 writes the start date view and 1 the end date view.
     */
    private int DATE_REGISTER = 0;
    private int DATE_GET_CERT = 1;

    public void dateSetDialog(final int type) {
        // The picker opens on today's date. DatePicker months are zero-based, so 1 is added. Month
        // and day are zero-padded to two digits, giving year.MM.dd: month index 2 and day 7 become
        // .03.07 after the year.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(String.valueOf(year));
                stringBuilder.append(".");
                if (month + 1 < 10) {
                    stringBuilder.append("0");
                    stringBuilder.append(String.valueOf(month + 1));
                } else {
                    stringBuilder.append(String.valueOf(month + 1));
                }
                stringBuilder.append(".");
                if (day < 10) {
                    stringBuilder.append("0");
                    stringBuilder.append(String.valueOf(day));
                } else {
                    stringBuilder.append(String.valueOf(day));
                }
                if (type == DATE_REGISTER) {
                    valid_kaishi.setText(stringBuilder.toString());
                } else if (type == DATE_GET_CERT) {
                    valid_jieshu.setText(stringBuilder.toString());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    public void handleDataBranch(JSONObject jsonObject) throws JSONException {
        // The branch array is read from the top-level data key, not from inside response. A
        // missing key throws JSONException, which the caller in requestBranch catches and prints,
        // so no dialog opens.
        JSONObject response = jsonObject.getJSONObject("response");

        String code = response.getString("code");
        JSONArray msgJson = jsonObject.getJSONArray("data");
        childList = FastJsonUtils.getList(msgJson.toString(), BranchResponseDTO.class);
        showbranchDialog();

    }

    /**
     * 0 while the branch list shows childList, 1 while it shows the filtered newchildBankList;
     * item clicks use it to index the list actually on screen.
     */
    private int flag_fen = 0;

    public void showbranchDialog() {
        // Builds a searchable list over childList. When childList is empty, the search area is
        // hidden and the empty view shown. A pick stores branchName and the allied bank code in
        // banknum and shows the name.
        flag_fen = 0;
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        alertDialog.setTitle("选择");
        alertDialog.setView(view);
        final Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        dialog.show();
        ListView listView = view.findViewById(R.id.listView);
        RelativeLayout relat = view.findViewById(R.id.relative);
        EditText station_key_words = view.findViewById(R.id.station_key_words);
        TextView search = view.findViewById(R.id.search);
        LinearLayout no_order = view.findViewById(R.id.no_order);
        // Emptied on each opening, so results from an earlier search are gone before this dialog's
        // first search.
        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }
        if (childList == null || childList.size() == 0) {
            relat.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relat.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (station_key_words.getText().toString().equals("")) {
                    flag_fen = 0;
                    branchSelectAdapter.setDatas(childList);
                } else {
                    flag_fen = 1;
                    if (newchildBankList == null) {
                        newchildBankList = new ArrayList<>();
                    } else {
                        newchildBankList.clear();
                    }
                    // Matching is a case-sensitive substring test with String.contains: the
                    // keyword AB keeps every branch whose name holds AB anywhere.
                    for (BranchResponseDTO bankResponseDTO : childList) {
                        if (bankResponseDTO.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(bankResponseDTO);
                        }
                    }
                    if (newchildBankList == null || newchildBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }
                // The keyboard is hidden after each search so the filtered list is not covered.
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//接收一个请求对象，决定是显示还是隐藏输入法
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);

            }
        });
        // The adapter is created after the search listener, but the listener reads the field when
        // clicked, so it uses this adapter.
        branchSelectAdapter = new BranchSelectAdapter(this, childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, final long id) {
                // position refers to whichever list the adapter last received; reading the other
                // list would select a different branch.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();
                    banknum = childList.get(position).getAlliedBankCode();
                }

                tv_branch_bank.setText(branchName);
                dialog.dismiss();
            }
        });
    }

    //选择省份弹窗
    public void showProvinceDialog() {
        // A pick stores proName and proCode; proCode feeds the CITY_CODE request and the bank
        // province-city value in both submit bodies.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        alertDialog.setTitle("选择");
        alertDialog.setView(view);
        final Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        dialog.show();
        ListView listView = view.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAreaAdapter(this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                proName = provinceResponseDTOList.get(position).getProvinceName();
                tv_province.setText(provinceResponseDTOList.get(position).getProvinceName());
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                dialog.dismiss();
            }
        });
    }

    public void showLiquidationTypeDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        alertDialog.setTitle("选择");
        alertDialog.setView(view);
        final Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        dialog.show();
        ListView listView = view.findViewById(R.id.listView);
        // Mode 2 of CardStringAdapter shows the liquidation list. A pick puts the display value in
        // tv_liquidation_type and the key in naturebusiness.
        cardStringAdapter = new CardStringAdapter(this, null, responseDTOList, null, 2);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_liquidation_type.setText(responseDTOList.get(position).getValue());
                naturebusiness = responseDTOList.get(position).getKey();

                boolean contains = tv_liquidation_type.getText().toString().contains("T0");
                dialog.dismiss();
            }
        });
    }

    public void showSNDialog() {
        // The dialog holds no list of its own: searching sends ZDSN_CODE with the typed serial
        // number, and that reply fills listViewSn and no_orderSn, which are assigned here first.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.select_pos_dialog, null);
        alertDialog.setTitle("选择");
        alertDialog.setView(view);
        final Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        dialog.show();
        listViewSn = view.findViewById(R.id.listView);
        RelativeLayout relat = view.findViewById(R.id.relative);
        EditText station_key_words = view.findViewById(R.id.station_key_words);
        TextView search = view.findViewById(R.id.search);
        no_orderSn = view.findViewById(R.id.no_order);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (station_key_words.getText().toString().equals("")) {
                    // An empty serial number is refused here, so the ZDSN_CODE call from this
                    // dialog always passes one non-empty value as params[0].
                    Toast.makeText(AuthMercInfoActivity.this, "终端SN号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    //发起终端号搜索网络请求
                    requestAPI(ZDSN_CODE, station_key_words.getText().toString());
                }
            }
        });
        listViewSn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies serial number, vendor and model from findPosList at the clicked position;
                // the list and the adapter come from the same reply, so positions line up.
                et_terminal_sn_num.setText(findPosList.get(position).getPosnum());
                et_terminal_vendor.setText(findPosList.get(position).getVendorName());
                et_terminal_type.setText(findPosList.get(position).getPosModel());
                dialog.dismiss();
            }
        });
    }

    /**
     * Same role as flag_fen for the industry and head-bank dialogs: 1 means the adapter currently
     * holds the filtered list.
     */
    private int flag = 0;
    private int headBranchFlag = 0;

    public void showIndustryNumDialog() {
        // Searchable list over industryDTOList, filtered by a substring of getJylb and drawn by
        // mode 3 of CardStringAdapter. A pick shows code-text, for example 1234-X for code 1234
        // and text X, and stores the code in mcc_cd.
        flag = 0;
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        alertDialog.setTitle("选择");
        alertDialog.setView(view);
        final Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        dialog.show();
        ListView listView = view.findViewById(R.id.listView);
        RelativeLayout relat = view.findViewById(R.id.relative);
        EditText station_key_words = view.findViewById(R.id.station_key_words);
        TextView search = view.findViewById(R.id.search);
        LinearLayout no_order = view.findViewById(R.id.no_order);
        if (newChildList == null) {
            newChildList = new ArrayList<>();
        } else {
            newChildList.clear();
        }
        if (industryDTOList == null || industryDTOList.size() == 0) {
            relat.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relat.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword returns to the full list and resets flag to 0, so clicks read
                // industryDTOList again.
                if (station_key_words.getText().toString().equals("")) {
                    flag = 0;
                    cardStringAdapter.setDatas(industryDTOList);
                } else {
                    flag = 1;
                    if (newChildList == null) {
                        newChildList = new ArrayList<>();
                    } else {
                        newChildList.clear();
                    }
                    for (IndustryNumResponseDTO bankResponseDTO : industryDTOList) {
                        if (bankResponseDTO.getJylb().contains(station_key_words.getText().toString())) {
                            newChildList.add(bankResponseDTO);
                        }
                    }
                    if (newChildList == null || newChildList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    cardStringAdapter.setDatas(newChildList);
                }
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//接收一个请求对象，决定是显示还是隐藏输入法
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);

            }
        });
        cardStringAdapter = new CardStringAdapter(this, null, null, industryDTOList, 3);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index into newChildList only while the filter is active; otherwise the position
                // matches industryDTOList.
                if (flag == 1) {
                    et_industry_number.setText(newChildList.get(position).getMcccode() + "-" + newChildList.get(position).getJylb());
                    mcc_cd = newChildList.get(position).getMcccode();
                } else {
                    et_industry_number.setText(industryDTOList.get(position).getMcccode() + "-" + industryDTOList.get(position).getJylb());
                    mcc_cd = industryDTOList.get(position).getMcccode();
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Parallel arrays: item i of strings maps to types[i], so the first choice gives 02 and the
     * second 00. Both must keep the same length and order.
     */
    String[] strings = new String[]{"是", "否"};
    String[] types = new String[]{"02", "00"};

    public void showDebitCardDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        alertDialog.setTitle("选择");
        alertDialog.setView(view);
        final Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        dialog.show();
        ListView listView = view.findViewById(R.id.listView);
        // Mode 1 of CardStringAdapter shows the two strings. A pick changes only transCardType; no
        // text view shows the choice.
        cardStringAdapter = new CardStringAdapter(this, strings, null, null, 1);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                transCardType = types[position];
                dialog.dismiss();
            }
        });
    }

    public void showCityDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        alertDialog.setTitle("选择");
        alertDialog.setView(view);
        final Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        dialog.show();
        ListView listView = view.findViewById(R.id.listView);
        // A pick stores cityName and cityId. cityId is the citycode for requestBranch and the
        // second part of proCode-cityId.
        cityAdapter = new CityAdapterForOpenBusiness(this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityName = cityResponseDTOList.get(position).getName();
                cityId = cityResponseDTOList.get(position).getCityCode();
                tv_city.setText(cityResponseDTOList.get(position).getName());
                dialog.dismiss();
            }
        });
    }

    public void showBankDialog() {
        // Searchable head-bank list filtered by a substring of the bank name. A pick stores
        // headquarterName and bankId for requestBranch and shows the name.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        alertDialog.setTitle("选择");
        alertDialog.setView(view);
        final Dialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        dialog.show();
        ListView listView = view.findViewById(R.id.listView);
        RelativeLayout relat = view.findViewById(R.id.relative);
        EditText station_key_words = view.findViewById(R.id.station_key_words);
        TextView search = view.findViewById(R.id.search);
        LinearLayout no_order = view.findViewById(R.id.no_order);
        // Reset on each opening because the new adapter below starts on the full list.
        headBranchFlag = 0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }
        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            relat.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relat.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (station_key_words.getText().toString().equals("")) {
                    headBranchFlag = 0;
                    bankAdapter.setDatas(bankResponseDTOList);
                } else {
                    headBranchFlag = 1;
                    if (filterResultBankList == null) {
                        filterResultBankList = new ArrayList<>();
                    } else {
                        filterResultBankList.clear();
                    }
                    for (BankResponseDTO bankResponseDTO : bankResponseDTOList) {
                        if (bankResponseDTO.getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(bankResponseDTO);
                        }
                    }
                    if (filterResultBankList == null || filterResultBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    bankAdapter.setDatas(filterResultBankList);
                }
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//接收一个请求对象，决定是显示还是隐藏输入法
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);

            }
        });
        bankAdapter = new BankSelectAdapter(this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index into filterResultBankList only while a filter is active, matching what the
                // adapter shows.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    headquarterName = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }

                tv_head_bank.setText(headquarterName);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles four request codes: camera photo, gallery pick, license text and the area picker
        // (262). Each writes fields that later requests or the form read.
        super.onActivityResult(requestCode, resultCode, data);
        // The camera returns no image data here; the file written to DCIM under currentPhotoName
        // is read back, which is why that name is saved across recreation.
        if (requestCode == RESULT_FOR_ID && resultCode == RESULT_OK) {

            if (StringTools.hasSdcard()) {
                File dir = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = new File(dir, currentPhotoName);
                // StringTools.getimage loads the file from its path. The same bitmap is
                // Base64-encoded for the upload and shown in that slot's preview.
                if (allType == 22) {
                    Bitmap bitmap = StringTools.getimage(file.getAbsolutePath());
                    bank_zheng = StringTools.bitmapToBase64(bitmap);
                    bank_zheng_img.setImageBitmap(bitmap);
                } else if (allType == 25) {
                    Bitmap bitmap = StringTools.getimage(file.getAbsolutePath());
                    bank_fan = StringTools.bitmapToBase64(bitmap);
                    bank_fan_img.setImageBitmap(bitmap);
                } else if (allType == 12) {
                    Bitmap bitmap = StringTools.getimage(file.getAbsolutePath());
                    shenfenz_zheng = StringTools.bitmapToBase64(bitmap);
                    shenfenz_zheng_img.setImageBitmap(bitmap);
                } else if (allType == 15) {
                    Bitmap bitmap = StringTools.getimage(file.getAbsolutePath());
                    shenfenz_fan = StringTools.bitmapToBase64(bitmap);
                    shenfenz_fan_img.setImageBitmap(bitmap);
                } else if (allType == 30) {
                    Bitmap bitmap = StringTools.getimage(file.getAbsolutePath());
                    yingyezhiz = StringTools.bitmapToBase64(bitmap);
                    yingyezhiz_img.setImageBitmap(bitmap);
                } else if (allType == 11) {
                    Bitmap bitmap = StringTools.getimage(file.getAbsolutePath());
                    handled_card = StringTools.bitmapToBase64(bitmap);
                    hand_idCard_img.setImageBitmap(bitmap);
                }
                // Uploads whichever slot allType names. For allType 0 no branch sets an image, so
                // UPLOAD_IMG sends only phone and extension.
                requestAPI(UPLOAD_IMG);
            }

        } else if (data != null && data.getData() != null && requestCode == IMAGE_REQUEST_CODE) {

            // The gallery branch is reached only when the Intent carries a Uri. That Uri is
            // queried for its MediaStore DATA column to get a file path.
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            //好像是android多媒体数据库的封装接口，具体的看Android文档
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            // The pick is used only when the cursor has a first row, the DATA column exists and
            // its value is not null; otherwise the user is told to use the camera.
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(proj[0]) != -1 && !cursor.isNull(cursor.getColumnIndex(proj[0]))) {
                //获得用户选择的图片的索引值
                int column_index = cursor.getColumnIndex(proj[0]);
                //最后根据索引值获取图片路径
                String path = cursor.getString(column_index);
                // Closed as soon as the path is read; the else branch below closes it too, so no
                // path leaves the cursor open.
                cursor.close();
                if (allType == 22) {
                    Bitmap bitmap = StringTools.getimage(path);
                    bank_zheng = StringTools.bitmapToBase64(bitmap);
                    bank_zheng_img.setImageBitmap(bitmap);
                } else if (allType == 25) {
                    Bitmap bitmap = StringTools.getimage(path);
                    bank_fan = StringTools.bitmapToBase64(bitmap);
                    bank_fan_img.setImageBitmap(bitmap);
                } else if (allType == 12) {
                    Bitmap bitmap = StringTools.getimage(path);
                    shenfenz_zheng = StringTools.bitmapToBase64(bitmap);
                    shenfenz_zheng_img.setImageBitmap(bitmap);
                } else if (allType == 15) {
                    Bitmap bitmap = StringTools.getimage(path);
                    shenfenz_fan = StringTools.bitmapToBase64(bitmap);
                    shenfenz_fan_img.setImageBitmap(bitmap);
                } else if (allType == 30) {
                    Bitmap bitmap = StringTools.getimage(path);
                    yingyezhiz = StringTools.bitmapToBase64(bitmap);
                    yingyezhiz_img.setImageBitmap(bitmap);
                } else if (allType == 11) {
                    Bitmap bitmap = StringTools.getimage(path);
                    handled_card = StringTools.bitmapToBase64(bitmap);
                    hand_idCard_img.setImageBitmap(bitmap);
                }
                requestAPI(UPLOAD_IMG);
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                ToastUtil.toastShort(context, "出现错误，请使用相机拍照");
            }

        } else if (requestCode == YINGYEZHIZHAO_CODE && data != null) {

            // Requires a non-null result extra. Each field takes only the first line after the
            // first occurrence of its label, so text on later lines is ignored.
            String result = data.getStringExtra("result");
            LogUtils.e(TAG, "result--------" + result);
            // The registration number is the first run of 15 digits on the line after the 注册号
            // label: for text 注册号：123456789012345 the line is ：123456789012345 and the match is
            // the 15 digits. Without that label, the first line of the whole text is searched.
            if (result.contains("注册号")) {
                String s = result.split("注册号")[1];
                String[] split = s.split("\n");
                Pattern pattern = Pattern.compile("\\d{15}");
                Matcher matcher = pattern.matcher(split[0]);
                if (matcher.find()) {
                    tax_cert_id = matcher.group();
                    et_business_reg_number.setText(matcher.group());
                }
            } else {
                String[] split = result.split("\n");
                Pattern pattern = Pattern.compile("\\d{15}");
                Matcher matcher = pattern.matcher(split[0]);
                if (matcher.find()) {
                    tax_cert_id = matcher.group();
                    et_business_reg_number.setText(matcher.group());
                }
            }
            if (result.contains("名称")) {
                String s = result.split("名称")[1];
                String[] split = s.split("\n");
                // The pattern matches CJK Unified Ideographs U+4E00 to U+9FA5, so the captured
                // name stops at the first Latin letter, digit or bracket: text 甲乙(丙) yields 甲乙.
                Pattern pattern = Pattern.compile("([\u4e00-\u9fa5]+)");
                Matcher matcher = pattern.matcher(split[0]);
                if (matcher.find()) {
                    commerce_name = matcher.group(0);
                    et_business_reg_name.setText(matcher.group(0));
                }
            }
            // Type and address use the same rule; customertype and registeredaddress are stored
            // but not shown in any view here.
            if (result.contains("类型")) {
                String s = result.split("类型")[1];
                String[] split = s.split("\n");
                Pattern pattern = Pattern.compile("([\u4e00-\u9fa5]+)");
                Matcher matcher = pattern.matcher(split[0]);
                if (matcher.find()) {
                    customertype = matcher.group(0);
                }
            }
            if (result.contains("住所")) {
                String s = result.split("住所")[1];
                String[] split = s.split("\n");
                Pattern pattern = Pattern.compile("([\u4e00-\u9fa5]+)");
                Matcher matcher = pattern.matcher(split[0]);
                if (matcher.find()) {
                    registeredaddress = matcher.group(0);
                }
            }
            if (result.contains("成立日期")) {
                String s = result.split("成立日期")[1];
                String[] split = s.split("\n");
                // Only dates written as four digits, two and two joined by hyphens are taken;
                // other date forms leave startbusinessdate unchanged.
                Pattern pattern = Pattern.compile("([0-9]{4}-[0-9]{2}-[0-9]{2})");
                Matcher matcher = pattern.matcher(split[0]);
                if (matcher.find()) {
                    startbusinessdate = matcher.group(0);
                    LogUtils.e(TAG, "成立日期-----" + startbusinessdate);
                }
            }
            // The term keeps the text after the first 至 on that line: A至B gives B. A line without
            // 至, or with nothing after it, leaves normalbusinessdate unchanged.
            if (result.contains("营业期限")) {
                String s = result.split("营业期限")[1];
                String[] split = s.split("\n");
                if (split.length > 0) {
                    if (split[0].contains("至")) {
                        String[] split1 = split[0].split("至");
                        if (split1.length > 1) {
                            normalbusinessdate = split1[1];
                            LogUtils.e(TAG, "营业期限-----" + split1[1]);
                        }
                    }

                }

            }
        } else if (requestCode == 262 && resultCode == RESULT_OK) {
            // Joins province, city and county names with hyphens and skips null ones: province P
            // and city C with no county give P-C; a missing province with city C gives -C.
            StringBuilder stringBuilder = new StringBuilder("");

            if (data.getStringExtra("province") != null) {
                stringBuilder.append(data.getStringExtra("province"));
            }

            if (data.getStringExtra("city") != null) {
                stringBuilder.append("-" + data.getStringExtra("city"));
            }

            if (data.getStringExtra("county") != null) {
                stringBuilder.append("-" + data.getStringExtra("county"));
            }

            select_business_area.setText(stringBuilder.toString());

            // The ids follow the same rule under the keys provinceId, cityID and countyId exactly
            // as spelled, and the result becomes province_city.
            StringBuilder stringBuilderId = new StringBuilder("");
            if (data.getStringExtra("provinceId") != null) {
                stringBuilderId.append(data.getStringExtra("provinceId"));
            }
            if (data.getStringExtra("cityID") != null) {
                stringBuilderId.append("-" + data.getStringExtra("cityID"));
            }
            if (data.getStringExtra("countyId") != null) {
                stringBuilderId.append("-" + data.getStringExtra("countyId"));
            }

            province_city = stringBuilderId.toString();
            LogUtils.i(TAG, "商户地址：" + province_city);
        }
    }

    @Override
    public void requestAPI(final int type, String... params) {
        // Builds a signed request for type and posts it; the reply body goes with the same type to
        // preprocessResponseResult. paramsMap is replaced with a new map on every call, so no keys
        // carry over between requests.
        showLoading();
        BankSubmitRequestDTO bankSubmitRequestDTO;

        UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
        paramsMap = new HashMap<>();
        // REQUEST_ASYNC_ONLINE (B0005) sends the business data: area ids, industry text, business
        // name, detail address and the category code from QrCodeDialog.
        if (type == REQUEST_ASYNC_ONLINE) {
            AddBankCardRequestEntity addBankCardRequestEntity = new AddBankCardRequestEntity();
            addBankCardRequestEntity.setPhone(BaseApplication.get("user_phone", ""));
            addBankCardRequestEntity.setProvinceCityCounty(province_city);
            addBankCardRequestEntity.setMainbusiness(et_industry_number.getText().toString());
            addBankCardRequestEntity.setAgentName(et_business_name.getText().toString());
            addBankCardRequestEntity.setBusAddr(detail_addr.getText().toString());
            addBankCardRequestEntity.setCategoryCode(categoryCodeName);
            BaseRequestBean<AddBankCardRequestEntity> baseRequestBean = new BaseRequestBean<AddBankCardRequestEntity>();
            baseRequestBean.setCode("B0005");
            baseRequestBean.setRequest(addBankCardRequestEntity);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == SEARCH_CODE) {
            SearchMercRequestDTO searchMercRequestDTO = new SearchMercRequestDTO();
            searchMercRequestDTO.setPhone(BaseApplication.get("user_phone", ""));
            BaseRequestBean<SearchMercRequestDTO> baseRequestBean = new BaseRequestBean<SearchMercRequestDTO>();
            baseRequestBean.setCode("A0005");
            baseRequestBean.setRequest(searchMercRequestDTO);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == REQUEST_SUBMIT) {
            AuthSubmitBean authSubmitBean = new AuthSubmitBean();
            authSubmitBean.setOpenID("");
            authSubmitBean.setSettleName(et_name.getText().toString().trim());
            authSubmitBean.setCrpIdNo(et_id_number.getText().toString().trim());
            authSubmitBean.setCardNo(et_bank_card_number.getText().toString().trim());
            authSubmitBean.setBankProvinceCity(proCode + "-" + cityId);
            authSubmitBean.setHeadquartersbank(tv_head_bank.getText().toString());
            authSubmitBean.setBranchName(tv_branch_bank.getText().toString());
            authSubmitBean.setPhone(telephone.getText().toString());
            authSubmitBean.setYlphone(et_phone.getText().toString());
            authSubmitBean.setBanksysnumber(banknum);
            authSubmitBean.setInvitecode(tv_invite_code.getText().toString());
            authSubmitBean.setCaptcha(et_ver_code.getText().toString());
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<AuthSubmitBean>("B0002", authSubmitBean));
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == REQUEST_BUSINESS_TYPE) {
            QrCodeRequestDTO qrCodeRequestDTO = new QrCodeRequestDTO();
            qrCodeRequestDTO.setCategoryLevel1(businessType);
            BaseRequestBean<QrCodeRequestDTO> baseRequestBean = new BaseRequestBean<QrCodeRequestDTO>();
            baseRequestBean.setCode("A0006");
            baseRequestBean.setRequest(qrCodeRequestDTO);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == REQUEST_VERCODE) {
            GetVerCodeRequestChildBean getVerCodeRequestChildBean = new GetVerCodeRequestChildBean();
            getVerCodeRequestChildBean.setMobile(telephone.getText().toString().trim());
            BaseRequestBean<GetVerCodeRequestChildBean> baseRequestBean = new BaseRequestBean<GetVerCodeRequestChildBean>("B0001", getVerCodeRequestChildBean);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == UPLOAD_IMG) {
            uploadRequestDTO.setPhone(BaseApplication.get("user_phone", ""));
            uploadRequestDTO.setExt("png");
            if (allType == 11) {
                uploadRequestDTO.setBase64(handled_card);
                uploadRequestDTO.setAction("11");
            } else if (allType == 12) {
                uploadRequestDTO.setBase64(shenfenz_zheng);
                uploadRequestDTO.setAction("12");
            } else if (allType == 15) {
                uploadRequestDTO.setBase64(shenfenz_fan);
                uploadRequestDTO.setAction("15");
            } else if (allType == 22) {
                uploadRequestDTO.setBase64(bank_zheng);
                uploadRequestDTO.setAction("22");
            } else if (allType == 25) {
                uploadRequestDTO.setBase64(bank_fan);
                uploadRequestDTO.setAction("25");
            } else if (allType == 30) {
                uploadRequestDTO.setBase64(yingyezhiz);
                uploadRequestDTO.setAction("30");
            }
            BaseRequestBean<UploadRequestDTO> baseRequestBean = new BaseRequestBean<UploadRequestDTO>();
            baseRequestBean.setRequest(uploadRequestDTO);
            baseRequestBean.setCode("B0004");
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == 1) {
            uploadRequestDTO.setBase64(idCardImage);
            uploadRequestDTO.setAction("idcard.scan");
            uploadRequestDTO.setExt("png");
            if (biaoshiId != null) {
                uploadRequestDTO.setId(biaoshiId);
            }
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<UploadRequestDTO>(uploadRequestDTO));
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == 2) {
            uploadRequestDTO.setBase64(bankImage);
            uploadRequestDTO.setAction("bankcard.scan");
            uploadRequestDTO.setExt("png");
            if (biaoshiId != null) {
                uploadRequestDTO.setId(biaoshiId);
            }
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<UploadRequestDTO>(uploadRequestDTO));
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == 3) {
            uploadRequestDTO.setBase64(bankFanImage);
            uploadRequestDTO.setAction("bankcard_side.scan");
            uploadRequestDTO.setExt("png");
            if (biaoshiId != null) {
                uploadRequestDTO.setId(biaoshiId);
            }
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<UploadRequestDTO>(uploadRequestDTO));
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == PROVINCE) {
            BaseRequestBean<BankRequestCodeDTO> baseRequestBean = new BaseRequestBean<BankRequestCodeDTO>();
            baseRequestBean.setCode("A0002");
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        } else if (type == CITY_CODE) {
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<CityRequestDTO>("A0003", cityRequestDTO));
            String sign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", sign);
        } else if (type == bankCode) {
            BaseRequestBean<BankRequestCodeDTO> baseRequestBean = new BaseRequestBean<BankRequestCodeDTO>();
            baseRequestBean.setCode("A0001");
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        } else if (type == INFORMATION_CODE) {
            BankInformationRequestDTO bankInformationRequestDTO = new BankInformationRequestDTO();
            bankInformationRequestDTO.setAction("bankcard_one");
            bankInformationRequestDTO.setBankcardno(et_bank_card_number.getText().toString());
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<BankInformationRequestDTO>(bankInformationRequestDTO));
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        } else if (type == BANKCARD_CODE) {
            BankCardRequestDTO bankCardRequestDTO = new BankCardRequestDTO();
            bankCardRequestDTO.setAction("bankcard_four");
            bankCardRequestDTO.setIdcardno(et_id_number.getText().toString());
            bankCardRequestDTO.setName(et_name.getText().toString());
            bankCardRequestDTO.setPhone(et_phone.getText().toString());
            bankCardRequestDTO.setBankcardno(et_bank_card_number.getText().toString());
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<BankCardRequestDTO>(bankCardRequestDTO));
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        } else if (type == SUBMIT_CODE) {
            // SUBMIT_CODE sends the full bank form with ID type 1, the validity dates as shown,
            // mcc_cd and province_city.
            bankSubmitRequestDTO = new BankSubmitRequestDTO();
            if (biaoshiId != null && !biaoshiId.equals("")) {
                bankSubmitRequestDTO.setId(biaoshiId);
            } else {
                bankSubmitRequestDTO.setId("");
            }
            bankSubmitRequestDTO.setCorporation_name(et_name.getText().toString());
            bankSubmitRequestDTO.setCrp_id_no(et_id_number.getText().toString());
            bankSubmitRequestDTO.setCorporation_phone(et_phone.getText().toString());
            bankSubmitRequestDTO.setPhone(telephone.getText().toString());
            bankSubmitRequestDTO.setCard_startdate(valid_kaishi.getText().toString());
            bankSubmitRequestDTO.setCard_enddate(valid_jieshu.getText().toString());
            bankSubmitRequestDTO.setCrp_id_typ("1");
            bankSubmitRequestDTO.setHeadquartersbank(tv_head_bank.getText().toString());
            bankSubmitRequestDTO.setBankname(tv_branch_bank.getText().toString());
            bankSubmitRequestDTO.setBanksysnumber(banknum);
            // The bank province-city is sent empty when either text view is blank, otherwise as
            // proCode-cityId.
            if (tv_province.getText().toString().equals("") || tv_city.getText().toString().equals("")) {
                bankSubmitRequestDTO.setBank_province_city("");
            } else {

                bankSubmitRequestDTO.setBank_province_city(proCode + "-" + cityId);
            }

            bankSubmitRequestDTO.setSettlementname(et_name.getText().toString());
            bankSubmitRequestDTO.setClr_merc(et_bank_card_number.getText().toString());
            bankSubmitRequestDTO.setCard_type("");
            bankSubmitRequestDTO.setMcc_cd(mcc_cd);
            bankSubmitRequestDTO.setProvince_city(province_city);
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<BankSubmitRequestDTO>(bankSubmitRequestDTO));
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        } else if (type == SEARCH_QS_TYPE) {
            LiquidationTypeRequestDTO liquidationTypeRequestDTO = new LiquidationTypeRequestDTO();
            liquidationTypeRequestDTO.setType("clear_type");
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<LiquidationTypeRequestDTO>(liquidationTypeRequestDTO));
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        } else if (type == INDUSTRY_NUM) {
            QrCodeRequestDTO qrCodeRequestDTO = new QrCodeRequestDTO();
            qrCodeRequestDTO.setCategoryLevel1(businessType);
            BaseRequestBean<QrCodeRequestDTO> baseRequestBean = new BaseRequestBean<QrCodeRequestDTO>();
            baseRequestBean.setCode("A0006");
            baseRequestBean.setRequest(qrCodeRequestDTO);
            paramsString = FastJsonUtils.toJson(baseRequestBean);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        } else if (type == ZDSN_CODE) {
            FindPosRequestDTO findPosRequestDTO = new FindPosRequestDTO();
            findPosRequestDTO.setPosnum(params[0]);
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<FindPosRequestDTO>(findPosRequestDTO));
            paramsMap.put("requestData", paramsString);
            paramsMap.put("unitType", "android");
            paramsMap.put("sign", SignatureAlgorithm.getSign(paramsString));
        }
        // Every type posts to the same endpoint; the type captured by the callback is what routes
        // the reply.
        OkGo.<String>post("http://203.0.113.1:8001/app/main.action")
                .tag(this)
                .params(paramsMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i(TAG, "onSuccess:" + type);
                        hideLoading();
                        preprocessResponseResult(type, response.body());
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

    public void showDialog() {
        // Picks the list and saved positions for businessType: the second company type uses
        // getiLeftDTOList, getiNum and rightGetiNum, any other value the enterprise list, num and
        // rightQiyeNum. Back presses do not close the dialog.
        if (businessType.equals("个体工商户")) {
            qrCodeDialog = new QrCodeDialog(getiLeftDTOList, businessType, getiNum, rightGetiNum, AuthMercInfoActivity.this, R.style.myQrdialog, this);
        } else {
            qrCodeDialog = new QrCodeDialog(list, businessType, num, rightQiyeNum, AuthMercInfoActivity.this, R.style.myQrdialog, this);
        }
        qrCodeDialog.show();
        qrCodeDialog.setCancelable(false);
    }

    /**
     * Left-pane list for the first company type, set by the REQUEST_BUSINESS_TYPE reply or by
     * btnListClick.
     */
    List<QrCodeGetiLeftDTO> list;
    List<QrCodeResponseRightDTO> listRight;

    @Override
    public void processingResponseResult(final int type, JSONObject jsonObject, String... param) {
        if (type == REQUEST_ASYNC_ONLINE) {
            // Final step of submitting: stores verifyState 2, returns RESULT_OK to the caller and
            // closes this screen.
            ToastUtil.toastLong(AuthMercInfoActivity.this, "认证成功！");
            BaseApplication.set("verifyState", "2");
            setResult(RESULT_OK);
            finish();

        } else if (type == REQUEST_SUBMIT) {
            // The B0002 reply is not inspected; reaching this point is enough to send B0005.
            requestAPI(REQUEST_ASYNC_ONLINE);
        } else if (type == SEARCH_CODE) {
            try {
                SearchMercResponseDTO searchMercResDto = GsonUtils.toBean(jsonObject.getJSONObject("response").toString(), SearchMercResponseDTO.class);
                searchMercResponseDTO = searchMercResDto;
                // Both values must be non-null for flagMer 1; an empty string still counts as
                // present here.
                if (searchMercResDto.getSettleName() != null && searchMercResDto.getCardNo() != null) {
                    flagMer = "1";
                } else {
                    flagMer = "2";
                }
                // For each field, a non-empty server value is shown and locked (disabled, input
                // type TYPE_NULL); an empty one clears the field and unlocks it with an input type
                // suited to the data.
                if (searchMercResDto.getSettleName() == null || searchMercResDto.getSettleName().equals("")) {
                    et_name.setEnabled(true);
                    et_name.setText("");
                    et_name.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    et_name.setText(searchMercResDto.getSettleName());
                    et_name.setEnabled(false);
                    et_name.setInputType(InputType.TYPE_NULL);
                }
                if (searchMercResDto.getCrpIdNo() == null || searchMercResDto.getCrpIdNo().equals("")) {
                    et_id_number.setEnabled(true);
                    et_id_number.setText("");
                    et_id_number.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    et_id_number.setText(searchMercResDto.getCrpIdNo());
                    et_id_number.setEnabled(false);
                    et_id_number.setInputType(InputType.TYPE_NULL);
                }

                if (searchMercResDto.getCardNo() == null || searchMercResDto.getCardNo().equals("")) {
                    et_bank_card_number.setEnabled(true);
                    et_bank_card_number.setText("");
                    et_bank_card_number.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    et_bank_card_number.setText(searchMercResDto.getCardNo());
                    et_bank_card_number.setEnabled(false);
                    et_bank_card_number.setInputType(InputType.TYPE_NULL);
                }
                if (searchMercResDto.getYlPhone() == null || searchMercResDto.getYlPhone().equals("")) {
                    et_phone.setEnabled(true);
                    et_phone.setText("");
                    et_phone.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    et_phone.setText(searchMercResDto.getYlPhone());
                    et_phone.setEnabled(false);
                    et_phone.setInputType(InputType.TYPE_NULL);
                }

                if (searchMercResDto.getBankpro() == null || searchMercResDto.getBankpro().equals("")) {
                    province.setEnabled(true);
                    tv_province.setText("");
                } else {
                    province.setEnabled(false);
                    tv_province.setText(searchMercResDto.getBankpro());
                }

                if (searchMercResDto.getBankcity() == null || searchMercResDto.getBankcity().equals("")) {
                    city.setEnabled(true);
                    tv_city.setText("");
                } else {
                    city.setEnabled(false);
                    tv_city.setText(searchMercResDto.getBankcity());
                }

                if (searchMercResDto.getHeadquartersbank() == null || searchMercResDto.getHeadquartersbank().equals("")) {
                    tv_head_bank.setText("");
                    bank_select.setEnabled(true);
                } else {
                    bank_select.setEnabled(false);
                    tv_head_bank.setText(searchMercResDto.getHeadquartersbank());
                }

                if (searchMercResDto.getBranchName() == null || searchMercResDto.getBranchName().equals("")) {
                    branch_select.setEnabled(true);
                    tv_branch_bank.setText("");
                } else {
                    branch_select.setEnabled(false);
                    tv_branch_bank.setText(searchMercResDto.getBranchName());
                }
                // The area counts as known only when province, city and area names are all
                // non-empty; it is then shown as P-C-A and the picker is locked.
                if (searchMercResDto.getProName() == null || searchMercResDto.getProName().equals("") ||
                        searchMercResDto.getCityName() == null || searchMercResDto.getCityName().equals("") ||
                        searchMercResDto.getAreaName() == null || searchMercResDto.getAreaName().equals("")) {
                    select_business_area.setEnabled(true);
                    select_business_area.setText("");
                } else {
                    select_business_area.setEnabled(false);
                    select_business_area.setText(
                            searchMercResDto.getProName() + "-" + searchMercResDto.getCityName() + "-" + searchMercResDto.getAreaName());
                }

                // The detail address stays editable in both cases, unlike the other fields.
                if (searchMercResDto.getAddress() == null || searchMercResDto.getAddress().equals("")) {
                    detail_addr.setEnabled(true);
                    detail_addr.setText("");
                } else {
                    detail_addr.setText(searchMercResDto.getAddress());
                    detail_addr.setEnabled(true);
                }
                // Restoring businessType here lets the industry list open without a new company
                // type pick; the type layout is locked so it cannot change.
                if (searchMercResDto.getCategoryName1() == null || searchMercResDto.getCategoryName1().equals("")) {
                    comp_type_layout.setEnabled(true);
                    select_company_type.setText("");
                } else {
                    comp_type_layout.setEnabled(false);
                    businessType = searchMercResDto.getCategoryName1();
                    select_company_type.setText(businessType);
                }
                if (searchMercResDto.getCategoryName2() == null || searchMercResDto.getCategoryName2().equals("")) {
                    rela_industry_number.setEnabled(true);
                    et_industry_number.setText("");
                } else {
                    rela_industry_number.setEnabled(false);
                    et_industry_number.setText(searchMercResDto.getCategoryName2());
                }
                if (searchMercResDto.getPayName() == null || searchMercResDto.getPayName().equals("")) {
                    et_business_name.setEnabled(true);
                    et_business_name.setText("");
                } else {
                    et_business_name.setText(searchMercResDto.getPayName());
                    et_business_name.setEnabled(false);
                }

                // verifyState 1 re-enables scanning and submit; any other non-empty value locks
                // them and shows the done state. An empty value leaves the buttons as they are.
                if (searchMercResDto.getVerifyState() == null || searchMercResDto.getVerifyState().equals("")) {

                } else {
                    if (searchMercResDto.getVerifyState().equals("1")) {
                        scan_business_license.setEnabled(true);
                        scan_id.setEnabled(true);
                        scan_bank_card.setEnabled(true);
                        scan_bank_card_fan.setEnabled(true);
                        submit.setText("实名认证");
                        submit.setEnabled(true);
                        submit.setBackgroundResource(R.drawable.round_login_bg);
                        // setOnClickListener replaces the listener ButterKnife attached for
                        // submit; this one repeats the same checks and the flagMer routing.
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (filter()) {
                                    Log.e("aa", "dddddddddddddddd" + flagMer);
                                    if (flagMer.equals("1")) {
                                        requestAPI(REQUEST_ASYNC_ONLINE);
                                    } else if (flagMer.equals("2")) {
                                        requestAPI(REQUEST_SUBMIT);
                                    }
                                }
                            }
                        });
                    } else {

                        scan_business_license.setEnabled(false);
                        scan_id.setEnabled(false);
                        scan_bank_card.setEnabled(false);
                        scan_bank_card_fan.setEnabled(false);
                        submit.setOnClickListener(null);
                        submit.setText("已认证");
                        submit.setEnabled(false);
                        submit.setBackgroundResource(R.drawable.round_gray_bg);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == REQUEST_BUSINESS_TYPE) {
            try {
                JSONArray listArray = jsonObject.getJSONObject("response").getJSONArray("list");
                // businessType decides which list receives the parsed items. An empty list opens
                // no dialog, and a type outside businessTypeArray does nothing.
                if (businessType.equals("个体工商户")) {
                    getiLeftDTOList = FastJsonUtils.getList(listArray.toString(), QrCodeGetiLeftDTO.class);
                    if (getiLeftDTOList == null || getiLeftDTOList.size() == 0) {
                        return;
                    } else {
                        showDialog();
                    }
                } else if (businessType.equals("企业用户")) {
                    list = FastJsonUtils.getList(listArray.toString(), QrCodeGetiLeftDTO.class);
                    if (list == null || list.size() == 0) {
                        return;
                    } else {
                        showDialog();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == REQUEST_VERCODE) {
            String msg = null;
            try {
                // The server message becomes the toast. An earlier timer is cancelled before the
                // new one starts, so only one counts down on the button, over 60000 ms in steps of
                // 1000 ms.
                msg = jsonObject.getString("msg");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ToastUtil.toastShort(AuthMercInfoActivity.this, msg);
            yanzhengma.setEnabled(false);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(yanzhengma, 60000, 1000);
            countDownTimer.start();
        } else if (type == UPLOAD_IMG) {
            ToastUtil.toastShort(AuthMercInfoActivity.this, "上传成功");
        } else if (type == 1) {
            try {
                // The reply from the ID card scan. Its id becomes biaoshiId for later uploads and
                // SUBMIT_CODE.
                JSONObject inObject = jsonObject.getJSONObject("response");
                idCardResponseDTO = GsonUtils.toBean(inObject.toString(), IdCardResponseDTO.class);
                biaoshiId = idCardResponseDTO.getId();
                // A value of [] is treated as no data and leaves the field as it was.
                if (idCardResponseDTO.getCardno() != null && !idCardResponseDTO.getCardno().equals("[]")) {
                    et_id_number.setText(idCardResponseDTO.getCardno());
                }
                if (idCardResponseDTO.getName() != null && !idCardResponseDTO.getName().equals("[]")) {
                    et_name.setText(idCardResponseDTO.getName());
                }
                // The period is read straight from the JSON: A-B gives start A and end B, and text
                // without a hyphen sets neither. A missing key throws after the id and name are
                // already filled.
                valid_period = inObject.getString("valid_period");
                if (valid_period != null && !idCardResponseDTO.getValid_period().equals("[]")) {

                    if (valid_period.contains("-")) {
                        String[] split = valid_period.split("-");
                        valid_kaishi.setText(split[0]);
                        if (split.length > 1) {
                            valid_jieshu.setText(split[1]);
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                bankCardResponseDTO = GsonUtils.toBean(inObject.toString(), BankCardResponseDTO.class);
                // The card scan's id replaces any earlier biaoshiId. A recognized card number
                // starts INFORMATION_CODE to fill province, city and bank.
                biaoshiId = bankCardResponseDTO.getId();
                et_bank_card_number.setText(bankCardResponseDTO.getCardno());

                if (bankCardResponseDTO.getCardno() != null) {
                    requestAPI(INFORMATION_CODE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            // The card back scan only records its id; nothing is shown besides the toast.
            Toast.makeText(AuthMercInfoActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                bankCardResponseDTO = GsonUtils.toBean(inObject.toString(), BankCardResponseDTO.class);
                biaoshiId = bankCardResponseDTO.getId();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == INFORMATION_CODE) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                bankInformationResposeDTO = GsonUtils.toBean(inObject.toString(), BankInformationResposeDTO.class);
                // Fills the displayed bank location and head bank together with the ids that
                // CITY_CODE, requestBranch and the submit bodies read: proCode, cityId, bankId and
                // banknum.
                tv_province.setText(bankInformationResposeDTO.getProvince());
                tv_city.setText(bankInformationResposeDTO.getCity());
                cityName = bankInformationResposeDTO.getCity();
                cityId = bankInformationResposeDTO.getCityCode();
                bankId = bankInformationResposeDTO.getBankid();
                tv_head_bank.setText(bankInformationResposeDTO.getBankname());
                proCode = bankInformationResposeDTO.getProvinceCode();
                banknum = bankInformationResposeDTO.getBanknum();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == BANKCARD_CODE) {

            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                // The parsed check result is not inspected; a reply that reaches here moves on to
                // SUBMIT_CODE.
                BankValidationResponseDTO object = GsonUtils.toBean(inObject.toString(), BankValidationResponseDTO.class);
                requestAPI(SUBMIT_CODE);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (type == SUBMIT_CODE) {
            try {
                // Shows the server message, then requests AUTHMER_CODE so the form reloads from
                // the stored record.
                String msg = jsonObject.getString("msg");
                Toast.makeText(AuthMercInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                requestAPI(AUTHMER_CODE);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == PROVINCE) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                JSONArray jsonArray = inObject.getJSONArray("list");
                // Each list reply replaces the old list and opens its dialog at once, so the
                // dialog always shows the latest fetch.
                provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), ProvinceResponseDTO.class);
                showProvinceDialog();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == CITY_CODE) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                JSONArray jsonArray = inObject.getJSONArray("list");
                cityResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), CityResponseDTO.class);
                showCityDialog();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == bankCode) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                JSONArray jsonArray = inObject.getJSONArray("list");
                bankResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), BankResponseDTO.class);
                showBankDialog();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == SEARCH_QS_TYPE) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                JSONArray jsonArray = inObject.getJSONArray("list");
                responseDTOList = FastJsonUtils.getList(jsonArray.toString(), LiquidationTypeResponseDTO.class);
                // List.equals with a String is false for any list, so the dialog opens whenever
                // parsing returned a non-null list.
                if (responseDTOList != null && !responseDTOList.equals("")) {
                    showLiquidationTypeDialog();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == INDUSTRY_NUM) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                JSONArray jsonArray = inObject.getJSONArray("list");
                industryDTOList = FastJsonUtils.getList(jsonArray.toString(), IndustryNumResponseDTO.class);
                // Collects every child list in group order: two groups with 3 and 2 children give
                // 5 entries.
                industryNumChildResponseDTOList = new ArrayList<>();
                for (int i = 0; i < industryDTOList.size(); i++) {
                    industryNumChildResponseDTOList.addAll(industryDTOList.get(i).getList());
                }

                showIndustryNumDialog();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == ZDSN_CODE) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                JSONArray jsonArray = inObject.getJSONArray("list");
                findPosList = FastJsonUtils.getList(jsonArray.toString(), FindPosResponseDTO.class);
                // Shows the list when results exist, otherwise the empty view; a new adapter is
                // built for each search.
                if (findPosList != null && findPosList.size() != 0) {
                    no_orderSn.setVisibility(View.GONE);
                    listViewSn.setVisibility(View.VISIBLE);
                    PosSnAdapter posSnAdapter = new PosSnAdapter(this, findPosList);
                    listViewSn.setAdapter(posSnAdapter);
                } else {
                    no_orderSn.setVisibility(View.VISIBLE);
                    listViewSn.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == SEARCH_AGENT_CODE) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                searchAgentFeeResponseDTO = GsonUtils.toBean(inObject.toString(), SearchAgentFeeResponseDTO.class);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == AUTHMER_CODE) {
            try {
                JSONObject inObject = jsonObject.getJSONObject("response");
                // Refills the form from SearchResponseDTO with the same lock-when-known rule as
                // SEARCH_CODE, using the settlement and corporation fields, and also locks the ID
                // validity dates and liquidation type when known.
                searchResponseDTO = GsonUtils.toBean(inObject.toString(), SearchResponseDTO.class);
                if (searchResponseDTO.getSettlementname() == null || searchResponseDTO.getSettlementname().equals("")) {
                    et_name.setEnabled(true);
                    et_name.setText("");
                    et_name.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    et_name.setText(searchResponseDTO.getSettlementname());
                    et_name.setEnabled(false);
                    et_name.setInputType(InputType.TYPE_NULL);
                }
                if (searchResponseDTO.getCrpIdNo() == null || searchResponseDTO.getCrpIdNo().equals("")) {
                    et_id_number.setEnabled(true);
                    et_id_number.setText("");
                    et_id_number.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    et_id_number.setText(searchResponseDTO.getCrpIdNo());
                    et_id_number.setEnabled(false);
                    et_id_number.setInputType(InputType.TYPE_NULL);
                }
                if (searchResponseDTO.getCard_startdate() == null || searchResponseDTO.getCard_startdate().equals("")) {
                    valid_kaishi.setEnabled(true);
                    valid_kaishi.setText("");
                } else {
                    valid_kaishi.setText(searchResponseDTO.getCard_startdate());
                    valid_kaishi.setEnabled(false);
                }
                if (searchResponseDTO.getCard_enddate() == null || searchResponseDTO.getCard_enddate().equals("")) {
                    valid_jieshu.setEnabled(true);
                    valid_jieshu.setText("");
                } else {
                    valid_jieshu.setText(searchResponseDTO.getCard_enddate());
                    valid_jieshu.setEnabled(false);
                }
                if (searchResponseDTO.getClrMerc() == null || searchResponseDTO.getClrMerc().equals("")) {
                    et_bank_card_number.setEnabled(true);
                    et_bank_card_number.setText("");
                    et_bank_card_number.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    et_bank_card_number.setText(searchResponseDTO.getClrMerc());
                    et_bank_card_number.setEnabled(false);
                    et_bank_card_number.setInputType(InputType.TYPE_NULL);
                }
                if (searchResponseDTO.getCorporationPhone() == null || searchResponseDTO.getCorporationPhone().equals("")) {
                    et_phone.setEnabled(true);
                    et_phone.setText("");
                    et_phone.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    et_phone.setText(searchResponseDTO.getCorporationPhone());
                    et_phone.setEnabled(false);
                    et_phone.setInputType(InputType.TYPE_NULL);
                }

                if (searchResponseDTO.getBankpro() == null || searchResponseDTO.getBankpro().equals("")) {
                    province.setEnabled(true);
                    tv_province.setText("");
                } else {
                    province.setEnabled(false);
                    tv_province.setText(searchResponseDTO.getBankpro());
                }

                if (searchResponseDTO.getBankcity() == null || searchResponseDTO.getBankcity().equals("")) {
                    city.setEnabled(true);
                    tv_city.setText("");
                } else {
                    city.setEnabled(false);
                    tv_city.setText(searchResponseDTO.getBankcity());
                }

                if (searchResponseDTO.getHeadquartersbank() == null || searchResponseDTO.getHeadquartersbank().equals("")) {
                    tv_head_bank.setText("");
                    bank_select.setEnabled(true);
                } else {
                    bank_select.setEnabled(false);
                    tv_head_bank.setText(searchResponseDTO.getHeadquartersbank());
                }

                if (searchResponseDTO.getBankname() == null || searchResponseDTO.getBankname().equals("")) {
                    branch_select.setEnabled(true);
                    tv_branch_bank.setText("");
                } else {
                    branch_select.setEnabled(false);
                    tv_branch_bank.setText(searchResponseDTO.getBankname());
                }
                // Here only province and city names are needed, and the area shows as P-C.
                if (searchResponseDTO.getProName() == null || searchResponseDTO.getProName().equals("") || searchResponseDTO.getCityName() == null || searchResponseDTO.getCityName().equals("")) {
                    select_business_area.setEnabled(true);
                    select_business_area.setText("");
                } else {
                    select_business_area.setEnabled(false);
                    select_business_area.setText(searchResponseDTO.getProName() + "-" + searchResponseDTO.getCityName());
                }
                if (searchResponseDTO.getDebitCardFee() != null) {
                    searchResponseDTO.getDebitCardFee().equals("");
                }
                if (searchResponseDTO.getNaturebusiness() == null || searchResponseDTO.getNaturebusiness().equals("")) {
                    rela_liquidation_type.setEnabled(true);
                    tv_liquidation_type.setText("");
                } else {
                    rela_liquidation_type.setEnabled(false);
                    tv_liquidation_type.setText(searchResponseDTO.getNaturebusiness());
                }
                if (searchResponseDTO.getMcc_cd() == null || searchResponseDTO.getMcc_cd().equals("")) {
                    rela_industry_number.setEnabled(true);
                    et_industry_number.setText("");
                } else {
                    rela_industry_number.setEnabled(false);
                    et_industry_number.setText(searchResponseDTO.getMcc_cd());
                }
                if (searchResponseDTO.getDebitCardFixed() != null) {
                    searchResponseDTO.getDebitCardFixed().equals("");
                }
                if (searchResponseDTO.getCreditCardFee() != null) {
                    searchResponseDTO.getCreditCardFee().equals("");
                }
                // A non-empty verifyState is also stored in BaseApplication, where
                // REQUEST_ASYNC_ONLINE later writes 2.
                if (searchResponseDTO.getVerifyState() == null || searchResponseDTO.getVerifyState().equals("")) {

                } else {
                    BaseApplication.set("verifyState", searchResponseDTO.getVerifyState());
                }
                if (searchResponseDTO.getVerifyState() == null || searchResponseDTO.getVerifyState().equals("")) {

                } else {
                    if (searchResponseDTO.getVerifyState().equals("1")) {
                        scan_business_license.setEnabled(true);
                        scan_id.setEnabled(true);
                        scan_bank_card.setEnabled(true);
                        scan_bank_card_fan.setEnabled(true);
                        submit.setText("实名认证");
                        submit.setEnabled(true);
                        submit.setBackgroundResource(R.drawable.round_login_bg);
                        // This listener only runs filter(), which shows a toast for the first
                        // empty field; it starts no request.
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                filter();
                            }
                        });
                    } else {
                        scan_business_license.setEnabled(false);
                        scan_id.setEnabled(false);
                        scan_bank_card.setEnabled(false);
                        scan_bank_card_fan.setEnabled(false);
                        submit.setOnClickListener(null);
                        submit.setText("已认证");
                        submit.setEnabled(false);
                        submit.setBackgroundResource(R.drawable.round_gray_bg);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean filter() {

        if (et_name.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请填写持卡人姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (et_id_number.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请填写身份证号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (et_bank_card_number.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请填写银行卡号", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (et_phone.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请输入银行预留手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tv_province.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择开户省份", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tv_city.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择开户城市", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tv_head_bank.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择开户银行", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tv_branch_bank.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择开户分行", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (select_business_area.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择商户地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(detail_addr.getText().toString())) {
            Toast.makeText(AuthMercInfoActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(select_company_type.getText().toString())) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择商户类型", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (et_industry_number.getText().toString().equals("")) {
            Toast.makeText(AuthMercInfoActivity.this, "请选择行业编码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_business_name.getText().toString())) {
            Toast.makeText(AuthMercInfoActivity.this, "请填写商户名称", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_ver_code.getText().toString())) {
            Toast.makeText(AuthMercInfoActivity.this, "请填写验证码", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void btnInClick(String text, String code) {
        et_industry_number.setText(text);
        categoryCodeName = code;
    }

    @Override
    public void btnNumClick(String title, int currentItem) {
        if (title.equals("个体工商户")) {
            getiNum = currentItem;
        } else {
            num = currentItem;

        }

    }

    @Override
    public void btnListClick(List<QrCodeGetiLeftDTO> list, String title) {
        if (title.equals("个体工商户")) {
            getiLeftDTOList = list;

        } else {
            this.list = list;
        }

    }

    @Override
    public void btnRightNumClick(int currentItem, String title) {
        if (title.equals("个体工商户")) {
            rightGetiNum = currentItem;

        } else {
            rightQiyeNum = currentItem;

        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_authmer_info;
    }

    /**
     * On losing focus, an empty card number only shows a toast. Otherwise
     * StringTools.checkBankCard decides between sending INFORMATION_CODE, which fills bank
     * province, city and head bank, and showing an error toast.
     */
    private class BankOnFocusChanageListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            //如果不是焦点
            if (!hasFocus) {
                if (et_bank_card_number.getText().toString().equals("")) {
                    Toast.makeText(AuthMercInfoActivity.this, "结算卡号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (StringTools.checkBankCard(et_bank_card_number.getText().toString())) {
                        requestAPI(INFORMATION_CODE);
                    } else {
                        Toast.makeText(AuthMercInfoActivity.this, "银行卡号不正确", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * ButterKnife fills each field below from the view with the given id in activity_authmer_info
     * once the activity is bound; init and every handler read them, so binding must happen before
     * init.
     */
    @BindView(R.id.top_title)
    TextView top_title;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.yanzhengma)
    TextView yanzhengma;
    @BindView(R.id.et_ver_code)
    EditText et_ver_code;
    @BindView(R.id.province)
    RelativeLayout province;
    @BindView(R.id.province_tag)
    TextView province_tag;
    @BindView(R.id.city)
    RelativeLayout city;
    @BindView(R.id.scan_business_license)
    TextView scan_business_license;
    @BindView(R.id.scan_id)
    TextView scan_id;
    @BindView(R.id.scan_bank_card)
    LinearLayout scan_bank_card;
    @BindView(R.id.scan_bank_card_fan)
    LinearLayout scan_bank_card_fan;
    @BindView(R.id.shenfenz_zheng_img)
    ImageView shenfenz_zheng_img;

    @BindView(R.id.hand_idCard_img)
    ImageView hand_idCard_img;
    @BindView(R.id.bank_zheng_img)
    ImageView bank_zheng_img;
    @BindView(R.id.head_bank_tag)
    TextView head_bank_tag;
    @BindView(R.id.shenfenz_fan_img)
    ImageView shenfenz_fan_img;
    @BindView(R.id.bank_fan_img)
    ImageView bank_fan_img;
    @BindView(R.id.business_lic_name_tag)
    TextView business_lic_name_tag;
    @BindView(R.id.comp_type_layout)
    RelativeLayout comp_type_layout;
    @BindView(R.id.business_lic_num_tag)
    TextView business_lic_num_tag;
    @BindView(R.id.detail_addr)
    EditText detail_addr;

    @BindView(R.id.business_area_tag)
    TextView business_area_tag;
    @BindView(R.id.city_tag)
    TextView city_tag;
    @BindView(R.id.valid_term_tag)
    TextView valid_term_tag;
    @BindView(R.id.phone_tag)
    TextView phone_tag;
    @BindView(R.id.branch_bank_tag)
    TextView branch_bank_tag;
    @BindView(R.id.id_number_tag)
    TextView id_number_tag;
    @BindView(R.id.bank_number_tag)
    TextView bank_number_tag;
    //持卡人姓名
    @BindView(R.id.name_tag)
    TextView name_tag;
    @BindView(R.id.rela_sfz_fan)
    RelativeLayout rela_sfz_fan;
    /**
     * Shows the area names only; filter checks that it is non-empty, while the ids travel
     * separately in province_city.
     */
    @BindView(R.id.select_business_area)
    TextView select_business_area;

    @BindView(R.id.select_company_type)
    TextView select_company_type;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_bank_card_number)
    EditText et_bank_card_number;
    /**
     * Bank-reserved phone, sent as ylphone and in the card checks; telephone above holds the login
     * phone used for the SMS code.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.bank_select)
    RelativeLayout bank_select;
    @BindView(R.id.branch_select)
    RelativeLayout branch_select;
    @BindView(R.id.tv_head_bank)
    TextView tv_head_bank;
    @BindView(R.id.tv_branch_bank)
    TextView tv_branch_bank;
    @BindView(R.id.et_id_number)
    EditText et_id_number;
    @BindView(R.id.et_business_reg_number)
    EditText et_business_reg_number;
    @BindView(R.id.et_business_reg_name)
    EditText et_business_reg_name;

    @BindView(R.id.et_business_name)
    EditText et_business_name;

    /**
     * Its click handling is reassigned by the SEARCH_CODE and AUTHMER_CODE replies, depending on
     * verifyState.
     */
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.rela_type)
    RelativeLayout rela_type;
    @BindView(R.id.rela_vendor)
    RelativeLayout rela_vendor;
    @BindView(R.id.terminal_type)
    TextView terminal_type;
    @BindView(R.id.terminal_vendor)
    TextView terminal_vendor;
    @BindView(R.id.terminal_sn_num)
    TextView terminal_sn_num;
    @BindView(R.id.lin_zd)
    LinearLayout lin_zd;
    /**
     * Set by the industry dialog, by btnInClick or by server data, and sent as mainbusiness by
     * REQUEST_ASYNC_ONLINE.
     */
    @BindView(R.id.et_industry_number)
    TextView et_industry_number;
    @BindView(R.id.text_zd)
    TextView text_zd;
    @BindView(R.id.liquidation_type)
    TextView liquidation_type;
    @BindView(R.id.rela_liquidation_type)
    RelativeLayout rela_liquidation_type;
    @BindView(R.id.tv_liquidation_type)
    TextView tv_liquidation_type;
    @BindView(R.id.industry_number)
    TextView industry_number;
    @BindView(R.id.rela_industry_number)
    RelativeLayout rela_industry_number;
    /**
     * Holds year.MM.dd from dateSetDialog, or whatever the ID scan or server supplied; SUBMIT_CODE
     * sends the text unchanged.
     */
    @BindView(R.id.valid_kaishi)
    TextView valid_kaishi;
    @BindView(R.id.valid_jieshu)
    TextView valid_jieshu;
    //营业执照图片
    @BindView(R.id.yingyezhiz_img)
    ImageView yingyezhiz_img;
    @BindView(R.id.activity_merchants_join)
    LinearLayout activity_merchants_join;
    @BindView(R.id.rela_terminal_number)
    RelativeLayout rela_terminal_number;

    @BindView(R.id.et_terminal_vendor)
    TextView et_terminal_vendor;
    @BindView(R.id.et_terminal_type)
    TextView et_terminal_type;
    @BindView(R.id.et_terminal_sn_num)
    TextView et_terminal_sn_num;
    /**
     * Filled from the stored invitecode in init and sent by REQUEST_SUBMIT.
     */
    @BindView(R.id.tv_invite_code)
    EditText tv_invite_code;
}
