/*
 * Routes callbacks from many libraries to one wrapped object chosen by an integer kind, and also
 * serves as a tag-length-value byte writer and as an attribute table. Each interface method
 * switches on kind, casts target to the type that kind expects, and forwards the event. Ad SDK
 * events become SparseArray messages passed to a loader's or an ad's callback, while login,
 * payment, print, camera and permission results drive fragments and activities. When target is a
 * ByteArrayOutputStream, the write methods emit identifier, length and content bytes in that
 * order. When built from an EncodableSet, target is a Hashtable that groups attribute entries by
 * type.
 */
package com.valtaza.usersysui.lib.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.print.PrintManager;
import android.util.SparseArray;
import android.view.View;

import action.PendingAction;

import adsdk.AdCallback;
import adsdk.AdLog;

import algorithm.AlgorithmSpec;

import attribute.AttributeEntry;

import bridge.AdInitBridge;
import bridge.BannerAdBridge;
import bridge.BannerAdLoader;
import bridge.FeedAdBridge;
import bridge.NativeAdBridge;

import capture.IdCapture;
import capture.ShotCapture;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.hjq.permissions.OnPermissionCallback;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.pdf.lib.model.PdfUtil;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.print.lib.Printer;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment;

import digest.SimpleDigestCalculator;

import asn1.EncodableObject;
import asn1.DerEncodingStream;
import asn1.Encodable;
import asn1.EncodableVector;
import asn1.EncodableSet;
import asn1.ObjectId;
import asn1.Primitive;

import flc.ast.R;
import flc.ast.activity.IdCameraActivity;
import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.PrintPicEditActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.fragment.PrintFragment;
import flc.ast.fragment.file.AppFragment;
import flc.ast.fragment.picEdit.FilterFragment;
import flc.ast.fragment.print.PrintIdFragment;
import flc.ast.fragment.print.WebPrintFragment;
import flc.ast.utils.ActionDialogUtil;
import flc.ast.utils.ConfirmCallback;

import gdt.AdErrorInfo;
import gdt.AdEvents;
import gdt.ExpressAdLoader;
import gdt.FeedAdLoader;
import gdt.FeedNativeAd;
import gdt.FeedNativeAdListener;
import gdt.FullScreenAd;
import gdt.FullScreenAdLoader;
import gdt.InterstitialAd;
import gdt.InterstitialAdLoader;
import gdt.NativeAd;
import gdt.NativeAdListener;
import gdt.NativeAdLoader;
import gdt.RewardAd;
import gdt.RewardAdLoader;

import gesture.ScaleCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import operator.OperatorSetupException;

import output.DigestOutput;

import pair.CallbackHolder;

import pay.LoadingCallback;

import flc.ast.handlers.PdfCreateListener;

import provider.DigestProviderImpl;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.ToastUtil;

import zoom.ZoomAttacher;

/**
 * Every interface method decides how to cast target from the value of kind. A default branch takes
 * every kind not listed, so a kind paired with a target of another type throws ClassCastException
 * on the first callback. Several listener interfaces share method names, and one instance answers
 * all of them, so the same kind governs behaviour across every callback it receives.
 */
public class CallbackDispatcher implements INewReqRetCallback,OnPermissionCallback, ConfirmCallback, IRetCallback, LoadingCallback, BitmapCallback, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, AdCallback, ScaleCallback {
    /**
     * Holds the object that callbacks act on, and its type depends on kind: for example a
     * RewardAdLoader for reward video events, a Hashtable for attribute lookups, or a
     * ByteArrayOutputStream for encoding.
     */
    public Object target;
    // Selects which wrapped object and callback behaviour this instance serves.
    public final int kind;

    /**
     * Leaves target null, so it must be assigned through the public field before any method that
     * casts it is called.
     */
    public CallbackDispatcher() {
        this.kind = 26;
    }

    /**
     * General entry point that pairs the object to act on with the kind that says how to cast it
     * in each callback.
     */
    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Builds an attribute table keyed by each entry's type. The first entry of a type is stored as
     * is. A second entry turns the slot into a Vector holding both in input order, and later ones
     * are appended. For example, entries A(t1), B(t2), C(t1) give t1 -> Vector[A, C] and t2 -> B.
     * An empty set gives an empty table.
     */
    public CallbackDispatcher(EncodableSet encodableSet) {
        this.kind = 29;
        this.target = new Hashtable();
        int index = 0;
        while (true) {
            // The loop ends when index reaches the array length, so each element is read exactly
            // once and in order.
            Encodable[] elements = encodableSet.elements;
            if (index == elements.length) {
                return;
            }
            // Each raw element is turned into an AttributeEntry before grouping, so its type can
            // serve as the key.
            AttributeEntry attribute = AttributeEntry.from(elements[index]);
            ObjectId type = attribute.type;
            Hashtable table = (Hashtable) this.target;
            Object existing = table.get(type);
            if (existing == null) {
                table.put(type, attribute);
            } else {
                Vector vector;
                // A lone entry is wrapped into a new Vector before the newcomer is added, while an
                // existing Vector is reused and grows in place.
                if (existing instanceof AttributeEntry) {
                    vector = new Vector();
                    vector.addElement(existing);
                } else {
                    vector = (Vector) existing;
                }
                vector.addElement(attribute);
                // Put again in both cases. When the Vector was already stored, this maps the type
                // to the same object once more.
                table.put(type, vector);
            }
            index++;
        }
    }

