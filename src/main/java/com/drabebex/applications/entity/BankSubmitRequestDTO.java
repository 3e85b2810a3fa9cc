/*
 * Gathers the merchant, corporation, settlement account, bank and fee details of one bank
 * submission into a serializable value. All thirty-seven fields are Strings, the date, fee and
 * regist_money fields included, so nothing here checks a format or range or parses a number, and a
 * caller's text is handed on as set. Field and accessor names mix snake_case and camelCase, as
 * with bus_addr and getBus_addr beside debitCardFee and getDebitCardFee. The accessors are listed
 * in an order unrelated to the declarations.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 上送银行-申请请求参数
 */
public class BankSubmitRequestDTO implements Serializable {

    /**
     * A String here, while DrAgentInfo keeps its id as a Long, so moving a value across needs an
     * explicit conversion. For example, Long 42 becomes "42" through String.valueOf, and
     * Long.valueOf("42") goes back, but it throws NumberFormatException on empty or non-numeric
     * text.
     */
    private String  id;

    private String  posnum;

    private String  bankname;

    private String  banksysnumber;

    /**
     * AuthSubmitBean and DrAgentInfo name this field bankProvinceCity. A copy that matches
     * properties by name pairs phone, mainbusiness, banksysnumber and headquartersbank with those
     * classes, but not this field or any other underscored one.
     */
    private String  bank_province_city;

    private String  settlementname;

    /**
     * Spelled mcc_cd here and mcccode in IndustryNumResponseDTO; nothing in these classes links
     * the two.
     */
    private String  mcc_cd;

    private String  licenseissuingdate;

    private String  commerce_name;

    private String  licenseduedate;

    private String  customertype;

    /**
     * Text here but an Integer in DrAgentInfo. String.valueOf on a null Integer yields the
     * four-letter text "null" rather than a null field, so copying without a null test puts "null"
     * into the request.
     */
    private String  regist_money;

    private String  mainbusiness;

    private String  registeredaddress;

    private String  bus_addr;

    private String  startbusinessdate;

    private String  normalbusinessdate;

    private String  province_city;

    private String  phone;

    private String  zip_code;

    private String  corporation_name;

    /**
     * This class overrides no toString, so printing an instance shows only the class name and
     * identity hash code, never this number or any other field.
     */
    private String  crp_id_no;

    private String  corporation_phone;

    private String  card_startdate;

    private String  card_enddate;

    private String  headquartersbank;

    private String  crp_id_typ;

    private String  short_name;

    /**
     * The fee fields are plain text, so a value such as "0.38" is kept exactly as typed. Comparing
     * or summing fees needs parsing first, and "0.38" and "0.380" are unequal as strings.
     */
    private String  debitCardFee;

    private String  debitCardFixed;

    private String  creditCardFee;

    /**
     * JavaBeans derives the property name t0MinFee from getT0MinFee: the second character of
     * T0MinFee is a digit, not an upper-case letter, so only the T is lowered.
     */
    private String  t0MinFee;

    private String  transCardType;

    private String  naturebusiness;//经营性质
    
    private String  clr_merc;		//入账商户
    
    private String  card_type;		//结算卡类型
    
    private String tax_cert_id;

	/**
	 * Accessor names copy the field names literally, so the bean property is clr_merc rather than
	 * a camelCase form.
	 */
	public String getClr_merc() {
		return clr_merc;
	}

	public void setClr_merc(String clr_merc) {
		this.clr_merc = clr_merc;
	}

	public String getPosnum() {
		return posnum;
	}

	public void setPosnum(String posnum) {
		this.posnum = posnum;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNaturebusiness() {
		return naturebusiness;
	}

	public void setNaturebusiness(String naturebusiness) {
		this.naturebusiness = naturebusiness;
	}

	public String getTransCardType() {
		return transCardType;
	}

	public void setTransCardType(String transCardType) {
		this.transCardType = transCardType;
	}

	public String getT0MinFee() {
		return t0MinFee;
	}

	public void setT0MinFee(String t0MinFee) {
		this.t0MinFee = t0MinFee;
	}

	public String getCreditCardFee() {
		return creditCardFee;
	}

	public void setCreditCardFee(String creditCardFee) {
		this.creditCardFee = creditCardFee;
	}

	public String getDebitCardFixed() {
		return debitCardFixed;
	}

	public void setDebitCardFixed(String debitCardFixed) {
		this.debitCardFixed = debitCardFixed;
	}

	public String getDebitCardFee() {
		return debitCardFee;
	}

	public void setDebitCardFee(String debitCardFee) {
		this.debitCardFee = debitCardFee;
	}

	public String getCard_type() {
		return card_type;
	}

	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}

