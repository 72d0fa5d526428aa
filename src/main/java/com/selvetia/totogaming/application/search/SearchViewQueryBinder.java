/*
 * Bridges a SearchView's text listener to an RxJava Observable: every text change is pushed into a
 * PublishSubject, while a submit only clears focus and is not emitted. Each call sets the
 * SearchView's query text listener, replacing any earlier one, so only the newest Observable
 * receives text. Values sent before a subscriber attaches are not replayed.
 */
package com.selvetia.totogaming.application.search;

import androidx.appcompat.widget.SearchView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

class SearchViewQueryBinder {

    static Observable<String> observeQueries(SearchView searchView) {

        final PublishSubject<String> publishSubject = PublishSubject.create();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Returning true marks the submit as handled.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                publishSubject.onNext(newText);
                return true;
            }
        });
        return publishSubject;
    }
}
