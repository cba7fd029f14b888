/*
 * Holds a game's play time, ranking flag and type code on top of BaseDbBean, with plain getters
 * and setters that store values unchecked; fields that were never set read as 0 or false.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;

public class GameBean extends BaseDbBean {
    private int game_time;  // 游戏时间
    private boolean ranking; // 排名
    private int type; // 游戏类型

    public int getGame_time() {
        return game_time;
    }

    public int getType() {
        return type;
    }

    public boolean isRanking() {
        return ranking;
    }

    public void setGame_time(int game_time) {
        this.game_time = game_time;
    }

    public void setRanking(boolean ranking) {
        this.ranking = ranking;
    }

    public void setType(int type) {
        this.type = type;
    }
}
