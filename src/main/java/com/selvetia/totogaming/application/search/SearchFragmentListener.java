/*
 * Groups the match-click, stake-click, favourite and stake-selection callbacks that SearchFragment
 * implements for its result pages into a single type.
 */
package com.selvetia.totogaming.application.search;

import com.selvetia.totogaming.base.view.widgets.StakeView;

import app.championship.MatchClickListener;
import app.infopage.OnStakeSelectedListener;

import db.FavoriteListener;

interface SearchFragmentListener extends MatchClickListener, StakeView.StakeClickListener, FavoriteListener, OnStakeSelectedListener {
}
