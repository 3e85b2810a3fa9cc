/*
 * Serializable province item holding a name and a code. ProVinceAreaAdapter shows the name as row
 * text, and the code uses the same field name that CityRequestDTO sends.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 省份列表项 (A0002)
 */
public class ProvinceResponseDTO implements Serializable {

    private String provinceName;
    private String provinceCode;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
