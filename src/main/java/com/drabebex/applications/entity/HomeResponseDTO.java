/*
 * Serializable menu item holding an id, a menu number, a name, a skip URL and an image path as
 * strings, plus an extend flag. MenuAdapter reads the id, the name, the image path and the flag to
 * draw a tile.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 首页菜单项 (id 999999 为“更多”)
 */
public class HomeResponseDTO implements Serializable {

    private String id;
    private String menuNum;
    private String menuName;
    private String skipUrl;
    private String menuImg;
    /**
     * Defaults to false. For the item with id "999999", MenuAdapter shows 收起 when this is true and
     * 更多 when it is false.
     */
    private boolean extend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuNum() {
        return menuNum;
    }

    public void setMenuNum(String menuNum) {
        this.menuNum = menuNum;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getMenuImg() {
        return menuImg;
    }

    public void setMenuImg(String menuImg) {
        this.menuImg = menuImg;
    }

    public boolean isExtend() {
        return extend;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }
}
