/*
 * Reads a tip platform, a share background and two lists of platform names from a JSON config into
 * fields read by plain getters. Fields are assigned in order as parseConfig reads them. When a
 * read throws partway, the fields already assigned hold new values and the rest keep the values
 * from the previous parse. Empty text changes nothing.
 */
package com.yy.appbase.unifyconfig.config;

import com.yy.appbase.unifyconfig.BssCode;
import com.yy.base.logger.MLog;
import com.yy.base.utils.FP;
import com.yy.base.utils.json.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 越南邀请好友配置
 */
public class VietnamInviteFriendConfig extends AConfigData {
    private static final String TAG = "VietnamInviteFriendConfig";
    private String tipPlatform;
    private List<String> hotPlatformList;
    private String shareBg;
    private List<String> platformList;

    @Override
    public BssCode getBssCode() {
        return BssCode.VIETNAM_INVITE_FRIEND;
    }

    @Override
    public void parseConfig(String configs) {
        MLog.info(TAG, "parseConfig config: %s", configs);
        if (FP.empty(configs)) {
            return;
        }
        try {
            JSONObject jsonObject = JsonParser.obtainJSONObject(configs);
            // optString gives "" when "tipPlatform" is missing. getString below throws for a
            // missing "shareBg" and ends the parse after tipPlatform has already changed.
            tipPlatform = jsonObject.optString("tipPlatform");
            shareBg = jsonObject.getString("shareBg");
            // getJSONArray throws when "hotPlatform" is missing or is not an array. In that case
            // "platform" is not read either.
            JSONArray jsonArray = jsonObject.getJSONArray("hotPlatform");
            // An empty array keeps the earlier list instead of clearing it. A new list replaces
            // the old one only when the array has at least one element.
            if (jsonArray != null && jsonArray.length() > 0) {
                int length = jsonArray.length();
                hotPlatformList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    hotPlatformList.add(jsonArray.getString(i));
                }
            }
            // A missing "platform" throws here, after hotPlatformList has already been replaced.
            JSONArray platformArray = jsonObject.getJSONArray("platform");
            if (platformArray != null && platformArray.length() > 0) {
                int length = platformArray.length();
                platformList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    platformList.add(platformArray.getString(i));
                }
            }

            MLog.info(TAG, "parseConfig result: tipPlatform: %s  hotPlatform: %s  shareBg: %s"
                    , tipPlatform, hotPlatformList, shareBg);
        } catch (Throwable e) {
            MLog.info(TAG, "parseConfig error: %s", e);
        }
    }

    public List<String> getPlatformList() {
        return platformList;
    }

    public List<String> getHotPlatformList() {
        return hotPlatformList;
    }

    public String getTipPlatform() {
        return tipPlatform;
    }

    public String getShareBg() {
        return shareBg;
    }
}
