/*
 * Serializable version record holding a download URL, a version string, a version id, an integer
 * update flag and release content text.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 版本信息 (Q0100)
 */
public class UpdateVersion implements Serializable {

    private String url;
    /**
     * version and versionId are both strings, so ordering releases needs the caller to parse or
     * compare them explicitly.
     */
    private String version;
    private String versionId;
    /**
     * This is the only numeric field; as an int it defaults to 0 when unset, while the string
     * fields default to null.
     */
    private int updateFlag;
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
