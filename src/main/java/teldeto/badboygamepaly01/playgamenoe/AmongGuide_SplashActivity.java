/*
 * Holds the splash screen briefly, then moves on by one of two delayed paths chosen from the
 * network state. Offline, AmongGuide_StartActivity opens after 3,000 ms; online, SplashNavigator
 * runs after 100 ms. Both are posted on one handler, which onDestroy clears.
 */
package teldeto.badboygamepaly01.playgamenoe;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import base.BaseActivity;

public class AmongGuide_SplashActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    // Holds the pending move to the start screen, cancelled when the splash is destroyed.
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.amongguide_activity_splash);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // No active network, or one that is not connected, counts as offline.
        boolean haveConnectedMobile = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();

        if(haveConnectedMobile == false ){
            handler.postDelayed(new Runnable() {
                public void run() {
                    openStartActivity();
                }
            }, 3000);

        } else {
            try {
                // Only the creation and posting of SplashNavigator sit inside the try. If an
                // ExceptionInInitializerError is thrown there, it is caught and nothing is posted
                // on this path.
                handler.postDelayed(new SplashNavigator(AmongGuide_SplashActivity.this), 100);
            }catch (ExceptionInInitializerError error){
                error.fillInStackTrace();
            }
        }


    }

    @Override
    public void onDestroy() {
        // A splash left with Back, or rebuilt after rotation, opens no start screen later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void openStartActivity() {
        // finish removes the splash from the back stack, so Back from the start screen does not
        // return here.
        startActivity(new Intent(AmongGuide_SplashActivity.this, AmongGuide_StartActivity.class));
        finish();
    }
}
