/*
 * Serializable request payload for four strings: phone, password, captcha and invite code. Each
 * has a plain getter and setter, with no validation or defaults.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 注册请求 (B0019)
 */
public class RegisterParamsBean implements Serializable {

    private String phone;
    private String password;
    private String captcha;
    /**
     * Nothing here requires the invite code; if it is never set, it stays null.
     */
    private String invitecode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }
}