	public String getShort_name() {
		return short_name;
	}

	public void setShort_name(String short_name) {
		this.short_name = short_name;
	}

	public String getCommerce_name() {
		return commerce_name;
	}

	public void setCommerce_name(String commerce_name) {
		this.commerce_name = commerce_name;
	}

	public String getTax_cert_id() {
		return tax_cert_id;
	}

	public void setTax_cert_id(String tax_cert_id) {
		this.tax_cert_id = tax_cert_id;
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

	public String getCustomertype() {
		return customertype;
	}

	public void setCustomertype(String customertype) {
		this.customertype = customertype;
	}

	public String getRegist_money() {
		return regist_money;
	}

	public void setRegist_money(String regist_money) {
		this.regist_money = regist_money;
	}

	public String getMainbusiness() {
		return mainbusiness;
	}

	public void setMainbusiness(String mainbusiness) {
		this.mainbusiness = mainbusiness;
	}

	public String getRegisteredaddress() {
		return registeredaddress;
	}

	public void setRegisteredaddress(String registeredaddress) {
		this.registeredaddress = registeredaddress;
	}

	public String getBus_addr() {
		return bus_addr;
	}

	public void setBus_addr(String bus_addr) {
		this.bus_addr = bus_addr;
	}

	public String getStartbusinessdate() {
		return startbusinessdate;
	}

	public void setStartbusinessdate(String startbusinessdate) {
		this.startbusinessdate = startbusinessdate;
	}

	public String getNormalbusinessdate() {
		return normalbusinessdate;
	}

	public void setNormalbusinessdate(String normalbusinessdate) {
		this.normalbusinessdate = normalbusinessdate;
	}

	public String getProvince_city() {
		return province_city;
	}

	public void setProvince_city(String province_city) {
		this.province_city = province_city;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getZip_code() {
		return zip_code;
	}

	public void setZip_code(String zip_code) {
		this.zip_code = zip_code;
	}

	public String getCorporation_name() {
		return corporation_name;
	}

	public void setCorporation_name(String corporation_name) {
		this.corporation_name = corporation_name;
	}

	public String getCrp_id_no() {
		return crp_id_no;
	}

	public void setCrp_id_no(String crp_id_no) {
		this.crp_id_no = crp_id_no;
	}

	public String getCorporation_phone() {
		return corporation_phone;
	}

	public void setCorporation_phone(String corporation_phone) {
		this.corporation_phone = corporation_phone;
	}

	public String getCard_startdate() {
		return card_startdate;
	}

	public void setCard_startdate(String card_startdate) {
		this.card_startdate = card_startdate;
	}

	public String getCard_enddate() {
		return card_enddate;
	}

	public void setCard_enddate(String card_enddate) {
		this.card_enddate = card_enddate;
	}

	public String getHeadquartersbank() {
		return headquartersbank;
	}

	public void setHeadquartersbank(String headquartersbank) {
		this.headquartersbank = headquartersbank;
	}

	public String getCrp_id_typ() {
		return crp_id_typ;
	}

	public void setCrp_id_typ(String crp_id_typ) {
		this.crp_id_typ = crp_id_typ;
	}

	public String getBankname() {
		return bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getBanksysnumber() {
		return banksysnumber;
	}

	public void setBanksysnumber(String banksysnumber) {
		this.banksysnumber = banksysnumber;
	}

	public String getBank_province_city() {
		return bank_province_city;
	}

	public void setBank_province_city(String bank_province_city) {
		this.bank_province_city = bank_province_city;
	}

	public String getSettlementname() {
		return settlementname;
	}

	public void setSettlementname(String settlementname) {
		this.settlementname = settlementname;
	}


	public String getMcc_cd() {
		return mcc_cd;
	}

	public void setMcc_cd(String mcc_cd) {
		this.mcc_cd = mcc_cd;
	}
	
}
