/*
 * Observable holder for a live match's detail header: competitor names, colours, comments, start
 * time, current minute and scores, with setters notifying bound views. getScore reads only the
 * first entry of the score list. setCurrentMinute builds its text from the held match, so setMatch
 * must come first.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import java.util.List;
import java.util.Locale;

public final class LiveDetailsData extends BaseObservable {

    private String mHomeCompetitorName;
    private String mAwayCompetitorName;
    private Match mMatch;
    private List<Score> mScoreList;
    /**
     * Set without notifying observers, unlike the other fields.
     */
    private int mSportId;
    private int mHomeColor;
    private int mAwayColor;
    private String mCurrentMinute;
    private String mComments;
    private String mMatchStartTime;

    public int getAwayColor() {
        return mAwayColor;
    }

    public String getAwayCompetitorName() {
        return mAwayCompetitorName;
    }

    public String getComments() {
        return mComments;
    }

    public String getCurrentMinute() {
        return mCurrentMinute;
    }

    public int getHomeColor() {
        return mHomeColor;
    }

    public String getHomeCompetitorName() {
        return mHomeCompetitorName;
    }

    public Match getMatch() {
        return mMatch;
    }

    public String getMatchStartTime() {
        return mMatchStartTime;
    }

    @NonNull
    public String getScore() {
        // A null or empty list gives "0 - 0". Otherwise, a first score of home 2 and away 1 gives
        // "2 - 1", with digits following the device locale.
        boolean isHasScore = mScoreList != null && !mScoreList.isEmpty();
        int homeScore = isHasScore ? mScoreList.get(0).getHomeScore() : 0;
        int awayScore = isHasScore ? mScoreList.get(0).getAwayScore() : 0;
        return String.format(Locale.getDefault(), "%d - %d", homeScore, awayScore);
    }

    public List<Score> getScoreList() {
        return mScoreList;
    }

    public int getSportId() {
        return mSportId;
    }

    public void setAwayColor(int awayColor) {
        mAwayColor = awayColor;
        notifyPropertyChanged(13);
    }

    public void setAwayCompetitorName(String awayCompetitorName) {
        mAwayCompetitorName = awayCompetitorName;
        notifyPropertyChanged(14);
    }

    public void setComments(String comments) {
        mComments = comments;
        notifyPropertyChanged(76);
    }

    /**
     * A part time of exactly 0 gives no minute suffix, so the text is the match's time comment
     * followed by a space. A value of 67 gives the comment followed by " 67'".
     */
    public void setCurrentMinute(Integer mMatchPartTime) {
        mCurrentMinute = (mMatchPartTime != null && mMatchPartTime == 0) ? "" : String.format(Locale.getDefault(), "%d'", mMatchPartTime);
        mCurrentMinute = String.format(Locale.getDefault(), "%s %s", mMatch.getMatchTimeComment(), mCurrentMinute);
        notifyPropertyChanged(85);
    }

    public void setHomeColor(int homeColor) {
        mHomeColor = homeColor;
        notifyPropertyChanged(138);
    }

    public void setHomeCompetitorName(String homeCompetitorName) {
        mHomeCompetitorName = homeCompetitorName;
        notifyPropertyChanged(139);
    }

    public void setMatch(Match match) {
        mMatch = match;
        notifyPropertyChanged(181);
    }

    public void setMatchStartTime(String matchStartTime) {
        mMatchStartTime = matchStartTime;
        notifyPropertyChanged(187);
    }

    public void setScoreList(List<Score> scoreList) {
        mScoreList = scoreList;
        notifyPropertyChanged(277);
        // notifyChange also refreshes every bound property, which covers getScore because it is
        // derived from this list.
        notifyChange();
    }

    public void setSportId(int sportId) {
        mSportId = sportId;
    }

}
