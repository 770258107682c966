/*
 * Robolectric tests of HeroView covering show and song modes, liked-state storage, image height
 * from the post ratio, RTL layout, title-icon padding, and image loading with blur and failure.
 * Each test builds a fresh hero, but the liked set in the shared store carries over between tests.
 */
package com.sollavo.v2.view;

import static android.view.View.*;
import static android.widget.ImageView.ScaleType.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;
import com.bralevio.v2.rc.R;
import com.sollavo.core.clients.SollavoDataStore;
import com.sollavo.core.models.*;
import java.time.Duration;
import java.util.Locale;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HeroViewTest {

    private HeroView mHero;
    private TextView mTitle, mSubtitle;
    private RatioImageView mImage;

    @Before
    public void setUp() {
        SollavoDataStore.getInstance().setCurrentStationInfo(new StationInfoModel(R.drawable.station_logo));
        // setup() runs the activity through create, start and resume, so the hero gets a live
        // context.
        mHero = new HeroView(Robolectric.buildActivity(Activity.class).setup().get());
        mTitle = mHero.findViewById(R.id.hero_title);
        mSubtitle = mHero.findViewById(R.id.hero_subtitle);
        mImage = mHero.getImageView();
    }

    /**
     * Starts a load, then up to 40 times sleeps 50 ms and advances the main looper 300 ms until
     * the scale type becomes FIT_CENTER. It returns the top-left pixel of the drawable shown, even
     * if all 40 rounds pass, which is how a failing load is awaited.
     */
    private int load(String url) throws Exception {
        mHero.setImage(url);
        for (int i = 0; i < 40 && mImage.getScaleType() != FIT_CENTER; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        return ((BitmapDrawable) mImage.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void showHeroHidesEmptySubtitle() {
        // An empty description must hide the subtitle, and a non-empty one must show it again.
        mHero.setShow(new ShowModel("Show", "", ""));
        assertEquals(GONE, mSubtitle.getVisibility());
        mHero.setShow(new ShowModel("Show", "Host", null));
        assertEquals("Show Host " + VISIBLE, mTitle.getText() + " " + mSubtitle.getText() + " " + mSubtitle.getVisibility());
        assertFalse(mHero.getIsSongHero());
    }

    @Test
    public void songHeroLikeIsStored() {
        SongModel song = new SongModel("Song", "Artist", null);
        LikeView like = mHero.findViewById(R.id.hero_like_view);
        mHero.setSong(song);
        assertEquals("Song Artist", mTitle.getText() + " " + mSubtitle.getText());
        assertTrue(mHero.getIsSongHero());
        // performClick() calls LikeView.toggle(), so this stores the song as liked.
        like.performClick();
        // A post without a song must hide the like box.
        mHero.setPost(new PostModel("Post", "Text", null, 0, null));
        assertEquals(GONE, like.getVisibility());
        // The same instance is needed, since SongModel does not override equals and the store
        // matches by identity.
        mHero.setSong(song);
        assertTrue(like.isChecked() && like.getVisibility() == VISIBLE);
        // This second click unlikes the song, leaving the shared set as it was.
        like.performClick();
        assertFalse(SollavoDataStore.getInstance().isLiked(song));
    }

    @Test
    public void postImageHeightFollowsRatio() {
        mHero.setPost(new PostModel("Post", "Text", null, 2, null));
        // EXACTLY + 320 is an exact 320 px width spec, and 0 is an unspecified height.
        mHero.measure(MeasureSpec.EXACTLY + 320, 0);
        assertEquals(160, mImage.getMeasuredHeight());
        mHero.setPost(new PostModel("Post", "Text", null, 0, null));
        mHero.measure(MeasureSpec.EXACTLY + 320, 0);
        // A post ratio of 0 falls back to the hero's default: 320 / 180 is 16:9.
        assertEquals(180, mImage.getMeasuredHeight());
    }

    @Test
    public void rtlLocaleMirrorsLayoutAndTitleIconPadsSubtitle() {
        Locale locale = Locale.getDefault();
        // The locale is changed only while the RTL hero is built, then restored at once, so mHero
        // stays LTR.
        Locale.setDefault(new Locale("ar"));
        HeroView rtl = new HeroView(mHero.getContext());
        Locale.setDefault(locale);
        // Measuring resolves each child's layout direction before it is read.
        rtl.measure(0, 0);
        mHero.measure(0, 0);
        assertEquals(LAYOUT_DIRECTION_RTL, rtl.findViewById(R.id.hero_title).getLayoutDirection());
        assertEquals(LAYOUT_DIRECTION_LTR, mTitle.getLayoutDirection());
        mHero.setTitleIcon(R.drawable.station_logo);
        assertEquals(48, mSubtitle.getPaddingRight());
    }

    @Test
    public void imageLoadsOnceBlurredAndFailureLeavesLogo() throws Exception {
        String png = getClass().getResource("/halves.png").toString();
        mHero.setBlurBackground(true);
        load(png);
        Bitmap background = ((BitmapDrawable) mImage.getBackground()).getBitmap();
        assertEquals(Color.RED, background.getPixel(0, 45));
        // unblurred, only 79 and 80 would mix
        assertTrue(Color.blue(background.getPixel(78, 89)) > 40 && Color.red(background.getPixel(82, 0)) > 40);
        // A repeat of the same URL must already show FIT_CENTER without waiting, so the image is
        // not loaded again.
        mHero.setImage(png);
        assertEquals(FIT_CENTER, mImage.getScaleType());
        // A missing resource fails to load and must leave this fixed fallback colour at the top
        // left, with CENTER_INSIDE scaling.
        assertEquals(0xff1e88e5, load(png + ".missing"));
        assertEquals(CENTER_INSIDE, mImage.getScaleType());
    }
}
