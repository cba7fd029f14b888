/*
 * Serializable login data holding a user name, a password and an int client type, filled by the
 * constructors or the setters.
 */
package com.solderix.solderix.bean;

import java.io.Serializable;

public class LoginParam implements Serializable {
    private String UserName;
    private String Password;
    /**
     * Neither constructor sets ClientType, so it reads 0 until setClientType is called.
     */
    private int ClientType;

    //生成带参数的构造方法
    public LoginParam(){
    }

    public LoginParam(String userName, String password) {
        UserName = userName;
        Password = password;
    }

    @Override
    public String toString() {
        // Builds multi-line text with the user name and password in single quotes on tab-indented
        // lines. ClientType is left out, and a null field prints as null.
        StringBuffer sb=new StringBuffer("LoginParam{\n\tUserName ='");
        sb.append(UserName).append("'\n\tPassword ='")
                .append(Password).append("'\n}");
        return sb.toString();
    }

    //生成get、set
    public int getClientType() {
        return ClientType;
    }

    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setClientType(int clientType) {
        ClientType = clientType;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
