/*
 * A standalone main method that builds a sample DataObj and checks that it serializes to JSON. It
 * sets a user code and attaches an empty AccountInfo, two empty CreditBills and an empty
 * CreditCard. It then prints the JSON, serializes the same object again, parses that text with
 * fastjson's JSONObject and prints the user_code value read back from it.
 */
package com.jalvivia.rest.controller.user.credit.data;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.utils.JSONUtils;

import java.util.ArrayList;

public class JsonMain {

    public static void main(String[] args) {
        DataObj dataObj = new DataObj();

        dataObj.setUser_code("111111");

        AccountInfo accountInfo = new AccountInfo();

        dataObj.setAccount_info(accountInfo);

        ArrayList<CreditBill> creditBills = new ArrayList<CreditBill>();

        CreditBill creditBill1 = new CreditBill();

        CreditBill creditBill2 = new CreditBill();

        creditBills.add(creditBill1);
        creditBills.add(creditBill2);

        dataObj.setCredit_bill_list(creditBills);

        CreditCard creditCard = new CreditCard();

        dataObj.setCredcredit_carditCard(creditCard);

        // Starts as null, so if obj2json throws, the stack trace is printed and the println below
        // prints "null".
        String json = null;

        try {
            json = JSONUtils.obj2json(dataObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.out.println(json);


        String dataObjJson = null;

        try {
            dataObjJson = JSONUtils.obj2json(dataObj);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This uses the result of the second serialization, not the json string printed above, so
        // it relies on the second call succeeding too.
        JSONObject jsonObject = JSONObject.parseObject(dataObjJson);
        // JSONObject.get returns null when the key is missing, so if "user_code" is not in the
        // output, toString throws a NullPointerException here.
        String userCode = jsonObject.get("user_code").toString();

        System.out.println("==" + userCode);

    }

}
