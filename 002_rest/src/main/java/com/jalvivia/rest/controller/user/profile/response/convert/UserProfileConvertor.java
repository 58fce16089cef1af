/*
 * Builds the form descriptions a client renders for three user profile sections: base info, work
 * info and contacts. Each public method turns a view object into an ordered list of InputParam
 * entries, each holding a key, a label, a prompt, a control type, the current value as text and,
 * for dropdowns, a list of ParamOptions. The private helpers build those options, either by
 * looking description strings up in user enums or by mapping province and city records to id and
 * name pairs. When VersionUtils.version_2_1_0 returns true for the request, the base and work
 * forms gain a combined province-city dropdown, and their separate province and city fields stay
 * in the list but with empty option lists. Entries appear in the order of the add calls, so
 * changing that order changes the list returned.
 */
package com.jalvivia.rest.controller.user.profile.response.convert;

import com.jalvivia.application.enums.ControlTypeEnum;
import com.jalvivia.application.enums.UserContactEnum;
import com.jalvivia.application.utils.VersionUtils;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.rest.controller.user.profile.response.UserProfileBaseInfoVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileContactsInfoVO;
import com.jalvivia.rest.controller.user.profile.response.UserProfileWorkInfoVO;
import com.jalvivia.rest.controller.user.profile.response.userprofile.ChildParamOptions;
import com.jalvivia.rest.controller.user.profile.response.userprofile.InputParam;
import com.jalvivia.rest.controller.user.profile.response.userprofile.ParamOptions;
import com.jalvivia.xjd.user.client.enums.UserCareerEnum;
import com.jalvivia.xjd.user.client.enums.UserContactFamilyTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserContactFriendTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserEducationEnum;
import com.jalvivia.xjd.user.client.enums.UserLiveDurationEnum;
import com.jalvivia.xjd.user.client.enums.UserMarriageEnum;
import com.jalvivia.xjd.user.client.enums.UserSalaryEnum;
import com.jalvivia.youqian.cms.domain.City;
import com.jalvivia.youqian.cms.domain.Province;
import com.jalvivia.youqian.cms.domain.ProvinceCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.ListUtils;

/**
 * @Desc 用户基本信息配置
 */
public class UserProfileConvertor {

