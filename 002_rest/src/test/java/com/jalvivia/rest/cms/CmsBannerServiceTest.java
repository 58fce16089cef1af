/*
 * Tests the banner service against the real t_cms_banner table: which banners match an app type
 * and effective window, which shelved ones a location shows in hotspot order, and that unShelve
 * takes one down. Each test's banners carry a random picture URL, which mine uses to ignore other
 * rows and the cleanup uses to delete them after each test.
 */
package com.jalvivia.rest.cms;

import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.cms.domain.CmsBannerVo;
import com.jalvivia.xjd.cms.enums.AppTypeEnum;
import com.jalvivia.xjd.cms.enums.LocationTypeEnum;
import com.jalvivia.xjd.cms.params.CmsBannerQueryParam;
import com.jalvivia.xjd.cms.service.CmsBannerService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(classes = RestApplication.class)
class CmsBannerServiceTest {

    private static final long HOUR = 3600_000L;

    @Autowired
    private CmsBannerService cmsBannerService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** The picture URL of this test's banners, to tell them from other rows. */
    private final String marker = "test-banner-" + UUID.randomUUID();

    @AfterEach
    void removeBanners() {
        // Runs after every test, even a failing one, so rows added by addBanner never outlive
        // their test.
        jdbcTemplate.update("DELETE FROM t_cms_banner WHERE picture_url = ?", marker);
    }

    @Test
    void queryByAppTypeAndEffectiveWindow() {
        // Both banners opened two hours ago; one ends in an hour and one ended an hour ago, so
        // effective 1 and 0 each return exactly one of them.
        Long current = addBanner(LocationTypeEnum.HOME_PAGE, 1, 1, HOUR);
        Long expired = addBanner(LocationTypeEnum.HOME_PAGE, 1, 1, -HOUR);

        List<CmsBannerVo> effective = mine(cmsBannerService.getBannerEntityByParam(
                new CmsBannerQueryParam().setAppType(AppTypeEnum.YOU_QIAN.getType()).setEffective(1)));
        List<CmsBannerVo> notEffective = mine(cmsBannerService.getBannerEntityByParam(
                new CmsBannerQueryParam().setAppType(AppTypeEnum.YOU_QIAN.getType()).setEffective(0)));
        // No effective filter here; the banners belong to another app type, so none of them may
        // appear.
        List<CmsBannerVo> otherApp = mine(cmsBannerService.getBannerEntityByParam(
                new CmsBannerQueryParam().setAppType(AppTypeEnum.JYD_XJDR.getType())));

        assertEquals(1, effective.size());
        assertEquals(current, effective.get(0).getCmsHotspotId());
        assertEquals("https://jump.example/a", effective.get(0).getJumpUrl());
        assertEquals(1, notEffective.size());
        assertEquals(expired, notEffective.get(0).getCmsHotspotId());
        assertEquals(0, otherApp.size());
    }

    @Test
    void shelvedBannersOfAnAppAtALocationInHotspotOrder() {
        Long second = addBanner(LocationTypeEnum.HOME_PAGE, 1, 2, HOUR);
        // Of these four only the two shelved home-page banners count; hotspot 1 comes before
        // hotspot 2 although it was added last.
        addBanner(LocationTypeEnum.HOME_PAGE, 0, 1, HOUR);
        addBanner(LocationTypeEnum.PERSONAL_CENTER, 1, 1, HOUR);
        Long first = addBanner(LocationTypeEnum.HOME_PAGE, 1, 1, HOUR);

        List<CmsBannerVo> shelved = mine(cmsBannerService.getShelveBannerByLocation(AppTypeEnum.YOU_QIAN, LocationTypeEnum.HOME_PAGE));

        assertEquals(2, shelved.size());
        assertEquals(first, shelved.get(0).getCmsHotspotId());
        assertEquals(second, shelved.get(1).getCmsHotspotId());
    }

    @Test
    void unshelveTakesTheBannerOffline() {
        Long id = addBanner(LocationTypeEnum.HOME_PAGE, 1, 1, HOUR);

        // Only the shelved flag changes; the window still runs, so the empty result comes from
        // unShelve alone.
        cmsBannerService.unShelve(id);

        assertEquals(0, mine(cmsBannerService.getShelveBannerByLocation(AppTypeEnum.YOU_QIAN, LocationTypeEnum.HOME_PAGE)).size());
    }

    /**
     * Adds a banner of the qsyq app whose window opened two hours ago and ends endOffset from now;
     * returns its id.
     */
    private Long addBanner(LocationTypeEnum location, int isShelve, int hotspotLocation, long endOffset) {
        CmsBannerVo cmsBannerVo = new CmsBannerVo();
        cmsBannerVo.setAppType(AppTypeEnum.YOU_QIAN.getType());
        cmsBannerVo.setLocation(location.getType());
        cmsBannerVo.setHotspotLocation(hotspotLocation);
        cmsBannerVo.setPictureUrl(marker);
        cmsBannerVo.setJumpUrl("https://jump.example/a");
        cmsBannerVo.setIsShelve(isShelve);
        cmsBannerVo.setEffectiveStart(new Date(System.currentTimeMillis() - 2 * HOUR));
        cmsBannerVo.setEffectiveEnd(new Date(System.currentTimeMillis() + endOffset));
        // The id is read back from the object passed in, so addBanner must fill cmsHotspotId on
        // it.
        cmsBannerService.addBanner(cmsBannerVo);
        return cmsBannerVo.getCmsHotspotId();
    }

    /**
     * Keeps only banners with this test's marker, in the service's order, so counts and positions
     * ignore other data in the table.
     */
    private List<CmsBannerVo> mine(List<CmsBannerVo> banners) {
        List<CmsBannerVo> mine = new ArrayList<>();
        for (CmsBannerVo banner : banners) {
            if (marker.equals(banner.getPictureUrl())) {
                mine.add(banner);
            }
        }
        return mine;
    }
}
