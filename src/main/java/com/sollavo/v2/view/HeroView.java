/*
 * A frame layout that shows a title, an optional subtitle, an image and a like control for a show,
 * song or post. The layout, normal or mirrored for right-to-left locales, is inflated once at
 * construction. Each model setter fills the text, starts an image load through setImage and binds
 * the like view. Picasso loads the image with the current station's logo as placeholder and calls
 * back into this view, whose onSuccess switches the scale type and can blur the loaded bitmap into
 * the background.
 */
package com.sollavo.v2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollavo.core.clients.SollavoDataStore;
import com.sollavo.core.models.PostModel;
import com.sollavo.core.models.ShowModel;
import com.sollavo.core.models.SongModel;
import com.sollavo.core.utils.LocaleUtils;
import com.sollavo.core.utils.Logger;
import com.sollavo.v2.utils.ImageUtils;
import com.bralevio.v2.rc.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class HeroView extends FrameLayout implements Callback {

    private TextView mTvTitle;
    private TextView mTvSubtitle;
    private RatioImageView mIvImage;
    private LikeView mLikeView;
    private String mImageUrl;
    private ImageUtils mImageUtils;
    private boolean mBlurBackground;
    /**
     * True only after setSong; setShow and setPost reset it to false.
     */
    private boolean isSongHero=false;

    public HeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeroView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        int layout;
        // Chosen once during construction, so a later locale change does not swap the layout.
        if(LocaleUtils.getInstance().isRtlLocale()){
            layout = R.layout.view_hero_rtl;
        }else{
            layout = R.layout.view_hero;
        }

        LayoutInflater.from(context).inflate(layout, this, true);

        // In the layout editor preview the child lookups and ImageUtils are skipped, so these
        // fields stay null there.
        if (!isInEditMode()) {
            mTvTitle = findViewById(R.id.hero_title);
            mTvSubtitle = findViewById(R.id.hero_subtitle);
            mLikeView = findViewById(R.id.hero_like_view);
            mIvImage = findViewById(R.id.hero_img);
            mImageUtils = new ImageUtils(context);
            // The fixed name "hero" lets shared-element transitions match this view.
            ViewCompat.setTransitionName(this, "hero");
        }
    }

    public RatioImageView getImageView() {
        return mIvImage;
    }

    /**
     * Read only in onSuccess, so it must be set before a load completes to affect that image.
     */
    public void setBlurBackground(boolean blurBackground) {
        this.mBlurBackground = blurBackground;
    }

    public void setShow(ShowModel show) {
        setTitle(show.getName());
        setSubtitle(show.getDescription());
        setImage(show.getImageUrl());
        isSongHero=false;
        mLikeView.setShow(show);
    }

    public void setSong(SongModel song) {
        setTitle(song.getTitle());
        setSubtitle(song.getArtist());
        setImage(song.getImageUrl());
        isSongHero=true;
        mLikeView.setSong(song);
    }

    public void setPost(PostModel post) {
        setTitle(post.getTitle());
        setSubtitle(post.getSubtitle());
        // The ratio is applied before the load starts; 16f / 9f (about 1.78) is passed to
        // getImageRatio.
        mIvImage.setImageRatio((float)post.getImageRatio(16f / 9f));
        setImage(post.getImageUrl());
        isSongHero=false;
        mLikeView.setSong(post.getSong());
    }

    public boolean getIsSongHero(){
        return isSongHero;
    }

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setTitleIcon(int res) {
        // Puts the icon at the title's right. The subtitle then gets the same right padding, so
        // both texts end at the same edge.
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, res,0);
        int padding = mTvTitle.getCompoundPaddingRight();
        mTvSubtitle.setPadding(
                mTvSubtitle.getPaddingLeft(),
                mTvSubtitle.getPaddingTop(),
                padding,
                mTvSubtitle.getPaddingBottom());
    }

    public void setSubtitle(CharSequence subtitle) {
        // Null or empty text hides the subtitle but leaves its previous text in place.
        if (!TextUtils.isEmpty(subtitle)) {
            mTvSubtitle.setText(subtitle);
            mTvSubtitle.setVisibility(VISIBLE);
        } else {
            mTvSubtitle.setVisibility(GONE);
        }
    }

    public void setImage(String imageUrl) {
        // A repeat of the same non-empty URL returns early, which avoids reloading and flashing
        // the placeholder. An empty previous URL always reloads.
        if (!TextUtils.isEmpty(mImageUrl) && mImageUrl.equals(imageUrl)) {
            return;
        }
        // The logo placeholder is shown centred without upscaling; onSuccess switches to
        // FIT_CENTER.
        mIvImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mImageUrl = imageUrl;
        // An empty URL becomes null, so Picasso shows the station logo placeholder without making
        // a request.
        Picasso.with(getContext()).load(TextUtils.isEmpty(imageUrl) ? null : imageUrl).
                placeholder(SollavoDataStore.getInstance().getCurrentStationInfo().getLogoResourceId()).
                error(SollavoDataStore.getInstance().getCurrentStationInfo().getLogoResourceId()).
                into(mIvImage, this);
    }

    /**
     * On failure the logo stays in CENTER_INSIDE and no blur is applied.
     */
    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
        mIvImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if(mBlurBackground){
            try{
                // Reads the bitmap that Picasso has just set on the image view.
                Bitmap bmp = ((BitmapDrawable)mIvImage.getDrawable()).getBitmap();
                if(bmp != null){
                    Bitmap blurred = mImageUtils.getBlurredBackground(bmp, 160, 90);
                    // The blurred copy becomes the image view's background, behind the fitted
                    // image.
                    ImageUtils.setBackground(mIvImage, blurred);
                }
            }catch (IllegalStateException exception){
                Logger.logE("ERROR: HeroView.setImage().onSuccess() -> Something happened with bitmap ");
                exception.printStackTrace();
            }
        }
    }
}