    /**
     * Picks the writer by name: "DER" gives a stream in mode 0, "DL" gives mode 1, and any other
     * string gives a plain writer of kind 22 over the same buffer. A null format throws
     * NullPointerException from equals.
     */
    public static CallbackDispatcher createOutputStream(ByteArrayOutputStream byteArrayOutputStream, String format) {
        return format.equals("DER") ? new DerEncodingStream(byteArrayOutputStream, 0) : format.equals("DL") ? new DerEncodingStream(byteArrayOutputStream, 1) : new CallbackDispatcher(byteArrayOutputStream, 22);
    }

    private final void onAdErrorIgnored(AdError adError) {

    }

    private final void onAdFailureIgnored(AdError adError) {

    }

    private final void onAdClickIgnored() {
    }

    private final void onAdCloseIgnored() {
    }

    private final void onAdExposureIgnored() {
    }

    private final void onAdShowIgnored() {

    }

    private final void onAdOpenIgnored() {
    }

    private final void onAdLeaveIgnored() {

    }

    private final void onVideoCachedIgnored() {
    }

    private final void onRenderIgnored() {

    }

    private final void onStatusChangeIgnored() {
    }

    /**
     * Scales the attacher's matrix around the focus point. Zooming in stops once the current scale
     * reaches maxScale, but any factor below 1 still applies, so the view can always shrink. For
     * example, with scale 3.0 and maxScale 3.0, factor 1.1 returns early while factor 0.9 is
     * applied.
     */
    public void applyZoom(float scaleFactor, float focusX, float focusY) {
        ZoomAttacher zoomAttacher = (ZoomAttacher) this.target;
        if (!(zoomAttacher.getScale() < zoomAttacher.maxScale) && !(scaleFactor < 1.0f)) {
            return;
        }
        // Scaling about the focus point keeps that point fixed on screen while everything else
        // moves toward or away from it.
        zoomAttacher.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        zoomAttacher.applyMatrix();
    }

    /**
     * Asks the provider's helper for a MessageDigest, wraps it in a DigestOutput of mode 2, and
     * returns a calculator bound to the same algorithm. Any GeneralSecurityException, such as one
     * for an unknown algorithm, is rethrown as OperatorSetupException with the original as its
     * cause.
     */
    public SimpleDigestCalculator createDigestCalculator(AlgorithmSpec algorithmSpec) throws OperatorSetupException {
        DigestOutput digestOutput;
        try {
            MessageDigest messageDigest = ((DigestProviderImpl) this.target).helper.createDigest(algorithmSpec);
            digestOutput = new DigestOutput(2);
            digestOutput.digest = messageDigest;
        } catch (GeneralSecurityException e) {
            throw new OperatorSetupException("exception on setup: " + e, e);
        }
        return new SimpleDigestCalculator(algorithmSpec, digestOutput, 15, false);
    }

    /**
     * Passes this writer to the primitive, which writes its own encoding into it by calling the
     * write methods below.
     */
    public void encodeObject(Primitive primitive, boolean withTag) throws IOException {
        primitive.encode(this, withTag);
    }

    /**
     * Returns the only entry for type, or the first one stored when several share it. A type that
     * was never added yields null, because casting a null lookup result succeeds.
     */
    public AttributeEntry getFirstAttribute(ObjectId type) {
        Object obj = ((Hashtable) this.target).get(type);
        if (obj instanceof Vector) {
            obj = ((Vector) obj).elementAt(0);
        }
        return (AttributeEntry) obj;
    }

    /**
     * Collects every entry stored under type in insertion order. A missing type gives an empty
     * vector rather than null.
     */
    public EncodableVector getAllAttributes(ObjectId type) {
        EncodableVector encodableList = new EncodableVector();
        Object obj = ((Hashtable) this.target).get(type);
        if (obj instanceof Vector) {
            Enumeration elements = ((Vector) obj).elements();
            while (elements.hasMoreElements()) {
                encodableList.add((AttributeEntry) elements.nextElement());
            }
        } else if (obj != null) {
            encodableList.add((AttributeEntry) obj);
        }
        return encodableList;
    }

    /**
     * Wraps the same byte buffer in mode 0, which matches what createOutputStream returns for
     * "DER".
     */
    public DerEncodingStream getDerOutputStream() {
        return new DerEncodingStream((ByteArrayOutputStream) this.target, 0);
    }

