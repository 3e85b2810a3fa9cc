package com.drabebex.applications.config;

/**
 * 接口配置
 */
public class APIConfig {

    /**
     * 版本信息接口 (Q0100)
     */
    public static final String VERSION_INFO = "http://203.0.113.10:8001/hl_apps/version.action";

    /**
     * 友盟推送别名类型 (别名为登录手机号)
     */
    public static final String UMENG_PUSH_ALIAS_TYPE = "user_phone";

    /**
     * 签名密钥 (SignatureAlgorithm)
     */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
}
