package com.selvetia.totogaming.model.rest.data.response;

public class ReleaseNoteData {
}
