package com.jalvivia.rest.controller.user.credit.response;

/**
 * A bank's online-banking address.
 */
public class BankUrl {
}
