/*
 * Carries one entry with four Strings (id, jylb, mcccode, categoryLevel2) and a list of
 * IndustryNumChildResponseDTO objects, nesting children under the entry when the list is set.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 类IndustryNumResponseDTO.java的实现描述：行业性质（级别1）
 */
public class IndustryNumResponseDTO implements Serializable {
    private String id;

    private String jylb;

    private String mcccode;

    private String categoryLevel2;

    /**
     * setList keeps the caller's list object rather than a copy, and getList returns that same
     * object, so changing it outside changes this bean. It stays null until set.
     */
    private List<IndustryNumChildResponseDTO> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJylb() {
        return jylb;
    }

    public void setJylb(String jylb) {
        this.jylb = jylb;
    }

    public String getMcccode() {
        return mcccode;
    }

    public void setMcccode(String mcccode) {
        this.mcccode = mcccode;
    }

    public String getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(String categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }

    public List<IndustryNumChildResponseDTO> getList() {
        return list;
    }

    public void setList(List<IndustryNumChildResponseDTO> list) {
        this.list = list;
    }
}
