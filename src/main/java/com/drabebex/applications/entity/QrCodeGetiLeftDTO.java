/*
 * Groups a categoryLevel2 label with a list of QrCodeResponseRightDTO items and a selection flag
 * that starts false. The list is stored and returned by reference, so callers share the same
 * instance, and nothing checks that the items belong to this label.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;
import java.util.List;

public class QrCodeGetiLeftDTO implements Serializable {
    private String categoryLevel2;
    private List<QrCodeResponseRightDTO> list;

    /**
     * JavaBeans naming turns isSetected and setSetected into a boolean property called setected.
     */
    public boolean isSetected() {
        return isSetected;
    }

    public void setSetected(boolean setected) {
        isSetected = setected;
    }

    private boolean isSetected=false;

    public String getCategoryLevel2() {
        return categoryLevel2;
    }

    public List<QrCodeResponseRightDTO> getList() {
        return list;
    }

    public void setList(List<QrCodeResponseRightDTO> list) {
        this.list = list;
    }

    public void setCategoryLevel2(String categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }
}
