/*
 * Serializable holder for six strings: phone, a combined province/city/county text, main business,
 * agent name, business address and category code. Each field has a plain getter and setter with no
 * validation, so any field stays null if its setter is never called.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 商户入网信息提交 (B0005)
 */
public class AddBankCardRequestEntity implements Serializable {

    private String phone;
    /**
     * All three region levels travel in this one string; how they are joined is left to whoever
     * sets it.
     */
    private String provinceCityCounty;
    private String mainbusiness;
    private String agentName;
    private String busAddr;
    private String categoryCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvinceCityCounty() {
        return provinceCityCounty;
    }

    public void setProvinceCityCounty(String provinceCityCounty) {
        this.provinceCityCounty = provinceCityCounty;
    }

    public String getMainbusiness() {
        return mainbusiness;
    }

    public void setMainbusiness(String mainbusiness) {
        this.mainbusiness = mainbusiness;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getBusAddr() {
        return busAddr;
    }

    public void setBusAddr(String busAddr) {
        this.busAddr = busAddr;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
