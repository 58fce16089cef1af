package com.jalvivia.rest.controller.user.credit.response;

/**
 * A bank in the list of banks.
 */
public class BankSimpleInfo {
}
