/*
 * Runs the merchant certification screen: the user picks individual or enterprise mode, a region
 * through ProvinceListActivity, a business category through QrCodeDialog, and one photo per
 * required document, then submits. The category list is fetched from the server the first time it
 * is needed and cached per mode. Each photo is shown, Base64-encoded and uploaded at once, and
 * only a successful upload sets its img_N flag. filter() checks the fields and those flags before
 * the final submit. allType (which photo slot is being filled) and bsType/biaoshi (which mode) are
 * the shared state that every activity result and server response reads.
 */
package com.drabebex.applications.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.R;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.DrAgentInfo;
import com.drabebex.applications.entity.QrCodeGetiLeftDTO;
import com.drabebex.applications.entity.QrCodeRequestDTO;
import com.drabebex.applications.entity.QrCodeResponseRightDTO;
import com.drabebex.applications.entity.QrCodeUploadDTO;
import com.drabebex.applications.utils.FastJsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.StringTools;
import com.drabebex.applications.utils.ToastUtil;
import com.drabebex.applications.view.QrCodeDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements QrCodeDialog.Callback so the category dialog can report the chosen category, its list
 * and its left and right positions back into this activity's fields.
 */
public class QrCodeCollectionActivity extends BaseActivity implements QrCodeDialog.Callback{
    @BindView(R.id.top_title)
    TextView topTitle;
    /**
     * Replaced by a new dialog on every showDialogMerchants call; it is built from the cached list
     * and saved positions.
     */
    QrCodeDialog qrCodeDialog;
    Dialog dialog;
    @BindView(R.id.geti_img)
    ImageView geti_img;
    @BindView(R.id.qiye_img)
    ImageView qiye_img;
    @BindView(R.id.hand_idCard_img)
    ImageView hand_idCard_img;
    @BindView(R.id.bank_zheng_img)
    ImageView bank_zheng_img;
    @BindView(R.id.bank_fan_img)
    ImageView bank_fan_img;
    @BindView(R.id.shenfenz_zheng_img)
    ImageView shenfenz_zheng_img;
    @BindView(R.id.shenfenz_fan_img)
    ImageView shenfenz_fan_img;
    @BindView(R.id.qi_ye_shenfenz_zheng_img)
    ImageView qi_ye_shenfenz_zheng_img;
    @BindView(R.id.qi_ye_shenfenz_fan_img)
    ImageView qi_ye_shenfenz_fan_img;
    @BindView(R.id.qi_ye_bank_zheng_img)
    ImageView qi_ye_bank_zheng_img;
    @BindView(R.id.qi_ye_bank_fan_img)
    ImageView qi_ye_bank_fan_img;
    @BindView(R.id.qi_ye_hand_idCard_img)
    ImageView qi_ye_hand_idCard_img;
    @BindView(R.id.qi_ye_yingyezhiz_img)
    ImageView qi_ye_yingyezhiz_img;
    @BindView(R.id.qi_ye_jing_ying_chang_suo_img)
    ImageView qi_ye_jing_ying_chang_suo_img;
    @BindView(R.id.men_tou_img)
    ImageView men_tou_img;
    @BindView(R.id.shou_yin_tai_img)
    ImageView shou_yin_tai_img;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.geti_yonghu)
    LinearLayout geti_yonghu;
    @BindView(R.id.qiye_yonghu)
    LinearLayout qiye_yonghu;
    @BindView(R.id.telephone_name)
    TextView telephone_name;
    @BindView(R.id.open_button)
    Button open_button;
    @BindView(R.id.pro_city_area)
    TextView pro_city_area;
    @BindView(R.id.select_text)
    TextView select_text;
    @BindView(R.id.telephone_name_text)
    EditText telephone_name_text;
    @BindView(R.id.shanghu_name_text)
    EditText shanghu_name_text;
    @BindView(R.id.detail_addr)
    EditText detail_addr;
    @BindView(R.id.ge_ti_photo_layout)
    LinearLayout ge_ti_photo_layout;
    @BindView((R.id.qi_ye_photo_layout))
    LinearLayout qi_ye_photo_layout;
    @BindView(R.id.hand_idCard)
    LinearLayout hand_idCard;
    //选择经营场所
    private static final int SELECT_JINGYING_CODE = 3;
    //提交
    private static final int SUBMIT_CODE = 4;
    //上传照片
    private static final int UPLOAD_CODE = 5;
    //拍照标识
    private static final int CAMERA_REQUEST_CODE = 1;
    /**
     * Set in paizhao only when storage is present, and read in the camera result to find the saved
     * file. It is saved in onSaveInstanceState because the activity can be recreated while the
     * camera app is open.
     */
    private String currentPhotoName;
    /**
     * Request code for the gallery pick started in selectPicFromLocal; the result branch keys on
     * it together with a non-null data URI.
     */
    private static final int IMAGE_REQUEST_CODE = 2;
    /**
     * Slot code of the photo being chosen. A click handler sets it before the chooser opens, the
     * result branch reads it to choose the preview view, and it is sent as the upload action. The
     * individual and enterprise slots share the codes 12, 15, 22 and 11, so bsType is needed to
     * tell them apart.
     */
    int allType = 0;
    /**
     * Cached enterprise category list. While it is non-null and non-empty, select reopens the
     * dialog from it instead of asking the server again.
     */
    List<QrCodeGetiLeftDTO> list;
    /**
     * Passed back into QrCodeDialog so that reopening it restores the enterprise left-side
     * position.
     */
    int num = 0; //企业用户点击传过来的code
    /**
     * Cached individual category list, filled either from the server response or by btnListClick.
     */
    List<QrCodeGetiLeftDTO> getiLeftDTOList;
    int getiNum = 0; //个体用户点击传过来的code
    List<QrCodeResponseRightDTO> listRight;
    /**
     * The individual and enterprise right-side positions are kept apart so that switching mode
     * restores each one's own selection.
     */
    int rightGetiNum = 0;  //个体的右边数据点击传过来的code
    int rightQiyeNum = 0;  //企业的右边数据点击传过来的code
    private String province;
    private String provinceId;
    private String city;
    private String cityID;
    private String county;
    private String countyId;
    /**
     * Built from the three ids joined by dashes and sent as provinceCityCounty on submit; it stays
     * null until a region has been picked.
     */
    private String province_city_area_code;
    private String province_city_area_text;
    private String categoryName;
    private String _categoryCode;
    /**
     * Mode label, used three ways: it is sent as categoryLevel1 when fetching categories, it picks
     * which cache to use, and it is compared with the title the dialog echoes back in its
     * callbacks.
     */
    private String biaoshi = "";
    //上传照片的比特转码
    private String currentBase64;
    /**
     * img_1 to img_5 mark the individual uploads and img_6 to img_14 the enterprise ones. Each
     * stays null until the server accepts that slot's upload, and filter requires the whole set
     * for the current mode.
     */
    private String img_1;
    private String img_2;
    private String img_3;
    private String img_4;
    private String img_5;
    private String img_6;
    private String img_7;
    private String img_8;
    private String img_9;
    private String img_10;
    private String img_11;
    private String img_12;
    private String img_13;
    private String img_14;
    /**
     * "1" means individual and "2" enterprise. It is saved across recreation, and on submit it is
     * mapped to the opposite mercType value.
     */
    private String bsType = "1";

    @Override
    public int getContentView() {
        return R.layout.qr_code_collection;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        topTitle.setText("商户认证");
        // Starts in individual mode, which matches the default bsType "1" and the layout shown at
        // first.
        biaoshi = "个体工商户";
        listRight = new ArrayList<>();
        // Pre-fills the phone stored under "user_phone"; whatever this field holds is sent as the
        // phone in both the upload and the submit requests.
        telephone_name_text.setText(BaseApplication.get("user_phone", ""));
        if (savedInstanceState != null) {
            //拍照时页面被系统回收后重建：恢复照片名、照片类型和用户类型
            currentPhotoName = savedInstanceState.getString("currentPhotoName");
            allType = savedInstanceState.getInt("allType");
            // Calling the enterprise click handler directly restores its layout and images. It
            // also clears the category text. The img_N flags and the category are not saved, so
            // they start empty again after recreation.
            if ("2".equals(savedInstanceState.getString("bsType"))) {
                setQiye_yonghu(qiye_yonghu);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in init.
        outState.putString("currentPhotoName", currentPhotoName);
        outState.putInt("allType", allType);
        outState.putString("bsType", bsType);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }


    /**
     * When the current mode already has a non-empty cached list, the dialog opens from it.
     * Otherwise the list is fetched, and processingResponseResult opens the dialog once the list
     * arrives.
     */
    @OnClick(R.id.select)
    public void select(View v) {
        //选择经营项目
        if (!biaoshi.equals("")) {
            if (biaoshi.equals("个体工商户")) {
                if (getiLeftDTOList != null && getiLeftDTOList.size() != 0) {
                    showDialogMerchants();
                } else {
                    requestAPI(SELECT_JINGYING_CODE);
                }
            } else {
                if (list != null && list.size() != 0){
                    showDialogMerchants();
                }else{
                    requestAPI(SELECT_JINGYING_CODE);
                }
            }
        } else {
            // Shown only when biaoshi is empty; init and both mode handlers set it to a non-empty
            // label.
            Toast.makeText(this, "请选择公司类型", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.pro_city_area)
    public void proCityArea() {
        //选择所在地区
        Intent i = new Intent(this, ProvinceListActivity.class);
        // The region picker is started with flagId 1; its province, city and county extras come
        // back under request code 262.
        i.putExtra("flagId", 1);
        startActivityForResult(i, 262);
    }

    @OnClick(R.id.shenfenz_zheng_img)
    public void shenfenz_zheng(View v) {
        //身份证正面
        allType = 12;
        selectPicDilog(System.currentTimeMillis() + ".png");

    }

    @OnClick(R.id.shenfenz_fan_img)
    public void shenfenz_fan(View v) {
        //身份证反面
        allType = 15;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.hand_idCard)
    public void hand_idCard(View v) {
        //手持身份证
        allType = 11;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.bank_zheng_img)
    public void bank_zheng(View v) {
        //银行卡正面
        allType = 22;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.bank_fan_img)
    public void bank_fan(View v) {
        //银行卡反面
        allType = 54;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.qi_ye_shenfenz_zheng_img)
    public void qi_ye_shenfenz_zheng() {
        //法人身份证正面
        allType = 12;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.qi_ye_shenfenz_fan_img)
    public void qi_ye_shenfenz_fan() {
        //法人身份证反面
        allType = 15;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.qi_ye_bank_zheng_img)
    public void qi_ye_bank_zheng() {
        //银行卡正面
        allType = 22;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.qi_ye_bank_fan_img)
    public void qi_ye_bank_fan() {
        //银行卡反面
        allType = 25;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.qi_ye_hand_idCard)
    public void qi_ye_hand_idCard() {
        // Enterprise slots with no comment of their own follow the same pattern: set the slot
        // code, then open the camera-or-gallery chooser.
        allType = 11;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.qi_ye_yingyezhiz)
    public void qi_ye_yingyezhiz() {
        allType = 30;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.qi_ye_jing_ying_chang_suo)
    public void qi_ye_jing_ying_chang_suo() {
        allType = 51;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.men_tou_img)
    public void men_tou() {
        allType = 52;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.shou_yin_tai_img)
    public void shou_yin_tai() {
        allType = 53;
        selectPicDilog(System.currentTimeMillis() + ".png");
    }

    @OnClick(R.id.open_button)
    public void open_button(View v) {
        // Submission happens only when every field check in filter passes; filter shows the toast
        // for the first check that fails.
        if (filter()){
            //开通
            requestAPI(SUBMIT_CODE);
        }
    }

    @OnClick(R.id.geti_yonghu)
    public void geti_yonghu(View v) {
        // Switching mode clears the chosen category text, which makes filter ask for a new
        // category; each mode keeps its own cached list and positions. The img_N flags are left as
        // they are, since each mode checks its own set.
        bsType = "1";
        biaoshi = "个体工商户";
        geti_img.setImageResource(R.drawable.ic_geti_yi);
        qiye_img.setImageResource(R.drawable.ic_qiye_wei);
        select.setText("");
        ge_ti_photo_layout.setVisibility(View.VISIBLE);
        qi_ye_photo_layout.setVisibility(View.GONE);
    }

    @OnClick(R.id.qiye_yonghu)
    public void setQiye_yonghu(View v) {
        // Enterprise counterpart of geti_yonghu; init also calls it directly to restore this mode
        // after recreation.
        bsType = "2";
        biaoshi = "企业用户";
        qiye_img.setImageResource(R.drawable.qiye);
        geti_img.setImageResource(R.drawable.geti);
        select.setText("");
        ge_ti_photo_layout.setVisibility(View.GONE);
        qi_ye_photo_layout.setVisibility(View.VISIBLE);
    }

    /**
     * 选择上传图片的方式，是拍照还是从相册选择
     *
     * @param photoName 拍照生成的照片的名字
     */
    private void selectPicDilog(final String photoName) {

        // Item 0 takes a photo and item 1 picks from the gallery. Dismissing the chooser starts
        // neither, and allType keeps the value its click handler set.
        final CharSequence[] items = {"拍摄", "从相册选择"};
        Dialog alertDialog = new AlertDialog.Builder(this).
                setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case 0:
                                paizhao(photoName);//需要一个参数，即拍照生成的照片的名字
                                break;
                            case 1:
                                selectPicFromLocal();
                                break;
                        }
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * 选择照片*
     */
    public void selectPicFromLocal() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // ACTION_PICK with an image type; the result comes back through the IMAGE_REQUEST_CODE
        // branch of onActivityResult.
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    /**
     * 点击部分选项弹出的dialog
     */
    public void showDialogMerchants() {
        // The dialog gets the cached list for the current mode, the mode label, the saved left and
        // right positions, and this activity as its callback.
        if (biaoshi.equals("个体工商户")) {
            qrCodeDialog = new QrCodeDialog(getiLeftDTOList, biaoshi,getiNum,rightGetiNum,this, R.style.myQrdialog, this);
        } else {
            qrCodeDialog = new QrCodeDialog(list,biaoshi,num,rightQiyeNum, this, R.style.myQrdialog, this);
        }
        qrCodeDialog.show();
        // Not cancelable, so the back key or an outside tap does not dismiss it.
        qrCodeDialog.setCancelable(false);
    }

    /**
     * 拍照
     *
     * @param currentPhotoName 照片的名字
     */
    private void paizhao(String currentPhotoName) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without storage the name is not stored and no camera starts, so no camera result is
        // handled for this tap.
        if (StringTools.hasSdcard()) {
            this.currentPhotoName = currentPhotoName;
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // The camera writes the full image to a file URI in the public DCIM folder; the result
            // branch rebuilds the same path from currentPhotoName.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(dir, currentPhotoName)));
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } else {
            Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch requires RESULT_OK, and the gallery branch instead requires a returned
        // data URI. The region branch only runs for request code 262 with RESULT_OK.
        if(requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK){
            if (StringTools.hasSdcard()) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                // StringTools.getimage builds the Bitmap from the saved file, and the same bitmap
                // is both encoded and shown as the preview.
                Bitmap bitmap = StringTools.getimage(new File(dir, currentPhotoName).getAbsolutePath());
                currentBase64 = StringTools.bitmapToBase64(bitmap);
                // The preview view is chosen first by mode and then by slot code, because both
                // modes reuse the codes 12, 15, 22 and 11.
                if (bsType.equals("1")) {
                    if (allType == 12) {
                        //个体 1-身份证正面
                        shenfenz_zheng_img.setImageBitmap(bitmap);
                    } else if (allType == 15) {
                        //个体 2-身份证反面
                        shenfenz_fan_img.setImageBitmap(bitmap);
                    } else if (allType == 11) {
                        //个体 3-手持身份证
                        hand_idCard_img.setImageBitmap(bitmap);
                    } else if (allType == 22) {
                        //个体 4-银行卡正面
                        bank_zheng_img.setImageBitmap(bitmap);
                    } else if (allType == 54) {
                        //个体 5-银行卡反面
                        bank_fan_img.setImageBitmap(bitmap);
                    }
                } else if (bsType.equals("2")) {
                    if (allType == 12) {
                        //企业 6-法人身份证正面
                        qi_ye_shenfenz_zheng_img.setImageBitmap(bitmap);
                    } else if (allType == 15) {
                        //企业 7-法人身份证反面
                        qi_ye_shenfenz_fan_img.setImageBitmap(bitmap);
                    } else if (allType == 22) {
                        //企业 8-银行卡正面
                        qi_ye_bank_zheng_img.setImageBitmap(bitmap);
                    } else if (allType == 25) {
                        //企业 9-银行卡反面
                        qi_ye_bank_fan_img.setImageBitmap(bitmap);
                    } else if (allType == 11) {
                        //企业 10-手持身份证
                        qi_ye_hand_idCard_img.setImageBitmap(bitmap);
                    } else if (allType == 30) {
                        //企业 11-营业执照
                        qi_ye_yingyezhiz_img.setImageBitmap(bitmap);
                    } else if (allType == 51) {
                        //企业 12-经营场所
                        qi_ye_jing_ying_chang_suo_img.setImageBitmap(bitmap);
                    } else if (allType == 52) {
                        //企业 13-门头
                        men_tou_img.setImageBitmap(bitmap);
                    } else if (allType == 53) {
                        //企业 14-收银台
                        shou_yin_tai_img.setImageBitmap(bitmap);
                    }
                }
                // The upload starts right after the preview is set, so the preview shows even if
                // the upload fails. The slot's flag is set only in the success handler.
                try {
                    requestAPI(UPLOAD_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (data != null && data.getData() != null && requestCode == IMAGE_REQUEST_CODE) {
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};


            // Asks the content provider for the file path in the DATA column; the path stays null
            // when there is no row or the column is missing.
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            String path = null;
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getColumnIndex(proj[0]) != -1) {
                    path = cursor.getString(cursor.getColumnIndex(proj[0]));
                }
                // The cursor is closed before decoding, on both the found and not-found paths.
                cursor.close();
            }
            // Without a path the user is told to use the camera, and nothing is previewed or
            // uploaded.
            if (path == null) {
                ToastUtil.toastShort(context, "出现错误，请使用相机拍照");
                return;
            }
            Bitmap bitmap = StringTools.getimage(path);

            currentBase64 = StringTools.bitmapToBase64(bitmap);
            if (bsType.equals("1")) {
                if (allType == 12) {
                    //个体 1-身份证正面
                    shenfenz_zheng_img.setImageBitmap(bitmap);
                } else if (allType == 15) {
                    //个体 2-身份证反面
                    shenfenz_fan_img.setImageBitmap(bitmap);
                } else if (allType == 11) {
                    //个体 3-手持身份证
                    hand_idCard_img.setImageBitmap(bitmap);
                } else if (allType == 22) {
                    //个体 4-银行卡正面
                    bank_zheng_img.setImageBitmap(bitmap);
                } else if (allType == 54) {
                    //个体 5-银行卡反面
                    bank_fan_img.setImageBitmap(bitmap);
                }
            } else if (bsType.equals("2")) {
                if (allType == 12) {
                    //企业 6-法人身份证正面
                    qi_ye_shenfenz_zheng_img.setImageBitmap(bitmap);
                } else if (allType == 15) {
                    //企业 7-法人身份证反面
                    qi_ye_shenfenz_fan_img.setImageBitmap(bitmap);
                } else if (allType == 22) {
                    //企业 8-银行卡正面
                    qi_ye_bank_zheng_img.setImageBitmap(bitmap);
                } else if (allType == 25) {
                    //企业 9-银行卡反面
                    qi_ye_bank_fan_img.setImageBitmap(bitmap);
                } else if (allType == 11) {
                    //企业 10-手持身份证
                    qi_ye_hand_idCard_img.setImageBitmap(bitmap);
                } else if (allType == 30) {
                    //企业 11-营业执照
                    qi_ye_yingyezhiz_img.setImageBitmap(bitmap);
                } else if (allType == 51) {
                    //企业 12-经营场所
                    qi_ye_jing_ying_chang_suo_img.setImageBitmap(bitmap);
                } else if (allType == 52) {
                    //企业 13-门头
                    men_tou_img.setImageBitmap(bitmap);
                } else if (allType == 53) {
                    //企业 14-收银台
                    shou_yin_tai_img.setImageBitmap(bitmap);
                }
            }
            try {
                requestAPI(UPLOAD_CODE);//这个是上传到服务器的代码，可以把图片上传
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 262 && resultCode == RESULT_OK) {
            //经营地址（区域选择）
            province = data.getStringExtra("province");
            provinceId = data.getStringExtra("provinceId");
            city = data.getStringExtra("city");
            cityID = data.getStringExtra("cityID");
            county = data.getStringExtra("county");
            countyId = data.getStringExtra("countyId");
            // For example, ids "11", "1101" and "110101" give "11-1101-110101"; the display text
            // is joined the same way from the names.
            province_city_area_code = provinceId+"-"+cityID+"-"+countyId;
            province_city_area_text = province+"-"+city+"-"+county;
            LogUtils.i(TAG,province_city_area_code +"  "+province_city_area_text);
            pro_city_area.setText(province_city_area_text);
        }
    }


    @Override
    public void requestAPI(final int type,String ... values) {
        showLoadingWithTip("正在提交...");
        // A fresh map for each call, so the parameters of an earlier request are not resent.
        paramsMap = new HashMap<>();
        if (type == SELECT_JINGYING_CODE) {
            //获取经营项目类目
            QrCodeRequestDTO qrCodeRequestDTO = new QrCodeRequestDTO();
            qrCodeRequestDTO.setCategoryLevel1(biaoshi);
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<QrCodeRequestDTO>("A0006", qrCodeRequestDTO));
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        }else if(type == UPLOAD_CODE){
            //照片上传
            QrCodeUploadDTO qrCodeUploadDTO = new QrCodeUploadDTO();
            qrCodeUploadDTO.setPhone(telephone_name_text.getText().toString());
            // The action is the slot code as text, for example 12 becomes "12"; the server is told
            // which document it receives.
            qrCodeUploadDTO.setAction(String.valueOf(allType));
            // This is the bitmap just encoded in onActivityResult, because the upload is started
            // immediately after encoding.
            qrCodeUploadDTO.setBase64(currentBase64);
            qrCodeUploadDTO.setExt("png");
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<QrCodeUploadDTO>("B0004", qrCodeUploadDTO));
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        }else if(type == SUBMIT_CODE){
            //提交认证信息
            DrAgentInfo dto = new DrAgentInfo();
            dto.setPhone(telephone_name_text.getText().toString());
            dto.setProvinceCityCounty(province_city_area_code);
            dto.setMainbusiness(categoryName);
            dto.setAgentName(shanghu_name_text.getText().toString());
            dto.setCategoryCode(_categoryCode);
            // The mapping is reversed: individual bsType "1" is sent as mercType "2", and
            // enterprise as "1".
            if (bsType.equals("1")) {
                dto.setMercType("2");
            } else {
                dto.setMercType("1");
            }
            dto.setBusAddr(detail_addr.getText().toString());
            paramsString = FastJsonUtils.toJson(new BaseRequestBean<DrAgentInfo>("B0005", dto));
            paramsSign = SignatureAlgorithm.getSign(paramsString);
            paramsMap.put("requestData", paramsString);
            paramsMap.put("sign", paramsSign);
            paramsMap.put("unitType", "android");
        }
        LogUtils.e(TAG, "http://203.0.113.50:8001/hl_apps/main.action");
        // Tagged with this activity so OkGo can find its requests by tag.
        OkGo.<String>post("http://203.0.113.50:8001/hl_apps/main.action")
                .tag(this)
                .params(paramsMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        LogUtils.i(TAG,"onSuccess:"+response.body());
                        // For submit, the loading tip stays up and the response is handled only
                        // after a 15000 ms delay; other types are handled at once.
                        if (type == SUBMIT_CODE){
                            new Handler(QrCodeCollectionActivity.this.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    // The raw body goes to the inherited preprocessResponseResult,
                                    // which ends on the same request type.
                                    preprocessResponseResult(type,response.body());
                                }
                            },15000);
                        }else{
                            hideLoading();
                            preprocessResponseResult(type,response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.i(TAG,"onError:"+response.body());
                        // On error the loading tip is hidden and requestFailure runs; no photo
                        // flag is set and no category list is cached.
                        hideLoading();
                        requestFailure();
                    }
                });
    }

    @Override
    public void processingResponseResult(int requestType, JSONObject response,String ... values) {
        // The categories are read from response.list and stored in the cache for the current mode.
        // An empty list opens no dialog, and the next tap on select fetches it again.
        if (requestType == SELECT_JINGYING_CODE){
            try {
                JSONObject jsonObject = response.getJSONObject("response");
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                if (biaoshi.equals("个体工商户")) {
                    getiLeftDTOList = FastJsonUtils.getList(jsonArray.toString(), QrCodeGetiLeftDTO.class);
                    if (getiLeftDTOList != null && getiLeftDTOList.size() != 0) {
                        showDialogMerchants();
                    }
                }else if(biaoshi.equals("企业用户")){
                    list = FastJsonUtils.getList(jsonArray.toString(), QrCodeGetiLeftDTO.class);
                    if (list != null && list.size() != 0){
                        showDialogMerchants();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(requestType == UPLOAD_CODE){
            //服务器收到照片后才记为已上传
            if (bsType.equals("1")) {
                if (allType == 12) {
                    img_1 = "1";
                } else if (allType == 15) {
                    img_2 = "1";
                } else if (allType == 11) {
                    img_3 = "1";
                } else if (allType == 22) {
                    img_4 = "1";
                } else if (allType == 54) {
                    img_5 = "1";
                }
            } else if (bsType.equals("2")) {
                if (allType == 12) {
                    img_6 = "1";
                } else if (allType == 15) {
                    img_7 = "1";
                } else if (allType == 22) {
                    img_8 = "1";
                } else if (allType == 25) {
                    img_9 = "1";
                } else if (allType == 11) {
                    img_10 = "1";
                } else if (allType == 30) {
                    img_11 = "1";
                } else if (allType == 51) {
                    img_12 = "1";
                } else if (allType == 52) {
                    img_13 = "1";
                } else if (allType == 53) {
                    img_14 = "1";
                }
            }
            ToastUtil.toastShort(this, "上传成功");
        }else if(requestType == SUBMIT_CODE){
            ToastUtil.toastShort(this, "已提交");
            // After submit, WebPageActivity opens with a header, a title and a URL built from the
            // stored phone, and this screen finishes so going back does not return to the form.
            Intent intent = new Intent();
            intent.setClass(context, WebPageActivity.class);
            intent.putExtra("head", true);
            intent.putExtra("title", "商户信息");
            intent.putExtra("url", "http://app.merchant.example/Drpay/dragentinfo/MercInfo?openId=&loginName="+BaseApplication.get("user_phone",""));
            context.startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean filter() {
        // The checks run in this order: region, detail address, category, merchant name, then
        // photos; the first one to fail shows its toast and returns false.
        if (TextUtils.isEmpty(pro_city_area.getText().toString())) {
            ToastUtil.toastShort(this,"请选择商户地址");
            return false;
        }
        if (TextUtils.isEmpty(detail_addr.getText().toString())) {
            ToastUtil.toastShort(this,"请输入详细地址");
            return false;
        }
        if (select.getText().toString().equals("")) {
            Toast.makeText(this,"请选择经营项目",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (shanghu_name_text.getText().toString().equals("")){
            Toast.makeText(this,"请输入您的商户名称",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (bsType.equals("1")) {
            if (img_1 == null || img_2 == null || img_3 == null || img_4 == null || img_5 == null) {
                Toast.makeText(this,"请上传所有照片",Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (bsType.equals("2")) {
            // Enterprise mode needs all nine flags img_6 to img_14; individual mode needs img_1 to
            // img_5.
            if (img_6 == null || img_7 == null || img_8 == null || img_9 == null || img_10 == null || img_14 == null || img_11 == null || img_12 == null || img_13 == null){
                Toast.makeText(this,"请上传所有照片",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    //显示类目名称
    @Override
    public void btnInClick(String btnInText, String categoryCode) {
        // The shown text is what filter checks, and the category code is sent as categoryCode on
        // submit.
        select.setText(btnInText);
        categoryName = btnInText;
        _categoryCode = categoryCode;//类目编码
        LogUtils.i(TAG, "类目：" + btnInText + "  categoryCode:" + categoryCode);
    }

    @Override
    public void btnNumClick(String title, int currentItem) {
        LogUtils.i(TAG, "标识：" + title + "  code:" + currentItem);
        // Any title other than the individual label updates the enterprise position.
        if(title.equals("个体工商户")){
            getiNum = currentItem; //获取左侧值的code
        }else{
            num = currentItem;
        }
    }

    @Override
    public void btnListClick(List<QrCodeGetiLeftDTO> list, String title) {
        // The dialog hands back its list, which replaces the cache for that mode and is reused the
        // next time the dialog opens.
        if (title.equals("个体工商户")){
            getiLeftDTOList = list; //保存左侧列表
        }else{
            this.list = list;
        }
    }

    @Override
    public void btnRightNumClick(int currentItem, String title) {
        // Saved per mode and passed back into QrCodeDialog when the dialog is rebuilt.
        if(title.equals("个体工商户")){
            rightGetiNum = currentItem; //获取右侧值的code
        }else{
            rightQiyeNum = currentItem;
        }
    }
}
