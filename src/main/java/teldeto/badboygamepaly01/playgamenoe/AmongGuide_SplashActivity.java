package teldeto.badboygamepaly01.playgamenoe;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import base.BaseActivity;

import r7.SplashNavigator;

public class AmongGuide_SplashActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.amongguide_activity_splash);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means there is no default network, and it is checked first so
        // isConnected is never called on null.
        boolean haveConnectedMobile = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();

        if(haveConnectedMobile == false ){
            // When offline, the start screen opens after 3 s; when online, SplashNavigator runs
            // after 100 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    openStartActivity();
                }
            }, 3000);

        } else {
            try {
                new Handler().postDelayed(new SplashNavigator(AmongGuide_SplashActivity.this), 100);
            }catch (ExceptionInInitializerError error){
                error.fillInStackTrace();
            }
        }


    }

    public void openStartActivity() {
        startActivity(new Intent(AmongGuide_SplashActivity.this, AmongGuide_StartActivity.class));
        // Finishing here keeps Back from returning to the splash.
        finish();
    }
}
