/*
 * Holds an id, a redenvelopeMoney value and a sumToday value, all as Strings with getters and
 * setters; no amounts are parsed or totalled here, so sumToday is whatever the caller sets.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class RedPacketsEntity implements Serializable{
    private String id;
    private String redenvelopeMoney;
    private String sumToday;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRedenvelopeMoney() {
        return redenvelopeMoney;
    }

    public void setRedenvelopeMoney(String redenvelopeMoney) {
        this.redenvelopeMoney = redenvelopeMoney;
    }

    public String getSumToday() {
        return sumToday;
    }

    public void setSumToday(String sumToday) {
        this.sumToday = sumToday;
    }
}
