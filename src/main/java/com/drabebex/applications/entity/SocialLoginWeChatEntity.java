/*
 * Serializable holder carrying a single openid string through a plain getter and setter.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 微信登录信息
 */
public class SocialLoginWeChatEntity implements Serializable {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
