/*
 * Holds phone, txnAmt and vipId strings with plain getters and setters; txnAmt is kept as text, so
 * this class does no amount parsing, rounding or range check.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class WXPayEntity implements Serializable{
    private String phone;
    private String txnAmt;
    private String vipId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }
}
