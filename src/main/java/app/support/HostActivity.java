package app.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base under BaseActivity: an AppCompatActivity. The ad code, the pagers and the
 * interstitial helpers take it as the screen that hosts them.
 */
public abstract class HostActivity extends AppCompatActivity {
}
