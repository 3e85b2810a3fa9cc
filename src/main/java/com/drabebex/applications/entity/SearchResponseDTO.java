/*
 * Holds a fuller merchant record from a search: clearing merchant number, fee rates, category
 * codes, bank location and routing details, the legal person's contact and id data, card validity
 * dates, invite code, settlement type and verification state. Every field is a String with a
 * matching getter and setter and no checks, so dates, rates and state codes stay raw text until a
 * caller parses them. The fields are declared between the accessors rather than together, which
 * Java treats the same as declaring them first.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class SearchResponseDTO implements Serializable {
    private String bankcity;//银行市
    private String clrMerc;//清算商户号
    private String creditCardFee;//信用卡扣率，可能存在

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * Fields such as inviteCode simply stay null when never set; no default text is supplied.
     */
    private String inviteCode;

    public String getNaturebusiness() {
        return naturebusiness;
    }

    public void setNaturebusiness(String naturebusiness) {
        this.naturebusiness = naturebusiness;
    }

    private String naturebusiness;

    public String getMcc_cd() {
        return mcc_cd;
    }

    public void setMcc_cd(String mcc_cd) {
        this.mcc_cd = mcc_cd;
    }

    /**
     * mcc_cd and mccCd are two distinct fields with their own accessors; writing one leaves the
     * other unchanged, so callers must use whichever one their data fills.
     */
    private String mcc_cd;//mcc类型码

    public String getDebitCardFee() {
        return debitCardFee;
    }

    public void setDebitCardFee(String debitCardFee) {
        this.debitCardFee = debitCardFee;
    }

    public String getDebitCardFixed() {
        return debitCardFixed;
    }

    public void setDebitCardFixed(String debitCardFixed) {
        this.debitCardFixed = debitCardFixed;
    }

    /**
     * debitCardFee and creditCardFee share their names with fields in SearchAgentFeeResponseDTO,
     * but the classes are unrelated, and nothing copies values between them.
     */
    private String debitCardFee;//借记卡费率，可能存在

    private String debitCardFixed;//' 借记卡签购单笔收费(单位：分)，可以存在
    private String cityName;//城市名字
    private String agentName;// 代理的名字
    private String mccCd;//行业码，百货！
    /**
     * cleartype is separate from settlementname; the class keeps both without relating them.
     */
    private String cleartype;//清算类型，与僚机的清算类型不一样
    private String banksysnumber; //银行联行号
    private String phone; //手机号
    private String bankname;//银行名字
    /**
     * infoProcess is stored as text; the class computes nothing from the other fields to fill it.
     */
    private String infoProcess;//信息完整度

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    /**
     * corporationName, corporationPhone and crpIdNo are set one at a time; no method fills them as
     * a group, so a record can hold some of them without the others.
     */
    private String corporationName;
    public String getSettlementname() {
        return settlementname;
    }

    public void setSettlementname(String settlementname) {
        this.settlementname = settlementname;
    }

    private String settlementname;//结算类型

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    private String proName;
    /**
     * verifyState is text, not a number, so a state must be matched by its exact string.
     */
    private String verifyState;//1,2,3 当前状态

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getMccCd() {
        return mccCd;
    }

    public void setMccCd(String mccCd) {
        this.mccCd = mccCd;
    }

    public String getCleartype() {
        return cleartype;
    }

    public void setCleartype(String cleartype) {
        this.cleartype = cleartype;
    }

    public String getBanksysnumber() {
        return banksysnumber;
    }

    public void setBanksysnumber(String banksysnumber) {
        this.banksysnumber = banksysnumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getInfoProcess() {
        return infoProcess;
    }

    public void setInfoProcess(String infoProcess) {
        this.infoProcess = infoProcess;
    }

    public String getVerifyState() {

        return verifyState;
    }

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }

    public String getBankProvinceCity() {
        return bankProvinceCity;
    }

    public void setBankProvinceCity(String bankProvinceCity) {
        this.bankProvinceCity = bankProvinceCity;
    }

    /**
     * bankProvinceCity is independent of bankpro and bankcity; it is not built from them, so all
     * three can disagree.
     */
    private String bankProvinceCity;

    public String getBankcity() {
        return bankcity;
    }

    public void setBankcity(String bankcity) {
        this.bankcity = bankcity;
    }

    public String getHeadquartersbank() {
        return headquartersbank;
    }

    public void setHeadquartersbank(String headquartersbank) {
        this.headquartersbank = headquartersbank;
    }

    public String getCard_startdate() {
        return card_startdate;
    }

    public void setCard_startdate(String card_startdate) {
        this.card_startdate = card_startdate;
    }

    private String headquartersbank;
    /**
     * card_startdate and card_enddate are raw strings; nothing parses them or checks that the
     * start comes before the end.
     */
    private String card_startdate;
    private String card_enddate;

    public String getCorporationPhone() {
        return corporationPhone;
    }

    public void setCorporationPhone(String corporationPhone) {
        this.corporationPhone = corporationPhone;
    }

    private String corporationPhone;//联系电话，法人
    private String crpIdNo;//法人身份证号

    public String getCrpIdNo() {
        return crpIdNo;
    }

    public void setCrpIdNo(String crpIdNo) {
        this.crpIdNo = crpIdNo;
    }

    public String getClrMerc() {
        return clrMerc;
    }

    public void setClrMerc(String clrMerc) {
        this.clrMerc = clrMerc;
    }

    public String getBankpro() {
        return bankpro;
    }

    public void setBankpro(String bankpro) {
        this.bankpro = bankpro;
    }

    private String bankpro;

    public String getCard_enddate() {
        return card_enddate;
    }

    public void setCard_enddate(String card_enddate) {
        this.card_enddate = card_enddate;
    }

    public String getCreditCardFee() {
        return creditCardFee;
    }

    public void setCreditCardFee(String creditCardFee) {
        this.creditCardFee = creditCardFee;
    }


}
