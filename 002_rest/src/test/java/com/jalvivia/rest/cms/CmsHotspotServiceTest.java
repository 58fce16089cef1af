/*
 * Exercises the hotspot and hotspot-region services against the database of a booted application,
 * so any query result may hold rows from other runs. Each test instance tags its hotspots with a
 * random title in marker. It reads lists back through mine to keep only those hotspots, and
 * removeHotspots deletes them after each test, regions before hotspots. Hotspots are made by
 * addHotspot and regions by addContent; both read back the id that the service writes onto the
 * value object it was given.
 */
package com.jalvivia.rest.cms;

import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.cms.domain.CmsHotspotContentVo;
import com.jalvivia.xjd.cms.domain.CmsHotspotVo;
import com.jalvivia.xjd.cms.enums.AppTypeEnum;
import com.jalvivia.xjd.cms.enums.DisplayTypeEnum;
import com.jalvivia.xjd.cms.service.CmsHotspotContentService;
import com.jalvivia.xjd.cms.service.CmsHotspotService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(classes = RestApplication.class)
class CmsHotspotServiceTest {

    @Autowired
    private CmsHotspotService cmsHotspotService;

    @Autowired
    private CmsHotspotContentService cmsHotspotContentService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** The title of this test's hotspots, to tell them from other rows. */
    private final String marker = "test-hotspot-" + UUID.randomUUID();

    /**
     * Regions are deleted first because their delete finds them through a join on the hotspot
     * title, and that join matches nothing once the hotspots are gone. The multi-table DELETE form
     * is MySQL syntax.
     */
    @AfterEach
    void removeHotspots() {
        jdbcTemplate.update("DELETE c FROM t_cms_hotspot_content c JOIN t_cms_hotspot h ON c.hotspot_id = h.id WHERE h.title = ?", marker);
        jdbcTemplate.update("DELETE FROM t_cms_hotspot WHERE title = ?", marker);
    }

    @Test
    void listOfAnAppHoldsItsDisplayedHotspotsInOrderWithTheirRegions() {
        // The list orders (2, 1, 0) differ from the insertion order, and the order-0 hotspot is
        // hidden (isDisplay 0). The expected list is therefore first then second: a hidden hotspot
        // is left out even with the lowest order, and an H5 hotspot still appears in the app's
        // list.
        Long second = addHotspot(DisplayTypeEnum.APP, 1, 2);
        Long first = addHotspot(DisplayTypeEnum.H5, 1, 1);
        addHotspot(DisplayTypeEnum.APP, 0, 0);
        addContent(first, "https://jump.example/1");

        List<CmsHotspotVo> hotspots = mine(cmsHotspotService.getHotspotList(AppTypeEnum.YOU_QIAN.getType()));

        assertEquals(2, hotspots.size());
        assertEquals(first, hotspots.get(0).getCmsHotspotId());
        assertEquals("https://jump.example/1", hotspots.get(0).getHotspotContents().get(0).getUrl());
        assertEquals(second, hotspots.get(1).getCmsHotspotId());
        // A hotspot without regions gets an empty region list, not null.
        assertEquals(0, hotspots.get(1).getHotspotContents().size());
    }

    @Test
    void listByDisplayTypeAndApp() {
        Long app = addHotspot(DisplayTypeEnum.APP, 1, 1);
        addHotspot(DisplayTypeEnum.H5, 1, 1);

        List<CmsHotspotVo> hotspots = mine(cmsHotspotService.getHotspotListByDisplayType(DisplayTypeEnum.APP, AppTypeEnum.YOU_QIAN));

        assertEquals(1, hotspots.size());
        assertEquals(app, hotspots.get(0).getCmsHotspotId());
        // The same display type under another app gives nothing, since every hotspot here is made
        // for YOU_QIAN.
        assertEquals(0, mine(cmsHotspotService.getHotspotListByDisplayType(DisplayTypeEnum.APP, AppTypeEnum.JIN_YI_DAI)).size());
    }

