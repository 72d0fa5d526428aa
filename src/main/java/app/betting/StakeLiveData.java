/*
 * A static, process-wide channel for one Stake: any thread posts with postStake, and observers
 * read the latest value through observeStake.
 */
package app.betting;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

public class StakeLiveData {

    @NonNull
    private static final MutableLiveData<Stake> stakeData = new MutableLiveData<>();

    public static void postStake(Stake stake) {
        stakeData.postValue(stake);
    }

    @NonNull
    public static LiveData<Stake> observeStake() {
        return stakeData;
    }

}
