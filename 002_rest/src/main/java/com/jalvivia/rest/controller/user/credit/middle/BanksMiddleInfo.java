/*
 * A Serializable type with no fields yet, only a fixed serialVersionUID.
 */
package com.jalvivia.rest.controller.user.credit.middle;

import java.io.Serializable;

public class BanksMiddleInfo implements Serializable {

    private static final long serialVersionUID = -893300618629769647L;

}
