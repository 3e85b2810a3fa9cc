/*
 * Request holder for one categoryLevel1 string, exposed by a getter and setter and null until set.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class QrCodeRequestDTO implements Serializable {

    private String categoryLevel1;

    public String getCategoryLevel1() {
        return categoryLevel1;
    }

    public void setCategoryLevel1(String categoryLevel1) {
        this.categoryLevel1 = categoryLevel1;
    }
}
