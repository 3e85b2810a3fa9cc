/*
 * Generic envelope that pairs an optional interface code with a request payload of any type.
 * MyFragment fills one with a code and a payload, converts it to JSON, and then signs that string.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 请求外层：{"code":"B0001","request":{...}}，无接口码的请求不带 code
 */
public class BaseRequestBean<T> implements Serializable {

    private String code;
    private T request;

    public BaseRequestBean() {
    }

    public BaseRequestBean(String code, T request) {
        this.code = code;
        this.request = request;
    }

    /**
     * Leaves code null, for requests sent without an interface code.
     */
    public BaseRequestBean(T request) {
        this.request = request;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getRequest() {
        return request;
    }

    public void setRequest(T request) {
        this.request = request;
    }
}
