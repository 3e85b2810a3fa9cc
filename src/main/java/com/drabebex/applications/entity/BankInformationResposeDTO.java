/*
 * Serializable holder for seven strings describing a bank and its location: province and city
 * names with their codes, plus a bank id, a bank name and a bank number.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 根据卡号查询的开户行信息
 */
public class BankInformationResposeDTO implements Serializable {

    /**
     * Province pairs with provinceCode and city with cityCode, but they are separate fields, and
     * nothing here keeps each name consistent with its code.
     */
    private String province;
    private String city;
    /**
     * Codes are held as text rather than numbers, so any leading zeros are kept exactly as given.
     */
    private String cityCode;
    private String bankid;
    private String bankname;
    private String provinceCode;
    private String banknum;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getBanknum() {
        return banknum;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }
}
