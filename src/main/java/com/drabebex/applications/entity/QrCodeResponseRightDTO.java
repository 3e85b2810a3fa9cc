/*
 * Describes one category entry with three category level strings, a category code, an id, balance
 * cycle and fee text, plus a selection flag that starts false. All data fields are Strings with
 * plain getters and setters, so any fee or cycle arithmetic must parse them elsewhere.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class QrCodeResponseRightDTO implements Serializable {

    private String balanceCycle;
    private String balanceFee;
    private String categoryCode;
    private String  categoryLevel1;
    private String categoryLevel2;
    private String categoryLevel3;
    private String id;

    /**
     * The flag belongs to each instance and is separate from the flag on QrCodeGetiLeftDTO, so
     * marking one entry does not mark its group or other entries.
     */
    public boolean isSetected() {
        return isSetected;
    }

    public void setSetected(boolean setected) {
        isSetected = setected;
    }

    /**
     * Declared after the methods that use it, which Java allows; the explicit false matches the
     * default for boolean fields.
     */
    private boolean isSetected=false;

    public String getCategoryLevel3() {
        return categoryLevel3;
    }

    public void setCategoryLevel3(String categoryLevel3) {
        this.categoryLevel3 = categoryLevel3;
    }

    public String getBalanceCycle() {
        return balanceCycle;
    }

    public void setBalanceCycle(String balanceCycle) {
        this.balanceCycle = balanceCycle;
    }

    public String getBalanceFee() {
        return balanceFee;
    }

    public void setBalanceFee(String balanceFee) {
        this.balanceFee = balanceFee;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryLevel1() {
        return categoryLevel1;
    }

    public void setCategoryLevel1(String categoryLevel1) {
        this.categoryLevel1 = categoryLevel1;
    }

    public String getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(String categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
