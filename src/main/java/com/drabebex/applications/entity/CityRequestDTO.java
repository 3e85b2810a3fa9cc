/*
 * Serializable request holder carrying a single province code string through a plain getter and
 * setter.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 城市列表请求 (A0003)
 */
public class CityRequestDTO implements Serializable {

    private String provinceCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
