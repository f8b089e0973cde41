/*
 * Tests identity certification. Each photo slot starts a chooser for a result, and the test
 * answers it with a content URI backed by a raw image resource, then waits for the upload toast.
 * Submitting stores one user_checks record, with type 2 for the ship owner and type 1 for the
 * cargo owner in these tests. A ship owner with all six photos gets an under-review note from the
 * home grid and can still open cargo. With five photos the submit is refused with a toast that
 * names the missing one. Glide is torn down after each test.
 */
package com.callalia.yuandiyoupin.mea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.home.FindGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.certification.GoodsCertificationActivity;
import com.callalia.yuandiyoupin.core.ui.me.certification.ShipCertificationActivity;
import com.callalia.yuandiyoupin.core.ui.me.certification.UserShipIdActivity;
import com.callalia.yuandiyoupin.home.HomeScreen;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Identity certification: the photos are uploaded one by one, then sent together with user_check. */
public class CertificationTest extends BaseAppTest {

    /**
     * The six slots a ship owner has to fill, in the order they are picked.
     */
    private static final int[] SHIP_PHOTOS = {R.id.iv_id_just_img, R.id.iv_id_back_img, R.id.iv_id_hold_img,
            R.id.iv_drive_img, R.id.iv_sail_img, R.id.iv_ship_img};

    @After
    public void tearDownGlide() {
        // Glide keeps a process-wide instance, and tearing it down after each test keeps its state
        // out of the next test.
        Glide.tearDown();
    }

    /** Taps a photo slot, picks an image in the chooser and waits for its upload. */
    private static void pickPhotos(Activity activity, int... slots) throws Exception {
        for (int slot : slots) {
            // Counts the toasts before the tap, so the wait ends on this slot's upload toast and
            // not on an earlier one.
            int toasts = ShadowToast.shownToastCount();
            activity.findViewById(slot).performClick();
            // Idles the main looper so that the chooser the click starts is queued before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
            // The slot id in the URI gives each photo its own address.
            Uri image = Uri.parse("content://mea.test/photo" + slot);
            // Registers the raw ship image under that URI, so the activity reads real image bytes
            // when it opens the stream.
            shadowOf(activity.getContentResolver()).registerInputStream(image,
                    activity.getResources().openRawResource(R.drawable.ship));
            // Robolectric delivers no chooser result by itself, so RESULT_OK with the image URI is
            // sent back under the chooser's own intent.
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        }
    }

    private static void submitAndConfirm(Activity activity) throws Exception {
        activity.findViewById(R.id.tv_submit).performClick();
        // The success dialog shows only after the server has answered the submit.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("注册成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles after the positive button, so the work it posts has run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shipOwnerWithSixPhotosIsUnderReviewAndStillOpensCargo() throws Exception {
        signIn("13800000002");
        ShipCertificationActivity activity = Robolectric.buildActivity(ShipCertificationActivity.class).setup().get();
        pickPhotos(activity, SHIP_PHOTOS);
        submitAndConfirm(activity);
        JsonObject check = server.store.find("user_checks", "user_id", "2");
        assertEquals("2", check.get("type").getAsString());
        for (String photo : new String[]{"id_just_img", "id_back_img", "id_hold_img", "drive_img", "sail_img", "ship_img"}) {
            assertTrue(check.get(photo).getAsString().startsWith("http://api.example/uploads/"));
        }
        // Six photos give six stored files, one per upload, so a repeated upload would raise the
        // count.
        assertEquals(6, server.store.files.size());

        HomeScreen home = new HomeScreen();
        home.open();
        home.locate();
        RecyclerView grid = home.host.findViewById(R.id.list_fl);
        // The home grid is read only after it has loaded its four entries.
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        // Empties the intents already queued on the host, so the checks below see only what the
        // grid tap starts.
        while (shadowOf(home.host).getNextStartedActivity() != null) {
            // the photo choosers the form started
        }
        grid.findViewHolderForAdapterPosition(3).itemView.performClick(); // 船东认证
        AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("船东认证审核中", shadowOf(note).getMessage().toString());
        note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the under-review note starts no screen.
        assertNull(shadowOf(home.host).getNextStartedActivity());
        // Advances the clock two seconds, so this tap does not happen at the same instant as the
        // grid tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Row 1 of the home list is cargo, and a pending review does not stop it from opening.
        home.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(FindGoodsInfoActivity.class.getName(),
                shadowOf(home.host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shipOwnerWithFivePhotosIsToldTheMissingOne() throws Exception {
        signIn("13800000002");
        ShipCertificationActivity activity = Robolectric.buildActivity(ShipCertificationActivity.class).setup().get();
        pickPhotos(activity, R.id.iv_id_just_img, R.id.iv_id_back_img, R.id.iv_id_hold_img, R.id.iv_drive_img, R.id.iv_sail_img);
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The missing sixth slot is the ship photo, and the toast text ends with a space.
        assertEquals("请上传船舶喷字照 ", ShadowToast.getTextOfLatestToast());
        // No check is stored while a photo is missing.
        assertEquals(0, server.store.table("user_checks").size());
    }

    @Test
    public void cargoOwnerFromTheChooserIsRecorded() throws Exception {
        signIn("13800000001");
        UserShipIdActivity chooser = Robolectric.buildActivity(UserShipIdActivity.class).setup().get();
        // The goods entry of the chooser starts the cargo-owner form, and its intent is used to
        // build that form with any extras it carries.
        chooser.findViewById(R.id.ll_good).performClick();
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(GoodsCertificationActivity.class.getName(), started.getComponent().getClassName());
        GoodsCertificationActivity activity = Robolectric.buildActivity(GoodsCertificationActivity.class, started).setup().get();
        // A cargo owner needs only the three identity photos.
        pickPhotos(activity, R.id.iv_id_just_img, R.id.iv_id_back_img, R.id.iv_id_hold_img);
        submitAndConfirm(activity);
        JsonObject check = server.store.find("user_checks", "user_id", "1");
        assertEquals("1", check.get("type").getAsString());
        assertTrue(check.get("id_hold_img").getAsString().startsWith("http://api.example/uploads/"));
    }
}
