package app.results;

import androidx.annotation.NonNull;

import app.betting.AppPreferences;

import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;

/**
 * Utility class for constructing {@link GetResultsRequest} objects.
 * <p>
 * Supports default values for language and partner IDs,
 * and provides fluent setter methods for optional filters.
 */
public final class ResultsRequestBuilder {

    /**
     * The underlying request object being configured.
     */
    @NonNull
    private final GetResultsRequest request;

    /**
     * Private constructor used internally via {@link #create()}.
     */
    private ResultsRequestBuilder() {
        // Every builder owns a fresh request, and build() returns that same object. Later calls to
        // with methods still change a request that was already returned.
        request = new GetResultsRequest();

        // The defaults are applied first, so callers can override the language and partner with
        // withLangId and withPartnerId.
        withLangId(AppPreferences.getLanguageId());
        // The partner ID defaults to 14 unless withPartnerId overrides it.
        withPartnerId(14);
    }

    /**
     * Creates a new builder instance with default values.
     *
     * @return a new {@code ResultsRequestBuilder}
     */
    @NonNull
    public static ResultsRequestBuilder create() {
        return new ResultsRequestBuilder();
    }

    /**
     * Finalizes and returns the built {@link GetResultsRequest}.
     *
     * @return the configured {@code GetResultsRequest}
     */
    @NonNull
    public GetResultsRequest build() {
        return request;
    }

    /**
     * Sets the championship ID filter.
     *
     * @param championshipId the championship ID
     * @return the builder instance
     */
    public ResultsRequestBuilder withChampionship(final int championshipId) {
        request.setChampionshipId(championshipId);
        return this;
    }

    /**
     * Sets the country ID filter.
     *
     * @param countryId the country ID
     * @return the builder instance
     */
    public ResultsRequestBuilder withCountry(final int countryId) {
        request.setCountryId(countryId);
        return this;
    }

    /**
     * Sets the end date for results.
     *
     * @param endDate end of date range
     * @return the builder instance
     */
    public ResultsRequestBuilder withEndDate(final Long endDate) {
        // The value is boxed, so null is passed through to the request as is.
        request.setEndDate(endDate);
        return this;
    }

    /**
     * Sets the keyword filter.
     *
     * @param keyword optional search keyword
     * @return the builder instance
     */
    public ResultsRequestBuilder withKeyword(final String keyword) {
        request.setKeyword(keyword);
        return this;
    }

    /**
     * Sets the language ID used for filtering content.
     *
     * @param id language identifier
     * @return the builder instance
     */
    public ResultsRequestBuilder withLangId(final int id) {
        request.setLangID(id);
        return this;
    }

    /**
     * Sets the partner ID used in the request.
     *
     * @param id partner identifier
     * @return the builder instance
     */
    public ResultsRequestBuilder withPartnerId(final int id) {
        request.setPartnerID(id);
        return this;
    }

    /**
     * Sets the sport ID used to filter matches.
     *
     * @param sportID the sport identifier
     * @return the builder instance
     */
    public ResultsRequestBuilder withSport(final int sportID) {
        request.setSportID(sportID);
        return this;
    }

    /**
     * Sets the start date for results.
     *
     * @param startDate start of date range
     * @return the builder instance
     */
    public ResultsRequestBuilder withStartDate(final Long startDate) {
        // The value is boxed, so null is passed through to the request as is.
        request.setStartDate(startDate);
        return this;
    }
}
