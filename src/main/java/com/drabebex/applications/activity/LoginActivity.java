/*
 * Handles sign-in: SMS-code login from the phone and code fields, and third-party login through
 * the WeChat, QQ and Weibo SDKs; on start it also asks the server for a newer APK. Every server
 * call goes through requestAPI, which builds a JSON body for a request-type int, posts it with
 * OkGo, and passes the reply through preprocessResponseResult, handleErrorSituations and
 * processingResponseResult. LOGIN_TYPE and the social entity fields are shared state: a button
 * handler sets LOGIN_TYPE, SDK callbacks fill the matching entity, and only then is the upload
 * request built from both. A successful login stores values with BaseApplication.set and replaces
 * this screen with the main activity.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabebex.applications.BaseActivity;
import com.drabebex.applications.BaseApplication;
import com.drabebex.applications.MainForFragmentActivity;
import com.drabebex.applications.R;
import com.drabebex.applications.config.APIConfig;
import com.drabebex.applications.entity.BaseRequestBean;
import com.drabebex.applications.entity.GetVerCodeRequestChildBean;
import com.drabebex.applications.entity.LoginRequestPwdDTO;
import com.drabebex.applications.entity.SocialLoginQQEntity;
import com.drabebex.applications.entity.SocialLoginWeChatEntity;
import com.drabebex.applications.entity.SocialLoginWeiboEntity;
import com.drabebex.applications.entity.UpdateVersion;
import com.drabebex.applications.entity.UpdateVersionRequestCodeDTO;
import com.drabebex.applications.entity.UpdateVersionRequestDTO;
import com.drabebex.applications.utils.ConfigManager;
import com.drabebex.applications.utils.CountDownTimer;
import com.drabebex.applications.utils.GsonUtils;
import com.drabebex.applications.utils.LogUtils;
import com.drabebex.applications.utils.SignatureAlgorithm;
import com.drabebex.applications.utils.StringUtil;
import com.drabebex.applications.utils.ToastUtil;
import com.drabebex.applications.weibo.UsersAPI;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
	/**
	 * Endpoint for every request except the version check; between those requests only the code
	 * string and payload inside the JSON body differ.
	 */
	private static final String URL_API_MAIN = "http://203.0.113.10:8001/hl_apps/main.action";
	@BindView(R.id.username)
	EditText username;
	/**
	 * In the MS flow this field holds the SMS verification code: filter asks for a code, and
	 * REQUEST_VER_CODE_LOGIN sends it as "captcha".
	 */
	@BindView(R.id.password)
	EditText password;
	/**
	 * Acts as the get-code button: a click requests a code, and after a successful send it is
	 * disabled and handed to the countdown timer.
	 */
	@BindView(R.id.forget_pwd)
	TextView forget_pwd;
	/**
	 * Only one countdown should drive forget_pwd, so an earlier timer is cancelled before a new
	 * one replaces it.
	 */
	private CountDownTimer countDownTimer;
	/**
	 * Request selectors passed to requestAPI and handed back to processingResponseResult; the
	 * branches compare them with ==, so the values must stay distinct.
	 */
	private int REQUEST_LOGIN = 0, REQUEST_VERSION_INFO = 1, REQUEST_VER_CODE = 2,
			REQUEST_VER_CODE_LOGIN = 3, REQUEST_UPLOAD_SOCIAL_INFO = 4;
	private ProgressDialog pdialog;
	/**
	 * Set in downloadAPKFile and read again in its success callback to build the install path.
	 */
	private String fileName;
	private UpdateVersion updateVersion;
	/** 登录类型：MS：手机短信快捷登录，WX：微信登录，QQ：QQ登录，MI：微博登录 **/
	private String LOGIN_TYPE;
	// QQ登录
	private Tencent tencent;
	/**
	 * Created by initOpenidAndToken, completed by updateUserInfo, then read when building the
	 * upload request and when redirecting to phone verification.
	 */
	private SocialLoginQQEntity socialLoginQQEntity;
	// 微信登录
	private SocialLoginWeChatEntity socialLoginWeChatEntity;
	/** 微博 **/
	// 微博SSO授权，通过该Handler回调
	private SsoHandler mSsoHandler;
	// Access Token 可以读取Token信息
	private Oauth2AccessToken mAccessToken;
	/**
	 * Created in SelfWbAuthListener.onSuccess with only the uid; SinaRequestListener fills in the
	 * rest before the upload.
	 */
	private SocialLoginWeiboEntity socialLoginWeiboEntity;

	@OnClick(R.id.reg)
	public void toReg(View view) {
		// Request code 264 must match the branch in onActivityResult that copies back the returned
		// name and pwd.
		Intent intent = new Intent(this, RegisterActivity.class);
		startActivityForResult(intent, 264);
	}

	@OnClick(R.id.login)
	public void login(View view) {
		if (filter()) {
			// LOGIN_TYPE is set both here and in the app store so later branches that test it, and
			// the stored login type, agree with the flow in use.
			LOGIN_TYPE = "MS";
			BaseApplication.set("loginType", LOGIN_TYPE);
			requestAPI(REQUEST_VER_CODE_LOGIN);
		}
	}

	@OnClick(R.id.forget_pwd)
	public void findPwdClick() {
		if (TextUtils.isEmpty(username.getText().toString())) {
			ToastUtil.toastShort(this, "请输入手机号");
			return;
		}
		requestAPI(REQUEST_VER_CODE);
	}

	@Override
	public void init(Bundle bundle) {
		setStatusBarFullTransparent();
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		setFitSystemWindow(true);
		mSsoHandler = new SsoHandler(this);
		// 检测到登录成功后记住用户名
		username.setText(BaseApplication.get("user_phone", ""));
		// The version check runs each time this screen opens; its reply may show the update
		// dialog.
		requestAPI(REQUEST_VERSION_INFO);
		// 处理登录功能
		/** 微信 **/
		findViewById(R.id.wx).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LOGIN_TYPE = "WX";
				BaseApplication.set("loginType", LOGIN_TYPE);
				// Registers the app with WeChat and sends an authorization request with the
				// user-info scope; WeChat echoes the state string back with its reply.
				IWXAPI wxapi = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WECHAT_APP_ID", true);
				wxapi.registerApp("YOUR_WECHAT_APP_ID");

				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "wechat_sdk_demo_test";
				wxapi.sendReq(req);
			}
		});
		/** QQ **/
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LOGIN_TYPE = "QQ";
				BaseApplication.set("loginType", LOGIN_TYPE);
				// all所有权限    get_user_info获取用户信息
				tencent.login(LoginActivity.this, "all", QQListener);
			}
		});
		/** 微博 **/
		findViewById(R.id.wb).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LOGIN_TYPE = "MI";
				BaseApplication.set("loginType", LOGIN_TYPE);
				// Only client SSO is used, so without the Weibo app installed the user gets a
				// toast and no login starts.
				if (isWeiboInstalled(LoginActivity.this)) {
					mSsoHandler.authorizeClientSso(new SelfWbAuthListener());
				} else {
					ToastUtil.toastLong(LoginActivity.this, "检测到手机没有安装微博客户端");
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 264 && resultCode == Activity.RESULT_OK) {
			// Guards against a registration screen that finished OK without returning an Intent.
			if (data != null) {
				username.setText(data.getStringExtra("name"));
				password.setText(data.getStringExtra("pwd"));
			}
		} else if (requestCode == 4102 && resultCode == Activity.RESULT_OK) {
			username.setText(data.getStringExtra("phone"));
			password.setText(data.getStringExtra("pwd"));
		} else if (requestCode == 32973) {
			// SSO 授权回调  重要：发起 SSO 登陆的 Activity 必须重写 onActivityResult
			if (mSsoHandler != null) {
				// Forwarded whatever the resultCode is, so the SSO handler can also report
				// cancellations to SelfWbAuthListener.
				mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		} else if (requestCode == 11101 && resultCode == Activity.RESULT_OK) {
			// QQ登录回调
			showLoadingWithTip("正在登录...");
			// The loading shown just above is hidden by QQListener's error or cancel handlers, or
			// when the upload request replies.
			tencent.handleLoginData(data, QQListener);
		}
	}

	@Override
	public boolean filter() {
		// 过滤非空
		if (TextUtils.isEmpty(username.getText().toString())) {
			ToastUtil.toastShort(this, "请输入用户名");
			return false;
		}
		if (TextUtils.isEmpty(password.getText().toString())) {
			ToastUtil.toastShort(this, "请输入验证码");
			return false;
		}
		return true;
	}

	@Override
	public void requestAPI(final int requestType, String... params) {
		// A fresh map per call keeps fields of the previous request out of this one.
		paramsMap = new HashMap<>();
		String url = null;
		if (requestType == REQUEST_LOGIN) {
			showLoading();
			url = URL_API_MAIN;
			LoginRequestPwdDTO loginRequestPwdDTO = new LoginRequestPwdDTO();
			loginRequestPwdDTO.setUsername(username.getText().toString());
			loginRequestPwdDTO.setPassword(password.getText().toString());
			BaseRequestBean<LoginRequestPwdDTO> baseRequestBean =
					new BaseRequestBean<>("C0001", loginRequestPwdDTO);
			paramsString = GsonUtils.toJsonString(baseRequestBean);
			paramsSign = SignatureAlgorithm.getSign(paramsString);
			paramsMap.put("requestData", paramsString);
			paramsMap.put("sign", paramsSign);
			paramsMap.put("unitType", "android");
		} else if (requestType == REQUEST_VERSION_INFO) {
			// The version check shows no loading, uses its own URL, and wraps its payload in an
			// UpdateVersionRequestCodeDTO instead of a BaseRequestBean.
			url = APIConfig.VERSION_INFO;
			UpdateVersionRequestDTO requestDTO = new UpdateVersionRequestDTO();
			requestDTO.setAPPID("YOUR_APP_ID");
			UpdateVersionRequestCodeDTO requestCodeDTO = new UpdateVersionRequestCodeDTO();
			requestCodeDTO.setCode("Q0100");
			requestCodeDTO.setRequest(requestDTO);
			paramsString = GsonUtils.toJsonString(requestCodeDTO);
			paramsMap.put("requestData", paramsString);
			paramsMap.put("sign", paramsSign);
			paramsMap.put("unitType", "android");
		} else if (requestType == REQUEST_VER_CODE_LOGIN) {
			showLoading();
			url = URL_API_MAIN;
			Map<String, String> map = new HashMap<>();
			map.put("phone", username.getText().toString());
			// The password field is sent as "captcha", so the second field must hold the SMS code
			// in this flow.
			map.put("captcha", password.getText().toString());
			BaseRequestBean<Map<String, String>> baseRequestBean =
					new BaseRequestBean<>("B0094", map);
			paramsString = GsonUtils.toJsonString(baseRequestBean);
			paramsSign = SignatureAlgorithm.getSign(paramsString);
			paramsMap.put("requestData", paramsString);
			paramsMap.put("sign", paramsSign);
			paramsMap.put("unitType", "android");
		} else if (requestType == REQUEST_VER_CODE) {
			showLoading();
			url = URL_API_MAIN;
			GetVerCodeRequestChildBean getVerCodeRequestBean = new GetVerCodeRequestChildBean();
			getVerCodeRequestBean.setMobile(username.getText().toString());
			BaseRequestBean<GetVerCodeRequestChildBean> baseRequestBean =
					new BaseRequestBean<>("B0001", getVerCodeRequestBean);
			paramsString = GsonUtils.toJsonString(baseRequestBean);
			paramsSign = SignatureAlgorithm.getSign(paramsString);
			paramsMap.put("requestData", paramsString);
			paramsMap.put("sign", paramsSign);
			paramsMap.put("unitType", "android");
		} else if (requestType == REQUEST_UPLOAD_SOCIAL_INFO) {
			// Needs LOGIN_TYPE set and the matching social entity filled; for example the QQ path
			// calls this only after updateUserInfo has copied the profile into
			// socialLoginQQEntity. WX contributes only its openid.
			url = URL_API_MAIN;
			Map<String, String> map = new HashMap<>();
			map.put("loginType", LOGIN_TYPE);
			if (LOGIN_TYPE.equals("QQ")) {
				map.put("openid", socialLoginQQEntity.getOpenid());
				map.put("figureurl", socialLoginQQEntity.getFigureurl());
				map.put("gender", socialLoginQQEntity.getGender());
				map.put("isYellowVip", socialLoginQQEntity.getIsYellowVip());
				map.put("isYellowYearVip", socialLoginQQEntity.getIsYellowYearVip());
				map.put("nickname", socialLoginQQEntity.getNickname());
				map.put("yellowVipLevel", socialLoginQQEntity.getYellowVipLevel());
				map.put("figureurlQq1", socialLoginQQEntity.getFigureurlQq1());
			} else if (LOGIN_TYPE.equals("WX")) {
				map.put("openid", socialLoginWeChatEntity.getOpenid());
			} else if (LOGIN_TYPE.equals("MI")) {
				map.put("openid", socialLoginWeiboEntity.getUid());
				map.put("city", socialLoginWeiboEntity.getCity());
				map.put("createdAt", socialLoginWeiboEntity.getCreatedAt());
				map.put("description", socialLoginWeiboEntity.getDescription());
				map.put("friendsCount", socialLoginWeiboEntity.getFriendsCount());
				map.put("gender", socialLoginWeiboEntity.getGender());
				map.put("location", socialLoginWeiboEntity.getLocation());
				map.put("profileImageUrl", socialLoginWeiboEntity.getProfileImageUrl());
				map.put("profileUrl", socialLoginWeiboEntity.getProfileUrl());
				map.put("province", socialLoginWeiboEntity.getProvince());
				map.put("screenName", socialLoginWeiboEntity.getScreenName());
				map.put("statusesCount", socialLoginWeiboEntity.getStatusesCount());
				map.put("url", socialLoginWeiboEntity.getUrl());
				map.put("weihao", socialLoginWeiboEntity.getWeihao());
			}
			BaseRequestBean<Map<String, String>> baseRequestBean =
					new BaseRequestBean<>("B0091", map);
			paramsString = GsonUtils.toJsonString(baseRequestBean);
			paramsSign = SignatureAlgorithm.getSign(paramsString);
			paramsMap.put("requestData", paramsString);
			paramsMap.put("sign", paramsSign);
			paramsMap.put("unitType", "android");
		}
		// 请求参数含密码/验证码，不写入日志
		LogUtils.i(TAG, "url:" + url);
		// The request is tagged with this activity; each callback hides the loading first so no
		// failure path leaves the spinner showing.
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
	public void preprocessResponseResult(final int requestType, String response, String... params) {
		if (TextUtils.isEmpty(response)) {
			requestFailure();
		} else {
			try {
				JSONObject responseObj = new JSONObject(response);
				if (responseObj != null) {
					handleErrorSituations(requestType, responseObj, params);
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
	public void handleErrorSituations(final int requestType, JSONObject responseObj,
									  String... params) {
		try {
			String code = responseObj.getString("code");
			if (TextUtils.isEmpty(code) || code.equals("0000")) {
				// 具体数据在 responseObj 里: processingResponseResult 实现回调方法
				processingResponseResult(requestType, responseObj, params);
			} else if (code.equals("A0199")) {
				// 没有注册获取不到openid
				Intent intent = new Intent(this, VerifyPhoneActivity.class);
				// LOGIN_TYPE must be non-null here; only QQ and MI pass an openid, so a WX
				// redirect carries the login type alone.
				intent.putExtra("loginType", LOGIN_TYPE);
				if (LOGIN_TYPE.equals("QQ")) {
					intent.putExtra("openid", socialLoginQQEntity.getOpenid());
				} else if (LOGIN_TYPE.equals("MI")) {
					intent.putExtra("openid", socialLoginWeiboEntity.getUid());
				}
				startActivity(intent);
			} else {
				if (responseObj.has("msg")) {
					String msg = responseObj.getString("msg");
					ToastUtil.toastLong(context, msg);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void processingResponseResult(int requestType, JSONObject responseObj,
										 String... params) throws JSONException {
		if (requestType == REQUEST_LOGIN) {
			try {
				JSONObject innerMsg = responseObj.getJSONObject("response");
				BaseApplication.set("verifyState", innerMsg.getString("verifyState"));
				// isNull is true both for a missing key and for JSON null, so a previously stored
				// invitecode is kept when the reply has none.
				if (!innerMsg.isNull("invitecodeParent")) {
					BaseApplication.set("invitecode", innerMsg.getString("invitecodeParent"));
				}
				BaseApplication.set("invitecodeself", innerMsg.getString("invitecode"));
				BaseApplication.set("agentNumO", innerMsg.getString("agentNumO"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Runs even if reading the response failed, because the try above swallows its
			// JSONException.
			saveLoginPreference();
			// 推送设备号绑定手机号
			if (BaseApplication.getInstance().getDeviceToken() != null) {
				// The push alias is the user_phone just saved, and it is bound only when the app
				// already has a device token.
				PushAgent.getInstance(LoginActivity.this).addAlias(BaseApplication.get("user_phone", ""), APIConfig.UMENG_PUSH_ALIAS_TYPE, new UTrack.ICallBack() { // 绑定友盟推送
					@Override
					public void onMessage(boolean isSuccess, String message) {
						LogUtils.i(TAG, "addAlias:" + isSuccess + " * message:" + message);
					}
				});
			}
			Intent intent = new Intent(context, MainForFragmentActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			// finish after starting the main screen, so Back does not return to login.
			finish();
		} else if (requestType == REQUEST_VERSION_INFO) {
			try {
				JSONObject innerMsg = responseObj.getJSONObject("response");
				updateVersion = GsonUtils.toBean(innerMsg.toString(), UpdateVersion.class);
				LogUtils.i(TAG, "apk url：" + updateVersion.getUrl());
				showDownDialog(updateVersion);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestType == REQUEST_VER_CODE_LOGIN) {
			// getJSONObject and getString throw when the keys are absent; the exception leaves
			// this method before anything is stored or any screen is opened.
			JSONObject innerMsg = responseObj.getJSONObject("response");
			String openid = innerMsg.getString("openid");
			saveLoginPreference();
			BaseApplication.set("loginType", LOGIN_TYPE);
			BaseApplication.set("openId", openid);
			Intent intent = new Intent(context, MainForFragmentActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			finish();
		} else if (requestType == REQUEST_VER_CODE) {
			String msg = null;
			try {
				msg = responseObj.getString("msg");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// msg stays null when the reply has no "msg" key, and the toast still runs.
			ToastUtil.toastShort(this, msg);
			forget_pwd.setEnabled(false);
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			// Runs for 60000 ms in 1000 ms ticks and is given forget_pwd, which was just disabled.
			countDownTimer = new CountDownTimer(forget_pwd, 1000 * 60, 1000);
			countDownTimer.start();
		} else if (requestType == REQUEST_UPLOAD_SOCIAL_INFO) {
			JSONObject innerMsg = responseObj.getJSONObject("response");
			// The upload reply supplies the phone number, so the next launch prefills the account
			// that was linked to the social login.
			BaseApplication.set("user_phone", innerMsg.getString("phone"));
			BaseApplication.set("loginType", LOGIN_TYPE);
			BaseApplication.set("verifyState", innerMsg.getString("verifyState"));
			if (!innerMsg.isNull("invitecodeParent")) {
				BaseApplication.set("invitecode", innerMsg.getString("invitecodeParent"));
			}
			BaseApplication.set("invitecodeself", innerMsg.getString("invitecode"));
			BaseApplication.set("agentNumO", innerMsg.getString("agentNumO"));
			Intent intent = new Intent(context, MainForFragmentActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			finish();
		}
	}

	@Override
	public int getContentView() {
		return R.layout.activity_login;
	}

	private void saveLoginPreference() {
		// Stores both fields as typed; in the SMS flow the second value is the verification code.
		BaseApplication.set("user_phone", username.getText().toString());
		BaseApplication.set("user_password", password.getText().toString());
	}

	private void showDownDialog(final UpdateVersion updateVersion) {
		// A dialog appears only when versionId is an integer string greater than the installed
		// version code. Example: "12" against 11 shows it, "12" against 12 or a non-numeric id
		// shows nothing. updateFlag 0 adds a Cancel button; any other value leaves only the update
		// button on a dialog that cannot be cancelled.
		final String downUrl = updateVersion.getUrl();
		String name = updateVersion.getVersion();
		String code = updateVersion.getVersionId();
		int updateFlag = updateVersion.getUpdateFlag();
		String message = updateVersion.getContent();
		ConfigManager configManager = new ConfigManager(LoginActivity.this);
		// 当前版本
		int versionCode = configManager.getVersionCode();
		String currentVerName = ConfigManager.getVersionName();
		if (code != null && !code.equals("") && StringUtil.isIntNumber(code)) {
			if (Integer.valueOf(code) > versionCode) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(LoginActivity.this);
				dialog.setTitle("更新");
				// 点击对话框以外的区域是否让对话框消失
				dialog.setCancelable(false);
				dialog.setMessage("发现新版本 v" + name + "（使用移动网络升级将产生数据流量）\n\n*" + message);
				// 设置正面按钮
				dialog.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						downloadAPKFile(downUrl);
					}
				});
				if (updateFlag == 0) { // 0为选更，其他为强更
					// 设置反面按钮
					dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
				}
				dialog.create().show();
			}
		}
	}

	private void downloadAPKFile(String url) {
		// The file name is the last URL segment with its extension lower-cased; for
		// ".../app-v2.APK" that gives "app-v2.apk". The URL needs a dot after its last slash, or
		// the substring bounds are invalid.
		String baseName = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
		String extension = url.substring(url.lastIndexOf(".") + 1, url.length()).toLowerCase();
		fileName = baseName + "." + extension;
		pdialog = new ProgressDialog(LoginActivity.this, 0);
		pdialog.setTitle("下载中...");
		pdialog.setCancelable(false);
		pdialog.setMax(100);
		pdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pdialog.show();
		// The download goes to /sdcard/download/ under fileName, and onSuccess rebuilds that same
		// path for doInstall.
		OkGo.<File>get(url).tag(this).execute(new FileCallback("/sdcard/download/", fileName) {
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
				// fraction runs from 0 to 1 and the dialog's max is 100, so 0.375 shows as 37.
				pdialog.setProgress((int) (100 * progress.fraction));
			}
		});
	}

	/**
	 * Returns silently for a missing, empty or non-regular file; a package that fails the
	 * signature check is deleted with a toast; otherwise the package installer is opened with a
	 * file URI and the APK MIME type.
	 */
	public void doInstall(String fileName) {
		Intent install = new Intent(Intent.ACTION_VIEW);
		File file = new File(fileName);
		if (file == null || file.length() <= 0 || !file.exists() || !file.isFile()) {
			return;
		}
		if (!isSignedLikeThisApp(fileName)) {
			file.delete();
			ToastUtil.toastLong(LoginActivity.this, "安装包校验失败");
			return;
		}
		install.setDataAndType(Uri.parse("file://" + fileName), "application/vnd.android.package-archive");
		// FLAG_ACTIVITY_NEW_TASK starts the installer in its own task.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(install);
	}

	private boolean isSignedLikeThisApp(String apkPath) {
		// Needs the archive to declare this app's package name and carry signatures, and then
		// compares its signature set with the installed app's. Sets make the order of signatures
		// irrelevant. A package lookup failure counts as a mismatch.
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0
				|| !getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			if (installed.signatures == null || installed.signatures.length == 0) {
				return false;
			}
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * onComplete receives the QQ login JSON, stores the token and openid, then fetches the
	 * profile; error and cancel hide the loading that onActivityResult showed.
	 */
	IUiListener QQListener = new IUiListener() {
		@Override
		public void onComplete(Object response) {
			JSONObject json = (JSONObject) response;
			// 返回数据含 access_token，只记录 openid
			LogUtils.i(TAG, "openid:" + json.optString("openid"));
			initOpenidAndToken(json);
			updateUserInfo();
		}
		@Override
		public void onError(UiError uiError) {
			hideLoading();
			ToastUtil.toastLong(LoginActivity.this, uiError.errorMessage);
		}
		@Override
		public void onCancel() {
			hideLoading();
			ToastUtil.toastLong(LoginActivity.this, "取消QQ登录");
		}
	};

	private void initOpenidAndToken(JSONObject jsonObject) {
		// A new entity is made on every login; token and openid are stored only when all three
		// values are non-empty. A missing key throws, the exception is swallowed, and the entity
		// keeps a null openid.
		socialLoginQQEntity = new SocialLoginQQEntity();
		try {
			String token = jsonObject.getString("access_token");
			String expires = jsonObject.getString("expires_in");
			String openId = jsonObject.getString("openid");
			if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
				tencent.setAccessToken(token, expires);
				tencent.setOpenId(openId);
				BaseApplication.set("openId", openId);
				socialLoginQQEntity.setAccess_token(token);
				socialLoginQQEntity.setOpenid(openId);
				socialLoginQQEntity.setExpires_in(expires);
			}
		} catch(Exception e) {
		}
	}

	private void updateUserInfo() {
		// Runs only when the session is valid, which depends on initOpenidAndToken having set the
		// token and openid.
		if (tencent != null && tencent.isSessionValid()) {
			IUiListener listener = new IUiListener() {
				@Override
				public void onError(UiError e) {
					hideLoading();
					ToastUtil.toastLong(LoginActivity.this, e.errorMessage);
				}
				@Override
				public void onComplete(final Object response) {
					JSONObject object;
					try {
						object = new JSONObject(response.toString());
						LogUtils.i(TAG, "---- QQ登录，updateUserInfo()：" + object.toString());
						// optString gives an empty string for the first three absent keys, but
						// getString on the later keys throws, which skips the upload and leaves
						// the loading showing.
						socialLoginQQEntity.setNickname(object.optString("nickname"));
						socialLoginQQEntity.setFigureurl(object.optString("figureurl"));
						socialLoginQQEntity.setGender(object.optString("gender"));
						socialLoginQQEntity.setFigureurlQq1(object.getString("figureurl_qq_1"));
						socialLoginQQEntity.setIsYellowVip(object.getString("is_yellow_vip"));
						socialLoginQQEntity.setYellowVipLevel(object.getString("yellow_vip_level")); // 会员级别
						socialLoginQQEntity.setIsYellowYearVip(object.getString("is_yellow_year_vip"));
						requestAPI(REQUEST_UPLOAD_SOCIAL_INFO);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onCancel() {
					hideLoading();
				}
			};
			UserInfo info = new UserInfo(this, tencent.getQQToken());
			info.getUserInfo(listener);
		}
	}

	class SelfWbAuthListener implements WbAuthListener {
		@Override
		public void onSuccess(final Oauth2AccessToken token) {
			LoginActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mAccessToken = token;
					if (mAccessToken.isSessionValid()) {
						// 保存 Token 到 SharedPreferences
						AccessTokenKeeper.writeAccessToken(LoginActivity.this, mAccessToken);
						Toast.makeText(LoginActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
						socialLoginWeiboEntity = new SocialLoginWeiboEntity();
						socialLoginWeiboEntity.setUid(mAccessToken.getUid());
						BaseApplication.set("openId", mAccessToken.getUid());
						UsersAPI mUsersAPI = new UsersAPI(LoginActivity.this, "YOUR_WEIBO_APP_KEY", mAccessToken);
						// The uid is parsed as a long, so a non-numeric uid throws
						// NumberFormatException inside this Runnable.
						mUsersAPI.show(Long.parseLong(socialLoginWeiboEntity.getUid()), SinaRequestListener);
					}
				}
			});
		}

		@Override
		public void cancel() {
			Toast.makeText(LoginActivity.this, "取消授权", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFailure(WbConnectErrorMessage errorMessage) {
			Toast.makeText(LoginActivity.this, errorMessage.getErrorMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 获取用户信息
	 */
	RequestListener SinaRequestListener = new RequestListener() {
		@Override
		public void onComplete(final String response) {
			LogUtils.i(TAG, "---- 新浪微博 用户信息：" + response);
			JSONObject object;
			try {
				object = new JSONObject(response);
				socialLoginWeiboEntity.setCity(object.getString("city"));
				socialLoginWeiboEntity.setCreatedAt(object.getString("created_at"));
				socialLoginWeiboEntity.setDescription(object.getString("description"));
				socialLoginWeiboEntity.setFriendsCount(object.getString("friends_count"));
				socialLoginWeiboEntity.setGender(object.getString("gender"));
				socialLoginWeiboEntity.setLocation(object.getString("location"));
				socialLoginWeiboEntity.setProfileImageUrl(object.getString("profile_image_url"));
				socialLoginWeiboEntity.setProfileUrl(object.getString("profile_url"));
				socialLoginWeiboEntity.setProvince(object.getString("province"));
				socialLoginWeiboEntity.setScreenName(object.getString("screen_name"));
				socialLoginWeiboEntity.setStatusesCount(object.getString("statuses_count"));
				socialLoginWeiboEntity.setUrl(object.getString("url"));
				socialLoginWeiboEntity.setWeihao(object.getString("weihao"));
				showLoadingWithTip("正在登录...");
				requestAPI(REQUEST_UPLOAD_SOCIAL_INFO);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
		}
	};

	/**
	 * 检测是否安装了微博客户端
	 * @param context
	 * @return
	 */
	public static boolean isWeiboInstalled(@NonNull Context context) {
		// Scans every installed package and compares its lower-cased name; a null PackageManager
		// counts as not installed.
		PackageManager pm = context.getApplicationContext().getPackageManager();
		if (pm == null) {
			return false;
		}
		for (PackageInfo info : pm.getInstalledPackages(0)) {
			if ("com.sina.weibo".equals(info.packageName.toLowerCase(Locale.ENGLISH))) {
				return true;
			}
		}
		return false;
	}
}
