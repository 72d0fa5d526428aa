/*
 * Builds the home banner's announce list once both the shared announces data and the connecting
 * flag are ready, then re-publishes it on match updates. loadAnnounces adds two sources to one
 * mediator. Whichever source fires with both values ready calls processAnnounces and removes both
 * sources, so one load processes once. processAnnounces links each announce to a cached match and
 * adds stake type and market where sport and championship are known. It then subscribes to those
 * match ids and publishes the list.
 */
package com.selvetia.totogaming.application.home.banner

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.betting.AppLiveData
import app.betting.SportTreeRepository
import app.betting.StakeUtils
import androidx.collection.SparseArrayCompat
import com.selvetia.totogaming.application.home.viewmodel.HomeBaseViewModel
import com.selvetia.totogaming.model.rest.data.response.home.Announce
import com.selvetia.totogaming.model.websocket.data.response.Match
import com.selvetia.totogaming.model.websocket.enams.MessageId
import matches.MatchListUtils
import app.util.CollectionUtils

class TopBannerViewModel(private val app: Application) : HomeBaseViewModel(app) {

    /**
     * Both getters below return this one mediator, so the public and internal views are the same
     * object.
     */
    private val announcesLiveData: MediatorLiveData<List<Announce>> by lazy { MediatorLiveData() }

    /**
     * Replaced by a fresh list on each non-empty processing and re-published by handleMatchUpdate.
     */
    private var announces: MutableList<Announce>? = null

    val announcesData: LiveData<List<Announce>> get() = mutableAnnounces

    private val mutableAnnounces: MediatorLiveData<List<Announce>> get() = announcesLiveData

    fun loadAnnounces() {
        initSubscriptions()
        // Announces are processed once both they and the events load flag are available
        val connecting: MutableLiveData<Boolean> =
            AppLiveData.getInstance().connecting
        // Example: announces arrive while connecting is false, so nothing happens; the connecting
        // source below then processes them when the flag turns true.
        mutableAnnounces.addSource(
            AppLiveData.getInstance().announces,
            Observer { homeMatches ->
                if (connecting.value == true && homeMatches != null) {
                    processAnnounces(homeMatches)
                    // Both sources are dropped so later emissions of either never rebuild the list
                    // for this load.
                    mutableAnnounces.removeSource(connecting)
                    mutableAnnounces.removeSource(AppLiveData.getInstance().announces)
                }
            },
        )

        mutableAnnounces.addSource(
            connecting,
            Observer {
                // Processing needs the announces value present and the flag true.
                if (AppLiveData.getInstance().announces.value != null) {
                    if (it) {
                        processAnnounces(AppLiveData.getInstance().announces.value)
                        mutableAnnounces.removeSource(AppLiveData.getInstance().announces)
                        mutableAnnounces.removeSource(connecting)
                    }
                }
            },
        )
    }

    private fun processAnnounces(homeMatches: List<Announce>?) {
        // A null or empty input publishes null and leaves the previous announces list and
        // subscriptions untouched.
        if (CollectionUtils.isEmptyList(homeMatches)) {
            mutableAnnounces.setValue(null)
            return
        }

        val matchIds: MutableList<Int> = ArrayList()
        // Clear old data
        announces = ArrayList()
        homeMatches?.forEach { announce ->
            val matchId = announce.eventId
            matchIds.add(matchId)
            val match: Match = Match().apply {
                id = matchId
            }

            val sport =
                SportTreeRepository.getInstance().getSportOfMatch(matchId)

            // The announce keeps the match returned here, not the fresh one built above.
            val cachedMatch = putMatchIfNot(match)
            announce.match = cachedMatch
            val championship =
                SportTreeRepository.getInstance().getChampionshipOfMatch(matchId)

            // Stake type and market are only set when championship and sport are known
            if (championship != null && sport != null) {
                // The stake type is chosen from the sport's gId and set both as default and as
                // current.
                val statTypeId = StakeUtils.getFirstIdentifier(app, sport.gId)
                cachedMatch.setDefaultStakeType(listOf(statTypeId))
                cachedMatch.stakeTypeId = statTypeId

                val market = MatchListUtils.createMarketForSport(app, sport)
                championship.market = market
                announce.championship = championship
            }
            announces?.add(announce)
        }

        // Every collected id is subscribed, including ids whose sport or championship was unknown.
        subscribeByIds(
            matchIds,
            MessageId.GET_MATCHES_HOME_TOP_SPORT,
            false,
            true,
            true,
            true,
        )
        mutableAnnounces.setValue(announces)
    }

    /**
     * Re-publishes the same list so observers are notified after the base class handles the
     * update.
     */
    override fun handleMatchUpdate(h: SparseArrayCompat<Match>) {
        super.handleMatchUpdate(h)
        mutableAnnounces.setValue(announces)
    }
}
