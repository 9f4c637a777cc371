/*
 * Reads the "gamelist" array of a JSON config into GameConfigItem objects keyed by gameid,
 * returned by getGame. parseConfig stores the raw text, clears the map and passes each object
 * element to parseItem. parseItem binds the element to GameConfigItem by field name through
 * JsonParser. Each item keeps its game-level values plus a list of TemplateListBean entries that
 * hold background and share settings. Errors in one item are logged and skip only that item. An
 * error in the outer parse ends the loop.
 */
package com.yy.appbase.unifyconfig.config;

import com.yy.appbase.unifyconfig.BssCode;
import com.yy.base.env.RuntimeContext;
import com.yy.base.logger.MLog;
import com.yy.base.utils.DontProguardClass;
import com.yy.base.utils.json.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

@DontProguardClass
public class TeamMultiGameConfigData extends AConfigData {
    private static ArrayList<String> sGameKeys = new ArrayList<>();

    static {
        sGameKeys.add("wolfgame");
    }

    /**
     * Maps gameid to its item. It is cleared and rebuilt on each parse that gets past obtaining
     * the JSON object.
     */
    private ConcurrentHashMap<String, GameConfigItem> mGameConfigs = new ConcurrentHashMap<>();


    @Override
    public BssCode getBssCode() {
        return BssCode.TEAM_GAME_MULTI_CONFIG;
    }

    @Override
    public void parseConfig(String configs) {
        if (RuntimeContext.sIsDebuggable) {
            MLog.info("TeamMultiGameConfigData", "configs %s", configs);
        }
        mConfigContent = configs;
        try {
            JSONObject jo = JsonParser.obtainJSONObject(configs);
            // The map is cleared only after the JSON object is obtained, so if obtaining it
            // throws, the earlier games remain. A config without "gamelist" leaves the map empty.
            mGameConfigs.clear();
            if (!jo.has("gamelist")) {
                return;
            }
            JSONArray gameList = jo.getJSONArray("gamelist");
            JSONObject gameItem = null;

            for (int i = 0; i < gameList.length(); i++) {
                // Elements that are not JSON objects come back as null and are skipped.
                gameItem = gameList.optJSONObject(i);
                if (gameItem == null) {
                    continue;
                }

                parseItem(gameItem);
            }

        } catch (Throwable e) {
            MLog.info("TeamMultiGameConfigData", "parseConfig %s", configs);
        }

    }

    private void parseItem(JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            // The element is turned back into text and bound by field name. JSON keys must
            // therefore match the field names exactly, for example "gameid" and "templateList".
            GameConfigItem item = JsonParser.parseJsonObject(data.toString(), GameConfigItem.class);
            // If binding yields null, or gameid is absent and so null, a NullPointerException is
            // thrown here. It is caught below, and the item is not stored.
            mGameConfigs.put(item.getGameid(), item);
        } catch (Throwable e) {
            MLog.error("TeamMultiGameConfigData", e);
            MLog.info("TeamMultiGameConfigData", "parseItem value %s", data);
        }

    }

    @DontProguardClass
    public static class GameConfigItem {
        private String gamename;
        private String gameid;
        /**
         * These two are stored as raw ints with no conversion to boolean. Callers compare the
         * values themselves, for example to 1.
         */
        private int gamebackbtnshow;
        private int guideswitch;

        public String getModeCenterGuide() {
            return modeCenterGuide;
        }

        public void setModeCenterGuide(String modeCenterGuide) {
            this.modeCenterGuide = modeCenterGuide;
        }

        private String modeCenterGuide;

        /**
         * Null when "templateList" is absent. Otherwise it holds one entry per template, in JSON
         * order.
         */
        private List<TemplateListBean> templateList;

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public int getGamebackbtnshow() {
            return gamebackbtnshow;
        }

        public void setGamebackbtnshow(int gamebackbtnshow) {
            this.gamebackbtnshow = gamebackbtnshow;
        }

        public int getGuideswitch() {
            return guideswitch;
        }

        public void setGuideswitch(int guideswitch) {
            this.guideswitch = guideswitch;
        }

        public List<TemplateListBean> getTemplateList() {
            return templateList;
        }

        public void setTemplateList(List<TemplateListBean> templateList) {
            this.templateList = templateList;
        }
        @DontProguardClass
        public static class TemplateListBean {
            private int id;
            private String bgurl;
            private String bgurlLandscape;
            private int bgurlninepatch;
            private int facebooklogintype;
            private String guideurl;
            private String shareurl;
            private String sharetitle;
            private String sharesubtitle;
            private String shareimage;
            private String sharecontent;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBgurl() {
                return bgurl;
            }

            public void setBgurl(String bgurl) {
                this.bgurl = bgurl;
            }

            public String getBgurlLandscape() {
                return bgurlLandscape;
            }

            public void setBgurlLandscape(String bgurlLandscape) {
                this.bgurlLandscape = bgurlLandscape;
            }

            public int getBgurlninepatch() {
                return bgurlninepatch;
            }

            public void setBgurlninepatch(int bgurlninepatch) {
                this.bgurlninepatch = bgurlninepatch;
            }

            public int getFacebooklogintype() {
                return facebooklogintype;
            }

            public void setFacebooklogintype(int facebooklogintype) {
                this.facebooklogintype = facebooklogintype;
            }

            public String getGuideurl() {
                return guideurl;
            }

            public void setGuideurl(String guideurl) {
                this.guideurl = guideurl;
            }

            public String getShareurl() {
                return shareurl;
            }

            public void setShareurl(String shareurl) {
                this.shareurl = shareurl;
            }

            public String getSharetitle() {
                return sharetitle;
            }

            public void setSharetitle(String sharetitle) {
                this.sharetitle = sharetitle;
            }

            public String getSharesubtitle() {
                return sharesubtitle;
            }

            public void setSharesubtitle(String sharesubtitle) {
                this.sharesubtitle = sharesubtitle;
            }

            public String getShareimage() {
                return shareimage;
            }

            public void setShareimage(String shareimage) {
                this.shareimage = shareimage;
            }

            public String getSharecontent() {
                return sharecontent;
            }

            public void setSharecontent(String sharecontent) {
                this.sharecontent = sharecontent;
            }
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
