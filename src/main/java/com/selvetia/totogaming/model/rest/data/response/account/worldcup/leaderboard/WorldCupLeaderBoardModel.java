package com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard;

public class WorldCupLeaderBoardModel {
}
