/*
 * Payload with one phone string. MyFragment fills it from the stored user phone and wraps it in
 * BaseRequestBean under code A0005.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 商户信息查询请求 (A0005)
 */
public class SearchMercRequestDTO implements Serializable {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
