/*
 * Serializable holder for social-login profile data: token and expiry, openid, nickname, two
 * avatar image paths, gender and three membership strings. Every value is a String, including
 * expiry and levels, so numeric or yes/no checks need explicit parsing or text comparison.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * QQ 登录信息
 */
public class SocialLoginQQEntity implements Serializable {

    private String access_token;
    private String openid;
    /**
     * Expiry is text, not a number, so any deadline must be computed by parsing it first.
     */
    private String expires_in;
    private String nickname;
    /**
     * figureurl and figureurlQq1 are separate image paths, and nothing here picks one over the
     * other.
     */
    private String figureurl;
    private String gender;
    private String figureurlQq1;
    /**
     * The three membership values are strings rather than booleans or ints, so tests compare text
     * with equals. An unset one is null rather than false or 0.
     */
    private String isYellowVip;
    private String yellowVipLevel;
    private String isYellowYearVip;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFigureurlQq1() {
        return figureurlQq1;
    }

    public void setFigureurlQq1(String figureurlQq1) {
        this.figureurlQq1 = figureurlQq1;
    }

    public String getIsYellowVip() {
        return isYellowVip;
    }

    public void setIsYellowVip(String isYellowVip) {
        this.isYellowVip = isYellowVip;
    }

    public String getYellowVipLevel() {
        return yellowVipLevel;
    }

    public void setYellowVipLevel(String yellowVipLevel) {
        this.yellowVipLevel = yellowVipLevel;
    }

    public String getIsYellowYearVip() {
        return isYellowYearVip;
    }

    public void setIsYellowYearVip(String isYellowYearVip) {
        this.isYellowYearVip = isYellowYearVip;
    }
}
