/*
 * Serializable request holder that pairs an action name with a bank card number. Both are plain
 * strings with no defaults, so the caller must set each before sending.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 根据卡号查询开户行信息请求 (action=bankcard_one)
 */
public class BankInformationRequestDTO implements Serializable {

    private String action;
    private String bankcardno;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }
}