    /**
     * Builds the base-info form in a fixed order: education, then the combined province-city field
     * when the version check passes, hidden province, hidden city, address, live time, marriage
     * and QQ. Current values come from the view object as text, with an empty string where a value
     * is absent. Dropdown options come from the option lists carried by the same view object. The
     * request info is used only for the version check.
     */
    public static List<InputParam> convertUserBase2InputParam(UserProfileBaseInfoVO userProfileBaseInfoVO, RequestBasicInfo requestBasicInfo) {

        List<InputParam> inputParamList = new ArrayList<>();

        InputParam inputParam = new InputParam();
        inputParam.setParamName("学历");
        inputParam.setParam("education");
        inputParam.setInputDesc("请选择您的学历");
        inputParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
        // The education id is sent as its string form, so an id of 3 becomes "3"; a missing id
        // gives an empty value.
        inputParam.setInputValue((userProfileBaseInfoVO != null && userProfileBaseInfoVO.getEducationId() != null) ? userProfileBaseInfoVO.getEducationId().toString() : "");
        // Education options come from description strings in the view, mapped through
        // UserEducationEnum by education2ParamOptions.
        inputParam.setParamOptions(education2ParamOptions(userProfileBaseInfoVO.getEducationOptions()));
        inputParamList.add(inputParam);

        // Both flat option lists are built before the version check, so that when the check fails
        // the separate province and city dropdowns carry full options; the branch below may
        // replace them.
        List<ParamOptions> province2ParamOptions = province2ParamOptions(userProfileBaseInfoVO.getProvinces());
        List<ParamOptions> city2ParamOptions = city2ParamOptions(userProfileBaseInfoVO.getCitys());

        // When this check returns true, one dropdown carries both levels: provinces as options,
        // each holding its cities as child options.
        if(VersionUtils.version_2_1_0(requestBasicInfo)) {
            InputParam provincecityParam = new InputParam();
            provincecityParam.setParamName("居住地址");
            provincecityParam.setParam("provinceCityId");
            provincecityParam.setInputDesc("请选择居住地省、市");
            provincecityParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
            // The combined value joins the province and city ids with a comma, so province 11 and
            // city 1101 give "11,1101"; if either id is missing the whole value is empty rather
            // than half filled.
            String provinceCityId = (userProfileBaseInfoVO == null | userProfileBaseInfoVO.getProvinceId() == null | userProfileBaseInfoVO.getCityId() == null) ? "" : userProfileBaseInfoVO.getProvinceId() + "," + userProfileBaseInfoVO.getCityId();
            provincecityParam.setInputValue(provinceCityId);
            // Options come from getProvincesCitys, a list separate from the flat province and city
            // lists used by the hidden fields.
            provincecityParam.setParamOptions(provincecity2ParamOptions(userProfileBaseInfoVO.getProvincesCitys()));
            inputParamList.add(provincecityParam);
            // Swapping in empty lists leaves the hidden province and city fields in the response,
            // still reporting the current ids, but with no options of their own.
            province2ParamOptions = ListUtils.EMPTY_LIST;
            city2ParamOptions = ListUtils.EMPTY_LIST;
        }

        InputParam provinceParam = new InputParam();
        // The province field is always marked hidden, whichever branch ran above; its value still
        // reports the saved province id as text.
        provinceParam.setShow(Boolean.FALSE);
        provinceParam.setParamName("现居省");
        provinceParam.setParam("provinceId");
        provinceParam.setInputDesc("请选择您的现居省");
        provinceParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
        provinceParam.setInputValue((userProfileBaseInfoVO == null | userProfileBaseInfoVO.getProvinceId() == null) ? "" : userProfileBaseInfoVO.getProvinceId().toString());
        provinceParam.setParamOptions(province2ParamOptions);
        inputParamList.add(provinceParam);

        InputParam cityParam = new InputParam();
        // The city field is also always hidden, and its options are the flat city list or the
        // empty list chosen above.
        cityParam.setShow(Boolean.FALSE);
        cityParam.setParamName("现居市");
        cityParam.setParam("cityId");
        cityParam.setInputDesc("请选择您的现居市");
        cityParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
        cityParam.setInputValue((userProfileBaseInfoVO != null && userProfileBaseInfoVO.getCityId() != null) ? userProfileBaseInfoVO.getCityId().toString() : "");
        cityParam.setParamOptions(city2ParamOptions);
        inputParamList.add(cityParam);

        InputParam addressParam = new InputParam();
        addressParam.setParamName("详细地址");
        addressParam.setParam("address");
        addressParam.setInputDesc("请输入您的详细地址");
        addressParam.setParamType(ControlTypeEnum.TEXT.getType());
        // Free-text fields carry no options; the address is passed through as stored, or empty
        // when absent.
        addressParam.setInputValue((userProfileBaseInfoVO != null && userProfileBaseInfoVO.getAddress() != null) ? userProfileBaseInfoVO.getAddress() : "");
        addressParam.setParamOptions(null);
        inputParamList.add(addressParam);

        InputParam liveTimeParam = new InputParam();
        liveTimeParam.setParamName("居住时长");
        liveTimeParam.setParam("liveTime");
        liveTimeParam.setInputDesc("请选择您的居住时长");
        liveTimeParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
        // Live time and marriage ids are given as text, empty when not chosen.
        liveTimeParam.setInputValue(userProfileBaseInfoVO == null ? "" : Objects.toString(userProfileBaseInfoVO.getLiveTimeId(), ""));
        // Live-time options come from description strings mapped through UserLiveDurationEnum.
        liveTimeParam.setParamOptions(liveTime2ParamOptions(userProfileBaseInfoVO.getLiveTimeOptions()));
        inputParamList.add(liveTimeParam);

        InputParam marriageParam = new InputParam();
        marriageParam.setParamName("婚姻状况");
        marriageParam.setParam("marriage");
        marriageParam.setInputDesc("请选择你的婚姻状况");
        marriageParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
        marriageParam.setInputValue(userProfileBaseInfoVO == null ? "" : Objects.toString(userProfileBaseInfoVO.getMarriageId(), ""));
        marriageParam.setParamOptions(marriage2ParamOptions(userProfileBaseInfoVO.getMarriageOptions()));
        inputParamList.add(marriageParam);

        InputParam qqParam = new InputParam();
        qqParam.setParamName("QQ号码");
        qqParam.setParam("qq");
        qqParam.setInputDesc("帮助您获得更高的额度");
        qqParam.setParamType(ControlTypeEnum.TEXT.getType());
        qqParam.setInputValue((userProfileBaseInfoVO != null && userProfileBaseInfoVO.getQq() != null) ? userProfileBaseInfoVO.getQq() : "");
        qqParam.setParamOptions(null);
        // QQ is the only base field set as not required; the other fields never call setRequired
        // and keep whatever InputParam holds by default.
        qqParam.setRequired(Boolean.FALSE);
        inputParamList.add(qqParam);

        return inputParamList;
    }

