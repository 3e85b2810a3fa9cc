/*
 * Serializable holder for two strings, an id and a card number, read and written through plain
 * accessors with no checks.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 银行卡识别返回
 */
public class BankCardResponseDTO implements Serializable {

    private String id;
    private String cardno;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }
}
