/*
 * Holds one agent record. It keeps contact and business details, licence and card dates,
 * settlement account and bank fields, the inviteCode, parentNum and parentAgentNum links, appid,
 * appsecret, tokens and a password. Every field is private, with a getter and setter that store
 * and return the value without validation, so any field never set stays null. toString is the only
 * logic, and it prints a hand-picked subset of the fields. Unlike the other entity classes beside
 * it, it does not implement Serializable.
 */
package com.drabebex.applications.entity;

/**
 * Neither equals nor hashCode is overridden, so two instances with identical field values are
 * unequal under equals and both stay in a HashSet. To match records, compare a field such as id or
 * agentNum directly.
 */
public class DrAgentInfo {
	/**
	 * A boxed Long, so it is null until assigned, and unboxing that null into a long throws
	 * NullPointerException. Comparing two ids with == compares objects, which can be false for
	 * equal values outside -128 to 127.
	 */
	private Long id; // 流水号
	private String phone; // 手机号
	private String zipCode;
	private String mainbusiness; // 主营业务
	private String busAddr; // 企业地址
	/**
	 * All dates in this class, creationdate and addinfodate included, are Strings, so no format is
	 * enforced. Comparing them as text orders correctly only when every value has the same fixed
	 * width: a one-digit month "9" sorts after "10".
	 */
	private String licenseissuingdate; // 营业执照签发日期
	private String licenseduedate; // 营业执照到期日期
	private String type;
	private String creationdate;
	private String cardStartdate; // 身份证开始日期
	private String bankProvinceCity; // 结算账户开户支行省市
	private String retMessage; // 存储处理返回信息
	private String cardEnddate; // 身份证结束日期
	private String inviteCode; // 邀请码
	private String taxCertId; // 纳税人识别号
	private String agentNum; // 加盟商户号
	private String openid; // 微信标志
	private String ylphone; // 银联预留手机号
	private String branchName; // 支行名字
	/**
	 * An Integer rather than an int, so null (never set) is distinct from 0. A test like
	 * getMercType-style getMercSts() == 1 unboxes the value and throws NullPointerException when
	 * it is null.
	 */
	private Integer mercSts; // 商户生成标识
	private String settleName;
	/**
	 * parentNum and parentAgentNum are independent Strings, with no link enforced between them or
	 * to agentNum. Either may hold any value, this record's own agentNum included.
	 */
	private String parentNum; // 直属上级商户号
	private String provinceCityCounty; // 开户市级
	private String cardNo; // 结算账户开户号
	private String crpIdNo; // 身份证号
	private String headquartersbank; // head_branch_flag总行
	/**
	 * An Integer here but the String regist_money in BankSubmitRequestDTO, so copying across needs
	 * conversion. Integer.parseInt throws NumberFormatException on text such as "12.5" or "", and
	 * values above 2147483647 do not fit.
	 */
	private Integer registMoney;
	private String banksysnumber;
	/**
	 * Kept apart from cardNo; this class never copies one into the other, so each must be set on
	 * its own.
	 */
	private String accNum; // 结算账户号
	private String cardType;
	/**
	 * A String, so the state noted beside it is the text "0", not a number. Writing
	 * "0".equals(getVerifyState()) matches it, and it returns false instead of throwing when the
	 * field is null.
	 */
	private String verifyState; // 0:未认证
	private String agentName; // 加盟商户姓名
	private String addinfodate; // 完善资料日期
	private String parentAgentNum;
	private String captcha;
	private String appid;
	private String appsecret;
	/**
	 * accessToken, token and jsapiTicket have no expiry time stored beside them, so this class
	 * alone cannot tell whether a held value is still current.
	 */
	private String accessToken;
	private String token;
	private String jsapiTicket;
	private String headimgurl;
	private String categoryCode;
	private String cvnthree;
	private String valid;
	private String payName;
	private String nickname;
	/**
	 * Stored and returned exactly as set, with no transformation in this class; toString leaves it
	 * out.
	 */
	private String password;
	private String bankid;
	private String mercType;
	public String getMercType() {
		return mercType;
	}

	public void setMercType(String mercType) {
		this.mercType = mercType;
	}
	public String getBankid() {
		return bankid;
	}

	public void setBankid(String bankid) {
		this.bankid = bankid;
	}


	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getJsapiTicket() {
		return jsapiTicket;
	}

