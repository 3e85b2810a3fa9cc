/*
 * Serializable request holder for five strings: an action name plus an ID card number, a name, a
 * phone and a bank card number. Each is set and read through plain accessors with no checks.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 银行卡四要素验证请求 (action=bankcard_four)
 */
public class BankCardRequestDTO implements Serializable {

    /**
     * The action has no default, so each request must set it explicitly.
     */
    private String action;
    private String idcardno;
    private String name;
    private String phone;
    private String bankcardno;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }
}
