/*
 * Serializable SMS data: a list of phone numbers, the content, an int id and the time as text,
 * filled only through setters after the default constructor.
 */
package com.solderix.solderix.bean;

import java.io.Serializable;
import java.util.List;

public class SaveSmsParam implements Serializable {
    private List<String> PhoneNumber ;
    private String SMSContent;
    private int SMSId;
    private String SMSTime ;

    //返回电话号码
    public List<String> getPhoneNumber(){
        return PhoneNumber;
    }

    //返回短信内容
    public String getSMSContent() {
        return SMSContent;
    }
    //返回短信ID
    public int getSMSId() {
        return SMSId;
    }
    //返回短信时间
    public String getSMSTime() {
        return SMSTime;
    }

    //设置电话号码
    public void setPhoneNumber(List<String> phoneNumber){
        PhoneNumber =phoneNumber;
    }
    //设置短信
    public void setSMSContent(String content){
        SMSContent=content;
    }
    //设置短信ID
    public void setSMSId(int id){
        SMSId=id;
    }
    //设置短信时间
    public void setSMSTime(String time){
        SMSTime=time;
    }

}
