/*
 * Carries three Strings, posnum, vendorName and posModel, through accessors that store them
 * unchanged. Its posnum shares its name with the only field of FindPosRequestDTO and with a field
 * of BankSubmitRequestDTO.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 查询pos返回信息
 */
public class FindPosResponseDTO implements Serializable {
    private String posnum;

    private String vendorName;

    private String posModel;

    public String getPosnum() {
        return posnum;
    }

    public void setPosnum(String posnum) {
        this.posnum = posnum;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getPosModel() {
        return posModel;
    }

    public void setPosModel(String posModel) {
        this.posModel = posModel;
    }

}
