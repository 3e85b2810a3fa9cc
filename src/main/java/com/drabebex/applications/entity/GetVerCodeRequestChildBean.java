/*
 * Serializable request payload with a mobile number and a type string, both behind plain
 * accessors; the allowed type values are not defined here.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 获取短信验证码请求 (B0001)
 */
public class GetVerCodeRequestChildBean implements Serializable {

    private String mobile;
    private String type;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
