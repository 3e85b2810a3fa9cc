/*
 * Serializable city item holding a display name and a city code; CityAdapterForOpenBusiness shows
 * only the name as a row's text.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 城市列表项 (A0003)
 */
public class CityResponseDTO implements Serializable {

    private String name;
    private String cityCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
