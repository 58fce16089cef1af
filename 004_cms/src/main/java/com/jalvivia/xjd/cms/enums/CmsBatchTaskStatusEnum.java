/*
 * Lists batch task states, each an int value from 0 to 3 with a label.
 */
package com.jalvivia.xjd.cms.enums;

public enum CmsBatchTaskStatusEnum {
	NO_HANDLING(0, "未处理"),
	HANDLING(1, "正在处理"),
	SUCCESS(2, "处理完成"),
	FAIL(3, "处理失败");
	
	private final int value;
	private final String name;
	
	CmsBatchTaskStatusEnum(int value, String name) {
		this.value = value;
		this.name = name;
	}
	
	public int getValue() {
		return this.value;
	}
	
	public String getName() {
		return this.name;
	}

	/**
	 * Returns the label for a value, or an empty string if no state matches; a null value throws
	 * NullPointerException when it is unboxed for the comparison.
	 */
	public static String getDescByValue(Integer value){
		String desc = "";
		for(CmsBatchTaskStatusEnum batchTaskStatusEnums : values()) {
			if (batchTaskStatusEnums.getValue()==(value)) {
				desc = batchTaskStatusEnums.getName();
				break;
			}
		}
		return desc;
	}


}
