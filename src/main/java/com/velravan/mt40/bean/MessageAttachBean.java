package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 消息辅助bean
 */
public class MessageAttachBean implements Serializable {
    /**
     * 标题
     */
    public String title;
    /**
     * noticeType  0  通知
     * 远程拍照：notice_remote_camera
     * <p>
     * 1  SOS 通知
     * 位置SOS: notice_sos_location
     * 用药SOS: notice_sso_mediaction
     * <p>
     * 2  监控通知
     * 电子栅栏:  notice_watch_fence
     * 电量通知:  notice_watch_power
     * 重要事件： notice_important_notification
     * 通话时长:  notice_watch_talk_time
     * <p>
     * 3  设置反馈
     * 关机提醒：notice_shutdown_remind
     */
    public int noticeType;
    /**
     * 是否包含未读数据
     */
    public boolean hasUnread;

    /**
     * Sets the title, notice type and unread flag at once. noticeType takes the 0 to 3 values
     * listed above.
     */
    public MessageAttachBean(String title, int noticeType, boolean hasUnread) {
        this.title = title;
        this.noticeType = noticeType;
        this.hasUnread = hasUnread;
    }
}
