/*
 * Bundles three Strings, citycode, mainbank and code, into one serializable value; setters keep
 * whatever reference they get, null included, and getters return it unchanged.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class BankRequestCodeDTO implements Serializable {
	private String citycode;
	private String mainbank;
	private String code;
	
	public String getCitycode() {
		return citycode;
	}
	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}
	public String getMainbank() {
		return mainbank;
	}
	public void setMainbank(String mainbank) {
		this.mainbank = mainbank;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	
	
}
