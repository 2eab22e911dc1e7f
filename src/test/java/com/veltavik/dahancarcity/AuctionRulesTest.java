/*
 * Drives one merchant through an auction's countdown by moving the backend clock and the main
 * looper by the same number of seconds. It first checks the disabled start label on another
 * auction. It then sets the clock eight seconds before the upcoming auction starts and lets nine
 * seconds pass, so the button opens and the price label refreshes. Finally it sets the clock eight
 * seconds before the end, and the same nine seconds close the button and swap the countdown for
 * the end label.
 */
package com.veltavik.dahancarcity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.veltavik.dahancarcity.module.auction.details.AuctionDetailsActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;

import standin.host.Host;

import static com.veltavik.dahancarcity.AuctionJobsTest.MERCHANT;
import static com.veltavik.dahancarcity.AuctionJobsTest.details;
import static com.veltavik.dahancarcity.AuctionJobsTest.openDetails;
import static com.veltavik.dahancarcity.AuctionJobsTest.text;
import static org.junit.Assert.assertEquals;

/** The countdown states of the details' bid button (J58/J59); moves the stand-in's clock, so it has a backend of its own. */
public class AuctionRulesTest extends JobTest {

    private static final String UPCOMING = "AU20240002";

    @Test
    public void theBidButtonOpensWhenTheCountdownStartsTheAuctionAndClosesWhenItEndsIt() {
        logIn(MERCHANT);
        AuctionDetailsActivity ended = openDetails("AU20240003", 203);
        assertButton(ended, "竞拍未开始", false);

        // Leaves eight seconds before the start: with a left time of 100, the clock moves 92.
        backend.advanceClock(details(UPCOMING).getData().getLeftTime() - 8);
        logIn(MERCHANT);
        AuctionDetailsActivity upcoming = openDetails(UPCOMING, 202);
        assertEquals("起拍价：", text(upcoming, R.id.tv_auctionDetails_priceKey));
        assertButton(upcoming, "竞拍未开始", false);
        awaitAnswers();
        // Nine seconds pass zero by one second, and the looper is idled for the same span so the
        // on-screen countdown also fires.
        backend.advanceClock(9);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertButton(upcoming, "参与竞拍", true);
        Host.idleUntil(() -> "当前价格：".equals(text(upcoming, R.id.tv_auctionDetails_priceKey)), 10000);
        idle();
        assertButton(upcoming, "参与竞拍", true);
        assertEquals("2", text(upcoming, R.id.stv_auctionDetails_hour));

        // Ten more seconds confirm that the backend itself now reports the auction with status 2.
        backend.advanceClock(10);
        assertEquals(2, details(UPCOMING).getData().getStatus());
        backend.advanceClock(details(UPCOMING).getData().getLeftTime() - 8);
        logIn(MERCHANT);
        AuctionDetailsActivity running = openDetails(UPCOMING, 202);
        assertEquals("当前价格：", text(running, R.id.tv_auctionDetails_priceKey));
        assertButton(running, "参与竞拍", true);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertButton(running, "拍卖结束", false);
        assertEquals(View.GONE, running.findViewById(R.id.ll_auctionDetails_countDown).getVisibility());
        assertEquals(View.VISIBLE, running.findViewById(R.id.tv_auctionDetails_auctionEnd).getVisibility());
    }

    /**
     * Checks both the label and the enabled state, since a matching label alone would not show
     * whether taps are accepted.
     */
    private static void assertButton(AuctionDetailsActivity details, String label, boolean enabled) {
        TextView join = details.findViewById(R.id.tv_auctionDetails_joinAuction);
        assertEquals(label, join.getText().toString());
        assertEquals(enabled, join.isEnabled());
    }
}
