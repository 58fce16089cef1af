/*
 * Serves the city list for a province on POST /location/cities/get. The validated request supplies
 * the province id, UserLocationService fetches the cities, and the result is wrapped in an
 * ApiResponse with a success message.
 */
package com.jalvivia.rest.controller.location;

import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.annotations.VisitorAccessible;
import com.jalvivia.rest.controller.location.request.LocationGetCitiesVO;
import com.jalvivia.rest.controller.location.response.LocationGetCitiesResponseVO;
import com.jalvivia.youqian.cms.service.UserLocationService;
import com.jalnoza.logincenter.client.annotations.AccessibleWithoutToken;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/location")
public class LocationController {

    @Autowired
    UserLocationService userLocationService;

    @VisitorAccessible
    @AccessibleWithoutToken
    @RequestMapping(value = "/cities/get", method = RequestMethod.POST)
    public ApiResponse<LocationGetCitiesResponseVO> getCities(@RequestBody @Valid LocationGetCitiesVO locationGetCitiesVO) {
        // By this point @Valid has already enforced the @NotNull on provinceId. The second
        // argument of getCityListByProvincePage is always null here, and the service decides what
        // that means. The handler never reads the current user.
        LocationGetCitiesResponseVO locationGetCitiesResponseVO = new LocationGetCitiesResponseVO(
                userLocationService.getCityListByProvincePage(
                        locationGetCitiesVO.getProvinceId(), null)
        );
        // The success message is attached by chaining setMsg onto the newly built response.
        return new ApiResponse<LocationGetCitiesResponseVO>(locationGetCitiesResponseVO).setMsg("获取成功");
    }
}
