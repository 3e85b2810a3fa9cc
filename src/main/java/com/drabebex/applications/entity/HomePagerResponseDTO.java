/*
 * Serializable item holding an image path and a skip URL string, read and written through plain
 * accessors with no validation or defaults.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 首页轮播图项
 */
public class HomePagerResponseDTO implements Serializable {

    private String menuImg;
    private String skipUrl;

    public String getMenuImg() {
        return menuImg;
    }

    public void setMenuImg(String menuImg) {
        this.menuImg = menuImg;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
}
