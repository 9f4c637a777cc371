/*
 * Keeps share content, download URL, image URL and extra maps per language, parsed from a JSON
 * list, and looks them up by language with "en" as the fallback. parseConfig puts each entry into
 * a concurrent map under its languageId and does not clear the map first. Entries from earlier
 * parses therefore stay unless a later entry has the same language id. getShareConfigByLang
 * returns the requested language, else the "en" entry, else null.
 */
package com.yy.appbase.unifyconfig.config;

import com.google.gson.annotations.SerializedName;
import com.yy.appbase.unifyconfig.BssCode;
import com.yy.base.env.RuntimeContext;
import com.yy.base.logger.MLog;
import com.yy.base.utils.DontProguardClass;
import com.yy.base.utils.json.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShareConfig extends AConfigData {

    private static final String TAG = "ShareConfig";
    private static final String DEFAULT_LANG = "en";

    /**
     * Maps language id to its share data. Every parse adds to it, and nothing in this file removes
     * entries.
     */
    ConcurrentHashMap<String, ShareConfigData> shareConfigDataConcurrentHashMap = new ConcurrentHashMap<>();

    @Override
    public BssCode getBssCode() {
        return BssCode.SHARE_CONFIG;
    }

    @Override
    public void parseConfig(String configs) {
        if (RuntimeContext.sIsDebuggable && configs != null) {
            MLog.info(TAG, "configs = " + configs);
        }

        try {
            // Any exception from parsing or from the loop below ends the parse. Entries put before
            // it remain in the map.
            List<ShareConfigData> configDataList = JsonParser.parseJsonList(configs, ShareConfigData.class);

            for (ShareConfigData shareConfigData : configDataList) {
                // ConcurrentHashMap rejects null keys, so an entry without languageId throws
                // NullPointerException here. That ends the loop, and later entries in the list are
                // skipped.
                shareConfigDataConcurrentHashMap.put(shareConfigData.getLanguageId(), shareConfigData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShareConfigData getShareConfigByLang(String lang) {
        // lang must not be null, since ConcurrentHashMap.get throws on a null key. For example,
        // "vi" with only "en" stored falls through and returns the "en" entry.
        if (shareConfigDataConcurrentHashMap.get(lang) != null) {
            return shareConfigDataConcurrentHashMap.get(lang);
        }

        return shareConfigDataConcurrentHashMap.get(DEFAULT_LANG);
    }

    @DontProguardClass
    public class ShareConfigData {
        private String languageId;
        private String content;
        @SerializedName("download_url")
        private String mDownloadUrl;
        @SerializedName("image_url")
        private String mImageUrl;

        /**
         * A two-level map. getExtByKey returns the inner map for a key, or null when ext was
         * absent or the key is missing.
         */
        private Map<String, Map<String, String>> ext;

        public String getLanguageId() {
            return languageId;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownloadUrl() {
            return mDownloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            mDownloadUrl = downloadUrl;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public Map<String, String> getExtByKey(String key){
            if(ext != null){
                return ext.get(key);
            }
            return null;
        }
    }
}
