package com.jalvivia.rest.controller.user.credit.response;

/**
 * A bank's service phone.
 */
public class BankPhone {
}
