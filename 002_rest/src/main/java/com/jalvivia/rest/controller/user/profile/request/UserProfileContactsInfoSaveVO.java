/*
 * Request holding the contacts to save. validate requires exactly two entries. It checks each
 * entry's mobile format, then requires its inputName to be Chinese and emoji-free, and its name as
 * well when one is given. It then requires the two entries to differ. The first broken rule throws
 * ApiIllegalArgumentException with its message.
 */
package com.jalvivia.rest.controller.user.profile.request;

import com.jalvivia.common.api.ParamsObject;
import com.jalvivia.common.api.exception.ApiIllegalArgumentException;
import com.jalvivia.common.utils.EmojiUtil;
import com.jalvivia.common.utils.MobileUtil;
import com.jalvivia.common.utils.StrUtils;
import com.jalvivia.common.utils.StringUtils;

import java.util.List;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * 保存用户联系人请求的VO类
 */
public class UserProfileContactsInfoSaveVO extends ParamsObject {
	private static final long serialVersionUID = -5714618371011291856L;

	@NotEmpty(message = "联系人不得为空")
	private List<UserProfileContactVO> contacts;

	public List<UserProfileContactVO> getContacts() {
		return contacts;
	}

	public void setContacts(List<UserProfileContactVO> contacts) {
		this.contacts = contacts;
	}

	@Override
	public void validate() {
		// A null list or any size other than two fails here. For example, three contacts would
		// satisfy @NotEmpty but are rejected.
		if(null == contacts || contacts.size() != 2){
			throw new ApiIllegalArgumentException("联系人数据有误");
		}
		//校验联系人格式
		for(UserProfileContactVO vo : contacts){
			if(StringUtils.isEmpty(vo.getMobile())){
				throw new ApiIllegalArgumentException("联系人手机号不得为空");
			}
			if(!MobileUtil.isMobile(vo.getMobile())){
				throw new ApiIllegalArgumentException("联系人手机号不合法");
			}
			if (StringUtils.isEmpty(vo.getInputName())) {
				throw new ApiIllegalArgumentException("联系人姓名不得为空");
			}
			if(!StrUtils.isChineseChar(vo.getInputName())){
				throw new ApiIllegalArgumentException("联系人姓名必须是中文名");
			}
			if(EmojiUtil.containsEmoji(vo.getInputName())){
				throw new ApiIllegalArgumentException("联系人姓名中不能有表情符号");
			}
			// name is optional: an empty name skips both checks, while a non-empty one must meet
			// the same rules as inputName.
			if (StringUtils.isNotEmpty(vo.getName())) {
				// 联系人真实姓名必须是汉字
				if(!StrUtils.isChineseChar(vo.getName())){
					throw new ApiIllegalArgumentException("联系人姓名必须是中文名");
				}
				if(EmojiUtil.containsEmoji(vo.getName())){
					throw new ApiIllegalArgumentException("联系人姓名中不能有表情符号");
				}
			}
		}
		//校验两人不得相同
		UserProfileContactVO vo1 = contacts.get(0);
		UserProfileContactVO vo2 = contacts.get(1);
		// Comparisons use exact equals, so the mobiles and input names must differ as strings.
		if(vo1.getMobile().equals(vo2.getMobile())){
			throw new ApiIllegalArgumentException("联系人手机号不能相同");
		}
		if(vo1.getInputName().equals(vo2.getInputName())){
			throw new ApiIllegalArgumentException("联系人姓名不能相同");
		}
		// Names are compared only when both entries have one, so a pair where one name is empty
		// passes this step.
		if (StringUtils.isNotEmpty(vo1.getName()) && StringUtils.isNotEmpty(vo2.getName())) {
			if(vo1.getName().equals(vo2.getName())){
				throw new ApiIllegalArgumentException("联系人姓名不能相同");
			}
		}
	}

}
