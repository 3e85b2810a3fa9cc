/*
 * Serializable request payload carrying a single type string through a plain getter and setter.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 清算类型查询请求 (type=clear_type)
 */
public class LiquidationTypeRequestDTO implements Serializable {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
