/*
 * Shows the build's version name on the launch screen, waits a fixed pause, then starts the
 * sign-in screen and finishes itself. Because it finishes, pressing back from sign-in does not
 * return here.
 */
package id.go.syrevik.masbasidptsp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.syrevik.masbasidptsp.BuildConfig;
import id.go.syrevik.masbasidptsp.Core.CoreActivity;
import id.go.syrevik.masbasidptsp.R;

/**
 * The launcher screen: shows the app's version for a moment, then opens the sign-in screen.
 */
public class SplashScreenActivity extends CoreActivity {

    /**
     * The pause in milliseconds, so 2000 is two seconds.
     */
    private static final long DELAY = 2000;

    @BindView(R.id.tvVersiAplikasi)
    TextView tvVersiAplikasi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the inherited context field, which the delayed intent below uses.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Binding has to follow setContentView, because the annotated view is looked up in the
        // layout just set; before it, tvVersiAplikasi is still null.
        ButterKnife.bind(this);
        tvVersiAplikasi.setText("Versi " + BuildConfig.VERSION_NAME);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }, DELAY);
    }
}
