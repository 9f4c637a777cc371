package com.yy.appbase.unifyconfig.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.yy.appbase.unifyconfig.BssCode;
import com.yy.base.env.RuntimeContext;
import com.yy.base.logger.MLog;
import com.yy.base.utils.json.JsonParser;

import java.util.List;

/**
 * 判断uid属于的扩区 配置
 */
public class UidBelongServiceConfig extends AConfigData {
    @Override
    public BssCode getBssCode() {
        return BssCode.UID_BELONG_SERVICE;
    }

    /**
     * Replaced whole on each parse that holds a services list; parseNum must then fill its numeric
     * fields, which start at 0. Null until the first such parse.
     */
    private Config config;

    @Override
    public synchronized void parseConfig(String configs) {
        if (RuntimeContext.sIsDebuggable) {
            MLog.info("UidBelongServiceConfig", configs);
        }
        // parseNum has to follow every assignment, because lookups compare only the numeric mask
        // and case values. No config, or one without services, keeps the earlier mapping.
        Config parsed = JsonParser.parseJsonObject(configs, Config.class);
        if (parsed == null || parsed.services == null) {
            return;
        }
        config = parsed;
        parseNum();
    }

    @Override
    public boolean parseDefault() {
        // Parses the built-in mapping and always reports success.
        String config = defaultConfig();
        if (RuntimeContext.sIsDebuggable) {
            MLog.info("UidBelongServiceConfig", "parseDefault config: %s", config);
        }
        parseConfig(config);
        return true;
    }

    private synchronized void parseNum() {
        // Falls back to -16777216L (0xFFFFFFFFFF000000) when "uid_mask" is empty or unreadable.
        config.uidMaskNum = parseLong(config.uidMaskStr, -16777216L);
        for (ServiceInfoConfig s : config.services) {
            // An empty or unreadable "case" becomes 0.
            s.caseNum = parseLong(s.caseStr, 0L);
        }
    }

    /**
     * Returns "" when no service matches or the country is null.
     */
    public synchronized String countryCode(long uid) {
        ServiceInfoConfig info = getServiceInfo(uid);
        if (info == null) {
            return "";
        } else {
            return null == info.country ? "" : info.country;
        }
    }

    public synchronized String idc(long uid) {
        ServiceInfoConfig info = getServiceInfo(uid);
        if (info == null) {
            return "";
        } else {
            return null == info.idc ? "" : info.idc;
        }
    }

    @Nullable
    public synchronized ServiceInfoConfig getServiceInfo(long uid) {
        // With the default mask 0xFF00000000, bits 32 to 39 decide the match. For example, uid
        // 0x100000005 gives 0x100000000, which matches the second default entry (idc "875"). The
        // first match wins, and no match or no config yet returns null.
        if (config == null) {
            return null;
        }
        long v = uid & config.uidMaskNum;
        for (ServiceInfoConfig s : config.services) {
            if (v == s.caseNum) {
                return s;
            }
        }
        return null;
    }

    private long parseLong(String str, long def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        // Only a lowercase "0x" prefix reads as hex. "0X" text and hex wider than a signed long
        // throw and return def.
        if (str.startsWith("0x")) {
            str = str.substring(2);
            try {
                return Long.valueOf(str, 16);
            } catch (Exception e) {
                MLog.error("UidBelongServiceConfig", e);
                return def;
            }
        } else {
            try {
                return Long.valueOf(str);
            } catch (Exception e) {
                MLog.error("UidBelongServiceConfig", e);
                return def;
            }
        }
    }

    private String defaultConfig() {
        return "{\"uid_mask\":\"0xFF00000000\",\"services\":[{\"case\":\"0x00000000\",\"idc\":\"863\"," +
                "\"country_code\":\"id\"},{\"case\":\"0x100000000\",\"idc\":\"875\",\"country_code\":\"in\"}," +
                "{\"case\":\"0x200000000\",\"idc\":\"894\",\"country_code\":\"ae\"},{\"case\":\"0x300000000\"," +
                "\"idc\":\"972\",\"country_code\":\"us\"},{\"case\":\"0x400000000\",\"idc\":\"889\"," +
                "\"country_code\":\"br\"},{\"case\":\"0x500000000\",\"idc\":\"892\",\"country_code\":\"ru\"}," +
                "{\"case\":\"0x600000000\",\"idc\":\"881\",\"country_code\":\"sg\"}]}";
    }

    @SuppressWarnings("unused")
    private static class Config {
        @SerializedName("services")
        public List<ServiceInfoConfig> services;
        @SerializedName("uid_mask")
        public String uidMaskStr;
        // 自己包含的mask字段
        public long uidMaskNum = 0L;
    }

    @SuppressWarnings("unused")
    private static class ServiceInfoConfig {
        @SerializedName("case")
        private String caseStr = "";
        // 自己包含的case字段
        private long caseNum = 0L;
        @SerializedName("idc")
        private String idc = "";
        @SerializedName("country_code")
        private String country = "";
    }
}
