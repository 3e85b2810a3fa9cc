/*
 * Carries one form submission as seventeen String fields, from openID and invitecode through
 * captcha, settlement, card, bank and business details, phone numbers and categoryCode, in a
 * serializable value. Each getter and setter stores and returns the reference as given, with no
 * checks, trimming or defaults, so an unset field reads back as null. Many of its field names also
 * appear, with other spellings or types, in DrAgentInfo and BankSubmitRequestDTO.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and forms serialized before the change then fail to deserialize.
 */
public class AuthSubmitBean implements Serializable{
	/**
	 * By JavaBeans rules getOpenID gives the property openID, because only the first letter is
	 * lowered when the second is not upper case. DrAgentInfo's getOpenid gives openid, so a copy
	 * that matches properties by name pairs them in neither direction.
	 */
	private String openID;
	/**
	 * Spelled invitecode here but inviteCode in DrAgentInfo; property names are case-sensitive, so
	 * a name-matched copy skips it.
	 */
	private String invitecode;
	private String captcha;
	private String settleName;
	private String crpIdNo;
	private String cardNo;
	private String bankProvinceCity;
	private String headquartersbank;
	private String branchName;
	private String provinceCityCounty;
	private String mainbusiness;
	private String agentName;
	private String busAddr;
	private String phone;
	private String ylphone;
	private String banksysnumber;
	private String categoryCode;
	
	public String getOpenID() {
		return openID;
	}
	public void setOpenID(String openID) {
		this.openID = openID;
	}
	public String getInvitecode() {
		return invitecode;
	}
	public void setInvitecode(String invitecode) {
		this.invitecode = invitecode;
	}
	public String getCaptcha() {
		return captcha;
	}
	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
	public String getSettleName() {
		return settleName;
	}
	public void setSettleName(String settleName) {
		this.settleName = settleName;
	}
	public String getCrpIdNo() {
		return crpIdNo;
	}
	public void setCrpIdNo(String crpIdNo) {
		this.crpIdNo = crpIdNo;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getBankProvinceCity() {
		return bankProvinceCity;
	}
	public void setBankProvinceCity(String bankProvinceCity) {
		this.bankProvinceCity = bankProvinceCity;
	}
	public String getHeadquartersbank() {
		return headquartersbank;
	}
	public void setHeadquartersbank(String headquartersbank) {
		this.headquartersbank = headquartersbank;
	}
	public String getBranchName() {
		return branchName;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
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
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getYlphone() {
		return ylphone;
	}
	public void setYlphone(String ylphone) {
		this.ylphone = ylphone;
	}
	public String getBanksysnumber() {
		return banksysnumber;
	}
	public void setBanksysnumber(String banksysnumber) {
		this.banksysnumber = banksysnumber;
	}
	public String getCategoryCode() {
		return categoryCode;
	}
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	
	
}
