package com.selvetia.totogaming.application.jalvedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.obnetro.JalveDorManager;

/** Job 35: the slip's share button offers the link of the slip's stakes. */
@RunWith(RobolectricTestRunner.class)
public class ShareBetSlipTest {

    private BettorSession session;

    @Before
    public void setUp() throws Exception {
        session = new BettorSession(100).signIn();
    }

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    @Test
    public void shareOffersTheSlipLink() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JalveDorFragment slip = JalveDorFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slip).commitNow();
        ShadowLooper.idleMainLooper();
        Stake stake = BettorSession.appStake(session.home);
        stake.setStakeTypeId(session.home.typeId);
        JalveDorManager.getInstance().addStake(stake);

        slip.getView().findViewById(R.id.share_button).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        long match = session.match.id;
        assertEquals(session.server.url() + "sharingItems?betType=1&stake1=" + match + "," + session.home.typeId + "," + session.home.id
                + "," + match + ",0", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
