/*
 * Holds one country entry bound from JSON, with a getter and setter for each of its seven
 * properties. Unknown keys are ignored, and null properties are left out when the object is
 * written back.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CountryItem {
	@JsonProperty("CountryCode")
	private String countryCode;
	/**
	 * Id and TypeId are primitives, so they read as 0 when the JSON omits them.
	 */
	@JsonProperty("Id")
	private int id;
	/**
	 * LanguageId, ParentId and Path are typed as Object, so Jackson keeps whatever JSON shape
	 * arrives (string, number, map, list or null), and callers must check the type before using
	 * it.
	 */
	@JsonProperty("LanguageId")
	private Object languageId;
	@JsonProperty("Name")
	private String name;
	@JsonProperty("ParentId")
	private Object parentId;
	@JsonProperty("Path")
	private Object path;
	@JsonProperty("TypeId")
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
