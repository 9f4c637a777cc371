/*
 * Turns the "gamelist" array of a JSON config into GameConfigItem objects keyed by game id, which
 * getGame reads. parseConfig stores the raw text in mConfigContent, clears the map and passes each
 * object element to parseItem. parseItem copies only the keys that are present and keeps the field
 * defaults for the rest. Integer flags become true only when they equal 1. Errors are logged, and
 * items stored before an error stay in the map.
 */
package com.yy.appbase.unifyconfig.config;

import com.yy.appbase.unifyconfig.BssCode;
import com.yy.base.env.RuntimeContext;
import com.yy.base.logger.MLog;
import com.yy.base.utils.json.JsonParser;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeamGameConfigData extends AConfigData {
    private static ArrayList<String> sGameKeys = new ArrayList<>();

    static {
        sGameKeys.add("wolfgame");
    }

    /**
     * Maps game id to its item. It is cleared and rebuilt on each parse that gets past obtaining
     * the JSON object.
     */
    private ConcurrentHashMap<String, GameConfigItem> mGameConfigs = new ConcurrentHashMap<>();


    @Override
    public BssCode getBssCode() {
        return BssCode.TEAM_GAME_CONFIG;
    }

    @Override
    public void parseConfig(String configs) {
        if (RuntimeContext.sIsDebuggable) {
            MLog.info("TeamGameConfigData", "configs %s", configs);
        }
        mConfigContent = configs;
        try {
            JSONObject jo = JsonParser.obtainJSONObject(configs);
            // The map is cleared only after the JSON object is obtained. If obtaining it throws,
            // the previous games remain. Once cleared, a config without "gamelist" leaves the map
            // empty.
            mGameConfigs.clear();
            if (!jo.has("gamelist")) {
                return;
            }
            JSONArray gameList = jo.getJSONArray("gamelist");
            JSONObject gameItem = null;

            for (int i = 0; i < gameList.length(); i++) {
                // optJSONObject gives null for elements that are not objects, such as strings or
                // numbers, and those elements are skipped.
                gameItem = gameList.optJSONObject(i);
                if (gameItem == null) {
                    continue;
                }

                // parseItem catches its own errors, so one bad element does not stop the loop.
                parseItem(gameItem);
            }

        } catch (Throwable e) {
            MLog.info("TeamGameConfigData", "parseConfig %s", configs);
        }

    }

    private void parseItem(JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            GameConfigItem item = new GameConfigItem();
            // Each key is read only when present, so an absent key keeps the default set in
            // GameConfigItem.
            if (data.has("gamename")) {
                item.mGameName = data.getString("gamename");
            }

            if (data.has("gameid")) {
                item.mGameId = data.getString("gameid");
            }

            if (data.has("bgurl")) {
                item.mBgUrl = data.getString("bgurl");
            }
            if (data.has("bgurlLandscape")) {
                item.mBgUrlLandscape = data.getString("bgurlLandscape");
            }
            if (data.has("bgurlninepatch")) {
                // Only the value 1 gives true: 0 or 2 both give false. A value getInt cannot
                // convert to a number throws and drops the whole item.
                item.mBgUrlNinePatch = data.getInt("bgurlninepatch") == 1;
            }

            if (data.has("guideswitch")) {
                item.mGuideSwitch = data.getInt("guideswitch") == 1;
            }

            if (data.has("guideurl")) {
                item.mGuideUrl = data.getString("guideurl");
            }

            if (data.has("shareurl")) {
                item.mShareUrl = data.getString("shareurl");
            }

            if (data.has("sharecontent")) {
                item.mShareContent = data.getString("sharecontent");
            }

            if (data.has("shareimage")) {
                item.mShareImageUrl = data.getString("shareimage");
            }

            if (data.has("sharetitle")) {
                item.mShareTitle = data.getString("sharetitle");
            }

            if (data.has("sharesubtitle")) {
                item.mShareSubtitle = data.getString("sharesubtitle");
            }

            if (data.has("gamebackbtnshow")) {
                item.mGameBackShow = data.getInt("gamebackbtnshow") == 1;
            }

            // Items are keyed by mGameId. An item without "gameid" is stored under "", and a later
            // item with the same id replaces the earlier one.
            mGameConfigs.put(item.mGameId, item);
        } catch (Throwable e) {
            MLog.info("TeamGameConfigData", "parseItem value %s", data);
        }

    }

    /**
     * Defaults apply when a key is absent: mGuideSwitch and mGameBackShow are true,
     * mBgUrlNinePatch is false, and the strings are "".
     */
    public static class GameConfigItem {
        String mGameId = "";
        String mGameName = "";
        boolean mGuideSwitch = true;
        boolean mBgUrlNinePatch = false;
        String mGuideUrl = "";
        String mBgUrl = "";
        String mBgUrlLandscape = "";
        String mShareUrl = "";
        String mShareImageUrl = "";
        String mShareTitle = "";
        String mShareSubtitle = "";
        /**
         * Unlike the other strings, this has no default, so getShareContent returns null when
         * "sharecontent" was absent.
         */
        String mShareContent;
        boolean mGameBackShow = true;


        public String getGuideUrl() {
            return mGuideUrl;
        }

        public boolean getGuideSwitch() {
            return mGuideSwitch;
        }

        public String getBgUrl() {
            return mBgUrl;
        }

        public String getBgUrlLandscape() {
            return mBgUrlLandscape;
        }

        public boolean getBgUrlNinePatch() {
            return mBgUrlNinePatch;
        }

        public String getShareUrl() {
            return mShareUrl;
        }

        public String getShareContent() {
            return mShareContent;
        }

        public String getShareImageUrl() {
            return mShareImageUrl;
        }

        public String getShareTitle() {
            return mShareTitle;
        }

        public String getShareSubtitle() {
            return mShareSubtitle;
        }

        public boolean ismGameBackShow() {
            return mGameBackShow;
        }
    }

    /**
     * Returns null for an unknown id. A null gameId throws NullPointerException from
     * ConcurrentHashMap.get.
     */
    public GameConfigItem getGame(String gameId) {
        return mGameConfigs.get(gameId);
    }
}
