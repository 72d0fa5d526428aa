/*
 * Match holds one sports match decoded by Jackson from short JSON keys, with its teams, live score
 * strings, timing, period sub-matches and betting stakes. Most setters store a value and call
 * notifyPropertyChanged with numeric ids, so bound views refresh as incoming data lands. The three
 * update methods copy a freshly received Match into this long-lived instance under its lock, each
 * covering a different set of fields. The stake list and defaultStakeType together decide which
 * stakes fill the three observable order slots. Score strings in "home:away" form, with segments
 * split by dashes, are parsed into per-side values and display text.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import app.betting.CalendarReminder;
import app.betting.SportTreeRepository;
import app.betting.StakeUtils;

import app.util.CollectionUtils;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.selvetia.totogaming.model.enums.MatchType;

/**
 * Unknown JSON keys are skipped on read, null fields are left out on write, and the listed keys
 * come first in written JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ID","MT","PID","TID","CMNT","SRV","TC","DTTCKS",
        "HNM","ANM","PRDS","STKTPS","STKS","PRID","ISA","BS","HS","AS","TM","SD","SS","SAS","GS",
        "PTID","SC","ShID"})
public final class Match extends ChampionshipChild implements Comparable {

    // Tennis points above this value are shown as TENNIS_MAXIMUM_SCORE_VALUE, so 50 becomes "A"
    // while 40 stays "40".
    private static final int TENNIS_MAXIMUM_SHOW_SCORE = 40;
    // Values of mPlayerTurn: 0 hides both serve markers, and 1 or 2 marks which player serves.
    private static final int PLAYER_NO_TURN = 0;
    private static final int PLAYER_1_TURN = 1;
    private static final int PLAYER_2_TURN = 2;
    private static final String TENNIS_MAXIMUM_SCORE_VALUE = "A";
    // Splits one score into its home part at index 0 and its away part at index 1.
    private static final String GOL_SEPARATOR = ":";
    private static final String PARTS_SEPARATOR = "-";

    // Filled only by updateStakesByOrder; each slot holds the first stake with that ordering id, a
    // positive factor and a type listed in defaultStakeType, or null.
    public final ObservableField<Stake> stakeByOrder1 = new ObservableField<>();
    public final ObservableField<Stake> stakeByOrder2 = new ObservableField<>();
    public final ObservableField<Stake> stakeByOrder3 = new ObservableField<>();

    // Starts true, so a match stays active unless the JSON or an update sets it false.
    @JsonProperty("ISA")
    private boolean mIsActive = true;

    @JsonProperty("BS")
    private boolean mIsBetActive = true;

    @JsonProperty("ANM")
    private String mAwayCompetitorName;

    @JsonProperty("HNM")
    private String mHomeCompetitorName;

    @JsonProperty("ASh")
    private int mAwayTeamId;

    @JsonProperty("HSh")
    private int mHomeTeamId;

    @JsonProperty("H2HId")
    private int mHeadToHeadId;

    @JsonProperty("AS")
    private int mAwayTeamScore;

    @JsonProperty("HS")
    private int mHomeTeamScore;

    private boolean mChecked = true;

    @JsonProperty("CMNT")
    private String mComments;

    // Read by getPlayer1TurnVisible and getPlayer2TurnVisible through the PLAYER_* constants.
    @JsonProperty("SRV")
    private int mPlayerTurn;

    @JsonProperty("HLTV")
    private boolean mHasLiveTv = false;

    @JsonProperty("HSU")
    private boolean mHasScoutUrl = false;

    @JsonProperty("MT")
    private int mMatchType;

    @JsonProperty("PF")
    private Map<Integer, List<Profit>> profits;

    @JsonProperty("PTID")
    private int mPartTypeId;

    // Not read from JSON; set only through setDefaultStakeType, and while it is null no stake can
    // fill an order slot.
    @JsonIgnore
    private List<Integer> defaultStakeType;

    @JsonProperty("STKTPS")
    private List<StakeType> mStakeTypes;

    // Has no JSON key here; updateForResult copies it from the incoming match.
    private int mStakeTypeId;

    // for period
    @JsonProperty("PID")
    private int mParentMatchId;

    // Derived in setMatchType rather than read from JSON.
    private boolean mLiveNow;

    // Boxed so a missing time stays null; getMatchTimeForALL treats null differently from zero.
    @JsonProperty("TM")
    private Integer mMatchTime;

    @JsonProperty("SD")
    private Integer mMatchSecond;

    // Holds period segments joined by dashes, each segment in "home:away" form, such as "1:0 -
    // 2:1".
    @JsonProperty("SS")
    private String mMatchScore;

    private Market mMarket;

    @JsonProperty("SAS")
    private String mMatchAllScore;

    @JsonProperty("GS")
    private String mGameScore;

    private String mMatchStartTime;

    @JsonProperty("DTTCKS")
    private long mStartDate;

    // Replaced only through setStakes, which clears and refills this one list instance, so any
    // holder of the list sees its contents change.
    @JsonProperty("STKS")
    private volatile List<Stake> mStakes;

    // Kept at zero or above by minusStakeCount; every change goes through setStakesCount so it is
    // notified.
    @JsonProperty("SC")
    private int mStakesCount;

    @JsonProperty("PRID")
    private int mPeriodId;

    private boolean mIsFavorite;

    @JsonProperty("PRDS")
    private List<Match> mPeriods;

    @JsonProperty("TC")
    private String mMatchTimeComment;

    private boolean mTournamentBet;

    @JsonProperty("TIID")
    private int tournamentIId;

    @JsonProperty("TID")
    private String mTournamentId;

    @JsonProperty("CRPRD")
    private int currentPeriod;

    private boolean mIsExpert;

    @JsonProperty("MI")
    private String mIceHockeyDifference;

    // Red cards as "home:away", parsed by getTeam1RedCards and getTeam2RedCards.
    @JsonProperty("LSRC")
    private String mRedCards = null;

    @JsonProperty("ShID")
    private int mShortId;

    // When true, getMatchTimeForALL shows an offset from the start date in place of the match
    // minute.
    private boolean mIsWillStartSoon = false;

    @JsonProperty("EAET")
    private int mAddedTime;

    // Index 0 picks the home side of each score segment.
    @NonNull
    public List<String> getHomeTimeScoreTotal() {
        return getTimeScoreTotal(0);
    }

    @NonNull
    public List<String> getAwayTimeScoreTotal() {
        return getTimeScoreTotal(1);
    }

    // Splits mMatchScore at every "-" and takes the side at index from each segment, so "1:0-2:1"
    // with index 1 gives ["0", "1"]; surrounding spaces are kept.
    @NonNull
    private List<String> getTimeScoreTotal(int index) {
        List<String> timeScoreTotal = new ArrayList<>();
        // Empty input returns an immutable empty list, while the other path returns a new
        // ArrayList.
        if (TextUtils.isEmpty(mMatchScore)) {
            return Collections.emptyList();
        }
        String[] mSplitTime_Scor = mMatchScore.split("-");
        for (String score : mSplitTime_Scor) {
            String odd = score.split(":")[index];
            timeScoreTotal.add(odd);
        }
        return timeScoreTotal;
    }

    public boolean isExpert() {
        return mIsExpert;
    }

    public void setExpert(boolean expert) {
        mIsExpert = expert;
    }

    public int getHeadToHeadId() {
        return mHeadToHeadId;
    }

    public void setHeadToHeadId(int headToHeadId) {
        mHeadToHeadId = headToHeadId;
    }

    @JsonProperty("PRID")
    public int getPeriodId() {
        return mPeriodId;
    }

    @JsonProperty("PTID")
    public void setPartTypeId(int partTypeId) {
        mPartTypeId = partTypeId;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    @JsonProperty("PRID")
    public void setPeriodId(int periodId) {
        mPeriodId = periodId;
    }

    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
        // Favourite changes are the only field notified in this setter; the flag itself has no
        // JSON key.
        notifyPropertyChanged(114);
    }

    @JsonProperty("PRDS")
    public List<Match> getPeriods() {
        return mPeriods;
    }

    @JsonProperty("PRDS")
    public void setPeriods(List<Match> periods) {
        mPeriods = periods;
        notifyPropertyChanged(244);
    }

    // Merges only live-changing state from an incoming message: activity, scores, time, serve,
    // comments, red cards and the like, but not names, start date, ids or stakes. The raw bet flag
    // is copied through getBetIsActiveWithoutMathType, because isBetActive would report true for
    // any pre-match.
    public synchronized void update(@NonNull Match match) {
        setActive(match.isActive());
        setBetActive(match.getBetIsActiveWithoutMathType());
        setHomeTeamScore(match.getHomeTeamScore());
        setAwayTeamScore(match.getAwayTeamScore());
        setMatchTime(match.getMatchTime());
        setMatchSecond(match.getMatchSecond());
        setMatchScore(match.getMatchScore());
        setMatchAllScore(match.getMatchAllScore());
        setGameScore(match.getGameScore());
        setPlayerTurn(match.getPlayerTurn());
        setMatchTimeComment(match.getMatchTimeComment());
        setWillStartSoon(match.isWillStartSoon());
        setHeadToHeadId(match.getHeadToHeadId());
        setCurrentPeriod(match.getCurrentPeriod());
        setRedCards(match.getRedCards());
        setAddedTime(match.getAddedTime());
        setIceHockeyDifference(match.getIceHockeyDifference());
    }

    // Copies almost every field, including id, parent id, names, team ids, order and stakes.
    // Reading match.getStakes() first fills that match with default stakes when its list is empty,
    // so this match then receives those defaults.
    public synchronized void updateForResult(@NonNull Match match) {
        setActive(match.isActive());
        setBetActive(match.getBetIsActiveWithoutMathType());
        setHomeTeamScore(match.getHomeTeamScore());
        setAwayTeamScore(match.getAwayTeamScore());
        setMatchTime(match.getMatchTime());
        setMatchSecond(match.getMatchSecond());
        setMatchScore(match.getMatchScore());
        setMatchAllScore(match.getMatchAllScore());
        setGameScore(match.getGameScore());
        setStartDate(match.getStartDate());
        setPlayerTurn(match.getPlayerTurn());
        setMatchTimeComment(match.getMatchTimeComment());
        setHomeCompetitorName(match.getHomeCompetitorName());
        setAwayCompetitorName(match.getAwayCompetitorName());
        setStakesCount(match.getStakeCount());

        setId(match.getId());
        setParentMatchId(match.getParentMatchId());
        setHasScoutUrl(match.isHasScoutUrl());
        setHasLiveTv(match.isHasLiveTv());
        setMatchType(match.getMatchType());
        setStakeTypeId(match.getStakeTypeId());
        setStakes(match.getStakes());
        setTournamentId(match.getTournamentId());
        setOrder(match.getOrder());
        setWillStartSoon(match.isWillStartSoon());
        setCurrentPeriod(match.getCurrentPeriod());
        setRedCards(match.getRedCards());
        setAddedTime(match.getAddedTime());
        setIceHockeyDifference(match.getIceHockeyDifference());
        setAwayTeamId(match.getAwayTeamId());
        setHomeTeamId(match.getHomeTeamId());
    }

    // Like update, but also takes names, stake count and comments; the start date is taken only if
    // none is set yet.
    public synchronized void updateFull(@NonNull Match match) {
        setActive(match.isActive());
        setBetActive(match.getBetIsActiveWithoutMathType());
        setHomeTeamScore(match.getHomeTeamScore());
        setAwayTeamScore(match.getAwayTeamScore());
        setMatchTime(match.getMatchTime());
        setMatchSecond(match.getMatchSecond());
        setMatchScore(match.getMatchScore());
        setMatchAllScore(match.getMatchAllScore());
        setGameScore(match.getGameScore());
        // A start date already known, that is non-zero, is kept and not overwritten by later data.
        if(getStartDate() == 0){
            setStartDate(match.getStartDate());
        }
        setPlayerTurn(match.getPlayerTurn());
        setMatchTimeComment(match.getMatchTimeComment());
        setHomeCompetitorName(match.getHomeCompetitorName());
        setAwayCompetitorName(match.getAwayCompetitorName());
        setStakesCount(match.getStakeCount());
        setWillStartSoon(match.isWillStartSoon());
        setComments(match.getComments());
        setHeadToHeadId(match.getHeadToHeadId());
        setCurrentPeriod(match.getCurrentPeriod());
        setRedCards(match.getRedCards());
        setAddedTime(match.getAddedTime());
        setIceHockeyDifference(match.getIceHockeyDifference());

    }

    public void setShortId(int shortId) {
        mShortId = shortId;
    }

    // Notifies three ids because several time displays derive from the minute.
    public void setMatchTime(Integer mMatchTime) {
        this.mMatchTime = mMatchTime;
        notifyPropertyChanged(188);
        notifyPropertyChanged(190);
        notifyPropertyChanged(191);
    }

    // Seconds notify a single id of their own.
    public void setMatchSecond(Integer mMatchSecond) {
        this.mMatchSecond = mMatchSecond;
        notifyPropertyChanged(186);
    }

    public Integer getMatchTime() {
        return mMatchTime;
    }

    public Integer getMatchSecond() {
        return mMatchSecond;
    }

    public String getMatchScore() {
        return mMatchScore;
    }

    // Notifies four ids, since score text, half scores and formatted score all derive from this
    // string.
    public void setMatchScore(String mMatchScore) {
        this.mMatchScore = mMatchScore;
        notifyPropertyChanged(185);
        notifyPropertyChanged(120);
        notifyPropertyChanged(140);
        notifyPropertyChanged(15);
    }

    public String getMatchAllScore() {
        return mMatchAllScore;
    }

    public void setMatchAllScore(String matchAllScore) {
        mMatchAllScore = matchAllScore;
        notifyPropertyChanged(182);
    }

    public String getMatchStartTime() {
        return mMatchStartTime;
    }

    public void setMatchStartTime(String mMatchStartTime) {
        this.mMatchStartTime = mMatchStartTime;
        notifyPropertyChanged(187);
    }

    // Without a game score the away set score is shown; otherwise the part after ":" is used. For
    // a tennis match with game score "40:50" this returns "A".
    public String getAwayTeamGameScore() {
        if (TextUtils.isEmpty(mGameScore)) {
            return tennisMaxScoreChecker(mAwayTeamScore);
        } else {
            String[] mSplitGameTime = mGameScore != null ? mGameScore.split(GOL_SEPARATOR) : new String[0];
            return tennisMaxScoreChecker(mSplitGameTime[1]);
        }
    }


    // Mirrors getAwayTeamGameScore, using the home score or the part before ":".
    public String getHomeTeamGameScore() {
        if (TextUtils.isEmpty(mGameScore)) {
            return tennisMaxScoreChecker(mHomeTeamScore);
        } else {
            String[] mSplitGameTime = mGameScore != null ? mGameScore.split(GOL_SEPARATOR) : new String[0];
            return tennisMaxScoreChecker(mSplitGameTime[0]);
        }
    }

    public String getGameScore() {
        return mGameScore;
    }

    public void setGameScore(String mGameScore) {
        this.mGameScore = mGameScore;
        notifyPropertyChanged(123);
        notifyPropertyChanged(17);
        notifyPropertyChanged(142);
    }

    @JsonProperty("DTTCKS")
    public long getStartDate() {
        return mStartDate;
    }

    @JsonProperty("DTTCKS")
    public void setStartDate(long startDate) {
        mStartDate = startDate;
        notifyPropertyChanged(337);
    }

    // Increments, then passes through setStakesCount so the change is notified.
    public void plusStakeCount() {
        mStakesCount++;
        setStakesCount(mStakesCount);
    }

    // Stops at zero, so repeated calls never make the count negative.
    public void minusStakeCount() {
        if (mStakesCount == 0) {
            return;
        }

        mStakesCount--;
        setStakesCount(mStakesCount);
    }

    public int getStakeCount() {
        return mStakesCount;
    }

    public void setStakesCount(int stakeCount) {
        mStakesCount = stakeCount;
        notifyPropertyChanged(325);
    }

    @JsonProperty("HLTV")
    public boolean isHasLiveTv() {
        return mHasLiveTv;
    }

    @JsonProperty("HLTV")
    public void setHasLiveTv(boolean mHasLiveTv) {
        this.mHasLiveTv = mHasLiveTv;
        notifyPropertyChanged(131);
    }

    public boolean isHasScoutUrl() {
        return mHasScoutUrl;
    }

    public void setHasScoutUrl(boolean hasScoutUrl) {
        mHasScoutUrl = hasScoutUrl;
    }

    public boolean isWillStartSoon() {
        return mIsWillStartSoon;
    }

    public void setWillStartSoon(boolean mIsWillStartSoon) {
        this.mIsWillStartSoon = mIsWillStartSoon;
    }

    public boolean isTournamentBet() {
        return mTournamentBet;
    }

    public void setTournamentBet(boolean tournamentBet) {
        mTournamentBet = tournamentBet;
    }

    // True when this match is not marked as a tournament bet and
    // SportTreeRepository.isSportTypeEight() holds.
    public boolean isTournamentError() {
        return !isTournamentBet() && SportTreeRepository.isSportTypeEight();
    }

    // A pre-match reports betting as active whatever mIsBetActive says;
    // getBetIsActiveWithoutMathType gives the raw flag.
    public boolean isBetActive() {
        return (mIsBetActive || mMatchType == MatchType.PRE_MATCH_TYPE);
    }

    public boolean isActive() {
        return mIsActive;
    }

    public void setActive(boolean active) {
        mIsActive = active;
    }

    @JsonProperty("STKTPS")
    public List<StakeType> getStakeTypes() {
        return mStakeTypes;
    }

    @JsonProperty("STKTPS")
    public void setStakeTypes(List<StakeType> stakeTypes) {
        mStakeTypes = stakeTypes;
        notifyPropertyChanged(334);
    }

    /**
     * The match's stake type with the given id; null when the match has none of that id.
     */
    @Nullable
    public StakeType getStakeTypeById(int stakeTypeId) {
        // Null entries are skipped and the first stake type with the id wins.
        if (mStakeTypes != null) {
            for (StakeType stakeType : mStakeTypes) {
                if (stakeType != null && stakeType.getId() == stakeTypeId) {
                    return stakeType;
                }
            }
        }
        return null;
    }

    @JsonProperty("MT")
    public int getMatchType() {
        return mMatchType;
    }

    // Also derives the live flag, so a LIVE_TYPE value switches getMatchTimeForALL to minute
    // display.
    @JsonProperty("MT")
    public void setMatchType(int type) {
        mMatchType = type;
        setLiveNow(mMatchType == MatchType.LIVE_TYPE);
        notifyPropertyChanged(192);
    }


    @JsonProperty("HNM")
    public String getHomeCompetitorName() {
        return mHomeCompetitorName;
    }

    @JsonProperty("HNM")
    public void setHomeCompetitorName(String homeCompetitorName) {
        mHomeCompetitorName = homeCompetitorName;
        notifyPropertyChanged(139);

    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public void setHomeTeamId(int mHomeTeamId) {
        this.mHomeTeamId = mHomeTeamId;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }

    public void setAwayTeamId(int mAwayTeamId) {
        this.mAwayTeamId = mAwayTeamId;
    }

    @JsonProperty("ANM")
    public String getAwayCompetitorName() {
        return mAwayCompetitorName;
    }

    @JsonProperty("ANM")
    public void setAwayCompetitorName(String awayCompetitorName) {
        mAwayCompetitorName = awayCompetitorName;
        notifyPropertyChanged(14);
    }

    @JsonProperty("CMNT")
    public String getComments() {
        return mComments;
    }

    @JsonProperty("CMNT")
    public void setComments(String comments) {
        mComments = comments;
        notifyPropertyChanged(76);
    }

    // Never returns null: a null or empty list is replaced by StakeUtils.getDefaultStakes(), so
    // this getter changes the stored stakes and notifies listeners.
    @JsonProperty("STKS")
    @NonNull
    public synchronized List<Stake> getStakes() {
        if (mStakes == null || mStakes.isEmpty()) {
            setStakes(StakeUtils.getDefaultStakes());
        }
        return mStakes;
    }

    // Returns the stored list as it is, possibly null or empty, without filling in defaults.
    public List<Stake> getOriginalStakes() {
        return mStakes;
    }

    // Same as getStakes(), but an empty list is replaced by three stakes created for the given
    // stake type id.
    @JsonProperty("STKS")
    @NonNull
    public synchronized List<Stake> getStakes(int stakeTypeId) {
        if (mStakes == null || mStakes.isEmpty()) {
            setStakes(StakeUtils.createStakes(3, stakeTypeId));
        }
        return mStakes;
    }

    // Creates the list once, then clears and refills it in place, and recomputes the order slots
    // before notifying.
    @JsonProperty("STKS")
    public synchronized void setStakes(List<Stake> stakes) {
        if (mStakes == null) {
            mStakes = new ArrayList<>();
        }

        mStakes.clear();

        mStakes.addAll(stakes);
        updateStakesByOrder();

        notifyPropertyChanged(335);
    }

    @JsonIgnore
    public void setDefaultStakeType(List<Integer> defaultStakeType) {
        // Recomputes the slots because isDefaultStake reads this list.
        this.defaultStakeType = defaultStakeType;
        updateStakesByOrder();
    }

    // Must run after any change to mStakes or defaultStakeType, or the observable slots keep stale
    // stakes.
    public void updateStakesByOrder() {
        stakeByOrder1.set(getStakesByOrder(1));
        stakeByOrder2.set(getStakesByOrder(2));
        stakeByOrder3.set(getStakesByOrder(3));
    }

    // Scans in list order and returns the first qualifying stake; for order 2, a stake with factor
    // 0 is passed over for a later one.
    public Stake getStakesByOrder(int order) {
        if (!CollectionUtils.isEmptyList(mStakes)) {
            for (Stake stake : mStakes) {
                if (stake.getStakeOrderingId() == order && stake.getFactor() > 0 && isDefaultStake(stake)) {
                    return stake;
                }
            }
        }
        return null;
    }

    // Linear search by id; null when there is no list or no stake matches.
    public Stake getStakeById(long id) {
        if (mStakes != null) {
            for (Stake stake : mStakes) {
                if (stake.getId() == id) {
                    return stake;
                }
            }
        }
        return null;
    }

    // Takes element 0 of getStakes(), so an empty list is first replaced by the default stakes.
    public Stake getStakeForMultiBet() {
        List<Stake> stakes = getStakes();
        return stakes.get(0);
    }

    public boolean getBetIsActiveWithoutMathType() {
        return mIsBetActive;
    }

    // Uses the raw flag, so a pre-match with betting off counts as blocked here even though
    // isBetActive is true.
    public boolean isBetBlocked() {
        return !mIsBetActive;
    }

    public void setBetActive(boolean betActive) {
        mIsBetActive = betActive;
        notifyPropertyChanged(25);
        notifyPropertyChanged(28);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        notifyPropertyChanged(64);
    }

    // Checks are ordered: starting-soon shows an offset from mStartDate, a live match shows its
    // minute such as 67 as "67'", and otherwise the relative start timestamp is shown only while
    // mMatchTime is non-null.
    @SuppressLint("DefaultLocale")
    @NonNull
    public String getMatchTimeForALL() {
        if (mIsWillStartSoon) {
            return mStartDate > 0 ? DateFormatter.formatTimeOffset(mStartDate) : "";
        }
        if (isLiveNow()) {
            return mMatchTime != null && mMatchTime > 0 ? String.format("%d'", mMatchTime) : "";
        } else {
            return mMatchTime != null ? DateFormatter.formatRelativeTimestamp(mStartDate) : "";
        }
    }

    public boolean isLiveNow() {
        return mLiveNow;
    }

    public void setLiveNow(boolean liveNow) {
        mLiveNow = liveNow;
        notifyPropertyChanged(174);
    }

    public Market getMarket() {
        return mMarket;
    }

    public void setMarket(Market market) {
        mMarket = market;
        notifyPropertyChanged(179);
    }

    public int getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public void setHomeTeamScore(int homeTeamScore) {
        mHomeTeamScore = homeTeamScore;
        notifyPropertyChanged(144);
    }

    public int getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public void setAwayTeamScore(int awayTeamScore) {
        mAwayTeamScore = awayTeamScore;
        notifyPropertyChanged(19);
    }

    // Uses getStakes(), so an empty list is first replaced by defaults; returns true as soon as
    // any stake is inactive or has factor 0.
    public boolean hasInactiveStake() {
        List<Stake> stakeList = getStakes();

        if (CollectionUtils.isEmptyList(stakeList)) return true;

        for (int i = 0; i < stakeList.size(); i++) {
            Stake stake = stakeList.get(i);
            if (!stake.isActive() || stake.getFactor() == 0) {
                return true;
            }
        }
        return false;
    }

    public boolean isCurrentMatchSportIsTennis() {
        // Looks the sport up by this match's id; an unknown sport gives false.
        BaseData sport = SportTreeRepository.getInstance().getSportOfMatch(mId);
        // 3 is the tennis sport id
        return sport != null && 3 == sport.getId();
    }

    // Period sub-matches carry a parent id; top-level matches keep 0.
    public boolean isPeriod() {
        return mParentMatchId != 0;
    }

    @Override
    public int getViewType() {
        // Fixed view type 1 for every Match.
        return 1;
    }


    @JsonProperty("TC")
    public void setMatchTimeComment(String mMatchTimeComment) {
        this.mMatchTimeComment = mMatchTimeComment;
        notifyPropertyChanged(189);
    }

    @JsonProperty("TC")
    public String getMatchTimeComment() {
        return mMatchTimeComment;
    }

    public String getIceHockeyDifference() {
        return mIceHockeyDifference;
    }

    public void setIceHockeyDifference(String iceHockeyDifference) {
        mIceHockeyDifference = iceHockeyDifference;
    }

    public boolean hasIceHockeyData() {
        // False for both null and empty strings.
        return !TextUtils.isEmpty(mIceHockeyDifference);
    }

    // "2:1" gives 2; no red cards string gives 0, and a non-numeric part makes parseInt throw.
    public int getTeam1RedCards() {
        if (!TextUtils.isEmpty(mRedCards)) {
            String[] split = mRedCards.split(GOL_SEPARATOR);
            if (split.length > 0) {
                return Integer.parseInt(split[0]);
            }
        }
        return 0;
    }

    // Needs at least two parts, so "2" alone gives 0 for the away side.
    public int getTeam2RedCards() {
        if (!TextUtils.isEmpty(mRedCards)) {
            String[] split = mRedCards.split(GOL_SEPARATOR);
            if (split.length > 1) {
                return Integer.parseInt(split[1]);
            }
        }
        return 0;
    }

    // Text only for more than one card: 2 gives "x2", while 0 or 1 give "".
    @NonNull
    public String getTeam1RedCardsText() {
        if (getTeam1RedCards() > 1) {
            return "x" + getTeam1RedCards();
        }
        return "";
    }

    @NonNull
    public String getTeam2RedCardsText() {
        if (getTeam2RedCards() > 1) {
            return "x" + getTeam2RedCards();
        }
        return "";
    }

    public String getRedCards() {
        return mRedCards;
    }

    public void setRedCards(String redCards) {
        mRedCards = redCards;
    }

    // Digit-only strings are parsed and capped, and any other string is returned unchanged.
    private String tennisMaxScoreChecker(String score) {
        if (TextUtils.isDigitsOnly(score)) {
            int scoreNumber = Integer.parseInt(score);
            return tennisMaxScoreChecker(scoreNumber);
        } else {
            return score;
        }
    }

    // The cap applies only when the match's sport is tennis; other sports show the number as it
    // is.
    private String tennisMaxScoreChecker(int score) {
        if (isCurrentMatchSportIsTennis() && score > TENNIS_MAXIMUM_SHOW_SCORE) {
            return TENNIS_MAXIMUM_SCORE_VALUE;
        } else {
            return String.valueOf(score);
        }
    }

    // No serve hides both markers with GONE; otherwise the server's marker is VISIBLE and the
    // other INVISIBLE, which keeps its layout space.
    public int getPlayer1TurnVisible() {
        return mPlayerTurn == PLAYER_NO_TURN ? View.GONE : mPlayerTurn == PLAYER_1_TURN ? View.VISIBLE : View.INVISIBLE;
    }

    public int getPlayer2TurnVisible() {
        return mPlayerTurn == PLAYER_NO_TURN ? View.GONE : mPlayerTurn == PLAYER_2_TURN ? View.VISIBLE : View.INVISIBLE;
    }

    @JsonProperty("SRV")
    public int getPlayerTurn() {
        return mPlayerTurn;
    }

    @JsonProperty("SRV")
    public void setPlayerTurn(int playerTurn) {
        mPlayerTurn = playerTurn;
        notifyPropertyChanged(250);
        notifyPropertyChanged(248);
        notifyPropertyChanged(249);
    }

    @JsonProperty("PID")
    public int getParentMatchId() {
        return mParentMatchId;
    }

    @JsonProperty("PID")
    public void setParentMatchId(int parentMatchId) {
        mParentMatchId = parentMatchId;
    }

    // Returns the int field boxed as Integer.
    @JsonProperty("PTID")
    public Integer getPartTypeId() {
        return mPartTypeId;
    }

    public int getShortId() {
        return mShortId;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    public void setStakeTypeId(int stakeTypeId) {
        mStakeTypeId = stakeTypeId;
    }

    @JsonProperty("TID")
    public void setTournamentId(String tournamentId) {
        mTournamentId = tournamentId;
    }

    @JsonProperty("TID")
    public String getTournamentId() {
        return mTournamentId;
    }


    public boolean getNoDrawMarket() {
        return mMarket != null && mMarket.getNoDrawMarket();
    }

    // Sorts by descending order: with this order 1 and the other 3, the result is 2, so this match
    // sorts after the other.
    @Override
    public int compareTo(Object o) {
        return ((Match) o).getOrder() - this.getOrder();
    }

    // Both names from the given match must be non-null and equal to this match's, and equals must
    // also hold.
    public boolean equalsAll(Match match) {
        if (match == null) {
            return false;
        }
        String homeCompetitorName = match.getHomeCompetitorName();
        String awayCompetitorName = match.getAwayCompetitorName();
        boolean isSameHome = homeCompetitorName != null && homeCompetitorName.equals(this.getHomeCompetitorName());
        boolean isSameAway = awayCompetitorName != null && awayCompetitorName.equals(this.getAwayCompetitorName());
        return isSameHome && isSameAway && this.equals(match);
    }

    // Requires the superclass equality and then the same id.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Match)) return false;
        if (!super.equals(o)) return false;
        Match match = (Match) o;
        return mId == match.getId();
    }

    public int getTournamentIId() {
        return tournamentIId;
    }

    public void setTournamentIId(int tournamentIId) {
        this.tournamentIId = tournamentIId;
    }

    // Game scores are offered only for tennis matches that are not pre-match.
    public boolean canShowGame() {
        return !isPreMatch() && isCurrentMatchSportIsTennis();
    }

    public boolean isPreMatch() {
        return mMatchType == MatchType.PRE_MATCH_TYPE;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;

        notifyPropertyChanged(86);
        notifyPropertyChanged(140);
        notifyPropertyChanged(15);
    }

    // Picks the segment for the 1-based currentPeriod, treating 0 as the first; with "1:0 - 2:1"
    // and period 2 it returns "1". Returns null when there is no score or no such segment.
    public String getAwayHalfScore() {
        if (mMatchScore != null) {
            final String scores[] = mMatchScore.split(" - ");
            final int index = Math.max(currentPeriod - 1, 0);
            if (scores.length > index) {
                String score = scores[index];
                String[] gols = score.split(":");
                if (gols.length > 1) {
                    return gols[1];
                }
            }
        }
        return null;
    }

    // Same segment choice as getAwayHalfScore, returning the home part.
    public String getHomeHalfScore() {
        if (mMatchScore != null) {
            final String scores[] = mMatchScore.split(" - ");
            final int index = Math.max(currentPeriod - 1, 0);
            if (scores.length > index) {
                String score = scores[index];
                String[] gols = score.split(":");
                if (gols.length > 0) {
                    return gols[0];
                }
            }
        }
        return null;
    }

    // Numbers each segment and colours only its score, so "1:0 - 2:1" becomes "1 - 1:0  2 - 2:1
    // ", keeping two trailing spaces.
    @NonNull
    public Spannable getFormattedScore() {
        if (TextUtils.isEmpty(getMatchScore())) {
            return new SpannableString("");
        }
        String[] scores = TextUtils.split(getMatchScore(), " - ");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < scores.length; i++) {
            builder.append(String.valueOf(i + 1)).append(" - ");
            String score = scores[i].trim();
            builder.append(score);
            // The span starts score.length() before the end, so it covers only the score just
            // appended and not its number prefix.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB700")), builder.length() - score.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ").append(" ");
        }
        return builder;
    }

    public int getAddedTime() {
        return mAddedTime;
    }

    public void setAddedTime(int addedTime) {
        mAddedTime = addedTime;
    }

    // Adds the added minutes after the time, so "45'" with 3 gives "45' +3"; trim drops the
    // leading space when the time text is empty, giving "+3".
    @NonNull
    public String getMatchTimeWithAddedTime() {
        final String formatTime = getMatchTimeForALL();
        final int addedTime = getAddedTime();
        if (addedTime > 0) {
            final String score = String.format("%s +%d", formatTime, addedTime);
            return score.trim();
        }
        return formatTime;
    }

    // With no default list nothing counts as default, so all three order slots stay null.
    private boolean isDefaultStake(Stake stake) {
        if (defaultStakeType == null)
            return false;
        return defaultStakeType.contains(stake.getStakeTypeId());
    }

    public Map<Integer, List<Profit>> getProfits() {
        return profits;
    }

    public void setProfits(Map<Integer, List<Profit>> profits) {
        this.profits = profits;
    }

    // Asks CalendarReminder whether an event for this match's id exists in the calendar.
    public boolean isAddedToCalendar(Context context) {
        return CalendarReminder.isEventInCalendar(context, mId);
    }

}