    /**
     * Wraps the same byte buffer in mode 1, which matches what createOutputStream returns for
     * "DL".
     */
    public CallbackDispatcher getDlOutputStream() {
        return new DerEncodingStream((ByteArrayOutputStream) this.target, 1);
    }

    /**
     * Only the low eight bits of value are stored, as ByteArrayOutputStream.write does. Every
     * other write method here sends its bytes through this method or writeBytes.
     */
    public void writeByte(int value) throws IOException {
        ((ByteArrayOutputStream) this.target).write(value);
    }

    public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        ((ByteArrayOutputStream) this.target).write(bytes, offset, length);
    }

    /**
     * Encodes each element with its own tag, in enumeration order, and stops when the enumeration
     * runs out.
     */
    public void writeElements(Enumeration enumeration) throws IOException {
        while (enumeration.hasMoreElements()) {
            encodeObject(((Encodable) enumeration.nextElement()).toPrimitive(), true);
        }
    }

    /**
     * Writes only the identifier. Nothing is written when withTag is false. A tag below 31 gives
     * one byte, flags OR tagNumber. Larger tags give flags OR 31 followed by the number. For
     * example, flags 0x20 with tag 16 gives 0x30, and tag 40 gives flags|0x1F and then 0x28.
     */
    public void writeIdentifierAndLength(int flags, int tagNumber, boolean withTag) throws IOException {
        if (!withTag) {
            return;
        }
        if (tagNumber < 31) {
            writeByte(flags | tagNumber);
            return;
        }
        writeByte(flags | 31);
        if (tagNumber < 128) {
            writeByte(tagNumber);
            return;
        }
        // High tag numbers are written in base 128, most significant group first.
        byte[] bytes = new byte[5];
        // Five bytes hold 35 bits, which covers any int tag. The last byte keeps its top bit
        // clear, and each earlier byte sets it to mark continuation. For example, tag 200 puts 72
        // in bytes[4], then 200>>7 is 1, which is stored as 0x81, and the loop stops, giving 0x81
        // 0x48.
        int position = 4;
        bytes[4] = (byte) (tagNumber & 127);
        do {
            tagNumber >>= 7;
            position--;
            bytes[position] = (byte) ((tagNumber & 127) | 128);
        } while (tagNumber > 127);
        // Only the filled tail is written, from position up to index 4.
        writeBytes(bytes, position, 5 - position);
    }

    /**
     * Lengths from 0 to 127 use the short form, a single byte. Longer lengths count their bytes by
     * shifting right by 8 until nothing is left. For example, 300 gives 300>>>8 = 1 and then 0, so
     * two bytes, and the output is 0x82, 0x01, 0x2C.
     */
    public void writeLength(int length) throws IOException {
        if (length > 127) {
            // Long form: a count byte followed by the length in big-endian order.
            int remaining = length;
            int byteCount = 1;
            while (true) {
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                }
                byteCount++;
            }
            writeByte((byte) (byteCount | 128));
            // The shift runs from the highest byte down, so the length comes out big-endian.
            for (int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
                writeByte((byte) (length >> shift));
            }
            return;
        }
        // Short form, where the length itself is the only byte.
        writeByte((byte) length);
    }

    /**
     * Converts the object to its primitive form first, and its tag is always written.
     */
    public void writeObject(EncodableObject baseEncodable) throws IOException {
        encodeObject(baseEncodable.toPrimitive(), true);
    }

    /**
     * Writes the tag, then the length, then the contents. For example, three bytes with tag 0x04
     * give 0x04 0x03 followed by the three bytes. With withTag false, only the length and the
     * contents are written.
     */
    public void writeOctetString(boolean withTag, int tag, byte[] bytes) throws IOException {
        if (withTag) {
            writeByte(tag);
        }
        writeLength(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    public void writeIndefiniteElements(boolean withTag, int tag, Encodable[] elements) throws IOException {
        if (withTag) {
            writeByte(tag);
        }
        // Indefinite length form, closed by two zero bytes.
        writeByte(128);
        // Each element is written with its own tag, so the total length never has to be worked out
        // in advance.
        for (Encodable element : elements) {
            encodeObject(element.toPrimitive(), true);
        }
        writeByte(0);
        writeByte(0);
    }

    /**
     * Kind 23 hands the AuthTask to its static helper, and every other kind expects a PayTask.
     */
    @Override
    public void dismissLoading() {
        switch (this.kind) {
            case 23:
                AuthTask.a((AuthTask) this.target);
                return;
            default:
                ((PayTask) this.target).dismissLoading();
                return;
        }
    }

    /**
     * Kind 7 renders the ID print area to a bitmap and prints it under a job name made from the
     * current time in milliseconds. Every other kind prints the web page through the system
     * PrintManager, using a document adapter named "web" and default attributes.
     */
    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 7: {
                PrintIdFragment printIdFragment = (PrintIdFragment) this.target;
                Bitmap bitmap = ImageUtils.view2Bitmap(printIdFragment.mDataBinding.printContent);
                Printer.printBitmap(printIdFragment.mActivity, String.valueOf(System.currentTimeMillis()), bitmap);
                return;
            }
            default: {
                WebPrintFragment webPrintFragment = (WebPrintFragment) this.target;
                ((PrintManager) webPrintFragment.mActivity.getSystemService(Context.PRINT_SERVICE)).print("web", webPrintFragment.mDataBinding.webView.createPrintDocumentAdapter("web"), null);
                return;
            }
        }
    }

    /**
     * Handles results of user-account requests. In every branch the fragment's dialog is dismissed
     * first, whether or not the request succeeded.
     */
    @Override
    public void onResult(int code, String str, Object obj) {
        switch (this.kind) {
            case 0: {
                // A null or false result counts as failure, and str is shown as the message.
                Boolean sent = (Boolean) obj;
                BasePhoneCodeFragment basePhoneCodeFragment = (BasePhoneCodeFragment) this.target;
                basePhoneCodeFragment.dismissDialog();
                if (sent == null || !sent) {
                    ToastUtil.showShort(str);
                    return;
                } else {
                    // On success the countdown starts at 60. The send button is disabled so the
                    // code cannot be requested again meanwhile, and the countdown runnable is
                    // posted to the fragment's handler.
                    BasePhoneCodeFragment.setCountdown(basePhoneCodeFragment, 60);
                    BasePhoneCodeFragment.getSendCodeView(basePhoneCodeFragment).setEnabled(false);
                    BasePhoneCodeFragment.getHandler(basePhoneCodeFragment).post(BasePhoneCodeFragment.getCountdownRunnable(basePhoneCodeFragment));
                    return;
                }
            }
            case 1: {
                User user = (User) obj;
                BasePhoneLoginFragment basePhoneLoginFragment = (BasePhoneLoginFragment) this.target;
                basePhoneLoginFragment.dismissDialog();
                if (user == null) {
                    ToastUtil.showShort(str);
                    return;
                } else {
                    // Tells the caller that login succeeded.
                    basePhoneLoginFragment.getActivity().setResult(Activity.RESULT_OK);
                    basePhoneLoginFragment.getActivity().finish();
                    return;
                }
            }
            case 2: {
                Boolean loggedOut = (Boolean) obj;
                LogoutAction logoutAction = (LogoutAction) this.target;
                logoutAction.fragment.dismissDialog();
                if (loggedOut == null || !loggedOut) {
                    ToastUtil.showShort(str);
                    return;
                } else {
                    // The local logout runs only after the request reports success, and then the
                    // screen closes.
                    UserModule.userApi().logout();
                    logoutAction.fragment.getActivity().finish();
                    return;
                }
            }
            // The remaining kinds load the VIP product list. The dialog closes after a 500 ms
            // delay.
            default: {
                List list = (List) obj;
                BaseVipCenterFragment baseVipCenterFragment = (BaseVipCenterFragment) this.target;
                baseVipCenterFragment.dismissDialog(500L);
                // An empty or null list only shows str. That same list is still handed to the
                // adapter below.
                if (list == null || list.size() == 0) {
                    ToastUtil.showShort(str);
                }
                // The loaded hook runs only when an adapter exists. Without one, the result is
                // dropped.
                if (BaseVipCenterFragment.getAdapter(baseVipCenterFragment) != null) {
                    BaseVipCenterFragment.getAdapter(baseVipCenterFragment).setNewInstance(list);
                    BaseVipCenterFragment.onVipListLoaded(baseVipCenterFragment);
                    return;
                }
                return;
            }
        }
    }

    /**
     * If any permission is refused, the user is sent to the app's system settings and nothing is
     * loaded. When all are granted, the file list of the owner AppFragment goes to the callback
     * kept in the holder's value.
     */
    @Override
    public void onGranted(List list, boolean allGranted) {
        if (!allGranted) {
            StkPermissionHelper.launchAppDetailsSettings();
            return;
        }
        CallbackHolder callbackHolder = (CallbackHolder) this.target;
        List appFiles = AppFragment.getAppFiles((AppFragment) callbackHolder.owner);
        ((IRetCallback) callbackHolder.value).onResult(appFiles);
    }

    /**
     * The holder's owner is the editing activity and its value is the saved image path. The new
     * bitmap becomes the main image, and the path is passed to a media scan so other apps can find
     * the file.
     */
    @Override
    public void onResult(Bitmap bitmap) {
        CallbackHolder callbackHolder = (CallbackHolder) this.target;
        ((PictureEditActivity) callbackHolder.owner).changeMainBitmap(bitmap);
        FileUtils.notifySystemToScan((String) callbackHolder.value);
    }

    /**
     * Click on a reward video. Events for a reward ad go to the callback on the RewardAd object,
     * which exists only after a load or cache callback has created it. Before that, the event is
     * dropped.
     */
    @Override
    public void onADClick() {
        AdLog.d("adn onADClick");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            // Each event is a new SparseArray filled by AdEvents.putEvent with an event code under
            // the two fixed keys.
            AdEvents.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.callback.apply(sparseArray);
        }
    }

    /**
     * Kinds 13 and 14 send one shared event code to the callback of the interstitial or
     * full-screen ad. Kinds 18 and 19 notify the feed or native bridge. All other kinds treat
     * target as a BannerAdBridge and send their own code to mGMAd, skipping the event when mGMAd
     * is null.
     */
    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 13: {
                AdLog.d("onADClicked");
                InterstitialAd interstitialAd = ((InterstitialAdLoader) this.target).interstitialAd;
                if (interstitialAd == null || interstitialAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                AdEvents.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);
                interstitialAd.callback.apply(sparseArray);
                return;
            }
            case 14: {
                AdLog.d("onADClicked");
                FullScreenAd fullScreenAd = ((FullScreenAdLoader) this.target).fullScreenAd;
                if (fullScreenAd == null || fullScreenAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                AdEvents.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);
                fullScreenAd.callback.apply(sparseArray);
                return;
            }
            case 18:
                ((FeedAdBridge) this.target).notifyOnClickAd();
                return;
            case 19:
                ((NativeAdBridge) this.target).notifyOnClickAd();
                return;
            default: {
                MediationBaseAdBridge baseAdBridge = (BannerAdBridge) this.target;
                if (baseAdBridge.mGMAd == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdEvents.putEvent(1009, sparseArray, -99999987, -99999985, Void.class);
                baseAdBridge.mGMAd.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Close of a reward video, forwarded like the click but with its own event code.
     */
    @Override
    public void onADClose() {
        AdLog.d("adn onADClose");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEvents.putEvent(60006, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.callback.apply(sparseArray);
        }
    }

    /**
     * Routes the same way as onADClicked for kinds 13 and 14 and the banner default, each path
     * with a close code.
     */
    @Override
    public void onADClosed() {
        switch (this.kind) {
            case 13: {
                AdLog.d("onADClose");
                InterstitialAd interstitialAd = ((InterstitialAdLoader) this.target).interstitialAd;
                if (interstitialAd == null || interstitialAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                AdEvents.putEvent(60006, sparseArray, -99999987, -99999985, Void.class);
                interstitialAd.callback.apply(sparseArray);
                return;
            }
            case 14: {
                AdLog.d("onADClose");
                FullScreenAd fullScreenAd = ((FullScreenAdLoader) this.target).fullScreenAd;
                if (fullScreenAd == null || fullScreenAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                AdEvents.putEvent(60006, sparseArray, -99999987, -99999985, Void.class);
                fullScreenAd.callback.apply(sparseArray);
                return;
            }
            default: {
                MediationBaseAdBridge baseAdBridge = (BannerAdBridge) this.target;
                if (baseAdBridge.mGMAd == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdEvents.putEvent(1014, sparseArray, -99999987, -99999985, Void.class);
                baseAdBridge.mGMAd.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Errors arriving here are not forwarded to any callback.
     */
    @Override
    public void onADError(AdError adError) {
    }

    /**
     * Not forwarded to any callback.
     */
    @Override
    public void onADExpose() {
    }

    /**
     * Kind 18 tells the feed bridge the ad was shown, and every other kind expects a
     * NativeAdBridge.
     */
    @Override
    public void onADExposed() {
        switch (this.kind) {
            case 18:
                ((FeedAdBridge) this.target).notifyOnShowAd();
                return;
            default:
                ((NativeAdBridge) this.target).notifyOnShowAd();
                return;
        }
    }

    /**
     * Exposure follows the same three-way routing as clicks, each path with its own event code.
     */
    @Override
    public void onADExposure() {
        switch (this.kind) {
            case 13: {
                AdLog.d("onADExposure");
                InterstitialAd interstitialAd = ((InterstitialAdLoader) this.target).interstitialAd;
                if (interstitialAd == null || interstitialAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                AdEvents.putEvent(60009, sparseArray, -99999987, -99999985, Void.class);
                interstitialAd.callback.apply(sparseArray);
                return;
            }
            case 14: {
                AdLog.d("onADExposure");
                FullScreenAd fullScreenAd = ((FullScreenAdLoader) this.target).fullScreenAd;
                if (fullScreenAd == null || fullScreenAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                AdEvents.putEvent(60009, sparseArray, -99999987, -99999985, Void.class);
                fullScreenAd.callback.apply(sparseArray);
                return;
            }
            default: {
                MediationBaseAdBridge baseAdBridge = (BannerAdBridge) this.target;
                if (baseAdBridge.mGMAd == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdEvents.putEvent(1008, sparseArray, -99999987, -99999985, Void.class);
                baseAdBridge.mGMAd.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Kind 13 ignores leaving the app, while kind 14 and the banner default forward it.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.kind) {
            case 13:
                return;
            case 14: {
                AdLog.d("onADLeftApplication");
                FullScreenAd fullScreenAd = ((FullScreenAdLoader) this.target).fullScreenAd;
                if (fullScreenAd != null && fullScreenAd.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdEvents.putEvent(60012, sparseArray, -99999987, -99999985, Void.class);
                    fullScreenAd.callback.apply(sparseArray);
                    return;
                }
                return;
            }
            default: {
                MediationBaseAdBridge baseAdBridge = (BannerAdBridge) this.target;
                if (baseAdBridge.mGMAd == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdEvents.putEvent(1016, sparseArray, -99999987, -99999985, Void.class);
                baseAdBridge.mGMAd.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * The reward video has loaded. The RewardAd wrapper is created only while the field is null,
     * so once the first load or cache callback builds it, later events reach that same object. The
     * loader's callback gets code 60000, a null second key and the ad under key 50005. Nothing is
     * built while the loader has no callback.
     */
    @Override
    public void onADLoad() {
        AdLog.d("adn onADLoad");
        RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
        if (rewardAdLoader.callback != null) {
            if (rewardAdLoader.rewardAd == null) {
                RewardVideoAD rewardVideoAD = rewardAdLoader.rewardVideoAD;
                RewardAd rewardAd = new RewardAd();
                rewardAd.rewardVideoAD = rewardVideoAD;
                rewardAdLoader.rewardAd = rewardAd;
            }
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, rewardAdLoader.rewardAd);
            rewardAdLoader.callback.apply(sparseArray);
        }
    }

    /**
     * Each returned ad datum is wrapped in its own NativeAd for kind 12, or a FeedNativeAd for
     * other kinds, marked as not shown and given a listener bound to that wrapper. The list goes
     * under key 50015. A null list or a missing callback sends nothing, while an empty list is
     * delivered as an empty result.
     */
    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        switch (this.kind) {
            case 12: {
                AdLog.d("onADLoaded native list = " + list + " list.size = " + (list == null ? 0 : list.size()));
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.callback == null || list == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60000);
                sparseArray.put(-99999985, null);
                // The capacity matches the input, and the wrappers keep the SDK's order one for
                // one.
                ArrayList arrayList = new ArrayList(list.size());
                for (NativeUnifiedADData nativeUnifiedADData : list) {
                    NativeAd nativeAd = new NativeAd();
                    nativeAd.shown = false;
                    nativeAd.eventListener = new NativeAdListener(nativeAd);
                    nativeAd.adData = nativeUnifiedADData;
                    arrayList.add(nativeAd);
                }
                sparseArray.put(50015, arrayList);
                nativeAdLoader.callback.apply(sparseArray);
                return;
            }
            default: {
                AdLog.d("onADLoaded native list = " + list + " list.size = " + (list == null ? 0 : list.size()));
                FeedAdLoader feedAdLoader = (FeedAdLoader) this.target;
                if (feedAdLoader.callback == null || list == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                ArrayList arrayList = new ArrayList(list.size());
                for (NativeUnifiedADData nativeUnifiedADData : list) {
                    FeedNativeAd feedNativeAd = new FeedNativeAd();
                    feedNativeAd.shown = false;
                    feedNativeAd.eventListener = new FeedNativeAdListener(feedNativeAd);
                    feedNativeAd.adData = nativeUnifiedADData;
                    arrayList.add(feedNativeAd);
                }
                sparseArray.put(50015, arrayList);
                sparseArray.put(-99999987, 60000);
                sparseArray.put(-99999985, null);
                feedAdLoader.callback.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Kind 13 ignores this event, and every other kind treats target as a FullScreenAdLoader.
     */
    @Override
    public void onADOpened() {
        switch (this.kind) {
            case 13:
                return;
            default: {
                AdLog.d("onADOpened");
                FullScreenAd fullScreenAd = ((FullScreenAdLoader) this.target).fullScreenAd;
                if (fullScreenAd == null || fullScreenAd.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                AdEvents.putEvent(60011, sparseArray, -99999987, -99999985, Void.class);
                fullScreenAd.callback.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Kinds 13 and 14 build their ad wrapper once, as onADLoad does for reward video, and pass it
     * to the loader's callback under key 50005. The banner default reports its result only once
     * per bridge.
     */
    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 13: {
                AdLog.d("adn onADReceive");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback != null) {
                    if (interstitialAdLoader.interstitialAd == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAD;
                        InterstitialAd interstitialAd = new InterstitialAd();
                        interstitialAd.interstitialAD = unifiedInterstitialAD;
                        interstitialAdLoader.interstitialAd = interstitialAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialAdLoader.interstitialAd);
                    interstitialAdLoader.callback.apply(sparseArray);
                    return;
                }
                return;
            }
            case 14: {
                AdLog.d("adn onADReceive");
                FullScreenAdLoader fullScreenAdLoader = (FullScreenAdLoader) this.target;
                if (fullScreenAdLoader.callback != null) {
                    if (fullScreenAdLoader.fullScreenAd == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = fullScreenAdLoader.interstitialAD;
                        FullScreenAd fullScreenAd = new FullScreenAd();
                        fullScreenAd.interstitialAD = unifiedInterstitialAD;
                        fullScreenAdLoader.fullScreenAd = fullScreenAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, fullScreenAdLoader.fullScreenAd);
                    fullScreenAdLoader.callback.apply(sparseArray);
                    return;
                }
                return;
            }
            default: {
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.resultNotified) {
                    return;
                }
                // The flag is set before any notify call, so any later receive or no-ad callback
                // for this bridge returns at the guard above.
                bannerAdBridge.resultNotified = true;
                UnifiedBannerView unifiedBannerView = bannerAdBridge.bannerView;
                BannerAdLoader bannerAdLoader = bannerAdBridge.loader;
                if (unifiedBannerView != null) {
                    // With client bidding, the banner's eCPM becomes the price, and zero or
                    // negative values are stored as 0.0. With multi bidding, only the price level
                    // is passed. When the banner view is null neither step runs, yet success is
                    // still reported.
                    if (bannerAdLoader.mediationLoader.isClientBidding()) {
                        int ecpm = bannerAdBridge.bannerView.getECPM();
                        bannerAdBridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                    } else if (bannerAdLoader.mediationLoader.isMultiBidding()) {
                        bannerAdBridge.setCpmLevel(bannerAdBridge.bannerView.getECPMLevel());
                    }
                }
                bannerAdLoader.mediationLoader.notifyAdSuccess(bannerAdBridge, bannerAdBridge.mGMAd);
                return;
            }
        }
    }

    @Override
    public void onADShow() {
        AdLog.d("adn onADShow");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEvents.putEvent(60002, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * The photo is first saved as a new PNG under "/shot_history". Shot type ordinal 0 opens the
     * print picture editor with that file, and ordinal 1 opens the picture editor on its filter
     * page. Any other type stays on this screen, may draw the overlay onto the saved photo, and
     * then shows a toast.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ShotActivity shotActivity = ((ShotCapture) this.target).activity;
        shotActivity.dismissDialog();
        String generateFilePath = FileUtil.generateFilePath("/shot_history", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, generateFilePath, format);
        int ordinal = ShotActivity.getShotType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // With no overlay shown, the photo is saved again unchanged at the same path.
                if (shotActivity.mDataBinding.overlayView.getVisibility() == View.GONE) {
                    ImageUtils.save(bitmap, generateFilePath, format);
                } else {
                    // The overlay's offset is taken as a fraction of the preview size and applied
                    // to the full photo, because the two differ in resolution. For example, left
                    // 270 in a 1080-wide preview gives 0.25, so on a 4000-wide photo the overlay
                    // is drawn at x = 1000. The overlay's own size is not scaled.
                    float left = (shotActivity.mDataBinding.overlayView.getLeft() * 1.0f) / shotActivity.mDataBinding.cameraView.getWidth();
                    float top = (shotActivity.mDataBinding.overlayView.getTop() * 1.0f) / shotActivity.mDataBinding.cameraView.getHeight();
                    Bitmap overlayBitmap = ImageUtils.view2Bitmap(shotActivity.mDataBinding.overlayView);
                    // copy(..., true) gives a mutable ARGB_8888 bitmap that a Canvas can draw on.
                    // The result is saved over the file written first.
                    Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    new Canvas(copy).drawBitmap(overlayBitmap, copy.getWidth() * left, copy.getHeight() * top, null);
                    ImageUtils.save(copy, generateFilePath, format);
                }
                ToastUtil.showShort(R.string.shot_saved);
                return;
            }
            PictureEditActivity.goTo(shotActivity.mContext, generateFilePath, FilterFragment.class);
            return;
        }
        PrintPicEditActivity.goTo(shotActivity.mContext, generateFilePath);
    }

    /**
     * Passes a dialog button press to the mediation init callback, with the button under key 8095.
     * Nothing happens if there is no init config or no callback.
     */
    @Override
    public void onButtonClick(int button) {
        AdInitBridge adInitBridge = (AdInitBridge) this.target;
        MediationInitConfig mediationInitConfig = adInitBridge.initConfig;
        if (mediationInitConfig == null || mediationInitConfig.getInitCallback() == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        AdEvents.putEvent(8212, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8095, button);
        adInitBridge.initConfig.getInitCallback().apply(sparseArray);
    }

    /**
     * Reward video failure. The loader's callback gets the same code that onNoAD sends, with the
     * SDK error wrapped in AdErrorInfo under key 50006.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.d("adnOnError adError = " + adError);
        RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
        if (rewardAdLoader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorInfo(adError));
            rewardAdLoader.callback.apply(sparseArray);
        }
    }

    /**
     * Kinds 12, 13 and 14 send the wrapped error to their loader's callback, and kind 16 hands it
     * to FeedAdLoader.notifyLoadFailed.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 12: {
                AdLog.d("onNoAD adError = " + adError);
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorInfo(adError));
                    nativeAdLoader.callback.apply(sparseArray);
                    return;
                }
                return;
            }
            case 13: {
                AdLog.d("adnOnError adError = " + adError);
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorInfo(adError));
                    interstitialAdLoader.callback.apply(sparseArray);
                    return;
                }
                return;
            }
            case 14: {
                AdLog.d("adnOnError adError = " + adError);
                FullScreenAdLoader fullScreenAdLoader = (FullScreenAdLoader) this.target;
                if (fullScreenAdLoader.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorInfo(adError));
                    fullScreenAdLoader.callback.apply(sparseArray);
                    return;
                }
                return;
            }
            case 16:
                AdLog.d("onNoAD adError = " + adError);
                FeedAdLoader.notifyLoadFailed((FeedAdLoader) this.target, adError);
                return;
            default: {
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.resultNotified) {
                    return;
                }
                bannerAdBridge.resultNotified = true;
                // A null error is reported as code -1 with a fixed fallback message.
                bannerAdBridge.loader.mediationLoader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                return;
            }
        }
    }

    /**
     * Render results are not forwarded to any callback.
     */
    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Kind 9 passes a captured ID photo to its activity and ignores a null bitmap. Other kinds
     * receive the media picked in PrintFragment.
     */
    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 9: {
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    IdCameraActivity.handleBitmap(((IdCapture) this.target).activity, bitmap);
                    return;
                }
                return;
            }
            default: {
                List list = (List) obj;
                // A single picked file opens the action dialog with its name and URI. Any other
                // count, zero included, takes the PDF branch: each path is collected in selection
                // order, and img2Pdf reports back through a listener that holds this dispatcher.
                if (list.size() != 1) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (SelectMediaEntity selectMediaEntity : (List<SelectMediaEntity>) list) {
                        arrayList.add(selectMediaEntity.getPath());
                    }
                    PdfUtil.img2Pdf(arrayList, new PdfCreateListener(this));
                    return;
                }
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) list.get(0);
                String mediaName = selectMediaEntity.getMediaName();
                Uri uri = Uri.parse(selectMediaEntity.getUri());
                ActionDialogUtil.show(((PrintFragment) this.target).mActivity, new PendingAction(this, mediaName, uri, 16));
                return;
            }
        }
    }

    /**
     * The reward has been granted. The SDK's map is logged and forwarded under key 50010 together
     * with the event code. The event is dropped if the RewardAd wrapper or its callback is
     * missing.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        AdEvents.logMap("adn onReward map = ", map);
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.callback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        AdEvents.putEvent(60007, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(50010, map);
        rewardAd.callback.apply(sparseArray);
    }

    /**
     * Kind 13 and the reward default each build their wrapper if needed and send code 60003 with
     * the ad under key 50005.
     */
    @Override
    public void onVideoCached() {
        switch (this.kind) {
            case 13: {
                AdLog.d("adn onVideoCached");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback != null) {
                    if (interstitialAdLoader.interstitialAd == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAD;
                        InterstitialAd interstitialAd = new InterstitialAd();
                        interstitialAd.interstitialAD = unifiedInterstitialAD;
                        interstitialAdLoader.interstitialAd = interstitialAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialAdLoader.interstitialAd);
                    interstitialAdLoader.callback.apply(sparseArray);
                    return;
                }
                return;
            }
            // Kind 14 does not report video caching.
            case 14:
                return;
            default: {
                AdLog.d("adn onVideoCached");
                RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
                if (rewardAdLoader.callback != null) {
                    if (rewardAdLoader.rewardAd == null) {
                        RewardVideoAD rewardVideoAD = rewardAdLoader.rewardVideoAD;
                        RewardAd rewardAd = new RewardAd();
                        rewardAd.rewardVideoAD = rewardVideoAD;
                        rewardAdLoader.rewardAd = rewardAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, rewardAdLoader.rewardAd);
                    rewardAdLoader.callback.apply(sparseArray);
                    return;
                }
                return;
            }
        }
    }

    /**
     * The reward video has finished playing. The event reaches the ad's callback only after the
     * wrapper exists.
     */
    @Override
    public void onVideoComplete() {
        AdLog.d("adn onVideoComplete");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.callback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        AdEvents.putEvent(60005, sparseArray, -99999987, -99999985, Void.class);
        rewardAd.callback.apply(sparseArray);
    }

    /**
     * Express ad video completion goes straight to the ExpressAdLoader's callback, and the view
     * argument is only logged.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.d("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
        if (expressAdLoader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEvents.putEvent(60005, sparseArray, -99999987, -99999985, Void.class);
            expressAdLoader.callback.apply(sparseArray);
        }
    }

    /**
     * This and the other express video stages below are not forwarded.
     */
    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Express ad video failure sends code 60010 with the SDK error under key 50006. Here the
     * second key carries Void.class.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLog.d("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
        if (expressAdLoader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorInfo(adError));
            expressAdLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {

    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Kind 4 returns the target's own text, and every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return this.target.toString();
            default:
                return super.toString();
        }
    }
}
