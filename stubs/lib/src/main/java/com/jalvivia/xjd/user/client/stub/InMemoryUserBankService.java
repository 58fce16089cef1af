/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.base.services.sms.SmsGateway;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.IdentityNoUtil;
import com.jalvivia.common.utils.MobileUtil;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.enums.BindCardValidStatusEnum;
import com.jalvivia.xjd.user.client.enums.UserBindCardTypeEnum;
import com.jalvivia.xjd.user.client.request.BankAuth;
import com.jalvivia.xjd.user.client.request.UserBank;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.zenvilix.pay.client.domain.auth.response.BindCardResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Users' bound bank cards from the {@link UserStore}. A binding is started and kept under a serial number,
 * and the card is bound once confirmed; the 51 provider's code goes out through the SMS gateway. A bound
 * card also gives an account without a real name the holder's name and ID-card number.
 */
@Service
public class InMemoryUserBankService implements UserBankService {

    private final SecureRandom random = new SecureRandom();

    @Autowired
    private UserStore userStore;

    @Override
    public Response<UserBankInfo> getByUserCode(String userCode) {
        return Response.ok().putData(userStore.getBankCard(userCode));
    }

    @Override
    public Response<BindCardResponse> bindBankCard(UserBank userBank, BankAuth bankAuth) {
        String mobile = userBank.getMobile() == null ? null : userBank.getMobile().getValue();
        if (!IdentityNoUtil.isValidatedAllIdcard(bankAuth.getIdentityCardId())
                || !IdentityNoUtil.matchRegular(bankAuth.getUsername(), IdentityNoUtil.regexIsHanZi)) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "持卡人身份信息不正确");
        }
        if (userBank.getCardNo() == null || !userBank.getCardNo().matches("\\d{12,19}") || !MobileUtil.isMobile(mobile)) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "银行卡号或预留手机号不正确");
        }
        UserBankInfo card = new UserBankInfo();
        card.setUserCode(userBank.getUserCode());
        card.setName(userBank.getBankName());
        card.setCode(userBank.getBankCode());
        card.setCardNo(userBank.getCardNo());
        card.setMobile(mobile);
        card.setType(userBank.getType().getType());
        card.setStatus(BindCardValidStatusEnum.valid_suc.getStatus());
        String serialNo = UUID.randomUUID().toString().replace("-", "");
        BindCardResponse response = new BindCardResponse();
        String verifycode = null;
        if (userBank.getType() == UserBindCardTypeEnum.CARD_51) {
            verifycode = String.format("%06d", random.nextInt(1000000));
            SmsGateway.send("51", mobile, "您正在绑定尾号" + card.getCardNo().substring(card.getCardNo().length() - 4)
                    + "的银行卡，验证码" + verifycode);
            response.setBindData(serialNo);
        } else {
            Map<String, String> signParams = new HashMap<>();
            signParams.put("no_order", serialNo);
            signParams.put("user_id", card.getUserCode());
            signParams.put("card_no", card.getCardNo());
            signParams.put("acct_name", bankAuth.getUsername());
            signParams.put("id_no", bankAuth.getIdentityCardId());
            response.setBindData(signParams);
        }
        userStore.savePendingBankCard(serialNo, new UserStore.PendingBankCard(card, bankAuth, verifycode));
        return Response.<BindCardResponse>ok().putData(response);
    }

    @Override
    public Response confirm51BankCard(String userCode, String serialNo, String verifycode) {
        UserStore.PendingBankCard pending = userStore.getPendingBankCard(serialNo);
        if (pending == null || !pending.card.getUserCode().equals(userCode)
                || pending.verifycode == null || !pending.verifycode.equals(verifycode)) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "验证码错误");
        }
        return bind(serialNo, pending);
    }

    @Override
    public Response confirmLLBankCard(String userCode, String noAgree) {
        String serialNo = userStore.getPendingSerialNo(userCode);
        UserStore.PendingBankCard pending = serialNo == null ? null : userStore.getPendingBankCard(serialNo);
        if (pending == null || !UserBindCardTypeEnum.CARD_LL.getType().equals(pending.card.getType())
                || noAgree == null || noAgree.trim().isEmpty()) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "绑卡信息不存在，请重新绑卡");
        }
        pending.card.setAgreeNo(noAgree);
        return bind(serialNo, pending);
    }

    private Response bind(String serialNo, UserStore.PendingBankCard pending) {
        userStore.saveBankCard(pending.card);
        userStore.removePendingBankCard(serialNo);
        User user = userStore.getUser(pending.card.getUserCode());
        if (user != null && user.getIdentityNo() == null) {
            user.setName(pending.bankAuth.getUsername());
            user.setIdentityNo(pending.bankAuth.getIdentityCardId());
        }
        return Response.ok();
    }

    @Override
    public Response addLLBankCard(String userCode, String agreeNo) {
        if (userStore.getUser(userCode) == null) {
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, UserErrorCodeEnum.USER_NOT_EXIST.getMsg());
        }
        UserBankInfo card = userStore.getBankCard(userCode);
        if (card == null) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "绑卡信息不存在，请重新绑卡");
        }
        card.setType(UserBindCardTypeEnum.CARD_LL.getType());
        card.setStatus(BindCardValidStatusEnum.valid_suc.getStatus());
        card.setAgreeNo(agreeNo);
        userStore.saveBankCard(card);
        return Response.ok();
    }
}
