/*
 * Serializable record of three strings: a nickname, a money amount and a seconds count, set and
 * read through plain accessors.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 红包领取记录
 */
public class RedEnvelopeEntity implements Serializable {

    private String nickname;
    /**
     * The amount and the seconds value are strings, so arithmetic or sorting needs parsing first,
     * because string order puts "10" before "9".
     */
    private String redenvelopeMoney;
    private String secondsSum;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRedenvelopeMoney() {
        return redenvelopeMoney;
    }

    public void setRedenvelopeMoney(String redenvelopeMoney) {
        this.redenvelopeMoney = redenvelopeMoney;
    }

    public String getSecondsSum() {
        return secondsSum;
    }

    public void setSecondsSum(String secondsSum) {
        this.secondsSum = secondsSum;
    }
}
