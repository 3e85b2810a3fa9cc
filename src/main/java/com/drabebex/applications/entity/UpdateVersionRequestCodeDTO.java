/*
 * Wraps a code string and a nested UpdateVersionRequestDTO. Because the nested class also
 * implements Serializable, serializing this wrapper carries the nested object with it, and
 * setRequest stores the exact reference it is given.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 升级接口返回的总的数据
 */
public class UpdateVersionRequestCodeDTO implements Serializable {


    private String code;
    private UpdateVersionRequestDTO request;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UpdateVersionRequestDTO getRequest() {
        return request;
    }

    public void setRequest(UpdateVersionRequestDTO request) {
        this.request = request;
    }
}
