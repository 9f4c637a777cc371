/*
 * Reads the charm-value calculation text and a list of charm-value lines from the "calculator"
 * object of a JSON config. Each key is applied only when present, so absent keys keep the values
 * from earlier parses. getCharmValueList hands out the list field itself, and later parses clear
 * and refill that list in place.
 */
package com.yy.appbase.unifyconfig.config;

import com.yy.appbase.unifyconfig.BssCode;
import com.yy.base.logger.MLog;
import com.yy.base.utils.StringUtils;
import com.yy.base.utils.json.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Voice Room魅力值计算说明
 */
public class VoiceRoomCalculatorConfig extends AConfigData {
    private static final String TAG = "VoiceRoomCalculatorConfig";

    /**
     * Starts as "" and so is never null before the first parse.
     */
    private String mCalculator = "";

    /**
     * Replaced by each parse that holds "charm_value".
     */
    private List<String> mCharmValueList = new ArrayList<>();

    @Override public BssCode getBssCode() {
        return BssCode.VOICE_ROOM_CALCULATOR_INSTRUCTION;
    }

    @Override public void parseConfig(String configs) {
        if (!MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "configs %s", configs);
        }
        if (StringUtils.isEmpty(configs)) {
            return;
        }

        try {
            JSONObject jsonObject = JsonParser.obtainJSONObject(configs);

            // If "calculator" exists but is not an object, optJSONObject returns null. The has
            // call below then throws, and the failure is logged with both fields unchanged.
            if (jsonObject.has("calculator")) {
                JSONObject calculatorObject = jsonObject.optJSONObject("calculator");
                if (calculatorObject.has("charm_value_calculator")) {
                    mCalculator = calculatorObject.optString("charm_value_calculator");
                }

                if (calculatorObject.has("charm_value")) {
                    JSONArray charmValueArray = calculatorObject.optJSONArray("charm_value");
                    // The list is cleared only once the key is present. If "charm_value" is not an
                    // array, optJSONArray returns null, and the loop throws right after the clear,
                    // leaving the list empty.
                    mCharmValueList.clear();
                    for (int i = 0; i < charmValueArray.length(); i++) {
                        mCharmValueList.add(charmValueArray.getString(i));
                    }
                }

            }
            MLog.info(TAG, "parseConfig:%s, %s", mCalculator, mCharmValueList.toString());
        } catch (Throwable e) {
            MLog.info(TAG, "parseConfig %s", configs);
        }
    }

    public String getCalculator() {
        return mCalculator;
    }

    /**
     * Returns the live list, so callers see it cleared and refilled by any later parse.
     */
    public List<String> getCharmValueList() {
        return mCharmValueList;
    }
}
