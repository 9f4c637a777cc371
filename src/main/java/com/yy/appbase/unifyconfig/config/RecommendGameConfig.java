/*
 * Holds the recommend-game banner and dynamic-cover lists, read from a JSON config through the
 * Gson names "banner" and "dynamic_cover". parseConfig parses the text into a fresh instance of
 * this same class and copies its two lists onto this one. The getters return what the last
 * successful parse stored, or null before any parse. Parsing is skipped when the text is empty or
 * the account uid is not above 0.
 */
package com.yy.appbase.unifyconfig.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.yy.appbase.account.AccountUtil;
import com.yy.appbase.unifyconfig.BssCode;
import com.yy.base.env.RuntimeContext;
import com.yy.base.logger.MLog;
import com.yy.base.utils.DontProguardClass;
import com.yy.base.utils.json.JsonParser;

import java.util.List;

public class RecommendGameConfig extends AConfigData {
    public static final String TAG = "RecommendGameConfig";

    @SerializedName("banner")
    private List<RecommendBanner> bannerList;
    @SerializedName("dynamic_cover")
    private List<RecommendCover> coverList;

    @Override
    public void parseConfig(String configs) {
        if (RuntimeContext.sIsDebuggable) {
            MLog.info(TAG, "configs %s", configs);
        }
        // Both conditions must hold. With empty text, or uid 0 or below, nothing is parsed and the
        // earlier lists stay.
        if (!TextUtils.isEmpty(configs) && AccountUtil.getUid() > 0) {
            try {
                RecommendGameConfig gameConfig = JsonParser.parseJsonObject(configs, RecommendGameConfig.class);
                if (gameConfig != null) {
                    // Both lists are replaced together. A key missing from the JSON arrives as
                    // null and clears the list that was there before.
                    bannerList = gameConfig.bannerList;
                    coverList = gameConfig.coverList;
                }
            } catch (Exception e) {
                // Any parse failure is only logged, so both earlier lists are kept.
                MLog.info(TAG, "json parse exception : %s", e);
            }
        } else {
            MLog.info(TAG, "config does not have list");
        }
    }

    public List<RecommendBanner> getBannerList() {
        return bannerList;
    }

    public List<RecommendCover> getCoverList() {
        return coverList;
    }

    @Override
    public BssCode getBssCode() {
        return BssCode.RECOMMEND_GAMES;
    }

    @DontProguardClass
    public static class RecommendBanner {
        public String id;
        public String imgUrl;
        public String jumpUri;
        public String itemId;
        /**
         * Starts as true when an instance is built through its constructor. It is not written
         * while parsing in this file.
         */
        public boolean isSatisfy = true;

        @Override
        public String toString() {
            return "[id = " + id + "\n" + "imgUrl = " + imgUrl + "\n" +
                    "jumpUri = " + jumpUri + "\n" + "isSatisfy = " + isSatisfy + "]";
        }
    }

    @DontProguardClass
    public static class RecommendCover {
        public String id;
        public String videoUrl;
        public boolean isSatisfy = true;

        @Override
        public String toString() {
            return "[id = " + id + "\n" + "videoUrl = " + videoUrl + "\n" + "isSatisfy = " + isSatisfy + "]";
        }
    }
}
