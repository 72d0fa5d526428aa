package com.selvetia.totogaming.model.rest.data.response.home;

public class LastMinuteMatch {
}
