/*
 * Shows one post whose title and HTML content come from the launching intent. The HTML goes into a
 * TextView with clickable links. Each image gets a placeholder drawable at once, and an
 * ImageLoadTask downloads the real bitmap in the background. The task swaps the bitmap in by
 * switching the drawable's level and re-sets the text so the view redraws. The banner starts
 * through BannerAds, with DetailAppLovinBannerTask as the next step.
 */
package id.app.main.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tamatex.motordrag.R;

import id.guide.app.ads.admob.BannerAds;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DetailActivity extends AppCompatActivity implements Html.ImageGetter {

    public RelativeLayout bannerLayout;
    public TextView contentView;

    @Override
    public Drawable getDrawable(String source) {
        // Html.fromHtml calls this once per image source, and the returned drawable shows level 0,
        // the placeholder icon, until the download adds and selects level 1.
        LevelListDrawable d = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.drawable.ic_baseline_image_24);
        d.addLevel(0, 0, empty);
        // The image span lays out using the drawable's bounds, so the placeholder's intrinsic size
        // is used until a bitmap arrives.
        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
        // One background task runs per image. Its parameters are the URL and the drawable to fill,
        // in that order.
        new ImageLoadTask().execute(source, d);
        return d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        setTitle(getIntent().getStringExtra("title"));
        TextView titleView = findViewById(R.id.titleTv);
        contentView = findViewById(R.id.contentDesc);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        titleView.setText(getIntent().getStringExtra("title"));
        String html = getIntent().getStringExtra("content");
        // Passing this as the ImageGetter sends every image tag through getDrawable above.
        Spanned result = Html.fromHtml(html, this, null);
        contentView.setText(result);
        bannerLayout = findViewById(R.id.banner);
        BannerAds.loadBanner(this, bannerLayout, new DetailAppLovinBannerTask(this));
    }

    @SuppressLint("StaticFieldLeak")
    public class ImageLoadTask extends AsyncTask<Object, Integer, Bitmap> {

        public LevelListDrawable drawable;

        @Override
        public Bitmap doInBackground(Object... params) {
            String url = (String) params[0];
            drawable = (LevelListDrawable) params[1];
            Bitmap bitmap = null;
            // try-with-resources closes the stream. An IOException or an undecodable stream leaves
            // bitmap null.
            try (InputStream is = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;

        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A null bitmap leaves the placeholder at level 0.
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                drawable.addLevel(1, 1, d);
                // Growing the bounds to the bitmap's pixel size makes the span reserve room for
                // the full image.
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.setLevel(1);
                // re-setting the text makes the view pick up the loaded image
                CharSequence t = contentView.getText();
                contentView.setText(t);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
