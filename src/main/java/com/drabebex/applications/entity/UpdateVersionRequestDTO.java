/*
 * Holds a single APPID string; its all-uppercase accessor names give a bean property named APPID.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class UpdateVersionRequestDTO implements Serializable{
    private String APPID;

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }
}