    @Test
    void updateWritesOnlyTheGivenFields() {
        Long id = addHotspot(DisplayTypeEnum.APP, 1, 1);
        CmsHotspotVo change = new CmsHotspotVo();
        change.setCmsHotspotId(id);
        change.setPicUrl("https://pic.example/new.png");

        // Only the id and picUrl are set on change. The assertion on picWidth, still the 750 from
        // addHotspot, shows that unset fields leave stored values alone.
        cmsHotspotService.updateCmsHotspot(change);

        CmsHotspotVo hotspot = mine(cmsHotspotService.getHotspotList(AppTypeEnum.YOU_QIAN.getType())).get(0);
        assertEquals("https://pic.example/new.png", hotspot.getPicUrl());
        assertEquals(Float.valueOf(750f), hotspot.getPicWidth());
    }

    @Test
    void unshelveTakesTheHotspotOffline() {
        Long id = addHotspot(DisplayTypeEnum.APP, 1, 1);

        cmsHotspotService.unShelve(id);

        // The hotspot was displayed before unShelve and no longer shows in the app list after it.
        assertEquals(0, mine(cmsHotspotService.getHotspotList(AppTypeEnum.YOU_QIAN.getType())).size());
    }

    @Test
    void regionsOfAHotspotAreAddedReadInOrderAndUpdated() {
        Long hotspotId = addHotspot(DisplayTypeEnum.APP, 1, 1);
        Long firstRegion = addContent(hotspotId, "https://jump.example/1");
        addContent(hotspotId, "https://jump.example/2");
        CmsHotspotContentVo change = new CmsHotspotContentVo();
        change.setCmsHotspotContentId(firstRegion);
        // Only xEnd changes, from 0.5 to 0.9; xStart must stay 0.1, as asserted below.
        change.setXEnd(0.9f);

        cmsHotspotContentService.updateCmsHotspotConten(change);

        // Regions come back in the order they were added, so the first region comes first.
        List<CmsHotspotContentVo> regions = cmsHotspotContentService.getHotspotContent(hotspotId);
        assertEquals(2, regions.size());
        assertEquals(firstRegion, regions.get(0).getCmsHotspotContentId());
        assertEquals(Float.valueOf(0.1f), regions.get(0).getXStart());
        assertEquals(Float.valueOf(0.9f), regions.get(0).getXEnd());
        assertEquals("https://jump.example/2", regions.get(1).getUrl());
    }

    /** Adds a qsyq hotspot of this test; returns its id. */
    private Long addHotspot(DisplayTypeEnum displayType, int isDisplay, int listOrder) {
        CmsHotspotVo cmsHotspotVo = new CmsHotspotVo();
        cmsHotspotVo.setAppType(AppTypeEnum.YOU_QIAN.getType());
        cmsHotspotVo.setTitle(marker);
        cmsHotspotVo.setPicUrl("https://pic.example/old.png");
        cmsHotspotVo.setPicWidth(750f);
        cmsHotspotVo.setPicHeight(300f);
        cmsHotspotVo.setIsDisplay(isDisplay);
        cmsHotspotVo.setListOrder(listOrder);
        cmsHotspotVo.setDisplayType(displayType.getType());
        cmsHotspotService.addCmsHotspot(cmsHotspotVo);
        // addCmsHotspot writes the new id onto the value object it was given, which is where this
        // id comes from.
        return cmsHotspotVo.getCmsHotspotId();
    }

    /** Adds a region over the left part of the hotspot's picture; returns its id. */
    private Long addContent(Long hotspotId, String url) {
        CmsHotspotContentVo content = new CmsHotspotContentVo();
        // The region's hotspot id is an Integer, while hotspot ids are Long.
        content.setHotspotId(hotspotId.intValue());
        content.setXStart(0.1f);
        content.setXEnd(0.5f);
        content.setYStart(0.1f);
        content.setYEnd(0.5f);
        content.setUrl(url);
        content.setUrlType(0);
        cmsHotspotContentService.addCmsHotspotConten(content);
        return content.getCmsHotspotContentId();
    }

    /**
     * Keeps only this test's hotspots, in the service's order, so rows of other runs or tests in
     * the shared tables do not change counts or positions.
     */
    private List<CmsHotspotVo> mine(List<CmsHotspotVo> hotspots) {
        List<CmsHotspotVo> mine = new ArrayList<>();
        for (CmsHotspotVo hotspot : hotspots) {
            if (marker.equals(hotspot.getTitle())) {
                mine.add(hotspot);
            }
        }
        return mine;
    }
}
