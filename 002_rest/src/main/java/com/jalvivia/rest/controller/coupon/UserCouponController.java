/*
 * Registers a REST controller at the /coupon base path that declares no handler methods, so it
 * maps no requests.
 */
package com.jalvivia.rest.controller.coupon;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/coupon")
public class UserCouponController {

}
