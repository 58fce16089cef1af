package com.jalvivia.rest.controller.user.credit.response;

/**
 * A way to log in to a bank's online banking.
 */
public class LoginType {
}
