/*
 * Holds one merchant record returned by a search: verification state, contact phone, bank card and
 * routing details, location names, business category names, the legal person's id number and the
 * name of the agent above it. Every field is a String reached through its own getter and setter,
 * with no validation, formatting or conversion, so codes such as verifyState or mainbusiness
 * arrive as raw text. Fields are null until set, and implementing Serializable lets the object
 * travel with Java object serialization.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class SearchMercResponseDTO implements Serializable {
    /**
     * verifyState is stored as text, not as an int, so code reading it must compare or parse the
     * string itself.
     */
    private String verifyState;//1审核中2已开通
    private String cardNo;//卡号
    private String cityName;//城市
    private String mainbusiness;//经营类型码
    private String payName; //'付款类型'
    /**
     * phone and ylPhone are separate fields; this class never copies one into the other.
     */
    private String phone;
    private String headquartersbank;//'总部行号(行号)'
    /**
     * Only the URL string is kept here; the image itself is never loaded by this class.
     */
    private String headImgUrl; //带证件照片身份证正面
    private String settleName;//'结算方式'
    private String agentTypeName;//'代理等级名字'
    private String branchName;//'分支行'
    private String ylPhone;//'银联预留手机号'
    private String agentName;//'上级名字'
    private String address;//'经营地址详细信息'
    private String nickName;//同营业执照名字
    /**
     * areaName, proName, bankpro and bankcity are four independent place names; setting a bank
     * province neither fills in nor checks the bank city.
     */
    private String areaName;//'审核地区名字' h6
    private String proName;//'身份证上邮寄地址省名 h6
    private String bankpro;//开户银行省名称 h6
    private String bankcity;//开户银行市名称 h6

    /**
     * categoryName1 and categoryName2 are set separately, and nothing here ties them to
     * mainbusiness.
     */
    private String categoryName1;
    private String categoryName2;
    private String crpIdNo;  //法人身份证号码
    /**
     * banksysnumber sits apart from headquartersbank; both are set independently, and nothing
     * checks that they refer to the same bank.
     */
    private String banksysnumber;//银行联行号

    /**
     * The accessors are not in field order, and each getter returns its field exactly as last set.
     */
    public String getCrpIdNo() {
        return crpIdNo;
    }

    public String getCategoryName1() {
        return categoryName1;
    }

    public void setCategoryName1(String categoryName1) {
        this.categoryName1 = categoryName1;
    }

    public String getCategoryName2() {
        return categoryName2;
    }

    public void setCategoryName2(String categoryName2) {
        this.categoryName2 = categoryName2;
    }

    public void setCrpIdNo(String crpIdNo) {
        this.crpIdNo = crpIdNo;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getBankpro() {
        return bankpro;
    }

    public void setBankpro(String bankpro) {
        this.bankpro = bankpro;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getYlPhone() {
        return ylPhone;
    }

    public void setYlPhone(String ylPhone) {
        this.ylPhone = ylPhone;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getAgentTypeName() {
        return agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }

    public String getSettleName() {
        return settleName;
    }

    public void setSettleName(String settleName) {
        this.settleName = settleName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getMainbusiness() {
        return mainbusiness;
    }

    public void setMainbusiness(String mainbusiness) {
        this.mainbusiness = mainbusiness;
    }

    public String getBankcity() {
        return bankcity;
    }

    public void setBankcity(String bankcity) {
        this.bankcity = bankcity;
    }

    public String getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }

    public String getHeadquartersbank() {
        return headquartersbank;
    }

    public void setHeadquartersbank(String headquartersbank) {
        this.headquartersbank = headquartersbank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBanksysnumber() {
        return banksysnumber;
    }

    public void setBanksysnumber(String banksysnumber) {
        this.banksysnumber = banksysnumber;
    }
}
