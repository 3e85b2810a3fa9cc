/*
 * Serializable request holder for a phone string and a new-password string. The password accessors
 * are named getnPassWord and setnPassWord, after the field nPassWord.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 忘记密码：设置新密码 (C0009)
 */
public class ForgetUpPwdRequestDTO implements Serializable {

    private String phone;
    private String nPassWord;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getnPassWord() {
        return nPassWord;
    }

    public void setnPassWord(String nPassWord) {
        this.nPassWord = nPassWord;
    }
}
