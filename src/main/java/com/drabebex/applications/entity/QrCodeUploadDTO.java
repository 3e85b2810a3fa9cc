/*
 * Serializable upload payload of four strings: phone, action, base64 and extension, each behind
 * plain accessors with no validation.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 商户认证图片上传 (B0004)
 */
public class QrCodeUploadDTO implements Serializable {

    private String phone;
    private String action;
    /**
     * Holds the same four strings as UploadRequestDTO, but that class also has an id field.
     */
    private String base64;
    private String ext;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
