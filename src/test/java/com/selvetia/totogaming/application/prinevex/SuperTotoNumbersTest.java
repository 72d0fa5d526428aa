package com.selvetia.totogaming.application.prinevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.obnetro.JalveDorState;
import app.prinevex.PrineVexFragment;
import variants.BetRequestMapper;

/** Job 38: the number dialog's auto-pick draws seven distinct Super Toto numbers, its confirm puts them on the slip's bet. */
@RunWith(RobolectricTestRunner.class)
public class SuperTotoNumbersTest {

    @After
    public void tearDown() {
        JalveDorState.getInstance().reset();
    }

    @Test
    public void autoPickedNumbersAreSentWithTheBet() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrineVexFragment dialog = PrineVexFragment.newInstance();
        dialog.showWithManager(activity.getSupportFragmentManager());
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        // The dialog's auto-pick, then its confirm, which stores the selection in the shared slip state.
        dialog.requireView().findViewById(R.id.first_label).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        dialog.requireView().findViewById(R.id.second_button).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        assertFalse(dialog.isAdded());
        List<Integer> numbers = new ArrayList<>(JalveDorState.getInstance().getPrineVexNumbers());
        assertEquals(7, new HashSet<>(numbers).size());
        for (int n : numbers) {
            assertTrue(n >= 1 && n <= 42);
        }
        String request = new ObjectMapper().writeValueAsString(BetRequestMapper.toBetRequest(JalveDorState.getInstance()));
        assertTrue(request, request.contains("\"SportLotoNumbers\":" + numbers.toString().replace(" ", "")));
    }
}
