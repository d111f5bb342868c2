// Stand-in for the support library's AppCompatActivity: the platform's Activity does the work.
package android.support.v7.app;

/**
 * Extends Activity directly, not FragmentActivity as the real class does.
 */
public class AppCompatActivity extends android.app.Activity {
}
