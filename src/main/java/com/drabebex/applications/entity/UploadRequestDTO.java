/*
 * Serializable upload payload holding phone, extension, base64, action and id strings, all behind
 * plain accessors with no validation.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 图片上传 / 识别请求 (B0004, idcard.scan 等)
 */
public class UploadRequestDTO implements Serializable {

    private String phone;
    private String ext;
    private String base64;
    /**
     * The action has no default, so a request built without setAction carries it as null.
     */
    private String action;
    /**
     * QrCodeUploadDTO has this class's other four strings but lacks this id.
     */
    private String id;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
