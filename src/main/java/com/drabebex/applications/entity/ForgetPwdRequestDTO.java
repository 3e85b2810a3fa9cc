/*
 * Serializable request holder pairing a phone string with a captcha string, both set and read
 * through plain accessors with no validation.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 忘记密码：校验手机验证码 (C0008)
 */
public class ForgetPwdRequestDTO implements Serializable {

    private String phone;
    private String captcha;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
