/*
 * Holds the fields of a login request as nine private String properties, each read and written
 * only through its own getter and setter, with no validation or conversion. Every field starts as
 * null until its setter runs, and implementing Serializable lets the whole object be written with
 * Java object serialization.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class LoginRequestPwdDTO implements Serializable{
    private String appVersion;
    private String captcha;
    private String loginType;
    /**
     * nPassWord is a separate field from password; setting one never changes the other.
     */
    private String nPassWord;
    private String padsn;
    private String password;
    private String phoneModels;
    private String sysVersionNumber;
    private String username;

    /**
     * The getter keeps the lowercase n after get, so the JavaBeans property name derived from it
     * is nPassWord, the same as the field.
     */
    public String getnPassWord() {
        return nPassWord;
    }

    public void setnPassWord(String nPassWord) {
        this.nPassWord = nPassWord;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getPhoneModels() {
        return phoneModels;
    }

    public void setPhoneModels(String phoneModels) {
        this.phoneModels = phoneModels;
    }

    public String getSysVersionNumber() {
        return sysVersionNumber;
    }

    public void setSysVersionNumber(String sysVersionNumber) {
        this.sysVersionNumber = sysVersionNumber;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getPadsn() {
        return padsn;
    }

    public void setPadsn(String padsn) {
        this.padsn = padsn;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
