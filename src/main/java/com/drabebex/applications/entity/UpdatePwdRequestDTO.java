/*
 * Carries a username plus oPassWord and nPassWord strings; nothing here compares the two values.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class UpdatePwdRequestDTO implements Serializable{

    private String oPassWord;
    private String nPassWord;
    private String username;

    /**
     * The get and set names keep the lowercase o and n, which gives bean properties named
     * oPassWord and nPassWord.
     */
    public String getoPassWord() {
        return oPassWord;
    }

    public void setoPassWord(String oPassWord) {
        this.oPassWord = oPassWord;
    }

    public String getnPassWord() {
        return nPassWord;
    }

    public void setnPassWord(String nPassWord) {
        this.nPassWord = nPassWord;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