    /**
     * Builds the work-info form in the same pattern as the base form: company name, the combined
     * company province-city field when the version check passes, hidden company province and city,
     * company address, profession and income. Values are rendered as text with an empty string for
     * anything missing.
     */
    public static List<InputParam> convertUserWork2InputParam(UserProfileWorkInfoVO workInfoVO, RequestBasicInfo requestBasicInfo) {

        List<InputParam> inputParamList = new ArrayList<>();

        InputParam companyParam = new InputParam();
        companyParam.setParamName("单位名称");
        companyParam.setParam("companyName");
        companyParam.setInputDesc("请输入您所在的单位名称");
        companyParam.setParamType(ControlTypeEnum.TEXT.getType());
        companyParam.setInputValue((workInfoVO != null && workInfoVO.getCompanyName() != null) ? workInfoVO.getCompanyName() : "");
        companyParam.setParamOptions(null);
        inputParamList.add(companyParam);

        // As in the base form, the flat lists are computed first and replaced by empty lists only
        // when the combined field is added.
        List<ParamOptions> province2ParamOptions = province2ParamOptions(workInfoVO.getProvinces());
        List<ParamOptions> city2ParamOptions = city2ParamOptions(workInfoVO.getCitys());

        if(VersionUtils.version_2_1_0(requestBasicInfo)) {
            InputParam companyAddressParam = new InputParam();
            companyAddressParam.setParamName("单位地址");
            companyAddressParam.setParam("companyProvinceCityId");
            companyAddressParam.setInputDesc("请选择单位所在地省、市");
            companyAddressParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
            // The value joins company province and city ids with a comma, for example "11,1101";
            // it is empty if either id is missing.
            String companyProvinceCityId = (workInfoVO == null | workInfoVO.getCompanyProvinceId() == null | workInfoVO.getCompanyCityId() == null) ? "" : workInfoVO.getCompanyProvinceId() + "," + workInfoVO.getCompanyCityId();
            companyAddressParam.setInputValue(companyProvinceCityId);
            // The nested options here come from getProvinceCities on the work view.
            companyAddressParam.setParamOptions(provincecity2ParamOptions(workInfoVO.getProvinceCities()));
            inputParamList.add(companyAddressParam);
            province2ParamOptions = ListUtils.EMPTY_LIST;
            city2ParamOptions = ListUtils.EMPTY_LIST;
        }

        InputParam companyProvinceParam = new InputParam();
        // Always hidden, like its counterpart in the base form; only its options depend on the
        // version check.
        companyProvinceParam.setShow(Boolean.FALSE);
        companyProvinceParam.setParamName("单位所在省");
        companyProvinceParam.setParam("companyProvinceId");
        companyProvinceParam.setInputDesc("请选择您的单位所在省");
        companyProvinceParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
        companyProvinceParam.setInputValue((workInfoVO != null && workInfoVO.getCompanyProvinceId() != null) ? workInfoVO.getCompanyProvinceId().toString() : "");
        companyProvinceParam.setParamOptions(province2ParamOptions);
        inputParamList.add(companyProvinceParam);

        InputParam companyCityParam = new InputParam();
        companyCityParam.setShow(Boolean.FALSE);
        companyCityParam.setParamName("单位所在市");
        companyCityParam.setParam("companyCityId");
        companyCityParam.setInputDesc("请选择您的单位所在市");
        companyCityParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
        companyCityParam.setInputValue((workInfoVO != null && workInfoVO.getCompanyCityId() != null) ? workInfoVO.getCompanyCityId().toString() : "");
        companyCityParam.setParamOptions(city2ParamOptions);
        inputParamList.add(companyCityParam);

        InputParam addressParam = new InputParam();
        addressParam.setParamName("详细地址");
        // Uses its own key, companyAddress, while sharing the label and prompt of the base form's
        // address field.
        addressParam.setParam("companyAddress");
        addressParam.setInputDesc("请输入您的详细地址");
        addressParam.setParamType(ControlTypeEnum.TEXT.getType());
        addressParam.setInputValue((workInfoVO != null && workInfoVO.getCompanyAddress() != null) ? workInfoVO.getCompanyAddress() : "");
        addressParam.setParamOptions(null);
        inputParamList.add(addressParam);


        InputParam professionParam = new InputParam();
        professionParam.setParamName("职业");
        professionParam.setParam("profession");
        professionParam.setInputDesc("请选择您的职业");
        professionParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
        professionParam.setInputValue((workInfoVO != null && workInfoVO.getProfessionId() != null) ? workInfoVO.getProfessionId().toString() : "");
        // The profession value is the stored id as text; options are built from career
        // descriptions by profession2ParamOptions.
        professionParam.setParamOptions(profession2ParamOptions(workInfoVO.getProfessionOptions()));
        inputParamList.add(professionParam);

        InputParam incomeParam = new InputParam();
        incomeParam.setParamName("月收入");
        incomeParam.setParam("income");
        incomeParam.setInputDesc("请选择您的月收入");
        incomeParam.setParamType(ControlTypeEnum.DROPDOWN.getType());
        incomeParam.setInputValue((workInfoVO != null && workInfoVO.getIncomeId() != null) ? workInfoVO.getIncomeId().toString() : "");
        // Income options come from salary descriptions mapped through UserSalaryEnum; the value is
        // the income id as text.
        incomeParam.setParamOptions(income2ParamOptions(workInfoVO.getIncomeOptions()));
        inputParamList.add(incomeParam);

        return inputParamList;
    }