	public void setJsapiTicket(String jsapiTicket) {
		this.jsapiTicket = jsapiTicket;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getCvnthree() {
		return cvnthree;
	}

	public void setCvnthree(String cvnthree) {
		this.cvnthree = cvnthree;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getAppsecret() {
		return appsecret;
	}

	public void setAppsecret(String appsecret) {
		this.appsecret = appsecret;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getMainbusiness() {
		return mainbusiness;
	}

	public void setMainbusiness(String mainbusiness) {
		this.mainbusiness = mainbusiness;
	}

	public String getBusAddr() {
		return busAddr;
	}

	public void setBusAddr(String busAddr) {
		this.busAddr = busAddr;
	}

	public String getLicenseissuingdate() {
		return licenseissuingdate;
	}

	public void setLicenseissuingdate(String licenseissuingdate) {
		this.licenseissuingdate = licenseissuingdate;
	}

	public String getLicenseduedate() {
		return licenseduedate;
	}

	public void setLicenseduedate(String licenseduedate) {
		this.licenseduedate = licenseduedate;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCreationdate() {
		return creationdate;
	}

	public void setCreationdate(String creationdate) {
		this.creationdate = creationdate;
	}

	public String getCardStartdate() {
		return cardStartdate;
	}

	public void setCardStartdate(String cardStartdate) {
		this.cardStartdate = cardStartdate;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBankProvinceCity() {
		return bankProvinceCity;
	}

	public void setBankProvinceCity(String bankProvinceCity) {
		this.bankProvinceCity = bankProvinceCity;
	}

	public String getRetMessage() {
		return retMessage;
	}

	public void setRetMessage(String retMessage) {
		this.retMessage = retMessage;
	}

	public String getCardEnddate() {
		return cardEnddate;
	}

	public void setCardEnddate(String cardEnddate) {
		this.cardEnddate = cardEnddate;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public String getTaxCertId() {
		return taxCertId;
	}

	public void setTaxCertId(String taxCertId) {
		this.taxCertId = taxCertId;
	}

	public String getAgentNum() {
		return agentNum;
	}

	public void setAgentNum(String agentNum) {
		this.agentNum = agentNum;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getYlphone() {
		return ylphone;
	}

	public void setYlphone(String ylphone) {
		this.ylphone = ylphone;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public Integer getMercSts() {
		return mercSts;
	}

	public void setMercSts(Integer mercSts) {
		this.mercSts = mercSts;
	}

	public String getSettleName() {
		return settleName;
	}

	public void setSettleName(String settleName) {
		this.settleName = settleName;
	}

	public String getParentNum() {
		return parentNum;
	}

	public void setParentNum(String parentNum) {
		this.parentNum = parentNum;
	}

	public String getProvinceCityCounty() {
		return provinceCityCounty;
	}

	public void setProvinceCityCounty(String provinceCityCounty) {
		this.provinceCityCounty = provinceCityCounty;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getCrpIdNo() {
		return crpIdNo;
	}

	public void setCrpIdNo(String crpIdNo) {
		this.crpIdNo = crpIdNo;
	}

	public String getHeadquartersbank() {
		return headquartersbank;
	}

	public void setHeadquartersbank(String headquartersbank) {
		this.headquartersbank = headquartersbank;
	}

	public Integer getRegistMoney() {
		return registMoney;
	}

	public void setRegistMoney(Integer registMoney) {
		this.registMoney = registMoney;
	}

	public String getBanksysnumber() {
		return banksysnumber;
	}

	public void setBanksysnumber(String banksysnumber) {
		this.banksysnumber = banksysnumber;
	}

	public String getAccNum() {
		return accNum;
	}

	public void setAccNum(String accNum) {
		this.accNum = accNum;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getVerifyState() {
		return verifyState;
	}

	public void setVerifyState(String verifyState) {
		this.verifyState = verifyState;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getAddinfodate() {
		return addinfodate;
	}

	public void setAddinfodate(String addinfodate) {
		this.addinfodate = addinfodate;
	}

	public String getParentAgentNum() {
		return parentAgentNum;
	}

	public void setParentAgentNum(String parentAgentNum) {
		this.parentAgentNum = parentAgentNum;
	}

	/**
	 * Lists every field by hand except the secret ones (card and settlement account numbers, ID
	 * number, card security code and validity, captcha, app secret, tokens, password), in an order that
	 * differs from the declarations, with id appearing after cardStartdate. Any field added to the class must also be added here, or it will
	 * not appear in the output.
	 */
	@Override
	public String toString() {
		// String concatenation turns each null field into the text "null" and prints the boxed id,
		// mercSts and registMoney as decimal digits, so mercSts 1 prints as mercSts=1. No field
		// value, null included, makes this call throw.
		return "DrAgentInfo [phone=" + phone + ", zipCode=" + zipCode + ", mainbusiness=" + mainbusiness + ", busAddr="
				+ busAddr + ", licenseissuingdate=" + licenseissuingdate + ", licenseduedate=" + licenseduedate
				+ ", type=" + type + ", creationdate=" + creationdate + ", cardStartdate=" + cardStartdate + ", id="
				+ id + ", bankProvinceCity=" + bankProvinceCity + ", retMessage=" + retMessage + ", cardEnddate="
				+ cardEnddate + ", inviteCode=" + inviteCode + ", taxCertId=" + taxCertId + ", agentNum=" + agentNum
				+ ", openid=" + openid + ", ylphone=" + ylphone + ", branchName=" + branchName + ", mercSts=" + mercSts
				+ ", settleName=" + settleName + ", parentNum=" + parentNum + ", parentAgentNum=" + parentAgentNum
				+ ", provinceCityCounty=" + provinceCityCounty
				+ ", headquartersbank=" + headquartersbank + ", registMoney=" + registMoney + ", banksysnumber="
				+ banksysnumber + ", cardType=" + cardType + ", verifyState=" + verifyState
				+ ", agentName=" + agentName + ", addinfodate=" + addinfodate + ", appid="
				+ appid
				+ ", headimgurl=" + headimgurl + ", categoryCode=" + categoryCode
				+ ", payName=" + payName + ", nickname=" + nickname
				+ ", bankid=" + bankid + ", mercType=" + mercType + "]";
	}

	

}
