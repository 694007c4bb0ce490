/*
 * Robolectric tests for the GDT adapter's loaders and bridges, run against the stub SDK classes,
 * which answer every load synchronously and report error 5004 for an empty position id. Each test
 * gives the code a host callback that appends every event SparseArray to events, then reads an
 * event's code under key -99999987 and its payload under other keys. The mediation field receives
 * the banner loader's outcome: success bridges and failure text go into results. Several tests
 * check that events raised before a callback is attached are dropped, not queued.
 */
package gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import bridge.AdInitBridge;
import bridge.BannerAdBridge;
import bridge.BannerAdLoader;
import bridge.NativeAdBridge;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    /**
     * Every event the code under test sends, in arrival order; event(i, key) reads the i-th one,
     * so the assertions depend on the order of sends.
     */
    private final List<SparseArray<Object>> events = new ArrayList<>();
    private final Function<SparseArray<Object>, Object> host = events::add;
    private final List<Object> results = new ArrayList<>();
    /**
     * Unlike the stub base class, this reports client bidding as true; a success adds the bridge
     * and a failure adds the code joined to the message, so 5004 and "no ad" give "5004no ad".
     */
    private final MediationAdLoaderBaseFunction mediation = new MediationAdLoaderBaseFunction() {
        @Override
        public boolean isClientBidding() {
            return true;
        }

        @Override
        public void notifyAdSuccess(MediationBaseAdBridge bridge, Function<SparseArray<Object>, Object> gmAd) {
            results.add(bridge);
        }

        @Override
        public void notifyAdFailed(int code, String msg) {
            results.add(code + msg);
        }
    };

    private Object event(int index, int key) {
        return events.get(index).get(key);
    }

    private Object code(int index) {
        // -99999987 is the key under which MediationBaseAdBridge.sendEvent stores the event code,
        // and every test reads codes from it.
        return event(index, -99999987);
    }

    @Test
    public void rewardLoadHandsOneAdWhoseEventsReachItsCallbackOnceSet() {
        RewardAdLoader loader = new RewardAdLoader();
        // The stub RewardVideoAD calls its listener inside loadAD, so both events are recorded by
        // the time load returns.
        loader.load(null, "p", host);
        assertEquals(60000, code(0));
        assertEquals(60003, code(1));
        assertSame(loader.rewardAd, event(0, 50005));
        assertSame(loader.rewardAd, event(1, 50005));
        CallbackDispatcher sdk = new CallbackDispatcher(loader, 15);
        sdk.onADClick();
        // The click came while rewardAd had no callback, so it must be dropped: the count stays at
        // 2.
        assertEquals(2, events.size());
        loader.rewardAd.callback = host;
        Map<String, Object> reward = Collections.singletonMap("k", 1);
        sdk.onReward(reward);
        sdk.onADClose();
        assertEquals(60007, code(2));
        // The reward map must be passed on as the same object, under key 50010.
        assertSame(reward, event(2, 50010));
        assertEquals(60006, code(3));
    }

    @Test
    public void interstitialAndFullScreenLoadsHandTheirAd() {
        InterstitialAdLoader interstitial = new InterstitialAdLoader();
        interstitial.load(null, "p", host);
        FullScreenAdLoader fullScreen = new FullScreenAdLoader();
        fullScreen.load(null, "p", host);
        assertEquals(3, events.size());
        assertEquals(60008, code(0));
        assertEquals(60003, code(1));
        assertSame(interstitial.interstitialAd, event(1, 50005));
        assertEquals(60008, code(2));
        // The full screen ad arrives wrapped in a FullScreenAd, so the check compares the SDK ad
        // held inside it.
        assertSame(fullScreen.interstitialAD, ((FullScreenAd) event(2, 50005)).interstitialAD);
    }

    @Test
    public void nativeAndFeedLoadsHandAListOfAds() {
        new NativeAdLoader().load(null, "p", 1, host);
        new FeedAdLoader().load(null, "p", 1, host);
        NativeAd nativeAd = (NativeAd) ((List<?>) event(0, 50015)).get(0);
        // The NativeAd's eventListener must refer back to that very NativeAd.
        assertSame(nativeAd, nativeAd.eventListener.ad);
        assertEquals(60000, code(1));
        assertTrue(((List<?>) event(1, 50015)).get(0) instanceof FeedNativeAd);
    }

    @Test
    public void emptyPositionIdGivesNoAd() {
        // With an empty id every stub SDK class reports error 5004 "no ad" synchronously.
        new RewardAdLoader().load(null, "", host);
        new InterstitialAdLoader().load(null, "", host);
        new FullScreenAdLoader().load(null, "", host);
        new NativeAdLoader().load(null, "", 1, host);
        new FeedAdLoader().load(null, "", 1, host);
        new BannerAdLoader(mediation).load(null, "");
        // The banner loader reports its failure through mediation.notifyAdFailed, not the host, so
        // only the other five loaders add events.
        assertEquals(5, events.size());
        for (SparseArray<Object> event : events) {
            assertEquals(60001, event.get(-99999987));
            assertEquals(5004, ((AdErrorInfo) event.get(50006)).error.getErrorCode());
        }
        assertEquals(Collections.singletonList("5004no ad"), results);
    }

    @Test
    public void bannerReportsPriceAndOneResultThenItsEvents() {
        new BannerAdLoader(mediation).load(null, "p");
        BannerAdBridge bridge = (BannerAdBridge) results.get(0);
        // A second fill of the same banner view must not notify mediation again: results keeps one
        // entry.
        bridge.bannerView.loadAD();
        assertEquals(1, results.size());
        // The stub's getECPM gives -1, yet the price must be 0.0; cpm is a Double, so this also
        // fails if it was never set.
        assertEquals(0.0, bridge.cpm, 0);
        CallbackDispatcher sdk = new CallbackDispatcher(bridge, 20);
        // MediationBaseAdBridge.sendEvent drops events while mGMAd is null, so only the second
        // click is recorded, with notifyOnClickAd's code 1009.
        sdk.onADClicked();
        bridge.mGMAd = host;
        sdk.onADClicked();
        assertEquals(1, events.size());
        assertEquals(1009, code(0));
    }

    @Test
    public void expressNativeAndInitEventsReachTheHost() {
        // The overridden setMediaListener fires onVideoComplete at once, so binding alone must
        // produce the 60005 event.
        new ExpressAdLoader().bindMediaListener(new NativeExpressADView() {
            @Override
            public void setMediaListener(NativeExpressMediaListener listener) {
                listener.onVideoComplete(this);
            }
        }, host);
        // A one-slot array lets the lambda keep the listener the bridge hands out, since a lambda
        // can only capture effectively final locals.
        NativeADEventListener[] listener = new NativeADEventListener[1];
        NativeAdBridge bridge = new NativeAdBridge(l -> listener[0] = l);
        bridge.mGMAd = host;
        // Exposure must reach the host as 1008, the code notifyOnShowAd sends in the stub base
        // bridge.
        listener[0].onADExposed();
        AdInitBridge initBridge = new AdInitBridge(new MediationInitConfig(host));
        new CallbackDispatcher(initBridge, 21).onButtonClick(2);
        // With no init callback this press must add nothing, which is why three events are
        // expected in all.
        new CallbackDispatcher(new AdInitBridge(new MediationInitConfig(null)), 21).onButtonClick(3);
        assertEquals(3, events.size());
        assertEquals(60005, code(0));
        assertEquals(1008, code(1));
        assertEquals(8212, code(2));
        // The pressed button, 2, is carried under key 8095.
        assertEquals(2, event(2, 8095));
    }
}
