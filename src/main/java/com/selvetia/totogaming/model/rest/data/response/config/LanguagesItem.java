package com.selvetia.totogaming.model.rest.data.response.config;

public class LanguagesItem {
}