    /**
     * Builds the contacts form with one InputParam for each UserContactEnum constant, in that
     * enum's declaration order. Constants whose param matches one of eight keys get a value, and
     * the two relation keys also get options. The label, key, control type and prompt always come
     * from the constant itself. Entry 0 of the contacts list feeds the family keys and entry 1
     * feeds the friend keys.
     */
    public static List<InputParam> convertUserContact2InputParam(UserProfileContactsInfoVO contactsInfoVO) {

        List<InputParam> inputParamList = new ArrayList<>();

        // There is no request info here, so nothing in the contacts form depends on the version
        // check.
        for (UserContactEnum userContactEnum : UserContactEnum.values()) {
            InputParam relationParam = new InputParam();
            if ("relation".equals(userContactEnum.getParam())) {
                // When the contacts list is non-null it must hold at least one entry for the
                // family reads and two for the friend reads, since get(0) and get(1) are called
                // directly. Objects.toString turns a null relation id into "" instead of "null".
                relationParam.setInputValue((contactsInfoVO != null && contactsInfoVO.getContacts() != null) ? Objects.toString(contactsInfoVO.getContacts().get(0).getRelationId(), "") : "");
                // Family relation options come from UserContactFamilyTypeEnum descriptions.
                relationParam.setParamOptions(relation2ParamOption(contactsInfoVO.getFamilyContactTypeOptions()));
            }
            if ("name".equals(userContactEnum.getParam())) {
                // Name, inputName and mobile are passed as stored, without the Objects.toString
                // step used for relation ids, so a null stored value is set as-is.
                relationParam.setInputValue((contactsInfoVO != null && contactsInfoVO.getContacts() != null) ? contactsInfoVO.getContacts().get(0).getName() : "");
                relationParam.setParamOptions(null);
            }
            if ("inputName".equals(userContactEnum.getParam())) {
                relationParam.setInputValue((contactsInfoVO != null && contactsInfoVO.getContacts() != null) ? contactsInfoVO.getContacts().get(0).getInputName() : "");
                relationParam.setParamOptions(null);
            }
            if ("mobile".equals(userContactEnum.getParam())) {
                relationParam.setInputValue((contactsInfoVO != null && contactsInfoVO.getContacts() != null) ? contactsInfoVO.getContacts().get(0).getMobile() : "");
                relationParam.setParamOptions(null);
            }


            // Friend keys read the second contact, and their relation options come from the friend
            // type enum instead of the family one.
            if ("friendRelation".equals(userContactEnum.getParam())) {
                relationParam.setInputValue((contactsInfoVO != null && contactsInfoVO.getContacts() != null) ? Objects.toString(contactsInfoVO.getContacts().get(1).getRelationId(), "") : "");
                relationParam.setParamOptions(relationFriend2ParamOption(contactsInfoVO.getFriendContactTypeOptions()));
            }
            if ("friendName".equals(userContactEnum.getParam())) {
                relationParam.setInputValue((contactsInfoVO != null && contactsInfoVO.getContacts() != null) ? contactsInfoVO.getContacts().get(1).getName() : "");
                relationParam.setParamOptions(null);
            }
            if ("friendInputName".equals(userContactEnum.getParam())) {
                relationParam.setInputValue((contactsInfoVO != null && contactsInfoVO.getContacts() != null) ? contactsInfoVO.getContacts().get(1).getInputName() : "");
                relationParam.setParamOptions(null);
            }
            if ("friendMobile".equals(userContactEnum.getParam())) {
                relationParam.setInputValue((contactsInfoVO != null && contactsInfoVO.getContacts() != null) ? contactsInfoVO.getContacts().get(1).getMobile() : "");
                relationParam.setParamOptions(null);
            }

            // These four setters run for every constant, including any whose param matched none of
            // the keys above; such an entry gets its label and type but no value or options.
            relationParam.setParamName(userContactEnum.getParamName());
            relationParam.setParam(userContactEnum.getParam());
            relationParam.setParamType(userContactEnum.getParamType());
            relationParam.setInputDesc(userContactEnum.getInputDesc());
            inputParamList.add(relationParam);
        }
        return inputParamList;
    }

