/*
 * Serializable holder for four strings: an id, a card number, a name and a validity period, each
 * with a plain getter and setter.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 身份证识别返回
 */
public class IdCardResponseDTO implements Serializable {

    private String id;
    private String cardno;
    private String name;
    /**
     * The validity period is kept as one unparsed string, so any dates in it stay in whatever text
     * form was set.
     */
    private String valid_period;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValid_period() {
        return valid_period;
    }

    public void setValid_period(String valid_period) {
        this.valid_period = valid_period;
    }
}
