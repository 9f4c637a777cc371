/*
 * Robolectric tests that feed JSON text to each config class through parseConfig and check the
 * getters. They cover what survives blank, malformed or partial input, and the defaults that
 * fields take when keys are missing. tearDown clears the debuggable flag and the uid, which some
 * of the tests set.
 */
package com.yy.appbase.unifyconfig.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yy.appbase.account.AccountUtil;
import com.yy.base.env.RuntimeContext;
import com.yy.hiyo.dyres.inner.DResource;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigParsingTest {

    @After
    public void tearDown() {
        RuntimeContext.sIsDebuggable = false;
        AccountUtil.setUid(0);
    }

    @Test
    public void guideAndTipConfigsReadFieldsAndKeepDataOnBlankText() {
        MultiVideoGuideConfig guide = new MultiVideoGuideConfig();
        // Only friend_count and show_delay are given, so showCount keeps its default of 2.
        guide.parseConfig("{\"friend_count\":5,\"show_delay\":2000}");
        MultiVideoGuideConfig.MultiVideoGuideData guideData = guide.getData();
        assertEquals(5, guideData.getFriendCount());
        assertEquals(2, guideData.getShowCount());
        assertEquals(2000L, guideData.getShowDelay());
        // Blank text must leave the very same data object in place, not a fresh or emptied one.
        guide.parseConfig("  ");
        assertSame(guideData, guide.getData());

        ReminderPartyGuideConfig reminder = new ReminderPartyGuideConfig();
        // Fields missing from the JSON fall back to their defaults: reminderTotal is 3 and
        // notPartyDay is 1.
        reminder.parseConfig("{\"fans_count\":10,\"is_reminder\":false}");
        assertEquals(10, reminder.getData().getFansCount());
        assertFalse(reminder.getData().isReminder());
        assertEquals(3, reminder.getData().getReminderTotal());
        assertEquals(1L, reminder.getData().getNotPartyDay());

        MultiVideoTipConfig tip = new MultiVideoTipConfig();
        // The content holds '%' and must come back exactly as given, while showCount takes the
        // default of 1 from MultiVideoTipConfigData.
        tip.parseConfig("{\"content\":\"Up to 50% of your friends are here\"}");
        assertEquals("Up to 50% of your friends are here", tip.getData().getContent());
        assertEquals(1, tip.getData().getShowCount());
        // A good push followed by empty text and then a JSON array must leave the values of the
        // good push in place.
        tip.parseConfig("{\"content\":\"Call now\",\"show_count\":3}");
        tip.parseConfig("");
        tip.parseConfig("[1,2]");
        assertEquals("Call now", tip.getData().getContent());
        assertEquals(3, tip.getData().getShowCount());
    }

    @Test
    public void lightConfigMakesDynamicResources() {
        MultiVideoLightConfig config = new MultiVideoLightConfig();
        // Two lights are pushed, then blank text follows that must not wipe them.
        config.parseConfig("{\"lights\":[{\"dir\":\"light\",\"name\":\"red.svga\",\"md5\":\"a1\",\"resUrl\":\"https://cdn.example.com/red.svga\",\"model\":\"v1\",\"priority\":2},"
                + "{\"dir\":\"light\",\"name\":\"blue.svga\",\"md5\":\"b2\",\"resUrl\":\"https://cdn.example.com/blue.svga\",\"model\":\"v2\",\"priority\":5}]}");
        config.parseConfig(" ");
        List<LightDr> lights = config.getData().getLights();
        assertEquals(2, lights.size());

        // From Java, parseToDr is reached through Companion; it copies each LightDr field into the
        // DResource unchanged, as the second light's values show.
        DResource dr = MultiVideoLightConfig.Companion.parseToDr(lights.get(1));
        assertEquals("light", dr.getDir());
        assertEquals("blue.svga", dr.getName());
        assertEquals("b2", dr.getMd5());
        assertEquals("https://cdn.example.com/blue.svga", dr.getResUrl());
        assertEquals("v2", dr.getModel());
        assertEquals(5, dr.getPriority());
    }

    @Test
    public void countryListsMatchIgnoringCase() {
        ProfileCardGiftEntryConfig entry = new ProfileCardGiftEntryConfig();
        // Before any config is parsed, no country is closed.
        assertFalse(entry.isClose("us"));
        // Country codes match ignoring case in both directions: a stored US matches us, and a
        // stored in matches IN.
        entry.parseConfig("{\"entryCountry\":[\"US\",\"in\"]}");
        assertTrue(entry.isClose("us"));
        assertTrue(entry.isClose("IN"));
        assertFalse(entry.isClose("br"));
        // An empty code matches nothing.
        assertFalse(entry.isClose(""));

        RechargeTipsConfig tips = new RechargeTipsConfig();
        // RechargeTipsConfig keeps the same case-insensitive rule through isContain.
        tips.parseConfig("{\"entryCountry\":[\"VN\",\"id\"]}");
        assertTrue(tips.isContain("vn"));
        assertTrue(tips.isContain("ID"));
        assertFalse(tips.isContain("us"));
        assertFalse(tips.isContain(""));
    }

    @Test
    public void riskTipsAreMergedByCode() {
        RechargeRiskTipsConfig config = new RechargeRiskTipsConfig();
        // Before any parse, every code answers null for both text and warning.
        assertNull(config.getText(1001));
        assertNull(config.getWarning(1001));
        config.parseConfig("{\"1001\":{\"text\":\"Paid twice?\",\"warning\":\"Check first\"},\"1002\":{\"text\":\"Card refused\",\"warning\":\"Try another\"}}");
        // This second push replaces code 1002 and keeps 1001, so pushes merge by code; the text
        // that follows is not JSON and changes nothing.
        config.parseConfig("{\"1002\":{\"text\":\"Card expired\",\"warning\":\"Renew it\"}}");
        config.parseConfig("not json");
        assertEquals("Paid twice?", config.getText(1001));
        assertEquals("Check first", config.getWarning(1001));
        assertEquals("Card expired", config.getText(1002));
        assertEquals("Renew it", config.getWarning(1002));
        // An unknown code still answers null.
        assertNull(config.getText(9999));
    }

    @Test
    public void recommendedGamesNeedASignedInUser() {
        // The second banner gives only an id and isSatisfy false, which checks that missing fields
        // are tolerated and that the boolean is read.
        String configs = "{\"banner\":[{\"id\":\"b1\",\"imgUrl\":\"i1\",\"jumpUri\":\"j1\"},{\"id\":\"b2\",\"isSatisfy\":false}],"
                + "\"dynamic_cover\":[{\"id\":\"c1\",\"videoUrl\":\"v1\"}]}";
        RecommendGameConfig config = new RecommendGameConfig();
        // The uid is still 0, so nobody is signed in, and the parse must leave the banner list
        // null.
        config.parseConfig(configs);
        assertNull(config.getBannerList());

        AccountUtil.setUid(1234);
        // After setUid(1234), the same text fills two banners and one cover.
        config.parseConfig(configs);
        assertEquals(2, config.getBannerList().size());
        assertEquals("j1", config.getBannerList().get(0).jumpUri);
        assertFalse(config.getBannerList().get(1).isSatisfy);
        assertEquals("v1", config.getCoverList().get(0).videoUrl);
    }

    @Test
    public void shareConfigFallsBackToEnglish() {
        // Debuggable mode makes MLog.isLogLevelAboveDebug return false; tearDown turns it off
        // again.
        RuntimeContext.sIsDebuggable = true;
        ShareConfig config = new ShareConfig();
        // The English content holds '%' and must come back unchanged, and the second entry's
        // snake-case download_url is read through getDownloadUrl.
        config.parseConfig("[{\"languageId\":\"en\",\"content\":\"Win 100% more coins\"},"
                + "{\"languageId\":\"vi\",\"content\":\"Chơi cùng mình\",\"download_url\":\"d\",\"image_url\":\"i\"}]");
        assertEquals("Chơi cùng mình", config.getShareConfigByLang("vi").getContent());
        assertEquals("d", config.getShareConfigByLang("vi").getDownloadUrl());
        // A language with no entry of its own falls back to the English entry.
        assertEquals("Win 100% more coins", config.getShareConfigByLang("fr").getContent());
    }

    @Test
    public void teamGameConfigsByGameId() {
        TeamGameConfigData team = new TeamGameConfigData();
        // The trailing 5 is not an object and must be skipped without losing the two games before
        // it.
        team.parseConfig("{\"gamelist\":[{\"gameid\":\"wolf\",\"bgurl\":\"bg1\",\"guideswitch\":0},{\"gameid\":\"ludo\",\"bgurlninepatch\":1},5]}");
        TeamGameConfigData.GameConfigItem wolf = team.getGame("wolf");
        assertEquals("bg1", wolf.getBgUrl());
        // A guideswitch of 0 reads as false, and ismGameBackShow is true though absent from the
        // JSON.
        assertFalse(wolf.getGuideSwitch());
        assertTrue(wolf.ismGameBackShow());
        // A bgurlninepatch of 1 reads as true.
        assertTrue(team.getGame("ludo").getBgUrlNinePatch());
        // An object without a gamelist clears the games.
        team.parseConfig("{}");
        assertNull(team.getGame("wolf"));

        TeamMultiGameConfigData multi = new TeamMultiGameConfigData();
        // In this class guideswitch stays an int, and each game keeps its templateList with every
        // template's id and bgurl.
        multi.parseConfig("{\"gamelist\":[{\"gameid\":\"wolf\",\"guideswitch\":1,\"templateList\":[{\"id\":7,\"bgurl\":\"t7\"}]},{\"gamename\":\"no id\"}]}");
        TeamMultiGameConfigData.GameConfigItem item = multi.getGame("wolf");
        assertEquals(1, item.getGuideswitch());
        assertEquals(7, item.getTemplateList().get(0).getId());
        assertEquals("t7", item.getTemplateList().get(0).getBgurl());
        // An empty object clears these games as well.
        multi.parseConfig("{}");
        assertNull(multi.getGame("wolf"));
    }

    @Test
    public void uidServiceFromDefaultAndPushedMapping() {
        UidBelongServiceConfig config = new UidBelongServiceConfig();
        // Before any mapping is loaded, a uid answers the empty string.
        assertEquals("", config.countryCode(42L));
        // Unlike the false returned by AConfigData's parseDefault, this config has a built-in
        // mapping to load.
        assertTrue(config.parseDefault());
        // A config without a services list, or no config at all, keeps the mapping.
        config.parseConfig("{\"uid_mask\":\"0xFF\"}");
        config.parseConfig(null);
        // These four answers come from the built-in mapping, and a uid that the mapping doesn't
        // cover answers empty.
        assertEquals("in", config.countryCode(0x100000005L));
        assertEquals("875", config.idc(0x100000005L));
        assertEquals("id", config.countryCode(42L));
        assertEquals("", config.countryCode(0x700000000L));

        config.parseConfig("{\"uid_mask\":\"0xF0\",\"services\":[{\"case\":\"0x10\",\"idc\":\"1\",\"country_code\":\"vn\"},"
                + "{\"case\":\"32\",\"idc\":\"2\",\"country_code\":\"th\"}]}");
        // These answers follow from masking the uid and matching the result to a case. 0x15 & 0xF0
        // is 0x10, which gives vn. 0x25 & 0xF0 is 0x20, which is the decimal case 32 and gives idc
        // 2. 0x100000005 & 0xF0 is 0, which matches no case, so that uid no longer answers 875.
        assertEquals("vn", config.countryCode(0x15L));
        assertEquals("2", config.idc(0x25L));
        assertEquals("", config.idc(0x100000005L));

        // An unreadable mask falls back to 0xFFFFFFFFFF000000.
        config.parseConfig("{\"uid_mask\":\"0xZZ\",\"services\":[{\"case\":\"0x1000000\",\"country_code\":\"br\"}]}");
        // Masking 0x1000042 with that fallback leaves 0x1000000, which matches the pushed case.
        assertEquals("br", config.countryCode(0x1000042L));
    }

    @Test
    public void vietnamInviteFriendReadsPlatforms() {
        VietnamInviteFriendConfig config = new VietnamInviteFriendConfig();
        config.parseConfig("{\"tipPlatform\":\"zalo\",\"shareBg\":\"bg.png\",\"hotPlatform\":[\"zalo\",\"messenger\"],"
                + "\"platform\":[\"zalo\",\"messenger\",\"line\"]}");
        // Empty text after a good push must keep all four values.
        config.parseConfig("");
        assertEquals("zalo", config.getTipPlatform());
        assertEquals("bg.png", config.getShareBg());
        // Both platform lists keep their JSON order.
        assertEquals(Arrays.asList("zalo", "messenger"), config.getHotPlatformList());
        assertEquals(Arrays.asList("zalo", "messenger", "line"), config.getPlatformList());
    }

    @Test
    public void voiceRoomCalculatorReadsTextAndCharmValues() {
        VoiceRoomCalculatorConfig config = new VoiceRoomCalculatorConfig();
        config.parseConfig("{\"calculator\":{\"charm_value_calculator\":\"1 coin = 1 charm\",\"charm_value\":[\"10\",\"100\"]}}");
        // Empty text must keep both the calculator text and the charm values.
        config.parseConfig("");
        assertEquals("1 coin = 1 charm", config.getCalculator());
        assertEquals(Arrays.asList("10", "100"), config.getCharmValueList());
        // A later push replaces the charm value list with its own values.
        config.parseConfig("{\"calculator\":{\"charm_value\":[\"100\",\"1000\"]}}");
        assertEquals(Arrays.asList("100", "1000"), config.getCharmValueList());
    }
}
