/*
 * Wraps one menuNum value as text with a getter and setter; nothing checks it, and it is null
 * until set.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class OrderMenuRequestBean implements Serializable{

    private String menuNum;

    public String getMenuNum() {
        return menuNum;
    }

    public void setMenuNum(String menuNum) {
        this.menuNum = menuNum;
    }
}
