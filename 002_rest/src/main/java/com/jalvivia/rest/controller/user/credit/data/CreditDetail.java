package com.jalvivia.rest.controller.user.credit.data;

/**
 * One entry of a credit bill's detail list.
 */
public class CreditDetail {
}
