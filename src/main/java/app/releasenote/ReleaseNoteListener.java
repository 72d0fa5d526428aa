/*
 * Callback that receives release note data, which is marked as never null.
 */
package app.releasenote;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

public interface ReleaseNoteListener {

    void onReleaseNote(@NonNull ReleaseNoteData releaseNoteData);
}
