/*
 * Reads a provider's XML with the Simple XML library; strict = false lets unmapped elements and
 * attributes pass without failing the parse.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The XML a live-stream provider answers with; the stream address is in its element's "url"
 * attribute.
 */
@Root(strict = false)
public class LiveStreamProviderXmlResponse {

    /**
     * Optional, so a reply without a stream element parses with this left null; check it before
     * calling getUrl.
     */
    @Element(name = "stream", required = false)
    private LiveStreamProviderXmlElement liveStreamProviderXmlElement;

    public LiveStreamProviderXmlElement getLiveStreamProviderXmlElement() {
        return liveStreamProviderXmlElement;
    }

    /**
     * The stream element.
     */
    @Root(name = "stream", strict = false)
    public static class LiveStreamProviderXmlElement {

        /**
         * Also optional, and null when the element has no url attribute.
         */
        @Attribute(name = "url", required = false)
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
