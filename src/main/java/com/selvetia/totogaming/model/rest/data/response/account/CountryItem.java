package com.selvetia.totogaming.model.rest.data.response.account;

import mb.q_2;
import mb.s_2;
import mb.v_2;

/**
 * LanguageId, ParentId and Path are typed Object, so any JSON shape they carry passes through
 * unconverted; callers must check the runtime type.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public class CountryItem {
	@v_2("CountryCode")
	private String countryCode;
	@v_2("Id")
	private int id;
	@v_2("LanguageId")
	private Object languageId;
	@v_2("Name")
	private String name;
	@v_2("ParentId")
	private Object parentId;
	@v_2("Path")
	private Object path;
	/**
	 * Id and TypeId are primitives, so a missing key reads as 0 rather than null.
	 */
	@v_2("TypeId")
	private int typeId;

	public String getCountryCode() {
		return countryCode;
	}

	public int getId() {
		return id;
	}

	public Object getLanguageId() {
		return languageId;
	}

	public String getName() {
		return name;
	}

	public Object getParentId() {
		return parentId;
	}

	public Object getPath() {
		return path;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLanguageId(Object languageId) {
		this.languageId = languageId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentId(Object parentId) {
		this.parentId = parentId;
	}

	public void setPath(Object path) {
		this.path = path;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
}
