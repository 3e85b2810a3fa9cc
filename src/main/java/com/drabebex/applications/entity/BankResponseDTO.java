/*
 * Serializable pair of a bank name and a bank id, both strings set and read through plain
 * accessors with no validation.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 银行列表项 (A0001)
 */
public class BankResponseDTO implements Serializable {

    private String bankname;
    private String bankid;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }
}
