package app.results;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

/**
 * Callback interface for Results screen interactions.
 */
public interface ResultsCallback {
    /**
     * Called when results should be loaded for the given request.
     *
     * @param request the filtered match results request
     */
    void onResultsRequested(@NonNull GetResultsRequest request);

    /**
     * Called with a sport for which results are shown.
     *
     * @param sport the {@link SportForResults}
     */
    void onSportResultsLoaded(@NonNull SportForResults sport);
}
