/*
 * Holds four values: an integer headpicid, an identity, an identityString and a nickname, shaped
 * like the sample above the fields. Each value has a getter and setter, and toString prints all
 * four.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class ChooseNameBean implements Serializable {

    /**
     * headpicid : 0
     * identity : grandfather
     * identityString : 爷爷
     * nickname : 老人
     */

    private int headpicid;
    private String identity;
    private String identityString;
    private String nickname;

    /**
     * Leaves headpicid at 0 and the strings null. Since 0 is also the sample headpicid, an unset
     * bean cannot be told apart from one set to 0 by that field alone.
     */
    public ChooseNameBean() {
    }

    public ChooseNameBean(int headpicid, String identity, String identityString, String nickname) {
        this.headpicid = headpicid;
        this.identity = identity;
        this.identityString = identityString;
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        // Wraps the strings in single quotes, so a null prints as 'null' while an empty string
        // prints as ''.
        return "ChooseNameBean{" +
                "headpicid=" + headpicid +
                ", identity='" + identity + '\'' +
                ", identityString='" + identityString + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    public int getHeadpicid() {
        return headpicid;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIdentityString() {
        return identityString;
    }

    public String getNickname() {
        return nickname;
    }

    public void setHeadpicid(int headpicid) {
        this.headpicid = headpicid;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentityString(String identityString) {
        this.identityString = identityString;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
