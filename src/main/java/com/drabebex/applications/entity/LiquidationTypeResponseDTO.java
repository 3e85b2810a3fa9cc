/*
 * Serializable pair of two strings, key and value, set and read through plain accessors with no
 * checks or defaults.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 清算类型项
 */
public class LiquidationTypeResponseDTO implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
