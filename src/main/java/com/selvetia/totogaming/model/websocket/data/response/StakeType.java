/*
 * Adds nothing to BaseData except getViewType, which always returns 0 for every market.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A market of a match; id, name and order come from BaseData.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StakeType extends BaseData {

    @Override
    public int getViewType() {
        return 0;
    }
}
