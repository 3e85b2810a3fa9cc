/*
 * Holds six Strings, alliedBankCode, bankCode, bankOrgCode, city, localBankCode and name, in a
 * serializable value whose accessors store and return each reference unchanged, so unset fields
 * read back as null.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class BranchResponseDTO implements Serializable {
    private String alliedBankCode;
    private String bankCode;
    private String bankOrgCode;
    private String city;
    private String localBankCode;
    /**
     * The property is plain name, unlike the branchName used in AuthSubmitBean and DrAgentInfo, so
     * a name-matched copy fills neither of those from it.
     */
    private String name;

	public String getAlliedBankCode() {
		return alliedBankCode;
	}

	public void setAlliedBankCode(String alliedBankCode) {
		this.alliedBankCode = alliedBankCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankOrgCode() {
		return bankOrgCode;
	}

	public void setBankOrgCode(String bankOrgCode) {
		this.bankOrgCode = bankOrgCode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getLocalBankCode() {
		return localBankCode;
	}

	public void setLocalBankCode(String localBankCode) {
		this.localBankCode = localBankCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
     
    
}