    /**
     * Looks each description string up in UserEducationEnum; the option id is the enum's type and
     * the shown value is the enum's own description. Strings with no matching constant are
     * dropped, so three inputs with one unknown give two options, kept in input order.
     */
    private static List<ParamOptions> education2ParamOptions(List<String> educationOptions) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        // Null or empty input returns the shared unmodifiable empty list from commons-collections
        // rather than the fresh list above, so adding to a result from this path throws.
        if (CollectionUtils.isEmpty(educationOptions)) {
            return ListUtils.EMPTY_LIST;
        }

        for (String item : educationOptions) {
            UserEducationEnum userEducationEnum = UserEducationEnum.getEnumByDesc(item);
            if (userEducationEnum == null) {
                continue;
            }
            ParamOptions paramOptions = new ParamOptions();
            paramOptions.setOptionId(userEducationEnum.getType());
            paramOptions.setOptionValue(userEducationEnum.getDesc());
            paramOptionsList.add(paramOptions);
        }
        return paramOptionsList;
    }

    /**
     * This works like education2ParamOptions but resolves the descriptions through UserCareerEnum.
     * Unknown descriptions are skipped, and null or empty input gives the immutable empty list.
     */
    private static List<ParamOptions> profession2ParamOptions(List<String> professionOptions) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        if (CollectionUtils.isEmpty(professionOptions)) {
            return ListUtils.EMPTY_LIST;
        }

        for (String item : professionOptions) {
            UserCareerEnum userCareerEnum = UserCareerEnum.getEnumByDesc(item);
            if (userCareerEnum == null) {
                continue;
            }
            ParamOptions paramOptions = new ParamOptions();
            paramOptions.setOptionId(userCareerEnum.getType());
            paramOptions.setOptionValue(userCareerEnum.getDesc());
            paramOptionsList.add(paramOptions);
        }
        return paramOptionsList;
    }

    /**
     * Maps income descriptions through UserSalaryEnum under the same skip and empty-list rules as
     * the education helper.
     */
    private static List<ParamOptions> income2ParamOptions(List<String> incomeOptions) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        if (CollectionUtils.isEmpty(incomeOptions)) {
            return ListUtils.EMPTY_LIST;
        }

        for (String item : incomeOptions) {
            UserSalaryEnum userSalaryEnum = UserSalaryEnum.getEnumByDesc(item);
            if (userSalaryEnum == null) {
                continue;
            }
            ParamOptions paramOptions = new ParamOptions();
            paramOptions.setOptionId(userSalaryEnum.getType());
            paramOptions.setOptionValue(userSalaryEnum.getDesc());
            paramOptionsList.add(paramOptions);
        }
        return paramOptionsList;
    }

    /**
     * Maps each province to an option holding its id as an int and its name. Nothing is filtered,
     * so every province yields exactly one option, in input order.
     */
    private static List<ParamOptions> province2ParamOptions(List<Province> provincesList) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        if (CollectionUtils.isEmpty(provincesList)) {
            return ListUtils.EMPTY_LIST;
        }

        for (Province province : provincesList) {
            ParamOptions paramOptions = new ParamOptions();
            paramOptions.setOptionId(province.getId().intValue());
            paramOptions.setOptionValue(province.getName());
            paramOptionsList.add(paramOptions);
        }
        return paramOptionsList;

    }

    /**
     * Maps each city to an option with its id as an int and its name, one option per city, with
     * the same empty-list rule as provinces.
     */
    private static List<ParamOptions> city2ParamOptions(List<City> cityList) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        if (CollectionUtils.isEmpty(cityList)) {
            return ListUtils.EMPTY_LIST;
        }

        for (City city : cityList) {
            ParamOptions paramOptions = new ParamOptions();
            paramOptions.setOptionId(city.getId().intValue());
            paramOptions.setOptionValue(city.getName());
            paramOptionsList.add(paramOptions);
        }
        return paramOptionsList;

    }

    /**
     * Builds the two-level options for the combined address field: each ProvinceCity becomes an
     * option with the province id and name, and its cities become child options with city id and
     * name. A province with two cities yields one option holding two children.
     */
    private static List<ParamOptions> provincecity2ParamOptions(List<ProvinceCity> provincecityList) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        if (CollectionUtils.isEmpty(provincecityList)) {
            return ListUtils.EMPTY_LIST;
        }

        for (ProvinceCity provinceCity : provincecityList) {
            ParamOptions paramOptions = new ParamOptions();
            paramOptions.setOptionId(provinceCity.getProvinceId().intValue());
            paramOptions.setOptionValue(provinceCity.getProvinceName());

            List<ChildParamOptions> childParamOptionsList = new ArrayList<>();
            // Each province's city list is iterated directly, so getCityList must not return null;
            // an empty city list gives an option with no children.
            for (City city : provinceCity.getCityList()) {
                ChildParamOptions childParamOptions = new ChildParamOptions();
                childParamOptions.setChildOptionId(city.getId().intValue());
                childParamOptions.setChildOptionValue(city.getName());
                childParamOptionsList.add(childParamOptions);
            }
            paramOptions.setChildParamOptions(childParamOptionsList);
            paramOptionsList.add(paramOptions);
        }
        return paramOptionsList;

    }

    /**
     * Looks live-time descriptions up in UserLiveDurationEnum; unknown strings are skipped and
     * null or empty input gives the unmodifiable empty list.
     */
    private static List<ParamOptions> liveTime2ParamOptions(List<String> liveTimeOptions) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        if (CollectionUtils.isEmpty(liveTimeOptions)) {
            return ListUtils.EMPTY_LIST;
        }

        for (String item : liveTimeOptions) {
            UserLiveDurationEnum userLiveDurationEnum = UserLiveDurationEnum.getEnumByDesc(item);
            if (userLiveDurationEnum == null) {
                continue;
            }

            ParamOptions paramOption = new ParamOptions();
            paramOption.setOptionId(userLiveDurationEnum.getType());
            paramOption.setOptionValue(userLiveDurationEnum.getDesc());

            paramOptionsList.add(paramOption);
        }
        return paramOptionsList;
    }

    /**
     * Looks marriage descriptions up in UserMarriageEnum; unknown strings are skipped and the
     * result keeps input order.
     */
    private static List<ParamOptions> marriage2ParamOptions(List<String> marriageOptions) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        if (CollectionUtils.isEmpty(marriageOptions)) {
            return ListUtils.EMPTY_LIST;
        }

        for (String item : marriageOptions) {
            UserMarriageEnum marriageEnum = UserMarriageEnum.getEnumByDesc(item);
            if (marriageEnum == null) {
                continue;
            }
            ParamOptions paramOption = new ParamOptions();
            paramOption.setOptionId(marriageEnum.getType());
            paramOption.setOptionValue(marriageEnum.getDesc());
            paramOptionsList.add(paramOption);
        }
        return paramOptionsList;
    }

    /**
     * Feeds the relation dropdown by looking family relation descriptions up in
     * UserContactFamilyTypeEnum; the option id is the enum's type.
     */
    private static List<ParamOptions> relation2ParamOption(List<String> relationOptions) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        if (CollectionUtils.isEmpty(relationOptions)) {
            return ListUtils.EMPTY_LIST;
        }

        for (String item : relationOptions) {
            UserContactFamilyTypeEnum userContactFamilyTypeEnum = UserContactFamilyTypeEnum.getEnumByDesc(item);
            if (userContactFamilyTypeEnum == null) {
                continue;
            }
            ParamOptions paramOption = new ParamOptions();
            paramOption.setOptionId(userContactFamilyTypeEnum.getType());
            paramOption.setOptionValue(userContactFamilyTypeEnum.getDesc());
            paramOptionsList.add(paramOption);
        }
        return paramOptionsList;
    }

    /**
     * Feeds the friendRelation dropdown by looking friend relation descriptions up in
     * UserContactFriendTypeEnum, with the same skip and empty-list rules as the family helper.
     */
    private static List<ParamOptions> relationFriend2ParamOption(List<String> relationFriendOptions) {

        List<ParamOptions> paramOptionsList = new ArrayList<>();

        if (CollectionUtils.isEmpty(relationFriendOptions)) {
            return ListUtils.EMPTY_LIST;
        }

        for (String item : relationFriendOptions) {
            UserContactFriendTypeEnum userContactFriendTypeEnum = UserContactFriendTypeEnum.getEnumByDesc(item);
            if (userContactFriendTypeEnum == null) {
                continue;
            }
            ParamOptions paramOption = new ParamOptions();
            paramOption.setOptionId(userContactFriendTypeEnum.getType());
            paramOption.setOptionValue(userContactFriendTypeEnum.getDesc());
            paramOptionsList.add(paramOption);
        }
        return paramOptionsList;
    }
}
