/*
 * Request for saving a bank card: bank code, card number, mobile, service type, holder name,
 * identity number and return URLs. validate checks the card fields and that the bank code exists
 * in the code table of the bind channel named by bankServiceType. validateBank is a separate call
 * that adds version-dependent name and identity checks and a per-product bank rule. Each check
 * throws on the first failure: ApplicationException for message or code failures,
 * ApiIllegalArgumentException for the error-code enums it is given.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.application.enums.ProductCategoryEnum;
import com.jalvivia.application.enums.error.UserProfileErrorCodeEnum;
import com.jalvivia.application.utils.VersionUtils;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.enums.Bank51CodeEnum;
import com.jalvivia.common.enums.BankLLCodeEnum;
import com.jalvivia.common.utils.IdentityNoUtil;
import com.jalvivia.common.utils.MobileUtil;
import com.jalvivia.xjd.user.client.enums.UserBindCardTypeEnum;

import org.apache.commons.lang3.StringUtils;

/**
 * 保存用户银行卡信息请求的VO类
 */
public class UserProfileBankInfoSaveVO extends ParamsObject {
    private static final long serialVersionUID = -3544427782394444693L;

    private String name;

    private String bankCode;

    private String cardNumber;

    private String mobile;

    private String bankServiceType;


    private String realName;

    private String identityNo;

    private String returnUrl;

    private String returnUrlSuffix;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }


    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }


    public String getReturnUrlSuffix() {
        return returnUrlSuffix;
    }

    public void setReturnUrlSuffix(String returnUrlSuffix) {
        this.returnUrlSuffix = returnUrlSuffix;
    }


    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }


    public String getBankCode() {
        return bankCode;
    }

    public UserProfileBankInfoSaveVO setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public UserProfileBankInfoSaveVO setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public UserProfileBankInfoSaveVO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getBankServiceType() {
        return bankServiceType;
    }

    public UserProfileBankInfoSaveVO setBankServiceType(String bankServiceType) {
        this.bankServiceType = bankServiceType;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Order matters: the blank checks run before the format and channel lookups, so the later
     * steps always see a non-blank bank code and mobile.
     */
    @Override
    public void validate() {
        if (StringUtils.isBlank(bankCode)) {
            throw new ApplicationException("请选择开户行");
        }
        if (StringUtils.isBlank(cardNumber)) {
            throw new ApplicationException("请输入银行卡号");
        }
        if (StringUtils.isBlank(mobile)) {
            throw new ApplicationException("请输入手机号");
        }
        if (StringUtils.isNotBlank(mobile)&&!MobileUtil.isMobile(mobile)) {
            throw new ApplicationException("请输入正确的手机号");
        }

        // If currentBindType matches neither CARD_51 nor CARD_LL, validation ends with no
        // bank-code lookup; the equals calls are made on the constants, so a null result does not
        // throw.
        UserBindCardTypeEnum currentBindType = UserBindCardTypeEnum.getEnumByType(bankServiceType);
        if (UserBindCardTypeEnum.CARD_51.equals(currentBindType)) {
            // The bank code must exist in the table of the chosen channel. For example, with
            // bankServiceType resolving to CARD_51, a code found only in BankLLCodeEnum still
            // fails with USER_PROFILE_BANK_CODE_NOT_EXIST.
            if (Bank51CodeEnum.getEnumByCode(bankCode) == null) {
                throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_BANK_CODE_NOT_EXIST);
            }
        }
        if (UserBindCardTypeEnum.CARD_LL.equals(currentBindType)) {
            if (BankLLCodeEnum.getEnumByCode(bankCode) == null) {
                throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_BANK_CODE_NOT_EXIST);
            }

        }
    }

	/**
	 * currentBindType is a raw type string compared with getType(), unlike validate, which
	 * resolves the enum from bankServiceType. The first check reads the identity number and name
	 * from the passed VO; the later checks read this instance's own name, identityNo and bankCode
	 * fields.
	 */
	public void validateBank(String currentBindType,
							 String categoryCode,
							 UserProfileBankInfoSaveVO userProfileBankInfoSaveVO,
							 RequestBasicInfo requestBasicInfo) {
		// When version_2_2_0_less_than is true, a blank identity number or name on the passed VO
		// fails with USER_PROFILE_VERSION_NOT_CORRECT.
		if (VersionUtils.version_2_2_0_less_than(requestBasicInfo) && (StringUtils.isBlank(userProfileBankInfoSaveVO.getIdentityNo()) || StringUtils.isBlank(userProfileBankInfoSaveVO.getName()))) {
			throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_VERSION_NOT_CORRECT);
		}

		// Runs only when version_2_2_0_less_than is false. These checks use the name field, not
		// realName. The blank tests come first, so the regex and ID-card checks never receive a
		// blank value.
		if(!VersionUtils.version_2_2_0_less_than(requestBasicInfo)){
			if (StringUtils.isBlank(name)) {
				throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_REALNAME_NOT_EMPTY);
			}
			if (!IdentityNoUtil.matchRegular(name, IdentityNoUtil.regexIsHanZi)) {
				throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_REALNAME_NOT_ILLIGAL);
			}
			if (StringUtils.isBlank(identityNo)) {
				throw new ApplicationException(UserProfileErrorCodeEnum.USER_PROFILE_IDCARD_NOT_EMPTY);
			}
			if (!IdentityNoUtil.isValidatedAllIdcard(identityNo)) {
				throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_IDENTITY_NO_ILLEGAL);
			}
		}

		// CARD_51 and CARD_LL apply the same rule, each against its own enum's CMB code. A CMB
		// card is refused only for the QSYQALL category; a null categoryCode never equals it, so
		// such a call passes.
		if (UserBindCardTypeEnum.CARD_51.getType().equals(currentBindType)) {
			if (Bank51CodeEnum.CMB.getCode().equals(bankCode)) {
				if (ProductCategoryEnum.QSYQALL.getCategoryCode().equals(categoryCode)) {
					throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_BIND_CARD_NOTADPTE);
				}
			}
		}

		if (UserBindCardTypeEnum.CARD_LL.getType().equals(currentBindType)) {
			if (BankLLCodeEnum.CMB.getCode().equals(bankCode)) {
				if (ProductCategoryEnum.QSYQALL.getCategoryCode().equals(categoryCode)) {
					throw new ApiIllegalArgumentException(UserProfileErrorCodeEnum.USER_PROFILE_BIND_CARD_NOTADPTE);
                }
            }
        }
    }
}
