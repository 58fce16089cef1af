package com.jalvivia.rest.controller.user.request;

/**
 * The same fields and checks as a registration: the mobile, its new password and a verify code.
 */
public class UserPasswordResetVO extends UserRegisterVO {
}
