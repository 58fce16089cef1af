/*
 * Spring MVC controller mapped under the /face/notify path, holding a class-scoped logger obtained
 * from the project's LogFactory.
 */
package com.jalvivia.rest.controller.user.profile;

import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/face/notify")
public class FaceNotifyController {
    private static final Log LOGGER = LogFactory.getLog(FaceNotifyController.class);

}
