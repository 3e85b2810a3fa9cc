/*
 * Serializable holder for social-login profile data: user id, screen name, description, location
 * fields, gender, creation time, two counts, image and profile paths, and a weihao string. Every
 * field is a String with plain accessors and no validation, so callers must parse counts and dates
 * themselves.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 微博登录信息
 */
public class SocialLoginWeiboEntity implements Serializable {

    private String uid;
    /**
     * city, province and location are separate strings, and nothing here derives one from another,
     * so each may be set independently or left null.
     */
    private String city;
    /**
     * Kept as raw text, with no parsing or time zone handling.
     */
    private String createdAt;
    private String description;
    /**
     * friendsCount and statusesCount are text, so comparing them as strings misorders values; for
     * example, "100" sorts before "99".
     */
    private String friendsCount;
    private String gender;
    private String location;
    /**
     * profileImageUrl, profileUrl and url are three distinct paths, and none is checked for
     * format.
     */
    private String profileImageUrl;
    private String profileUrl;
    private String province;
    private String screenName;
    private String statusesCount;
    private String url;
    private String weihao;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFriendsCount() {
        return friendsCount;
    }

    public void setFriendsCount(String friendsCount) {
        this.friendsCount = friendsCount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getStatusesCount() {
        return statusesCount;
    }

    public void setStatusesCount(String statusesCount) {
        this.statusesCount = statusesCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWeihao() {
        return weihao;
    }

    public void setWeihao(String weihao) {
        this.weihao = weihao;
    }
}
