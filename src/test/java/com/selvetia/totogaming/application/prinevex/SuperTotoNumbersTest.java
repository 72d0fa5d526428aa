package com.selvetia.totogaming.application.prinevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.obnetro.JalveDorState;
import variants.BetRequestMapper;

/** Job 38: auto-pick draws seven distinct Super Toto numbers, which go out with the slip's bet. */
@RunWith(RobolectricTestRunner.class)
public class SuperTotoNumbersTest {

    @After
    public void tearDown() {
        JalveDorState.getInstance().reset();
    }

    @Test
    public void autoPickedNumbersAreSentWithTheBet() throws Exception {
        PrineVexViewModel viewModel = new PrineVexViewModel(RuntimeEnvironment.getApplication());

        viewModel.drawNumbers();
        ShadowLooper.idleMainLooper();

        List<Integer> numbers = new ArrayList<>(viewModel.getDrawnNumbersLiveData().getValue());
        assertEquals(7, new HashSet<>(numbers).size());
        for (int n : numbers) {
            assertTrue(n >= 1 && n <= 42);
        }
        // The number dialog's confirm stores the selection in the shared slip state.
        JalveDorState.getInstance().setPrineVexNumbers(numbers);
        String request = new ObjectMapper().writeValueAsString(BetRequestMapper.toBetRequest(JalveDorState.getInstance()));
        assertTrue(request, request.contains("\"SportLotoNumbers\":" + numbers.toString().replace(" ", "")));
    }
}
