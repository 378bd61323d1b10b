package teldeto.badboygamepaly01.playgamenoe.adutils;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import bootstrap.SdkInitializer;

import teldeto.badboygamepaly01.playgamenoe.R;

/**
 * The app's Application: loads the shipped settings (res/xml/settings.xml) into the default
 * SharedPreferences, which the screens read as {@code prefs}, and starts the SDK bootstrap.
 */
public class UtsavGuide_AppClass extends Application {
    public static SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.setDefaultValues(this, R.xml.settings, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SdkInitializer.initialize(this);
    }
}
